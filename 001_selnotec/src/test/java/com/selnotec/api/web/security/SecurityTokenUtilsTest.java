/*
 * Tests SecurityTokenUtils by encrypting a SecurityToken under a random key and decrypting it
 * again. A good token comes back with its principal and expiry. An expired token, a token under
 * another key, non-Base64 text and a token with damaged padding each throw SecurityException. The
 * padding failure must carry the same message as any other unreadable token and have no cause.
 */
package com.selnotec.api.web.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.selnotec.api.common.encoding.BASE64Decoder;
import com.selnotec.api.common.encoding.BASE64Encoder;

import java.security.SecureRandom;
import java.util.Date;

import org.junit.Test;

public class SecurityTokenUtilsTest
{
  private static String newKey()
  {
    // Sixteen random bytes, passed on as Base64 text; each call makes a new key, which the
    // foreign-key case relies on.
    byte[] key = new byte[16];
    new SecureRandom().nextBytes( key );
    return BASE64Encoder.encode( key );
  }

  @Test
  public void tokenDecryptsToSamePrincipalAndExpiry()
  {
    String key = newKey();
    Date validTo = new Date( System.currentTimeMillis() + 60000 );

    SecurityToken token = SecurityTokenUtils.decrypt( key,
      SecurityTokenUtils.encrypt( key, new SecurityToken( "alice", validTo ) ) );

    assertEquals( "alice", token.getPrincipalName() );
    assertEquals( validTo, token.getValidTo() );
  }

  @Test
  public void refusesExpiredForeignKeyAndNonBase64Tokens()
  {
    String key = newKey();
    String expired = SecurityTokenUtils.encrypt( key, new SecurityToken( "bob", new Date( System.currentTimeMillis() - 1000 ) ) );
    String valid = SecurityTokenUtils.encrypt( key, new SecurityToken( "bob", new Date( System.currentTimeMillis() + 60000 ) ) );

    assertThrows( SecurityException.class, () -> SecurityTokenUtils.decrypt( key, expired ) );
    assertThrows( SecurityException.class, () -> SecurityTokenUtils.decrypt( newKey(), valid ) );
    assertThrows( SecurityException.class, () -> SecurityTokenUtils.decrypt( key, "not base64!" ) );
  }

  @Test
  public void badPaddingFailsLikeAnyOtherUnreadableToken()
    throws Exception
  {
    String key = newKey();
    // a damaged byte in the next-to-last block turns the padding byte (1..16) into 33..48
    byte[] damaged = BASE64Decoder.decode( SecurityTokenUtils.encrypt( key, new SecurityToken( "carol", new Date() ) ) );
    damaged[damaged.length - 17] ^= 0x20;
    // Decrypting a token whose principal contains '|' must also throw; its message is the one the
    // damaged-padding case has to match.
    String wrongFormat = SecurityTokenUtils.encrypt( key, new SecurityToken( "a|b", new Date( System.currentTimeMillis() + 60000 ) ) );

    SecurityException badPadding = assertThrows( SecurityException.class,
      () -> SecurityTokenUtils.decrypt( key, BASE64Encoder.encode( damaged ) ) );
    SecurityException unreadable = assertThrows( SecurityException.class, () -> SecurityTokenUtils.decrypt( key, wrongFormat ) );

    assertEquals( unreadable.getMessage(), badPadding.getMessage() );
    // No cause either, so the padding failure can't be told apart from other unreadable tokens by
    // its exception chain.
    assertNull( badPadding.getCause() );
  }
}
