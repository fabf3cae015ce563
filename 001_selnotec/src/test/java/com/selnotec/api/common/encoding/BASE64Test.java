/*
 * Checks that BASE64Encoder's output matches java.util.Base64, that BASE64Decoder reverses it, and
 * that decoding a character outside the alphabet throws EncodingException.
 */
package com.selnotec.api.common.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BASE64Test
{
  @Test
  public void decoderReadsWhatEncoderWritesForEveryPadding()
    throws Exception
  {
    byte[] data = { 0, -1, 62, -4, 127, -128 };

    // Lengths 3 to 6 leave remainders 0, 1, 2 and 0 modulo 3, so the encodings end with no '=',
    // with two, with one, and with none.
    for ( int length = 3; length <= 6; length++ )
    {
      byte[] part = java.util.Arrays.copyOf( data, length );
      String text = BASE64Encoder.encode( part );

      assertEquals( java.util.Base64.getEncoder().encodeToString( part ), text );
      assertArrayEquals( part, BASE64Decoder.decode( text ) );
    }
  }

  @Test
  public void decoderRejectsCharacterOutsideAlphabet()
  {
    assertThrows( EncodingException.class, () -> BASE64Decoder.decode( "AB*D" ) );
  }
}
