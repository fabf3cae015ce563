/*
 * Encodes bytes as standard Base64 with '=' padding, turning every 3 input bytes into 4
 * characters. Null input gives null, and an empty array gives "".
 */
package com.selnotec.api.common.encoding;

public final class BASE64Encoder
{
  private static final char[] ALPHABET =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

  private BASE64Encoder()
  {
  }

  public static String encode( byte[] data )
  {
    if ( data == null )
    {
      return null;
    }

    StringBuilder sb = new StringBuilder( ( data.length + 2 ) / 3 * 4 );

    for ( int i = 0; i < data.length; i += 3 )
    {
      int b1 = data[i] & 0xFF;
      int b2 = i + 1 < data.length ? data[i + 1] & 0xFF : 0;
      int b3 = i + 2 < data.length ? data[i + 2] & 0xFF : 0;

      sb.append( ALPHABET[b1 >>> 2] );
      sb.append( ALPHABET[( ( b1 & 0x03 ) << 4 ) | ( b2 >>> 4 )] );
      // A short last group is padded: the single byte 0xFF gives "/w==", and a two-byte group ends
      // with one '='. The zeros filled into b2 and b3 feed only the characters that are kept.
      sb.append( i + 1 < data.length ? ALPHABET[( ( b2 & 0x0F ) << 2 ) | ( b3 >>> 6 )] : '=' );
      sb.append( i + 2 < data.length ? ALPHABET[b3 & 0x3F] : '=' );
    }

    return sb.toString();
  }
}
