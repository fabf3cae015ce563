/*
 * Builds a Quartz trigger from the agent's trigger model. A switch on the type creates a
 * SimpleTriggerImpl with repeat count and interval for SIMPLE, or a CronTriggerImpl with parsed
 * expression and optional zone for CRON. Every other type ends in an AgentException. The group,
 * name, job link, description, calendar, priority, time window, misfire instruction and data are
 * then set on whichever trigger was created.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_1_x.jmx;

import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;

import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import org.quartz.JobDataMap;
import org.quartz.Trigger;
import org.quartz.impl.triggers.AbstractTrigger;
import org.quartz.impl.triggers.CronTriggerImpl;
import org.quartz.impl.triggers.SimpleTriggerImpl;

public class Domain2QuartzTriggerConverter
{
  /**
   * The scheduler version is not kept, and the conversion does not depend on it.
   */
  public Domain2QuartzTriggerConverter( Version schedulerVersion )
  {
  }

  public Trigger convertTrigger( QuartzTrigger trigger )
  {
    AbstractTrigger<?> quartzTrigger;
    // Each case sets only the schedule fields of its own trigger class, so a value such as the
    // cron expression is never looked at for SIMPLE.
    switch ( trigger.getType() )
    {
      case SIMPLE:
        SimpleTriggerImpl simpleTrigger = new SimpleTriggerImpl();
        simpleTrigger.setRepeatCount( trigger.getRepeatCount() );
        simpleTrigger.setRepeatInterval( trigger.getRepeatInterval() );
        quartzTrigger = simpleTrigger;
        break;
      case CRON:
        CronTriggerImpl cronTrigger = new CronTriggerImpl();
        try
        {
          // The expression is parsed now, so an invalid one stops the conversion instead of
          // reaching the scheduler.
          cronTrigger.setCronExpression( trigger.getCronExpression() );
        }
        catch ( ParseException e )
        {
          // The checked parse error is wrapped in an AgentException that names the expression.
          throw new AgentException( "Invalid cron expression: " + trigger.getCronExpression(), e );
        }
        // When no id is given the cron trigger keeps the zone it was created with, and an unknown
        // id falls back to GMT in TimeZone.getTimeZone.
        if ( trigger.getTimeZoneId() != null )
        {
          cronTrigger.setTimeZone( TimeZone.getTimeZone( trigger.getTimeZoneId() ) );
        }
        quartzTrigger = cronTrigger;
        break;
      // OTHER, and any type added later, lands here, so nothing is built for a trigger this
      // converter cannot describe.
      default:
        throw new AgentException( "Unsupported trigger type: " + trigger.getType() );
    }

    // The trigger identity and the job link are set as separate group and name fields, and the
    // domain group object must be set.
    quartzTrigger.setGroup( trigger.getGroup().getName() );
    quartzTrigger.setName( trigger.getName() );
    quartzTrigger.setJobGroup( trigger.getJobGroupName() );
    quartzTrigger.setJobName( trigger.getJobName() );
    quartzTrigger.setDescription( trigger.getDescription() );
    quartzTrigger.setCalendarName( trigger.getCalendarName() );
    quartzTrigger.setPriority( trigger.getPriority() );
    // Quartz needs a start time; a trigger given none starts now, as TriggerBuilder would have it
    quartzTrigger.setStartTime( trigger.getStartTime() == null ? new Date() : trigger.getStartTime() );
    quartzTrigger.setEndTime( trigger.getEndTime() );
    quartzTrigger.setMisfireInstruction( trigger.getMisfireInstruction() );
    // Null job data is skipped, so the trigger keeps its own data map.
    if ( trigger.getJobDataMap() != null )
    {
      quartzTrigger.setJobDataMap( new JobDataMap( trigger.getJobDataMap() ) );
    }
    return quartzTrigger;
  }
}
