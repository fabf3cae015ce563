/*
 * Turns a Quartz 1.8 trigger into the agent's QuartzTrigger. It first copies the fields every
 * trigger has, then sets the type and the type-specific fields for simple and cron triggers. Any
 * other trigger class is marked OTHER. Job data becomes text through the job detail converter's
 * toStringMap.
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x.jmx;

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
  // the scheduler version does not change the conversion within the 1.8.x line
  public Quartz2DomainTriggerConverter( Version schedulerVersion )
  {
  }


  // no converted field depends on the locale
  public QuartzTrigger convertTrigger( Trigger quartzTrigger, Locale locale )
  {
    QuartzTrigger trigger = new QuartzTrigger();
    trigger.setGroup( new QuartzGroup( quartzTrigger.getGroup() ) );
    trigger.setName( quartzTrigger.getName() );
    trigger.setJobGroupName( quartzTrigger.getJobGroup() );
    trigger.setJobName( quartzTrigger.getJobName() );
    trigger.setDescription( quartzTrigger.getDescription() );
    trigger.setCalendarName( quartzTrigger.getCalendarName() );
    trigger.setPriority( quartzTrigger.getPriority() );
    trigger.setStartTime( quartzTrigger.getStartTime() );
    trigger.setEndTime( quartzTrigger.getEndTime() );
    trigger.setNextFireTime( quartzTrigger.getNextFireTime() );
    trigger.setPreviousFireTime( quartzTrigger.getPreviousFireTime() );
    trigger.setMisfireInstruction( quartzTrigger.getMisfireInstruction() );
    trigger.setJobDataMap( Quartz2DomainJobDetailConverter.toStringMap( quartzTrigger.getJobDataMap() ) );
    // Records the concrete class, so an OTHER trigger still shows what it is.
    trigger.setTriggerClassName( quartzTrigger.getClass().getName() );

    // A subclass of SimpleTrigger or CronTrigger also lands in these branches, with its own class
    // recorded above.
    if ( quartzTrigger instanceof SimpleTrigger )
    {
      SimpleTrigger simpleTrigger = ( SimpleTrigger ) quartzTrigger;
      trigger.setType( QuartzTriggerType.SIMPLE );
      trigger.setRepeatCount( simpleTrigger.getRepeatCount() );
      trigger.setRepeatInterval( simpleTrigger.getRepeatInterval() );
    }
    else if ( quartzTrigger instanceof CronTrigger )
    {
      CronTrigger cronTrigger = ( CronTrigger ) quartzTrigger;
      trigger.setType( QuartzTriggerType.CRON );
      trigger.setCronExpression( cronTrigger.getCronExpression() );
      // Only the zone id is stored. Domain2QuartzTriggerConverter turns it back into a zone with
      // TimeZone.getTimeZone.
      trigger.setTimeZoneId( cronTrigger.getTimeZone().getID() );
    }
    else
    {
      // OTHER gets no repeat or cron fields, and Domain2QuartzTriggerConverter rejects this type.
      trigger.setType( QuartzTriggerType.OTHER );
    }

    return trigger;
  }
}
