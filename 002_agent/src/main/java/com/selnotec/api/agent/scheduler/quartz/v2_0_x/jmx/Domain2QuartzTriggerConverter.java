/*
 * Turns the agent's trigger model into a Quartz trigger object that can be scheduled. The type
 * picks the concrete class: SIMPLE builds a SimpleTriggerImpl with repeat count and interval, and
 * CRON builds a CronTriggerImpl with expression and optional zone. Any other type is refused with
 * an AgentException before anything else is set. The identity, job link, description, calendar,
 * priority, time window, misfire and data fields are then applied in one place to whichever
 * trigger was built.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_0_x.jmx;

import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;

import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import org.quartz.JobDataMap;
import org.quartz.JobKey;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.impl.triggers.AbstractTrigger;
import org.quartz.impl.triggers.CronTriggerImpl;
import org.quartz.impl.triggers.SimpleTriggerImpl;

public class Domain2QuartzTriggerConverter
{
  /**
   * The scheduler version is accepted but not kept, so the conversion is the same for every
   * version passed in.
   */
  public Domain2QuartzTriggerConverter( Version schedulerVersion )
  {
  }

  public Trigger convertTrigger( QuartzTrigger trigger )
  {
    AbstractTrigger<?> quartzTrigger;

    if ( trigger.getType() == QuartzTriggerType.SIMPLE )
    {
      SimpleTriggerImpl simpleTrigger = new SimpleTriggerImpl();
      simpleTrigger.setRepeatCount( trigger.getRepeatCount() );
      simpleTrigger.setRepeatInterval( trigger.getRepeatInterval() );
      quartzTrigger = simpleTrigger;
    }
    else if ( trigger.getType() == QuartzTriggerType.CRON )
    {
      CronTriggerImpl cronTrigger = new CronTriggerImpl();
      try
      {
        // Quartz parses the expression here, so a malformed one fails at conversion time rather
        // than when the trigger is scheduled.
        cronTrigger.setCronExpression( trigger.getCronExpression() );
      }
      catch ( ParseException e )
      {
        // The checked ParseException is rethrown as an AgentException that quotes the bad
        // expression and keeps the parse error as its cause.
        throw new AgentException( "Invalid cron expression: " + trigger.getCronExpression(), e );
      }
      // With no zone id the cron trigger keeps the zone it was created with, and an id that Java
      // does not know resolves to GMT in TimeZone.getTimeZone.
      if ( trigger.getTimeZoneId() != null )
      {
        cronTrigger.setTimeZone( TimeZone.getTimeZone( trigger.getTimeZoneId() ) );
      }
      quartzTrigger = cronTrigger;
    }
    else
    {
      throw new AgentException( "Unsupported trigger type: " + trigger.getType() );
    }

    // The trigger and its job are each addressed by name plus group, and the trigger's group is
    // read from the domain group object, which must be set.
    quartzTrigger.setKey( TriggerKey.triggerKey( trigger.getName(), trigger.getGroup().getName() ) );
    quartzTrigger.setJobKey( JobKey.jobKey( trigger.getJobName(), trigger.getJobGroupName() ) );
    quartzTrigger.setDescription( trigger.getDescription() );
    quartzTrigger.setCalendarName( trigger.getCalendarName() );
    quartzTrigger.setPriority( trigger.getPriority() );
    // Quartz needs a start time; like its TriggerBuilder, start now when none is given
    quartzTrigger.setStartTime( trigger.getStartTime() != null ? trigger.getStartTime() : new Date() );
    quartzTrigger.setEndTime( trigger.getEndTime() );
    quartzTrigger.setMisfireInstruction( trigger.getMisfireInstruction() );
    // A null data map leaves the trigger's data untouched instead of wrapping null in a
    // JobDataMap.
    if ( trigger.getJobDataMap() != null )
    {
      quartzTrigger.setJobDataMap( new JobDataMap( trigger.getJobDataMap() ) );
    }
    return quartzTrigger;
  }
}
