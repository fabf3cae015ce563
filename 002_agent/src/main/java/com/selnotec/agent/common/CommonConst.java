/*
 * Shared constants: a reusable empty string array and the UTC time zone.
 */
package com.selnotec.agent.common;

import java.util.TimeZone;

public final class CommonConst
{
  public static final String[] EMPTY_STRING_ARRAY = new String[0];

  public static final TimeZone TIME_ZONE_UTC = TimeZone.getTimeZone( "UTC" );

  private CommonConst()
  {
  }
}
