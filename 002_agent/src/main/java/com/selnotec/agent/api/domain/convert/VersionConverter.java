/*
 * Turns version text into a Version through the single enum instance.
 */
package com.selnotec.agent.api.domain.convert;

import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.model.common.Version;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum VersionConverter
{
  INSTANCE;

  // major.minor.maintenance, optionally followed by a qualifier such as "-SNAPSHOT"
  private static final Pattern VERSION_PATTERN = Pattern.compile( "(\\d+)\\.(\\d+)\\.(\\d+)(-.*)?" );

  public Version fromString( String text )
  {
    // Null text gives a null matcher, so null and non-matching text both end in AgentException.
    // The text is trimmed first, so " 2.3.1-SNAPSHOT " reads as 2.3.1 with the qualifier dropped.
    Matcher matcher = text == null ? null : VERSION_PATTERN.matcher( text.trim() );

    if ( matcher == null || !matcher.matches() )
    {
      throw new AgentException( "Cannot read version: " + text );
    }

    // A digit run too long for an int makes parseInt throw NumberFormatException, not
    // AgentException.
    return new Version( Integer.parseInt( matcher.group( 1 ) ), Integer.parseInt( matcher.group( 2 ) ),
      Integer.parseInt( matcher.group( 3 ) ) );
  }
}
