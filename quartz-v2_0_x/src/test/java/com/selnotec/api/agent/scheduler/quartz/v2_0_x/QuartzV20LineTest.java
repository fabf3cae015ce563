/*
 * Tests the agent's Quartz 2.0.x hooks end to end against a live scheduler. setUp builds a fresh,
 * uniquely named scheduler with three durable jobs and a veto listener that matches on job name,
 * then wraps it in QuartzSchedulerMBeanImplExtensions. The tests fire jobs, or query and change
 * jobs and triggers, through that wrapper. Run outcomes are seen in two places: the
 * execHealthIndicator item of a job detail, and the agent's log reports, which a static handler
 * gathers into agentLog and run() polls. Triggers travel as CompositeData that
 * QuartzTriggerMBeanTypeSupport builds and parses.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_0_x;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.agent.api.scheduler.quartz.QuartzSchedulingEventInterceptor;
import com.selnotec.agent.common.CommonConst;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.example.QuartzV20Example;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.example.QuartzV20Example.FailingJob;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.example.QuartzV20Example.LoggingJob;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.jmx.QuartzSchedulerMBeanImplExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.openmbean.CompositeData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Trigger;
import org.quartz.core.QuartzScheduler;
import org.quartz.listeners.TriggerListenerSupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class QuartzV20LineTest
{
  /**
   * Shared by every test and never cleared, so it also holds reports from earlier tests'
   * schedulers, which run() filters out by scheduler name. It is synchronized because scheduler
   * worker threads append while the test thread reads.
   */
  private static final List<String> agentLog = Collections.synchronizedList( new ArrayList<>() );
  /**
   * Incremented before each scheduler is built, giving the names test1, test2 and so on, so no two
   * tests in one JVM share a scheduler name.
   */
  private static int schedulerCount;

  static
  {
    // Registered once, when the class loads, on the logger named after the interceptor class; each
    // record's raw message goes into agentLog without any formatting.
    Logger.getLogger( QuartzSchedulingEventInterceptor.class.getName() ).addHandler( new Handler()
    {
      public void publish( LogRecord record )
      {
        agentLog.add( record.getMessage() );
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    } );
  }

  private QuartzScheduler scheduler;
  private QuartzSchedulerMBeanImplExtensions extensions;

  @Before
  public void setUp() throws Exception
  {
    scheduler = QuartzV20Example.createScheduler( "test" + ++schedulerCount );
    extensions = new QuartzSchedulerMBeanImplExtensions( scheduler );
    addJob( "g1", "alpha", LoggingJob.class );
    addJob( "g1", "beta", FailingJob.class );
    addJob( "g2", "gamma", LoggingJob.class );
    // vetoes every run of g2.gamma
    scheduler.getListenerManager().addTriggerListener( new TriggerListenerSupport()
    {
      public String getName()
      {
        return "veto";
      }

      public boolean vetoJobExecution( Trigger trigger, JobExecutionContext context )
      {
        // Matches the job name only, so a job named gamma in any group would be vetoed.
        return trigger.getJobKey().getName().equals( "gamma" );
      }
    } );
    // Started only after the jobs and the listener are in place, so no run can happen before the
    // veto applies.
    scheduler.start();
  }

  @After
  public void tearDown()
  {
    // true waits for running jobs to end before the scheduler stops.
    scheduler.shutdown( true );
  }

  /**
   * The timeout is the only bound on run(), which polls until its report appears.
   */
  @Test( timeout = 10000 )
  public void jobRunReachesAgentWithStatusLogAndHealthIndicator() throws Exception
  {
    // Before any run the indicator is an empty array; after one successful run it holds exactly
    // one SUCCESS entry.
    assertArrayEquals( new String[0], (String[]) extensions.getJobDetail( "alpha", "g1" ).get( "execHealthIndicator" ) );

    String report = run( "g1", "alpha" );

    // The report must carry both the outcome and the line the job logged while it ran; it is also
    // the assertion message, so a failure shows the whole report.
    assertTrue( report, report.contains( "finished: SUCCESS" ) && report.contains( "INFO Hello from g1.alpha" ) );
    assertArrayEquals( new String[] { "SUCCESS" }, (String[]) extensions.getJobDetail( "alpha", "g1" ).get( "execHealthIndicator" ) );
  }

  @Test( timeout = 10000 )
  public void throwingJobGivesErrorAndVetoedJobVeto() throws Exception
  {
    // The runs happen one after the other, because run() returns only once the agent has reported
    // the previous run as finished; for gamma this requires the agent to report a vetoed run as
    // finished too.
    run( "g1", "beta" );
    run( "g2", "gamma" );

    // beta, built from FailingJob, gives ERROR, and gamma, stopped by the veto listener, gives
    // VETO, each as the only entry.
    assertArrayEquals( new String[] { "ERROR" }, (String[]) extensions.getJobDetail( "beta", "g1" ).get( "execHealthIndicator" ) );
    assertArrayEquals( new String[] { "VETO" }, (String[]) extensions.getJobDetail( "gamma", "g2" ).get( "execHealthIndicator" ) );
  }

  @Test
  public void getJobDetailsHonoursGroupAndFilterQuery() throws Exception
  {
    // A null group or query applies no filter, and names() sorts, so the order of the array does
    // not matter. BETA still finds beta, so the query ignores case; g2 with beta yields nothing,
    // so both filters must hold at once.
    assertEquals( List.of( "alpha", "beta", "gamma" ), names( extensions.getJobDetails( null, null ) ) );
    assertEquals( List.of( "alpha", "beta" ), names( extensions.getJobDetails( "g1", null ) ) );
    assertEquals( List.of( "beta" ), names( extensions.getJobDetails( null, "BETA" ) ) );
    assertEquals( List.of(), names( extensions.getJobDetails( "g2", "beta" ) ) );
  }

  @Test
  public void unknownKeysAndMissingJob() throws Exception
  {
    // Unknown keys give null rather than an exception, for job details and for triggers alike.
    assertNull( extensions.getJobDetail( "none", "g1" ) );
    assertNull( extensions.getTrigger( "none", "g1", null ) );

    QuartzTrigger trigger = trigger( "none", "alpha" );
    trigger.setType( QuartzTriggerType.SIMPLE );
    // No trigger tg.none exists, so the update reports false and does not create it.
    assertFalse( extensions.updateTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( trigger ) ) );

    trigger.setJobName( "missing" );
    try
    {
      extensions.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( trigger ) );
      fail();
    }
    catch ( Exception e )
    {
      // The class is compared exactly, so a subclass such as SchedulerException would fail the
      // test: addTrigger must throw plain Exception when the trigger's job is missing.
      assertEquals( Exception.class, e.getClass() );
    }
  }

  @Test
  public void simpleAndCronTriggersSurviveAddAndGet() throws Exception
  {
    QuartzTrigger simple = trigger( "simple", "alpha" );
    simple.setType( QuartzTriggerType.SIMPLE );
    simple.setRepeatCount( 3 );
    simple.setRepeatInterval( 60000 );
    simple.setDescription( "every minute" );
    simple.setPriority( 7 );
    simple.setJobDataMap( Map.of( "k", "v" ) );

    QuartzTrigger cron = trigger( "cron", "beta" );
    cron.setType( QuartzTriggerType.CRON );
    cron.setCronExpression( "0 0 12 * * ?" );
    cron.setTimeZoneId( "Europe/Paris" );

    for ( QuartzTrigger trigger : List.of( simple, cron ) )
    {
      // Each trigger is added, read back by name from group tg and parsed with the UTC zone, and
      // then its nine fields are compared; the cron trigger must keep its own time zone id through
      // the round trip.
      extensions.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( trigger ) );
      QuartzTrigger read = QuartzTriggerMBeanTypeSupport.fromCompositeData( extensions.getTrigger( trigger.getName(), "tg", null ),
                                                                           CommonConst.TIME_ZONE_UTC );
      assertEquals( Arrays.asList( trigger.getType(), trigger.getJobName(), trigger.getStartTime(), trigger.getDescription(),
                                   trigger.getPriority(), trigger.getRepeatCount(), trigger.getRepeatInterval(),
                                   trigger.getCronExpression(), trigger.getTimeZoneId() ),
                    Arrays.asList( read.getType(), read.getJobName(), read.getStartTime(), read.getDescription(),
                                   read.getPriority(), read.getRepeatCount(), read.getRepeatInterval(),
                                   read.getCronExpression(), read.getTimeZoneId() ) );
    }
    // The job data map is checked only for the simple trigger, the one that set it.
    assertEquals( Map.of( "k", "v" ), QuartzTriggerMBeanTypeSupport.fromCompositeData( extensions.getTrigger( "simple", "tg", null ),
                                                                                      CommonConst.TIME_ZONE_UTC ).getJobDataMap() );
  }

  private void addJob( String group, String name, Class<? extends Job> jobClass ) throws Exception
  {
    // Stored durably because no trigger is attached, and Quartz rejects a non-durable job added
    // without one; replace is false, so adding the same key twice throws.
    scheduler.addJob( JobBuilder.newJob( jobClass ).withIdentity( name, group ).storeDurably().build(), false );
  }

  // the agent's report of the finished run
  private String run( String group, String name ) throws Exception
  {
    // A null data map fires the job once, now, with only its stored job data.
    scheduler.triggerJob( JobKey.jobKey( name, group ), null );

    while ( true )
    {
      // The list is copied in a single call before the scan, because iterating the synchronized
      // list directly while workers append could throw ConcurrentModificationException.
      for ( String report : List.copyOf( agentLog ) )
      {
        // The trailing comma and space stop prefix matches: name=test1, does not match a report
        // from test10, and job=g1.alpha followed by a space does not match a longer job name.
        if ( report.contains( "name=" + scheduler.getSchedulerName() + "," ) && report.contains( "job=" + group + "." + name + " " )
             && report.contains( " finished: " ) )
        {
          return report;
        }
      }
      // Polls every 10 ms; only the test's timeout ends the loop if no report ever arrives.
      Thread.sleep( 10 );
    }
  }

  private static QuartzTrigger trigger( String name, String jobName )
  {
    QuartzTrigger trigger = new QuartzTrigger();
    // Every trigger lives in group tg and targets a job in g1, so the tests look triggers up in
    // tg.
    trigger.setGroup( new QuartzGroup( "tg" ) );
    trigger.setName( name );
    trigger.setJobGroupName( "g1" );
    trigger.setJobName( jobName );
    // whole seconds: Quartz drops the milliseconds of a cron trigger's start time
    trigger.setStartTime( new Date( ( System.currentTimeMillis() / 1000 + 3600 ) * 1000 ) );
    return trigger;
  }

  private static List<String> names( CompositeData[] jobDetails )
  {
    // Reads the name item of each job detail and sorts the names, so comparisons ignore the order
    // in which the wrapper returns them.
    return Arrays.stream( jobDetails ).map( jobDetail -> (String) jobDetail.get( "name" ) ).sorted().toList();
  }
}
