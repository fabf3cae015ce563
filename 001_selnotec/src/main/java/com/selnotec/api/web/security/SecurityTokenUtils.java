/*
 * Converts a SecurityToken to and from an opaque string. It AES-CBC encrypts the text
 * "random|validToMillis|principal" with a BASE64-encoded symmetric key, then BASE64-encodes the
 * result. encrypt and decrypt share the cipher settings and parameter spec, so a token only opens
 * with the key that made it. decrypt checks the three-part layout and the expiry time, then
 * rebuilds the token from the stored principal and expiry. Every failure surfaces as
 * SecurityException.
 */
package com.selnotec.api.web.security;

import com.selnotec.api.common.encoding.BASE64Decoder;
import com.selnotec.api.common.encoding.BASE64Encoder;
import com.selnotec.api.common.security.SecurityUtils;

import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Security token utility class.
 *
 */
public final class SecurityTokenUtils
{

  private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
  private static final String KEY_ALGORITHM = "AES";
  private static final Random RANDOM = new SecureRandom();
  // One message, with no cause, for every unreadable token, so a bad padding cannot be told apart.
  private static final String INVALID_TOKEN = "Invalid security token.";

  private static final byte[] IV = {118, -50, -93, 39, 5, -45, -102, 99, 37, 87, -78, 113, 3, 111, -100, 65};
  private static final AlgorithmParameterSpec PARAM_SPEC = new IvParameterSpec( IV );

  private SecurityTokenUtils()
  {
  }

  public static String encrypt( String symmetricKey, SecurityToken securityToken )
  {
    try
    {
      SecretKey secretKey = SecurityUtils.symmetricKeyFromBASE64( symmetricKey, KEY_ALGORITHM );

      Cipher cipher = Cipher.getInstance( CIPHER_ALGORITHM );
      cipher.init( Cipher.ENCRYPT_MODE, secretKey, PARAM_SPEC );

      // The leading random number, in the range 0..65534, makes two otherwise equal tokens encrypt
      // differently. decrypt ignores it.
      StringBuilder plainTextData = new StringBuilder()
        .append( Math.abs( RANDOM.nextInt( 65535 ) ) ).append( '|' )
        .append( securityToken.getValidTo().getTime() ).append( '|' )
        .append( securityToken.getPrincipalName() );

      byte[] result = cipher.doFinal( plainTextData.toString().getBytes( "UTF-8" ) );

      return BASE64Encoder.encode( result );
    }
    catch ( SecurityException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new SecurityException( ex );
    }
  }

  public static SecurityToken decrypt( String symmetricKey, String securityTokenStr )
  {
    try
    {
      SecretKey secretKey = SecurityUtils.symmetricKeyFromBASE64( symmetricKey, KEY_ALGORITHM );

      Cipher cipher = Cipher.getInstance( CIPHER_ALGORITHM );
      cipher.init( Cipher.DECRYPT_MODE, secretKey, PARAM_SPEC );

      String plainTextData = new String( cipher.doFinal( BASE64Decoder.decode( securityTokenStr ) ), "UTF-8" );
      // split drops trailing empty strings, so an empty principal yields two parts. A principal
      // containing '|' yields more than three. Both cases are rejected as invalid.
      String[] components = plainTextData.split( "\\|" );

      if ( components.length != 3 )
      {
        throw new SecurityException( INVALID_TOKEN );
      }

      String validToStr = components[1];
      String principalName = components[2];

      Calendar validTo = Calendar.getInstance();
      validTo.setTimeInMillis( Long.parseLong( validToStr ) );

      Calendar now = Calendar.getInstance();

      // The expiry error keeps its own message because the catch below rethrows SecurityException
      // unchanged.
      if ( now.after( validTo ) )
      {
        throw new SecurityException( "Security token expired on: " + validTo.getTime() );
      }

      return new SecurityToken( principalName, validTo.getTime() );
    }
    catch ( SecurityException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Any other failure, such as a wrong key, bad padding, bad BASE64 or a non-numeric time,
      // becomes this same message without a cause.
      throw new SecurityException( INVALID_TOKEN );
    }
  }

}
