/*
 * Reads a live Quartz trigger into the agent's trigger model. Common fields are copied first,
 * including runtime values such as the next and previous fire times and the concrete trigger class
 * name. The trigger's interface then sets the type: SimpleTrigger gives SIMPLE with repeat count
 * and interval, CronTrigger gives CRON with expression and zone id, and anything else gives OTHER
 * with no schedule fields. Job data values are turned into strings by the job detail converter's
 * helper.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_0_x.jmx;

import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;

import java.util.Locale;

import org.quartz.CronTrigger;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;

public class Quartz2DomainTriggerConverter
{
  /**
   * The version is ignored, and the same mapping applies to any scheduler version.
   */
  public Quartz2DomainTriggerConverter( Version schedulerVersion )
  {
  }

  // the domain trigger has no localized field, so the locale is not used
  public QuartzTrigger convertTrigger( Trigger quartzTrigger, Locale locale )
  {
    QuartzTrigger trigger = new QuartzTrigger();
    trigger.setGroup( new QuartzGroup( quartzTrigger.getKey().getGroup() ) );
    trigger.setName( quartzTrigger.getKey().getName() );
    trigger.setJobGroupName( quartzTrigger.getJobKey().getGroup() );
    trigger.setJobName( quartzTrigger.getJobKey().getName() );
    trigger.setDescription( quartzTrigger.getDescription() );
    trigger.setCalendarName( quartzTrigger.getCalendarName() );
    trigger.setPriority( quartzTrigger.getPriority() );
    trigger.setStartTime( quartzTrigger.getStartTime() );
    trigger.setEndTime( quartzTrigger.getEndTime() );
    trigger.setNextFireTime( quartzTrigger.getNextFireTime() );
    trigger.setPreviousFireTime( quartzTrigger.getPreviousFireTime() );
    trigger.setMisfireInstruction( quartzTrigger.getMisfireInstruction() );
    // Using the job detail converter's helper keeps trigger data and job data in the same string
    // form.
    trigger.setJobDataMap( Quartz2DomainJobDetailConverter.toStringMap( quartzTrigger.getJobDataMap() ) );
    trigger.setTriggerClassName( quartzTrigger.getClass().getName() );

    // SimpleTrigger is tested first, so a class that implements both interfaces is reported as
    // SIMPLE.
    if ( quartzTrigger instanceof SimpleTrigger )
    {
      SimpleTrigger simpleTrigger = (SimpleTrigger) quartzTrigger;
      trigger.setType( QuartzTriggerType.SIMPLE );
      trigger.setRepeatCount( simpleTrigger.getRepeatCount() );
      trigger.setRepeatInterval( simpleTrigger.getRepeatInterval() );
    }
    else if ( quartzTrigger instanceof CronTrigger )
    {
      CronTrigger cronTrigger = (CronTrigger) quartzTrigger;
      trigger.setType( QuartzTriggerType.CRON );
      trigger.setCronExpression( cronTrigger.getCronExpression() );
      // The zone is kept by ID, for example Europe/Prague, so TimeZone.getTimeZone can look it up
      // again.
      trigger.setTimeZoneId( cronTrigger.getTimeZone().getID() );
    }
    else
    {
      // OTHER triggers carry only the common fields, and the domain-to-Quartz converter in this
      // package refuses OTHER, so such triggers cannot be rebuilt from this model.
      trigger.setType( QuartzTriggerType.OTHER );
    }

    return trigger;
  }
}
