package com.selnotec.agent.api.domain.model.scheduler.quartz;

/**
 * A Quartz job or trigger group.
 */
public class QuartzGroup
{
  private final String name;

  /**
   * The name is what the indexes match and what JMX data carries as group.
   */
  public QuartzGroup( String name )
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
