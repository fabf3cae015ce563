/*
 * Drives the Quartz scheduling event interceptor through a scheduler's life and checks what it
 * maintains. The initialized event registers the scheduler with no job class names and empty
 * health indicators. Each execution sends events that record a status per job and per trigger,
 * kept newest first and limited to ten, and add the job class name to the sorted registry list.
 * Finished executions are logged with their captured messages. The stopped event removes the
 * registration and clears the indicators.
 */
package com.selnotec.agent.api.scheduler.quartz;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.model.log.LoggingEvent;
import com.selnotec.agent.api.domain.model.log.LoggingEventPriority;
import com.selnotec.agent.api.domain.model.scheduler.ExecStatus;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.agent.api.scheduler.quartz.health.exec.IQuartzExecHealthIndicators;
import com.selnotec.agent.api.scheduler.quartz.job.QuartzJobExecutionEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerInitializedEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerStoppedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.ObjectName;

import org.junit.Test;

import static com.selnotec.agent.api.domain.model.scheduler.ExecStatus.ERROR;
import static com.selnotec.agent.api.domain.model.scheduler.ExecStatus.SUCCESS;
import static com.selnotec.agent.api.domain.model.scheduler.ExecStatus.VETO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class QuartzSchedulingEventInterceptorTest
{
  private final IAgent agent = Agent.getInstance();
  /**
   * Both interceptors come from the same agent singleton, so the store filled by
   * loggingInterceptor is the one the event interceptor reads.
   */
  private final ISchedulingEventInterceptor<QuartzEvent> interceptor = agent.getSchedulingEventInterceptor( SchedulerType.QUARTZ );
  private final IExecutingJobLoggingInterceptor loggingInterceptor = agent.getExecutingJobLoggingInterceptor();


  @Test
  public void schedulerLifeDrivesRegistryHealthIndicatorsAndJobClassNames()
    throws Exception
  {
    ObjectName name = new ObjectName( "quartz:type=QuartzScheduler,name=life" );
    // The handler is attached before any event, so the finish log of every execution is captured.
    List<LogRecord> records = captureAgentLog();

    interceptor.onEvent( event( new QuartzSchedulerInitializedEvent(), name ) );

    assertEquals( Collections.emptyList(),
      agent.getQuartzSchedulerRegistry().getSchedulerRegistration( name ).getAvailableJobClassNames() );
    // An unknown job still gets an indicator object, but with no statuses.
    assertEquals( Collections.emptyList(), agent.getQuartzExecHealthIndicators( name ).getJobIndicator( "g", "a" ).getStatuses() );

    // a runs twice, first SUCCESS and then ERROR, and b is vetoed. Job class names arrive as
    // z.JobA and then a.JobB.
    execute( name, "a", "z.JobA", SUCCESS );
    execute( name, "a", "z.JobA", ERROR );
    execute( name, "b", "a.JobB", VETO );

    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( name );
    // The newest status comes first, so ERROR comes before SUCCESS.
    assertEquals( List.of( ERROR, SUCCESS ), indicators.getJobIndicator( "g", "a" ).getStatuses() );
    // The trigger t-a collects the same statuses as its job, because every execution of a names
    // that trigger.
    assertEquals( List.of( ERROR, SUCCESS ), indicators.getTriggerIndicator( "tg", "t-a" ).getStatuses() );
    // A vetoed run sends only the final event, yet its status is still recorded.
    assertEquals( List.of( VETO ), indicators.getJobIndicator( "g", "b" ).getStatuses() );
    // The names come back sorted and without duplicates, although z.JobA was sent twice and before
    // a.JobB.
    assertEquals( List.of( "a.JobB", "z.JobA" ),
      agent.getQuartzSchedulerRegistry().getSchedulerRegistration( name ).getAvailableJobClassNames() );

    // the finished execution is reported at INFO with its status and captured messages
    assertTrue( records.stream().anyMatch( r -> r.getLevel() == Level.INFO
      && r.getMessage().contains( "finished: ERROR" ) && r.getMessage().contains( "INFO running a" ) ) );

    // only the last 10 statuses are kept, newest first
    for ( int i = 0; i < 10; i++ )
    {
      // Together with the two earlier runs, a now has twelve statuses, and the run at i equal to 9
      // is the newest.
      execute( name, "a", "z.JobA", i == 9 ? VETO : SUCCESS );
    }

    List<ExecStatus> statuses = agent.getQuartzExecHealthIndicators( name ).getJobIndicator( "g", "a" ).getStatuses();
    // Twelve runs are reduced to ten: VETO from the last run sits at index 0 and the oldest kept
    // SUCCESS at index 9.
    assertEquals( 10, statuses.size() );
    assertEquals( VETO, statuses.get( 0 ) );
    assertEquals( SUCCESS, statuses.get( 9 ) );

    interceptor.onEvent( event( new QuartzSchedulerStoppedEvent(), name ) );

    // After the stop event the registry no longer knows the name, and the indicators for it are
    // empty again.
    assertNull( agent.getQuartzSchedulerRegistry().getSchedulerRegistration( name ) );
    assertEquals( Collections.emptyList(), agent.getQuartzExecHealthIndicators( name ).getJobIndicator( "g", "a" ).getStatuses() );
  }

  @Test
  public void jobExecutionIdsAreUnique()
  {
    // Each new event gets its own id on construction, which the logging interceptor relies on to
    // tell executions apart.
    assertNotEquals( new QuartzJobExecutionEvent().getJobExecutionId(), new QuartzJobExecutionEvent().getJobExecutionId() );
  }


  /**
   * Sets the scheduler name on any event type and returns it with its own type, so the calls can
   * be chained.
   */
  private static <T extends QuartzEvent> T event( T event, ObjectName name )
  {
    event.setSchedulerObjectName( name );
    return event;
  }

  // sends the events the job listener sends for one execution
  private void execute( ObjectName name, String jobName, String jobClassName, ExecStatus status )
  {
    QuartzJobExecutionEvent event = event( new QuartzJobExecutionEvent(), name );
    event.setJobGroupName( "g" );
    event.setJobName( jobName );
    event.setJobClassName( jobClassName );
    event.setTriggerGroupName( "tg" );
    event.setTriggerName( "t-" + jobName );

    // A vetoed job never runs, so no start event is sent and no messages are captured for it.
    if ( status != VETO )
    {
      Thread thread = Thread.currentThread();
      // The logging interception starts under the event's id, so the stop below, using the same
      // id, ends it.
      loggingInterceptor.startIntercept( thread, event.getJobExecutionId(), name, "g." + jobName );
      // The first send has no status set yet, so it stands for the start of the execution.
      interceptor.onEvent( event );
      loggingInterceptor.intercept( thread, new LoggingEvent().withPriority( LoggingEventPriority.INFO ).withMessage( "running " + jobName ) );
      // The store is taken before stopIntercept, because after the stop the thread no longer maps
      // to it.
      event.setExecutingJobLoggingEventStore( loggingInterceptor.getLoggingEventStore( thread ) );
      loggingInterceptor.stopIntercept( thread, event.getJobExecutionId() );
    }

    // The second send of the same event, now with a status, is the finish that records health and
    // writes the INFO log.
    event.setExecStatus( status );
    interceptor.onEvent( event );
  }

  private static List<LogRecord> captureAgentLog()
  {
    // The list is synchronized in case log records are published from threads other than the test
    // thread.
    List<LogRecord> records = Collections.synchronizedList( new ArrayList<>() );
    // The logger is looked up by the interceptor's class name, so only that class's records are
    // captured.
    Logger logger = Logger.getLogger( QuartzSchedulingEventInterceptor.class.getName() );

    // Turning off parent handlers keeps these records out of the console while the test collects
    // them.
    logger.setUseParentHandlers( false );
    logger.addHandler( new Handler()
    {
      @Override
      public void publish( LogRecord record )
      {
        records.add( record );
      }

      @Override
      public void flush()
      {
      }

      @Override
      public void close()
      {
      }
    } );

    return records;
  }
}
