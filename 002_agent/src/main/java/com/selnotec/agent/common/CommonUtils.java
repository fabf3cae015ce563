package com.selnotec.agent.common;

public final class CommonUtils
{
  private CommonUtils()
  {
  }

  /**
   * Returns the text of the object, null for null; a failing {@code toString} gives a note of the
   * failure instead of an exception.
   */
  public static String safeToString( Object o )
  {
    if ( o == null )
    {
      return null;
    }

    try
    {
      return o.toString();
    }
    catch ( RuntimeException e )
    {
      // Only RuntimeException is caught; an Error from toString still propagates. The note names
      // the class and the exception.
      return "<toString() of " + o.getClass().getName() + " failed: " + e + ">";
    }
  }
}
