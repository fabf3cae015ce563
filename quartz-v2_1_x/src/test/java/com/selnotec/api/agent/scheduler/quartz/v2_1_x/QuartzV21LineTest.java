/*
 * Tests the agent's Quartz 2.1.x hooks on a live default scheduler, using
 * QuartzV21Example.initialize so the agent's setup runs before the extensions wrapper is built.
 * Each test gets a new scheduler with a completion listener, a veto listener and three durable
 * jobs, added in that order and then started. Runs are awaited through a semaphore that the
 * listener releases once per executed or vetoed run. The outcomes are then checked in the agent's
 * log output, in the execHealthIndicator items the wrapper returns, or both. The other tests cover
 * the wrapper's filters, its results for unknown keys and the CompositeData round trip of added
 * triggers.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_1_x;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.example.QuartzV21Example;
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.jmx.QuartzSchedulerMBeanImplExtensions;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import javax.management.openmbean.CompositeData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.listeners.JobListenerSupport;
import org.quartz.listeners.TriggerListenerSupport;

import static org.junit.Assert.*;

public class QuartzV21LineTest
{
  private Scheduler scheduler;
  private QuartzSchedulerMBeanImplExtensions extensions;
  /**
   * Starts with no permits; jobWasExecuted and jobExecutionVetoed each add one, so awaiting n
   * permits waits for n finished runs of any outcome.
   */
  private final Semaphore finished = new Semaphore( 0 );

  @Before
  public void start()
      throws Exception
  {
    // tearDown shuts each scheduler down, so this call builds a new scheduler for every test
    // rather than handing back the previous one.
    scheduler = new StdSchedulerFactory().getScheduler();
    extensions = new QuartzSchedulerMBeanImplExtensions( QuartzV21Example.initialize( scheduler ) );
    // added after the agent's listener, so it runs once the agent has the outcome
    scheduler.getListenerManager().addJobListener( new JobListenerSupport()
    {
      public String getName()
      {
        return "finished";
      }

      public void jobWasExecuted( JobExecutionContext context, JobExecutionException e )
      {
        finished.release();
      }

      public void jobExecutionVetoed( JobExecutionContext context )
      {
        finished.release();
      }
    } );
    scheduler.getListenerManager().addTriggerListener( new TriggerListenerSupport()
    {
      public String getName()
      {
        return "veto";
      }

      public boolean vetoJobExecution( Trigger trigger, JobExecutionContext context )
      {
        // Vetoes by job name alone, so g2.vetoed never runs and only jobExecutionVetoed fires for
        // it.
        return trigger.getJobKey().getName().equals( "vetoed" );
      }
    } );
    // The jobs are stored after both listeners are registered and before start, so every run
    // passes through both listeners.
    addJob( "g1", "logging", QuartzV21Example.LoggingJob.class );
    addJob( "g1", "failing", QuartzV21Example.FailingJob.class );
    addJob( "g2", "vetoed", QuartzV21Example.LoggingJob.class );
    scheduler.start();
  }

  @After
  public void stop()
      throws Exception
  {
    // Waits for running jobs to end before the test finishes.
    scheduler.shutdown( true );
  }

  @Test
  public void jobRunReachesAgentWithStatusLogAndHealth()
      throws Exception
  {
    // The agent's java.util.logging output is captured in memory, for this test only.
    ByteArrayOutputStream agentLog = new ByteArrayOutputStream();
    StreamHandler handler = new StreamHandler( agentLog, new SimpleFormatter() );
    // Added on the parent logger, so records from agent loggers below com.selnotec.agent reach
    // this handler through the usual parent handlers.
    Logger.getLogger( "com.selnotec.agent" ).addHandler( handler );
    try
    {
      // fires now and stays, for getTriggersOfJob
      scheduler.scheduleJob( TriggerBuilder.newTrigger().withIdentity( "hourly", "g1" ).forJob( "logging", "g1" )
          .withSchedule( SimpleScheduleBuilder.repeatHourlyForever() ).build() );
      // One permit is enough: the hourly trigger fires once at the start and not again while the
      // test runs.
      awaitRuns( 1 );
      // StreamHandler buffers its output, so without the flush the stream could still be empty
      // when it is read.
      handler.flush();
    }
    finally
    {
      // Removed in finally, so later agent output does not reach this handler even when the wait
      // fails.
      Logger.getLogger( "com.selnotec.agent" ).removeHandler( handler );
    }

    // The report names both the job and the trigger that fired it, each as a group.name pair.
    assertTrue( agentLog.toString(), agentLog.toString().contains( "job=g1.logging trigger=g1.hourly" ) );
    // The job's own log line follows the outcome on the next line, indented by two spaces, so the
    // report is a single multi-line message.
    assertTrue( agentLog.toString(), agentLog.toString().contains( "finished: SUCCESS" + System.lineSeparator() + "  INFO Hello from g1.logging" ) );
    assertArrayEquals( new String[] { "SUCCESS" }, (String[])extensions.getJobDetail( "logging", "g1" ).get( "execHealthIndicator" ) );
    // The outcome is also kept per trigger: the job's only trigger carries the same SUCCESS.
    CompositeData[] triggers = extensions.getTriggersOfJob( "logging", "g1", null, Locale.ENGLISH );
    assertEquals( 1, triggers.length );
    assertArrayEquals( new String[] { "SUCCESS" }, (String[])triggers[0].get( "execHealthIndicator" ) );
  }

  @Test
  public void thrownAndVetoedRunsGiveErrorAndVeto()
      throws Exception
  {
    scheduler.triggerJob( new JobKey( "failing", "g1" ) );
    scheduler.triggerJob( new JobKey( "vetoed", "g2" ) );
    // Two permits are needed: one from jobWasExecuted for the thrown run and one from
    // jobExecutionVetoed for the vetoed run, in either order.
    awaitRuns( 2 );

    assertArrayEquals( new String[] { "ERROR" }, (String[])extensions.getJobDetail( "failing", "g1" ).get( "execHealthIndicator" ) );
    assertArrayEquals( new String[] { "VETO" }, (String[])extensions.getJobDetail( "vetoed", "g2" ).get( "execHealthIndicator" ) );
  }

  @Test
  public void getJobDetailsHonoursGroupAndQuery()
      throws Exception
  {
    // keys() joins group and name and sorts the results. The query loggingjob also matches
    // g2.vetoed, whose name does not contain it, so the query looks at the job class name too and
    // ignores case; LoggingJob is the class of both matches.
    assertEquals( Arrays.asList( "g1.failing", "g1.logging", "g2.vetoed" ), keys( extensions.getJobDetails( null, null ) ) );
    assertEquals( Arrays.asList( "g1.failing", "g1.logging" ), keys( extensions.getJobDetails( "g1", null ) ) );
    assertEquals( Arrays.asList( "g1.logging", "g2.vetoed" ), keys( extensions.getJobDetails( null, "loggingjob" ) ) );
    assertEquals( Arrays.asList( "g2.vetoed" ), keys( extensions.getJobDetails( "g2", "loggingjob" ) ) );
    // Both filters must hold, and nothing in g2 matches failing, so the result is empty.
    assertEquals( Collections.emptyList(), keys( extensions.getJobDetails( "g2", "failing" ) ) );
  }

  @Test
  public void unknownKeysAndMissingJob()
      throws Exception
  {
    assertNull( extensions.getJobDetail( "none", "g1" ) );
    // An unknown trigger key also gives null when a locale is passed.
    assertNull( extensions.getTrigger( "none", "g1", Locale.ENGLISH ) );

    QuartzTrigger trigger = trigger( "none", "logging" );
    trigger.setType( QuartzTriggerType.SIMPLE );
    // g1.none does not exist, so the update returns false instead of adding the trigger.
    assertFalse( extensions.updateTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( trigger ) ) );

    trigger.setJobName( "none" );
    try
    {
      extensions.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( trigger ) );
      fail();
    }
    catch ( Exception e )
    {
      // The class is compared exactly: addTrigger for the missing job g1.none must throw plain
      // Exception, not a subclass.
      assertEquals( Exception.class, e.getClass() );
    }
  }

  @Test
  public void simpleAndCronTriggersSurviveAddTrigger()
      throws Exception
  {
    QuartzTrigger simple = trigger( "simple", "logging" );
    simple.setType( QuartzTriggerType.SIMPLE );
    simple.setRepeatCount( 3 );
    simple.setRepeatInterval( 60000 );
    simple.setPriority( 7 );
    simple.setDescription( "every minute" );
    // The end time is one day after the start, since 86 400 000 ms is 24 hours.
    simple.setEndTime( new Date( simple.getStartTime().getTime() + 86400000 ) );
    // The end time, misfire instruction, priority and description are set only on the simple
    // trigger; the cron trigger keeps the helper's values.
    simple.setMisfireInstruction( 1 );
    simple.setJobDataMap( Collections.singletonMap( "k", "v" ) );
    QuartzTrigger cron = trigger( "cron", "failing" );
    cron.setType( QuartzTriggerType.CRON );
    cron.setCronExpression( "0 15 10 * * ?" );
    cron.setTimeZoneId( "Europe/Prague" );

    for ( QuartzTrigger trigger : new QuartzTrigger[] { simple, cron } )
    {
      // The sent CompositeData is kept so the read one can be checked against it, item by item,
      // under the same keys.
      CompositeData sent = QuartzTriggerMBeanTypeSupport.toCompositeData( trigger );
      extensions.addTrigger( sent );
      CompositeData read = extensions.getTrigger( trigger.getName(), "g1", Locale.ENGLISH );
      for ( String item : sent.getCompositeType().keySet() )
      {
        // These three items are skipped; every other item of the sent type, the job data included,
        // must come back equal from getTrigger, and the item name labels any failure.
        if ( !Arrays.asList( "nextFireTime", "execHealthIndicator", "triggerClassName" ).contains( item ) )
        {
          assertEquals( item, sent.get( item ), read.get( item ) );
        }
      }
    }
  }

  private void addJob( String group, String name, Class<? extends Job> jobClass )
      throws Exception
  {
    scheduler.addJob( JobBuilder.newJob( jobClass ).withIdentity( name, group ).storeDurably().build(), false );
  }

  private void awaitRuns( int runs )
      throws Exception
  {
    // tryAcquire takes all n permits at once or none, waiting at most 10 seconds, and a false
    // result fails the test instead of hanging it.
    assertTrue( finished.tryAcquire( runs, 10, TimeUnit.SECONDS ) );
  }

  private static QuartzTrigger trigger( String name, String jobName )
  {
    QuartzTrigger trigger = new QuartzTrigger();
    trigger.setGroup( new QuartzGroup( "g1" ) );
    trigger.setName( name );
    trigger.setJobGroupName( "g1" );
    trigger.setJobName( jobName );
    // Every trigger carries a job data map, which stays empty unless a test replaces it, as the
    // simple trigger does with k=v.
    trigger.setJobDataMap( Collections.<String, String>emptyMap() );
    // a day ahead, so the trigger does not fire during the test
    trigger.setStartTime( new Date( System.currentTimeMillis() / 1000 * 1000 + 86400000 ) );
    return trigger;
  }

  private static List<String> keys( CompositeData[] jobDetails )
  {
    List<String> keys = new ArrayList<>();
    for ( CompositeData jobDetail : jobDetails )
    {
      // Keys take the form group.name, so jobs with the same name in different groups stay apart;
      // sorting them makes the array order irrelevant.
      keys.add( jobDetail.get( "group" ) + "." + jobDetail.get( "name" ) );
    }
    Collections.sort( keys );
    return keys;
  }
}
