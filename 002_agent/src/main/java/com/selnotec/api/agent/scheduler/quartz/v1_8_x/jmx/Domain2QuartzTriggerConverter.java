/*
 * Builds a Quartz 1.8 trigger from the agent's QuartzTrigger. It picks the SimpleTrigger or
 * CronTrigger constructor by trigger type, then copies the fields common to both. Any other type,
 * and a cron expression that cannot be parsed, end in AgentException.
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x.jmx;

import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;

import java.text.ParseException;
import java.util.TimeZone;

import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;

public class Domain2QuartzTriggerConverter
{
  // the scheduler version does not change the conversion within the 1.8.x line
  public Domain2QuartzTriggerConverter( Version schedulerVersion )
  {
  }


  public Trigger convertTrigger( QuartzTrigger trigger )
  {
    String name = trigger.getName();
    // A trigger without a group fails here with a NullPointerException.
    String group = trigger.getGroup().getName();
    Trigger quartzTrigger;

    switch ( trigger.getType() )
    {
      case SIMPLE:
        // The Quartz 1.8 constructor takes the trigger name and group, then the job name and
        // group, then start, end, repeat count and repeat interval.
        quartzTrigger = new SimpleTrigger( name, group, trigger.getJobName(), trigger.getJobGroupName(),
                                           trigger.getStartTime(), trigger.getEndTime(),
                                           trigger.getRepeatCount(), trigger.getRepeatInterval() );
        break;
      case CRON:
        try
        {
          // The cron expression is parsed in this constructor, hence the ParseException.
          // TimeZone.getTimeZone gives GMT for an id it does not know.
          quartzTrigger = new CronTrigger( name, group, trigger.getJobName(), trigger.getJobGroupName(),
                                           trigger.getStartTime(), trigger.getEndTime(),
                                           trigger.getCronExpression(), TimeZone.getTimeZone( trigger.getTimeZoneId() ) );
        }
        catch ( ParseException e )
        {
          throw new AgentException( "Invalid cron expression: " + trigger.getCronExpression(), e );
        }
        break;
      default:
        // This includes OTHER, which Quartz2DomainTriggerConverter sets for triggers that are
        // neither simple nor cron, so those cannot be converted back.
        throw new AgentException( "Unsupported Quartz trigger type: " + trigger.getType() );
    }

    quartzTrigger.setDescription( trigger.getDescription() );
    quartzTrigger.setCalendarName( trigger.getCalendarName() );
    quartzTrigger.setPriority( trigger.getPriority() );
    quartzTrigger.setMisfireInstruction( trigger.getMisfireInstruction() );
    // The domain map of string values is wrapped in a new JobDataMap.
    quartzTrigger.setJobDataMap( new JobDataMap( trigger.getJobDataMap() ) );
    return quartzTrigger;
  }
}
