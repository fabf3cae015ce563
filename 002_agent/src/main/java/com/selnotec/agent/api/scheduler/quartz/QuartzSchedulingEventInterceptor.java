/*
 * Dispatches Quartz events by type. Initialization registers a fresh SchedulerInfo. A stop drops
 * both the registration and the exec health indicators of that scheduler. A finished job execution
 * updates the indicators and the job class names, and is logged together with the logging events
 * collected for it. Every other event, including an execution that has only started, is logged as
 * its toString. The registry and the indicator map come from the constructor and are shared with
 * whoever reads them.
 */
package com.selnotec.agent.api.scheduler.quartz;

import com.selnotec.agent.api.domain.model.log.LoggingEvent;
import com.selnotec.agent.api.scheduler.SchedulerInfo;
import com.selnotec.agent.api.scheduler.SchedulerRegistry;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.quartz.health.exec.QuartzExecHealthIndicators;
import com.selnotec.agent.api.scheduler.quartz.job.QuartzJobExecutionEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerInitializedEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerStoppedEvent;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.util.Map;

import javax.management.ObjectName;

/**
 * Keeps the scheduler registry and the exec health indicators up to date with the events of the
 * Quartz schedulers, and reports each event on the agent's log.
 */
public class QuartzSchedulingEventInterceptor
  implements ISchedulingEventInterceptor<QuartzEvent>
{
  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulingEventInterceptor.class );

  private final SchedulerRegistry schedulerRegistry;
  /**
   * Filled per scheduler on its first finished execution, and emptied for that scheduler when it
   * stops.
   */
  private final Map<ObjectName, QuartzExecHealthIndicators> execHealthIndicators;


  public QuartzSchedulingEventInterceptor( SchedulerRegistry schedulerRegistry,
                                           Map<ObjectName, QuartzExecHealthIndicators> execHealthIndicators )
  {
    this.schedulerRegistry = schedulerRegistry;
    this.execHealthIndicators = execHealthIndicators;
  }


  @Override
  public void onEvent( QuartzEvent event )
  {
    ObjectName schedulerObjectName = event.getSchedulerObjectName();

    if ( event instanceof QuartzSchedulerInitializedEvent )
    {
      // Re-initialization replaces the registration, so the job class names collected before it
      // are lost.
      schedulerRegistry.register( new SchedulerInfo( schedulerObjectName ) );
    }
    else if ( event instanceof QuartzSchedulerStoppedEvent )
    {
      schedulerRegistry.unregister( schedulerObjectName );
      execHealthIndicators.remove( schedulerObjectName );
    }
    else if ( event instanceof QuartzJobExecutionEvent execEvent && execEvent.getExecStatus() != null )
    {
      // Only a finished execution has an exec status. A started one falls through to the plain log
      // line below.
      onJobExecutionFinished( execEvent );
      // The plain log line is skipped because onJobExecutionFinished writes its own fuller report.
      return;
    }

    log.info( "{}", event );
  }

  private void onJobExecutionFinished( QuartzJobExecutionEvent event )
  {
    ObjectName schedulerObjectName = event.getSchedulerObjectName();

    // One finished execution adds the same status to both its job's history and its trigger's
    // history.
    execHealthIndicators.computeIfAbsent( schedulerObjectName, k -> new QuartzExecHealthIndicators() )
      .addStatus( event.getJobGroupName(), event.getJobName(), event.getTriggerGroupName(), event.getTriggerName(),
        event.getExecStatus() );

    SchedulerInfo schedulerInfo = schedulerRegistry.getSchedulerRegistration( schedulerObjectName );

    // An execution whose scheduler is not in the registry still counts in the indicators, but adds
    // no job class name.
    if ( schedulerInfo != null )
    {
      schedulerInfo.addAvailableJobClassName( event.getJobClassName() );
    }

    StringBuilder report = new StringBuilder( event.toString() );

    // a vetoed execution has no logging event store
    if ( event.getExecutingJobLoggingEventStore() != null )
    {
      for ( LoggingEvent loggingEvent : event.getExecutingJobLoggingEventStore().getLoggingEvents() )
      {
        // Each logging event goes on its own line, indented by two spaces under the event text.
        report.append( System.lineSeparator() ).append( "  " ).append( loggingEvent );
      }
    }

    log.info( "{}", report );
  }
}
