/*
 * Holds a principal name and a validTo date, both set once by the constructor; the Date is stored
 * and returned as passed, not copied.
 */
package com.selnotec.api.web.security;

import java.util.Date;

public class SecurityToken
{
  private final String principalName;
  private final Date validTo;

  public SecurityToken( String principalName, Date validTo )
  {
    this.principalName = principalName;
    this.validTo = validTo;
  }

  public String getPrincipalName()
  {
    return principalName;
  }

  public Date getValidTo()
  {
    return validTo;
  }
}
