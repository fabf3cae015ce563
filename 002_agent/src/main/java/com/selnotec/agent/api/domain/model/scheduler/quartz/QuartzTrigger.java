/*
 * Mutable description of a Quartz trigger, filled through its setters. The trigger index searches
 * its group, name, description, job group and job name. QuartzTriggerMBeanTypeSupport converts it
 * to and from JMX open data field by field.
 */
package com.selnotec.agent.api.domain.model.scheduler.quartz;

import com.selnotec.agent.api.domain.model.scheduler.ExecHealthIndicator;

import java.util.Date;
import java.util.Map;

/**
 * A Quartz trigger; repeat count and interval belong to SIMPLE triggers, the cron expression
 * and time zone to CRON triggers, and any other trigger keeps the common fields and its class name.
 */
public class QuartzTrigger
{
  /**
   * Must be non-null for the trigger index and for toCompositeData, which both call
   * getGroup().getName(). fromCompositeData always sets it, even when the group text is null.
   */
  private QuartzGroup group;
  private String name;
  /**
   * The job group and job name below name the job the trigger fires, and both are searched by the
   * filter query.
   */
  private String jobGroupName;
  private String jobName;
  private String description;
  private String calendarName;
  /**
   * Primitive, so an unset value is 0. Reading open data whose priority item is null fails on
   * unboxing.
   */
  private int priority;
  /**
   * This date and the three below may be null, and then stay null in open data. They are written
   * as UTC text and read back in a caller-given zone.
   */
  private Date startTime;
  private Date endTime;
  private Date nextFireTime;
  private Date previousFireTime;
  /**
   * Kept as the raw int, with no check of its value.
   */
  private int misfireInstruction;
  private Map<String, String> jobDataMap;
  private ExecHealthIndicator execHealthIndicator;
  /**
   * May be null; open data then holds null for the type and reads it back as null.
   */
  private QuartzTriggerType type;
  private String triggerClassName;
  /**
   * Primitive, so a trigger that is not SIMPLE still carries 0 here and in repeatInterval, and
   * open data shows those zeros.
   */
  private int repeatCount;
  private long repeatInterval;
  /**
   * The cron expression and the time zone id below are plain text, with no parse or check here.
   */
  private String cronExpression;
  private String timeZoneId;


  public QuartzGroup getGroup()
  {
    return group;
  }

  public void setGroup( QuartzGroup group )
  {
    this.group = group;
  }

  public String getName()
  {
    return name;
  }

  public void setName( String name )
  {
    this.name = name;
  }

  public String getJobGroupName()
  {
    return jobGroupName;
  }

  public void setJobGroupName( String jobGroupName )
  {
    this.jobGroupName = jobGroupName;
  }

  public String getJobName()
  {
    return jobName;
  }

  public void setJobName( String jobName )
  {
    this.jobName = jobName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription( String description )
  {
    this.description = description;
  }

  public String getCalendarName()
  {
    return calendarName;
  }

  public void setCalendarName( String calendarName )
  {
    this.calendarName = calendarName;
  }

  public int getPriority()
  {
    return priority;
  }

  public void setPriority( int priority )
  {
    this.priority = priority;
  }

  public Date getStartTime()
  {
    return startTime;
  }

  public void setStartTime( Date startTime )
  {
    this.startTime = startTime;
  }

  public Date getEndTime()
  {
    return endTime;
  }

  public void setEndTime( Date endTime )
  {
    this.endTime = endTime;
  }

  public Date getNextFireTime()
  {
    return nextFireTime;
  }

  public void setNextFireTime( Date nextFireTime )
  {
    this.nextFireTime = nextFireTime;
  }

  public Date getPreviousFireTime()
  {
    return previousFireTime;
  }

  public void setPreviousFireTime( Date previousFireTime )
  {
    this.previousFireTime = previousFireTime;
  }

  public int getMisfireInstruction()
  {
    return misfireInstruction;
  }

  public void setMisfireInstruction( int misfireInstruction )
  {
    this.misfireInstruction = misfireInstruction;
  }

  public Map<String, String> getJobDataMap()
  {
    return jobDataMap;
  }

  public void setJobDataMap( Map<String, String> jobDataMap )
  {
    this.jobDataMap = jobDataMap;
  }

  public ExecHealthIndicator getExecHealthIndicator()
  {
    return execHealthIndicator;
  }

  public void setExecHealthIndicator( ExecHealthIndicator execHealthIndicator )
  {
    this.execHealthIndicator = execHealthIndicator;
  }

  public QuartzTriggerType getType()
  {
    return type;
  }

  public void setType( QuartzTriggerType type )
  {
    this.type = type;
  }

  public String getTriggerClassName()
  {
    return triggerClassName;
  }

  public void setTriggerClassName( String triggerClassName )
  {
    this.triggerClassName = triggerClassName;
  }

  public int getRepeatCount()
  {
    return repeatCount;
  }

  public void setRepeatCount( int repeatCount )
  {
    this.repeatCount = repeatCount;
  }

  public long getRepeatInterval()
  {
    return repeatInterval;
  }

  public void setRepeatInterval( long repeatInterval )
  {
    this.repeatInterval = repeatInterval;
  }

  public String getCronExpression()
  {
    return cronExpression;
  }

  public void setCronExpression( String cronExpression )
  {
    this.cronExpression = cronExpression;
  }

  public String getTimeZoneId()
  {
    return timeZoneId;
  }

  public void setTimeZoneId( String timeZoneId )
  {
    this.timeZoneId = timeZoneId;
  }
}
