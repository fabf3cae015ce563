/*
 * Turns standard BASE64 text back into bytes by reading the string as ISO-8859-1 bytes and
 * decoding four characters at a time. Line breaks between quads are skipped. A '=' pad ends
 * decoding. Any character outside the alphabet, a short trailing group, or padding in the first
 * two positions raises EncodingException.
 */
package com.selnotec.api.common.encoding;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class BASE64Decoder
{
  private BASE64Decoder()
  {
  }

  public static byte[] decode( String s )
    throws EncodingException
  {
    // A null input gives null rather than an exception, so callers must handle both results.
    if ( s == null )
    {
      return null;
    }

    try
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream( s.length() );

      byte[] bytes = s.getBytes( "ISO-8859-1" );

      int i = 0;

      while ( i < bytes.length )
      {
        if ( bytes[i] == '\n' || bytes[i] == '\r' )
        {
          i++;
          continue;
        }

        // CR and LF are skipped only at quad boundaries, since a break inside a quad reaches
        // translate and fails. Fewer than four bytes left, such as "QQ" without padding, is
        // rejected.
        if ( i + 4 > bytes.length )
        {
          throw new EncodingException( "Not MIME BASE64 data format." );
        }

        int b1 = translate( bytes[i++] );
        int b2 = translate( bytes[i++] );
        int b3 = translate( bytes[i++] );
        int b4 = translate( bytes[i++] );

        if ( b1 == -1 )
        {
          throw new EncodingException( "First character in a quad cannot be =." );
        }

        if ( b2 == -1 )
        {
          throw new EncodingException( "Second character in a quad cannot be =." );
        }

        // Each quad yields up to three bytes. For example, "TWFu" maps to 19,22,5,46, giving
        // (19<<2)|(22>>>4)=77, ((22&15)<<4)|(5>>>2)=97 and ((5&3)<<6)|46=110, which is "Man".
        baos.write( (byte) ( ( b1 << 2 ) | ( ( b2 & 0x30 ) >>> 4 ) ) );

        if ( b3 == -1 )
        {
          // Padding in the third slot must be followed by padding in the fourth. Either pad stops
          // the loop, so any text after it is ignored.
          if ( b4 != -1 )
          {
            throw new EncodingException( "Not MIME BASE64 data format." );
          }
          break;
        }

        baos.write( (byte) ( ( ( b2 & 0xF ) << 4 ) | ( ( b3 & 0x3C ) >>> 2 ) ) );

        if ( b4 == -1 )
        {
          break;
        }

        baos.write( (byte) ( ( ( b3 & 0x03 ) << 6 ) | b4 ) );
      }

      return baos.toByteArray();
    }
    catch ( UnsupportedEncodingException ex )
    {
      throw new EncodingException( "Unable to extract input string bytes.", ex );
    }
  }

  /**
   * Maps one byte to its 6-bit value 0..63, or to -1 for '=', so decode can tell padding from
   * data.
   */
  private static int translate( byte b )
    throws EncodingException
  {
    if ( b >= 'A' && b <= 'Z' )
    {
      return b - 'A';
    }

    if ( b >= 'a' && b <= 'z' )
    {
      return b - 'a' + 26;
    }

    if ( b >= '0' && b <= '9' )
    {
      return b - '0' + 52;
    }

    if ( b == '+' )
    {
      return 62;
    }

    if ( b == '/' )
    {
      return 63;
    }

    if ( b == '=' )
    {
      return -1;
    }

    throw new EncodingException( "Not MIME BASE64 character: 0x" + Integer.toHexString( b & 0xFF ) );
  }

}
