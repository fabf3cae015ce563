/*
 * Immutable three-part version. toString writes major.minor.maintenance, for example 2.3.1, with
 * no qualifier.
 */
package com.selnotec.agent.api.domain.model.common;

public class Version
{
  private final int major;
  private final int minor;
  private final int maintenance;

  public Version( int major, int minor, int maintenance )
  {
    this.major = major;
    this.minor = minor;
    this.maintenance = maintenance;
  }

  public int getMajor()
  {
    return major;
  }

  public int getMinor()
  {
    return minor;
  }

  public int getMaintenance()
  {
    return maintenance;
  }

  @Override
  public String toString()
  {
    return major + "." + minor + "." + maintenance;
  }
}
