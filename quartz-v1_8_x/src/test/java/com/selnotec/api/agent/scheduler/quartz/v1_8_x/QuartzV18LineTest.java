/*
 * Integration test of the Quartz 1.8.x line against one started scheduler built by the example,
 * shared by every test in the class. A handler on the root java.util.logging logger keeps the
 * agent's log messages, so a test can check what the agent reported as well as what the MBean
 * extension returns. Because the RAM store lives for the whole class, each test adds jobs and
 * triggers under names no other test uses. The veto listener added in one test stays registered
 * for the tests that run after it, but it vetoes only the job named "vetoed".
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x;

import static com.selnotec.api.agent.scheduler.quartz.v1_8_x.example.QuartzV18Example.GROUP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.example.QuartzV18Example;
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.jmx.QuartzSchedulerMBeanImplExtensions;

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
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.listeners.TriggerListenerSupport;

public class QuartzV18LineTest
{
  /**
   * Copy-on-write because the handler adds from agent and scheduler threads while the test thread
   * streams over the list.
   */
  private static final List<String> agentLog = new CopyOnWriteArrayList<>();
  private static final Handler agentLogHandler = new Handler()
  {
    @Override
    public void publish( LogRecord record )
    {
      // getMessage gives the record's raw message, before any parameters are substituted.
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
  private static String id;


  @BeforeClass
  public static void startScheduler()
    throws Exception
  {
    // Installed before the scheduler exists, so messages the agent logs during initialization are
    // kept too.
    Logger.getLogger( "" ).addHandler( agentLogHandler );
    scheduler = QuartzV18Example.createScheduler( "TestScheduler" );
    mbean = new QuartzSchedulerMBeanImplExtensions( QuartzV18Example.getQuartzScheduler( scheduler ) );
    id = scheduler.getSchedulerInstanceId();
    scheduler.start();
  }


  @AfterClass
  public static void stopScheduler()
    throws Exception
  {
    // shutdown(true) waits for running jobs. The handler is removed afterwards so later test
    // classes do not feed this list.
    scheduler.shutdown( true );
    Logger.getLogger( "" ).removeHandler( agentLogHandler );
  }


  // adds and triggers the job, then gives the health indicator getJobDetail shows for it
  private static String[] run( Class<? extends Job> jobClass, String name )
    throws Exception
  {
    QuartzV18Example.addJob( scheduler, jobClass, name );
    scheduler.triggerJob( name, GROUP );
    QuartzV18Example.awaitExecution( scheduler, name );
    // The health indicator is a String[] of run statuses, e.g. {"SUCCESS"} after one good run.
    return ( String[] ) mbean.getJobDetail( id, name, GROUP ).get( "execHealthIndicator" );
  }


  private static CompositeData data( QuartzTrigger trigger )
    throws Exception
  {
    return QuartzTriggerMBeanTypeSupport.toCompositeData( trigger );
  }


  @Test
  public void jobRunReachesAgentWithStatusAndCapturedLog()
    throws Exception
  {
    assertArrayEquals( new String[] { "SUCCESS" }, run( QuartzV18Example.LoggingJob.class, "logging" ) );

    // The trailing space after the job key stops it matching a longer name such as
    // "examples.loggingX". The last check wants the INFO line the job logged, as captured by the
    // interceptor.
    Predicate<String> report = m -> m.contains( "job=" + GROUP + ".logging " ) && m.contains( "finished: SUCCESS" )
      && m.contains( "INFO Hello from " + GROUP + ".logging" );

    // the agent records the status before it reports the execution on its log
    for ( int i = 0; i < 100 && agentLog.stream().noneMatch( report ); i++ )
    {
      // Polls up to 100 × 50 ms, about 5 seconds, for the report to reach the handler.
      Thread.sleep( 50 );
    }
    // The whole log is the failure message, so a miss shows what the agent did report.
    assertTrue( agentLog.toString(), agentLog.stream().anyMatch( report ) );
  }


  @Test
  public void failingAndVetoedJobs()
    throws Exception
  {
    assertArrayEquals( new String[] { "ERROR" }, run( QuartzV18Example.FailingJob.class, "failing" ) );

    // Global listener: it vetoes only the job named "vetoed" and stays on the scheduler for the
    // rest of the class.
    scheduler.addGlobalTriggerListener( new TriggerListenerSupport()
    {
      public String getName()
      {
        return "veto";
      }

      @Override
      public boolean vetoJobExecution( Trigger trigger, JobExecutionContext context )
      {
        return trigger.getJobName().equals( "vetoed" );
      }
    } );
    // awaitExecution returns once the vetoed run appears as a VETO status, even though the job
    // never ran.
    assertArrayEquals( new String[] { "VETO" }, run( QuartzV18Example.LoggingJob.class, "vetoed" ) );
  }


  @Test
  public void getJobDetailsHonoursGroupAndFilterQuery()
    throws Exception
  {
    QuartzV18Example.addJob( scheduler, QuartzV18Example.LoggingJob.class, "queried" );
    // Same job name in a second group, so group filtering can be told apart from name filtering.
    JobDetail other = new JobDetail( "queried", "other", QuartzV18Example.LoggingJob.class );
    other.setDurability( true );
    scheduler.addJob( other, false );

    // The upper-case filter still matches both jobs, so matching ignores case; the null group
    // spans both groups.
    assertEquals( 2, mbean.getJobDetails( id, null, "QUERIED" ).length );
    // Restricting to "other" leaves just one of the two same-named jobs.
    assertEquals( 1, mbean.getJobDetails( id, "other", "queried" ).length );
    assertEquals( 0, mbean.getJobDetails( id, "other", "queried nomatch" ).length );
    CompositeData[] otherJobs = mbean.getJobDetails( id, "other", null );
    assertEquals( 1, otherJobs.length );
    assertEquals( "queried", otherJobs[0].get( "name" ) );
  }


  @Test
  public void unknownKeysAndMissingJob()
    throws Exception
  {
    assertNull( mbean.getJobDetail( id, "unknown", GROUP ) );
    assertNull( mbean.getTrigger( id, "unknown", GROUP, null ) );
    // Updating a trigger that does not exist returns false rather than throwing.
    assertFalse( mbean.updateTrigger( id, data( QuartzV18Example.simpleTrigger( "unknown", "unknown" ) ) ) );

    try
    {
      mbean.addTrigger( id, data( QuartzV18Example.simpleTrigger( "orphan", "unknown" ) ) );
      fail();
    }
    catch ( Exception e )
    {
      // The exact class must be java.lang.Exception, so a subclass such as a Quartz
      // SchedulerException fails this check.
      assertEquals( Exception.class, e.getClass() );
    }
  }


  @Test
  public void simpleAndCronTriggersSurviveAddTrigger()
    throws Exception
  {
    QuartzV18Example.addJob( scheduler, QuartzV18Example.LoggingJob.class, "scheduled" );
    mbean.addTrigger( id, data( QuartzV18Example.simpleTrigger( "simple", "scheduled" ) ) );
    mbean.addTrigger( id, data( QuartzV18Example.cronTrigger( "cron", "scheduled", "0 15 10 ? * MON-FRI" ) ) );

    CompositeData simple = mbean.getTrigger( id, "simple", GROUP, Locale.ENGLISH );
    assertEquals( "SIMPLE", simple.get( "type" ) );
    // The repeat count comes back as an Integer and the interval as a Long, so the expected
    // literals are typed to match.
    assertEquals( 3, simple.get( "repeatCount" ) );
    assertEquals( 3600000L, simple.get( "repeatInterval" ) );
    assertEquals( "scheduled", simple.get( "jobName" ) );

    CompositeData cron = mbean.getTrigger( id, "cron", GROUP, Locale.ENGLISH );
    assertEquals( "CRON", cron.get( "type" ) );
    assertEquals( "0 15 10 ? * MON-FRI", cron.get( "cronExpression" ) );
    // The time zone set by cronTrigger survives the round trip through addTrigger and getTrigger.
    assertEquals( "Europe/Prague", cron.get( "timeZoneId" ) );
  }
}
