/*
 * Builds a Quartz trigger from the agent's trigger model with Quartz's fluent builders. A schedule
 * builder is chosen from the type: a simple schedule with repeat count and millisecond interval,
 * or a cron schedule in the given zone. Every other type fails with an AgentException.
 * TriggerBuilder then adds identity, job link, description, calendar, priority, time window and
 * data, and the built trigger is cast to MutableTrigger so the raw misfire number can be set last.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_2_x.jmx;

import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;

import java.util.TimeZone;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobDataMap;
import org.quartz.ScheduleBuilder;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.spi.MutableTrigger;

public class Domain2QuartzTriggerConverter
{
  // the scheduler version does not change the conversion within the 2.2.x line
  public Domain2QuartzTriggerConverter( Version schedulerVersion )
  {
  }


  public Trigger convertTrigger( QuartzTrigger trigger )
  {
    ScheduleBuilder<? extends Trigger> schedule;

    // The schedule has to exist before building, because withSchedule takes it whole and the
    // schedule decides which trigger class build returns.
    switch ( trigger.getType() )
    {
      case SIMPLE:
        schedule = SimpleScheduleBuilder.simpleSchedule()
          .withRepeatCount( trigger.getRepeatCount() )
          .withIntervalInMilliseconds( trigger.getRepeatInterval() );
        break;
      case CRON:
        // cronSchedule parses the expression itself and reports a bad one as a runtime exception,
        // not as ParseException.
        schedule = CronScheduleBuilder.cronSchedule( trigger.getCronExpression() )
          .inTimeZone( TimeZone.getTimeZone( trigger.getTimeZoneId() ) );
        break;
      default:
        throw new AgentException( "Unsupported Quartz trigger type: " + trigger.getType() );
    }

    // The cast holds because TriggerBuilder.build returns an implementation that is also a
    // MutableTrigger.
    MutableTrigger quartzTrigger = ( MutableTrigger ) TriggerBuilder.newTrigger()
      .withIdentity( trigger.getName(), trigger.getGroup().getName() )
      .forJob( trigger.getJobName(), trigger.getJobGroupName() )
      .withDescription( trigger.getDescription() )
      .modifiedByCalendar( trigger.getCalendarName() )
      .withPriority( trigger.getPriority() )
      .startAt( trigger.getStartTime() )
      .endAt( trigger.getEndTime() )
      .usingJobData( new JobDataMap( trigger.getJobDataMap() ) )
      .withSchedule( schedule )
      .build();

    // the schedule builders know only named misfire instructions, so the number is set directly
    quartzTrigger.setMisfireInstruction( trigger.getMisfireInstruction() );
    return quartzTrigger;
  }
}
