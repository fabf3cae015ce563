/*
 * Turns Base64 key text into a SecretKey. BASE64Decoder decodes the text and may throw
 * EncodingException, then SecretKeySpec wraps the raw bytes under the given algorithm name without
 * checking their length.
 */
package com.selnotec.api.common.security;

import com.selnotec.api.common.encoding.BASE64Decoder;
import com.selnotec.api.common.encoding.EncodingException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SecurityUtils
{
  private SecurityUtils()
  {
  }

  public static SecretKey symmetricKeyFromBASE64( String key, String algorithm )
    throws EncodingException
  {
    return new SecretKeySpec( BASE64Decoder.decode( key ), algorithm );
  }
}
