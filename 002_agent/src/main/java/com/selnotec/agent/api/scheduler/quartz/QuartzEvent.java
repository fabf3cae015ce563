/*
 * Base of every Quartz event the agent handles. It carries the scheduler that sent the event, in
 * fields filled by setters after construction. Its toString starts the text that the subclasses
 * extend.
 */
package com.selnotec.agent.api.scheduler.quartz;

import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.scheduler.common.ISchedulingEvent;

import javax.management.ObjectName;

/**
 * An event of a Quartz scheduler; the scheduler is the Quartz scheduler object of whichever
 * Quartz line sent the event.
 */
public abstract class QuartzEvent
  implements ISchedulingEvent
{
  /**
   * Typed as Object, so the event does not depend on one Quartz line's scheduler class.
   */
  private Object scheduler;
  private ObjectName schedulerObjectName;
  private Version schedulerVersion;
  private String schedulerName;
  private String schedulerInstanceId;


  public Object getScheduler()
  {
    return scheduler;
  }

  public void setScheduler( Object scheduler )
  {
    this.scheduler = scheduler;
  }

  public ObjectName getSchedulerObjectName()
  {
    return schedulerObjectName;
  }

  public void setSchedulerObjectName( ObjectName schedulerObjectName )
  {
    this.schedulerObjectName = schedulerObjectName;
  }

  public Version getSchedulerVersion()
  {
    return schedulerVersion;
  }

  public void setSchedulerVersion( Version schedulerVersion )
  {
    this.schedulerVersion = schedulerVersion;
  }

  public String getSchedulerName()
  {
    return schedulerName;
  }

  public void setSchedulerName( String schedulerName )
  {
    this.schedulerName = schedulerName;
  }

  public String getSchedulerInstanceId()
  {
    return schedulerInstanceId;
  }

  public void setSchedulerInstanceId( String schedulerInstanceId )
  {
    this.schedulerInstanceId = schedulerInstanceId;
  }

  @Override
  public String toString()
  {
    // Gives the simple class name and the object name, for example "QuartzSchedulerStoppedEvent
    // scheduler=" followed by the name. Subclasses append their own fields.
    return getClass().getSimpleName() + " scheduler=" + schedulerObjectName;
  }
}
