/*
 * Checks that VersionConverter.INSTANCE reads a three-part dotted number back to the same text. It
 * also checks that null, empty, two-part, non-numeric and four-part text each end in an
 * AgentException.
 */
package com.selnotec.agent.api.domain.convert;

import com.selnotec.agent.api.AgentException;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class VersionConverterTest
{
  @Test
  public void readsVersionAndRefusesOtherText()
  {
    assertEquals( "2.2.3", VersionConverter.INSTANCE.fromString( "2.2.3" ).toString() );

    for ( String text : Arrays.asList( null, "", "2.2", "two.two.three", "2.2.3.4" ) )
    {
      try
      {
        // Reaching fail means the text was accepted, and the catch takes only AgentException, so
        // any other exception still fails the test.
        VersionConverter.INSTANCE.fromString( text );
        fail( "read: " + text );
      }
      catch ( AgentException expected )
      {
      }
    }
  }
}
