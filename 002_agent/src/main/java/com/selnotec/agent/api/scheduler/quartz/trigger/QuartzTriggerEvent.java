/*
 * Base of trigger events. It adds a trigger group and an optional trigger name to the scheduler
 * fields.
 */
package com.selnotec.agent.api.scheduler.quartz.trigger;

import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;

/**
 * A trigger event; the group events carry no trigger name.
 */
public abstract class QuartzTriggerEvent
  extends QuartzEvent
{
  private String triggerGroupName;
  private String triggerName;


  public String getTriggerGroupName()
  {
    return triggerGroupName;
  }

  public void setTriggerGroupName( String triggerGroupName )
  {
    this.triggerGroupName = triggerGroupName;
  }

  public String getTriggerName()
  {
    return triggerName;
  }

  public void setTriggerName( String triggerName )
  {
    this.triggerName = triggerName;
  }

  @Override
  public String toString()
  {
    // A group event prints only the group, as " trigger=g". An event for one trigger prints "
    // trigger=g.t".
    return super.toString() + " trigger=" + triggerGroupName + ( triggerName == null ? "" : "." + triggerName );
  }
}
