/*
 * Runs real Quartz jobs on one scheduler built by QuartzV22Example and checks what
 * QuartzSchedulerMBeanImplExtensions, wrapped around that scheduler's internal object, reports
 * about jobs and triggers. A handler on the root logger copies every log message into agentLog, so
 * a test can also check what the agent wrote. Tests add jobs through run, which triggers a job,
 * waits for it and reads its status array. The scheduler, the MBean and any listeners are static
 * and shared by all tests, so each test uses job names no other test uses.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_2_x;

import static com.selnotec.api.agent.scheduler.quartz.v2_2_x.example.QuartzV22Example.GROUP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.example.QuartzV22Example;
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.jmx.QuartzSchedulerMBeanImplExtensions;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.openmbean.CompositeData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.listeners.TriggerListenerSupport;

public class QuartzV22LineTest
{
  /**
   * Handler calls can come from scheduler worker threads while a test streams over this list; a
   * copy-on-write list iterates over a snapshot and never throws ConcurrentModificationException.
   */
  private static final List<String> agentLog = new CopyOnWriteArrayList<>();
  private static final Handler agentLogHandler = new Handler()
  {
    @Override
    public void publish( LogRecord record )
    {
      // Only the unformatted message is kept, without level or parameters.
      agentLog.add( record.getMessage() );
    }

    @Override
    public void flush()
    {
    }

    @Override
    public void close()
    {
    }
  };

  private static Scheduler scheduler;
  private static QuartzSchedulerMBeanImplExtensions mbean;


  @BeforeClass
  public static void startScheduler()
    throws Exception
  {
    // The handler is installed before the scheduler is created, so messages logged while it is
    // built are captured too.
    Logger.getLogger( "" ).addHandler( agentLogHandler );
    scheduler = QuartzV22Example.createScheduler( "TestScheduler" );
    mbean = new QuartzSchedulerMBeanImplExtensions( QuartzV22Example.getQuartzScheduler( scheduler ) );
    scheduler.start();
  }


  @AfterClass
  public static void stopScheduler()
    throws Exception
  {
    // Passing true waits for jobs that are still running, so no job logs after the handler is
    // removed below.
    scheduler.shutdown( true );
    Logger.getLogger( "" ).removeHandler( agentLogHandler );
  }


  private static String[] run( Class<? extends Job> jobClass, String name )
    throws Exception
  {
    // Puts the job in GROUP under the given name, fires it once at once and blocks until it has
    // run; the MBean is then asked for the job's status array.
    JobKey jobKey = QuartzV22Example.addJob( scheduler, jobClass, name );
    scheduler.triggerJob( jobKey );
    QuartzV22Example.awaitExecution( scheduler, jobKey );
    return ( String[] ) mbean.getJobDetail( name, GROUP ).get( "execHealthIndicator" );
  }


  @Test
  public void jobRunReachesAgentWithStatusAndCapturedLog()
    throws Exception
  {
    assertArrayEquals( new String[] { "SUCCESS" }, run( QuartzV22Example.LoggingJob.class, "logging" ) );

    // All three parts must be in one message: the job key, its status and the job's own log line
    // with its level prefix.
    Predicate<String> report = m -> m.contains( "job=" + GROUP + ".logging" ) && m.contains( "finished: SUCCESS" )
      && m.contains( "INFO Hello from " + GROUP + ".logging" );

    // the agent records the status before it reports the execution on its log
    for ( int i = 0; i < 100 && agentLog.stream().noneMatch( report ); i++ )
    {
      // Polls at most 100 times at 50 ms, about five seconds, and stops early once a message
      // matches.
      Thread.sleep( 50 );
    }
    // The whole log is the failure message, so a failing run shows what the agent did report.
    assertTrue( agentLog.toString(), agentLog.stream().anyMatch( report ) );
  }


  @Test
  public void failingAndVetoedJobs()
    throws Exception
  {
    assertArrayEquals( new String[] { "ERROR" }, run( QuartzV22Example.FailingJob.class, "failing" ) );

    // The listener stays on the shared scheduler after this test, but it vetoes only jobs named
    // "vetoed" in any group.
    scheduler.getListenerManager().addTriggerListener( new TriggerListenerSupport()
    {
      @Override
      public String getName()
      {
        return "veto";
      }

      @Override
      public boolean vetoJobExecution( Trigger trigger, JobExecutionContext context )
      {
        return trigger.getJobKey().getName().equals( "vetoed" );
      }
    } );
    // LoggingJob would succeed, so VETO shows the veto, not the job, set the status.
    assertArrayEquals( new String[] { "VETO" }, run( QuartzV22Example.LoggingJob.class, "vetoed" ) );
  }


  @Test
  public void getJobDetailsHonoursGroupAndFilterQuery()
    throws Exception
  {
    QuartzV22Example.addJob( scheduler, QuartzV22Example.LoggingJob.class, "queried" );
    // Same name as above in a second group; Quartz refuses a job with no trigger unless it is
    // durable, and replace false makes a duplicate key fail.
    scheduler.addJob( JobBuilder.newJob( QuartzV22Example.LoggingJob.class ).withIdentity( "queried", "other" )
      .storeDurably().build(), false );

    // Null group searches all groups, and "QUERIED" still finds both jobs, so the name filter
    // ignores case.
    assertEquals( 2, mbean.getJobDetails( null, "QUERIED" ).length );
    assertEquals( 1, mbean.getJobDetails( "other", "queried" ).length );
    // An extra word the name lacks gives no match, so a single matching word is not enough.
    assertEquals( 0, mbean.getJobDetails( "other", "queried nomatch" ).length );
    CompositeData[] otherJobs = mbean.getJobDetails( "other", null );
    assertEquals( 1, otherJobs.length );
    assertEquals( "queried", otherJobs[0].get( "name" ) );
  }


  @Test
  public void unknownKeysAndMissingJob()
    throws Exception
  {
    // Unknown keys give null, not an exception; the null locale is accepted too.
    assertNull( mbean.getJobDetail( "unknown", GROUP ) );
    assertNull( mbean.getTrigger( "unknown", GROUP, null ) );
    // Updating a trigger that is not stored returns false.
    assertFalse( mbean.updateTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData(
      QuartzV22Example.simpleTrigger( "unknown", "unknown" ) ) ) );

    try
    {
      mbean.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( QuartzV22Example.simpleTrigger( "orphan", "unknown" ) ) );
      fail();
    }
    catch ( Exception e )
    {
      // The exact class is checked, so a subclass such as a Quartz exception passed through
      // unchanged fails the test.
      assertEquals( Exception.class, e.getClass() );
    }
  }


  @Test
  public void simpleAndCronTriggersSurviveAddTrigger()
    throws Exception
  {
    QuartzV22Example.addJob( scheduler, QuartzV22Example.LoggingJob.class, "scheduled" );
    mbean.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( QuartzV22Example.simpleTrigger( "simple", "scheduled" ) ) );
    mbean.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData(
      QuartzV22Example.cronTrigger( "cron", "scheduled", "0 15 10 ? * MON-FRI" ) ) );

    CompositeData simple = mbean.getTrigger( "simple", GROUP, Locale.ENGLISH );
    assertEquals( "SIMPLE", simple.get( "type" ) );
    // Quartz counts repeats after the first firing, so 3 means four firings, one hour (3600000 ms)
    // apart.
    assertEquals( 3, simple.get( "repeatCount" ) );
    assertEquals( 3600000L, simple.get( "repeatInterval" ) );
    assertEquals( "scheduled", simple.get( "jobName" ) );

    CompositeData cron = mbean.getTrigger( "cron", GROUP, Locale.ENGLISH );
    assertEquals( "CRON", cron.get( "type" ) );
    // Quartz cron fields run seconds, minutes, hours, day of month, month, day of week: 10:15:00
    // each weekday.
    assertEquals( "0 15 10 ? * MON-FRI", cron.get( "cronExpression" ) );
    assertEquals( "Europe/Prague", cron.get( "timeZoneId" ) );
  }
}
