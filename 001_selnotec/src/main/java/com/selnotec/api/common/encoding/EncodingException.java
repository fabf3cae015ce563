/*
 * Checked exception with a message and an optional cause; SecurityUtils declares it for decoding
 * key text from Base64.
 */
package com.selnotec.api.common.encoding;

public class EncodingException
  extends Exception
{
  public EncodingException( String message )
  {
    super( message );
  }

  public EncodingException( String message, Throwable cause )
  {
    super( message, cause );
  }
}
