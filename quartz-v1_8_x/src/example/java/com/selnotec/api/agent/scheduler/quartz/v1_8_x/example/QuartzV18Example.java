/*
 * Plays the host of the agent for Quartz 1.8.x and is reused as a fixture by the line test through
 * its public helpers and GROUP. createScheduler builds a RAM-store scheduler, takes its inner
 * QuartzScheduler by reflection and passes it to postSchedulerInitialize before anything is
 * scheduled. main adds two durable jobs and a noon cron trigger, fires each job once, and waits
 * until the agent has recorded a status for each. It then prints what the MBean extension returns
 * for queries, adds one trigger and updates another, and shuts down. Every extension call takes
 * the scheduler instance id as its first argument.
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x.example;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.QuartzApiUtils;
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.jmx.QuartzSchedulerMBeanImplExtensions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import org.apache.log4j.Logger;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.core.QuartzScheduler;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Does the part of a host whose Quartz 1.8.x is instrumented: calls postSchedulerInitialize on a
 * new scheduler, runs two jobs and then calls what the scheduler MBean would.
 */
public class QuartzV18Example
{
  /**
   * The single group for every job and trigger built here, and for the tests that import it
   * statically.
   */
  public static final String GROUP = "examples";

  public static class LoggingJob
    implements Job
  {
    public void execute( JobExecutionContext context )
    {
      // getFullName gives "group.name", so this logs "Hello from examples.loggingJob" for the
      // example job.
      Logger.getLogger( LoggingJob.class ).info( "Hello from " + context.getJobDetail().getFullName() );
    }
  }

  public static class FailingJob
    implements Job
  {
    public void execute( JobExecutionContext context )
      throws JobExecutionException
    {
      // Throws on every run, so the agent records a failed execution for this job.
      throw new JobExecutionException( "Failing on purpose" );
    }
  }


  public static void main( String[] args )
    throws Exception
  {
    Scheduler scheduler = createScheduler( "ExampleScheduler" );
    QuartzSchedulerMBeanImplExtensions mbean = new QuartzSchedulerMBeanImplExtensions( getQuartzScheduler( scheduler ) );
    String id = scheduler.getSchedulerInstanceId();

    addJob( scheduler, LoggingJob.class, "loggingJob" );
    addJob( scheduler, FailingJob.class, "failingJob" );
    // The noon trigger gives the trigger queries one cron trigger on loggingJob to report.
    scheduler.scheduleJob( new CronTrigger( "noonTrigger", GROUP, "loggingJob", GROUP, "0 0 12 * * ?" ) );

    scheduler.start();
    // triggerJob fires at once; the jobs are durable, so they exist even without a trigger of
    // their own.
    scheduler.triggerJob( "loggingJob", GROUP );
    scheduler.triggerJob( "failingJob", GROUP );
    scheduler.pauseTrigger( "noonTrigger", GROUP );
    scheduler.resumeTrigger( "noonTrigger", GROUP );
    // Waiting before the queries means the health indicators already include both runs.
    awaitExecution( scheduler, "loggingJob" );
    awaitExecution( scheduler, "failingJob" );

    // A null group and a null filter put no restriction on the jobs returned; the next two calls
    // narrow by group and by name filter.
    print( "job details", mbean.getJobDetails( id, null, null ) );
    print( "job details of group " + GROUP, mbean.getJobDetails( id, GROUP, null ) );
    print( "job details matching 'failing'", mbean.getJobDetails( id, null, "failing" ) );
    print( "job detail loggingJob", mbean.getJobDetail( id, "loggingJob", GROUP ) );
    print( "all triggers", mbean.getAllTriggers( id, null, Locale.ENGLISH ) );
    print( "trigger noonTrigger", mbean.getTrigger( id, "noonTrigger", GROUP, Locale.ENGLISH ) );
    print( "triggers of loggingJob", mbean.getTriggersOfJob( id, "loggingJob", GROUP, null, Locale.ENGLISH ) );
    System.out.println( "available job class names: " + Arrays.toString( mbean.getAvailableJobClassNames() ) );

    // The composite is built from a QuartzTrigger whose start time is an hour away, so the added
    // trigger does not fire before shutdown.
    mbean.addTrigger( id, QuartzTriggerMBeanTypeSupport.toCompositeData( simpleTrigger( "hourlyTrigger", "failingJob" ) ) );
    print( "added trigger hourlyTrigger", mbean.getTrigger( id, "hourlyTrigger", GROUP, Locale.ENGLISH ) );
    // updateTrigger returns a boolean; here it moves the noon trigger to 12:30.
    System.out.println( "updated noonTrigger: " + mbean.updateTrigger( id, QuartzTriggerMBeanTypeSupport.toCompositeData(
      cronTrigger( "noonTrigger", "loggingJob", "0 30 12 * * ?" ) ) ) );
    print( "trigger noonTrigger", mbean.getTrigger( id, "noonTrigger", GROUP, Locale.ENGLISH ) );

    scheduler.shutdown( true );
  }


  /**
   * A RAM job store scheduler on which postSchedulerInitialize has run, as the instrumented
   * QuartzScheduler constructor would do.
   */
  public static Scheduler createScheduler( String name )
    throws Exception
  {
    Properties properties = new Properties();
    properties.setProperty( StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, name );
    properties.setProperty( StdSchedulerFactory.PROP_SCHED_SKIP_UPDATE_CHECK, "true" );
    properties.setProperty( StdSchedulerFactory.PROP_JOB_STORE_CLASS, "org.quartz.simpl.RAMJobStore" );
    properties.setProperty( StdSchedulerFactory.PROP_THREAD_POOL_CLASS, "org.quartz.simpl.SimpleThreadPool" );
    // Two worker threads let loggingJob and failingJob run at the same time.
    properties.setProperty( "org.quartz.threadPool.threadCount", "2" );

    Scheduler scheduler = new StdSchedulerFactory( properties ).getScheduler();
    // Runs before the scheduler is started, so the agent is wired in before any job executes.
    QuartzApiUtils.postSchedulerInitialize( getQuartzScheduler( scheduler ) );
    return scheduler;
  }


  public static QuartzScheduler getQuartzScheduler( Scheduler scheduler )
    throws Exception
  {
    // Reads the private "sched" field of the scheduler class the factory returned; another class
    // without that field makes getDeclaredField throw NoSuchFieldException.
    Field schedField = scheduler.getClass().getDeclaredField( "sched" );
    schedField.setAccessible( true );
    return ( QuartzScheduler ) schedField.get( scheduler );
  }


  public static void addJob( Scheduler scheduler, Class<? extends Job> jobClass, String name )
    throws Exception
  {
    JobDetail jobDetail = new JobDetail( name, GROUP, jobClass );
    jobDetail.setDescription( "Example " + name );
    // Quartz rejects adding a job that has no trigger unless it is durable.
    jobDetail.setDurability( true );
    // With replace set to false, adding a second job with the same name and group fails, so
    // callers pick distinct names.
    scheduler.addJob( jobDetail, false );
  }


  /**
   * Waits until the agent has recorded a finished execution of the job.
   */
  public static void awaitExecution( Scheduler scheduler, String jobName )
    throws Exception
  {
    // Polls up to 100 times with 50 ms sleeps, about 5 seconds. On timeout it returns without an
    // error, leaving the caller to notice the missing status. It only looks in GROUP.
    for ( int i = 0; i < 100 && Agent.getInstance().getQuartzExecHealthIndicators( QuartzApiUtils.getSchedulerObjectName( scheduler ) )
      .getJobIndicator( GROUP, jobName ).getStatuses().isEmpty(); i++ )
    {
      Thread.sleep( 50 );
    }
  }


  public static QuartzTrigger simpleTrigger( String name, String jobName )
  {
    QuartzTrigger trigger = newTrigger( name, jobName, QuartzTriggerType.SIMPLE );
    // Three repeats at 3600000 ms, one hour apart.
    trigger.setRepeatCount( 3 );
    trigger.setRepeatInterval( 3600000L );
    return trigger;
  }


  public static QuartzTrigger cronTrigger( String name, String jobName, String cronExpression )
  {
    QuartzTrigger trigger = newTrigger( name, jobName, QuartzTriggerType.CRON );
    trigger.setCronExpression( cronExpression );
    trigger.setTimeZoneId( "Europe/Prague" );
    return trigger;
  }


  private static QuartzTrigger newTrigger( String name, String jobName, QuartzTriggerType type )
  {
    QuartzTrigger trigger = new QuartzTrigger();
    trigger.setGroup( new QuartzGroup( GROUP ) );
    trigger.setName( name );
    trigger.setJobGroupName( GROUP );
    trigger.setJobName( jobName );
    trigger.setType( type );
    // Five is Quartz's default trigger priority.
    trigger.setPriority( 5 );
    // in an hour, so the added triggers do not fire before the shutdown
    trigger.setStartTime( new Date( System.currentTimeMillis() + 3600000L ) );
    // A single job data entry, so the job data shows up in the printed trigger.
    trigger.setJobDataMap( Collections.singletonMap( "addedBy", "example" ) );
    return trigger;
  }


  private static void print( String title, CompositeData... items )
  {
    System.out.println( title + ":" );

    for ( CompositeData item : items )
    {
      System.out.println( "  " + text( item ) );
    }
  }


  private static Object text( Object value )
  {
    // A composite becomes a TreeMap, so its items print sorted by key, and each value is converted
    // recursively.
    if ( value instanceof CompositeData data )
    {
      Map<String, Object> values = new TreeMap<>();

      for ( String key : data.getCompositeType().keySet() )
      {
        values.put( key, text( data.get( key ) ) );
      }

      return values;
    }

    if ( value instanceof TabularData table )
    {
      // Each row of a table is itself converted, which usually gives a list of sorted maps.
      return table.values().stream().map( QuartzV18Example::text ).toList();
    }

    // Arrays such as a String[] health indicator print in bracket form, e.g. {"SUCCESS"} as
    // "[SUCCESS]"; any other value is returned unchanged.
    return value instanceof Object[] array ? Arrays.toString( array ) : value;
  }
}
