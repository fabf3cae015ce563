/*
 * Builds a small in-memory scheduler, runs the agent's post-initialize step on its inner
 * QuartzScheduler, and drives the QuartzSchedulerMBeanImplExtensions wrapper over it from main.
 * Jobs, triggers and queries all use the single group in GROUP. After firing both stored jobs,
 * main waits through awaitExecution, which polls the agent's health indicators for the scheduler
 * instead of sleeping a fixed time, and only then prints each query. Triggers are added and
 * updated as QuartzTrigger objects converted to CompositeData, and print renders any result
 * through the recursive text method.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_2_x.example;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.QuartzApiUtils;
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.jmx.QuartzSchedulerMBeanImplExtensions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.core.QuartzScheduler;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Does the part of a host whose Quartz 2.2.x is instrumented: calls postSchedulerInitialize on a
 * new scheduler, runs two jobs and then calls what the scheduler MBean would.
 */
public class QuartzV22Example
{
  /**
   * The one group for every job and trigger the example creates, so every lookup passes it as the
   * group.
   */
  public static final String GROUP = "examples";

  public static class LoggingJob
    implements Job
  {
    @Override
    public void execute( JobExecutionContext context )
    {
      // JobKey prints as group.name, so this logs Hello from examples.loggingJob.
      Logger.getLogger( LoggingJob.class ).info( "Hello from " + context.getJobDetail().getKey() );
    }
  }

  public static class FailingJob
    implements Job
  {
    @Override
    public void execute( JobExecutionContext context )
      throws JobExecutionException
    {
      throw new JobExecutionException( "Failing on purpose" );
    }
  }


  public static void main( String[] args )
    throws Exception
  {
    Scheduler scheduler = createScheduler( "ExampleScheduler" );
    // The wrapper reads the same QuartzScheduler that createScheduler has already initialized.
    QuartzSchedulerMBeanImplExtensions mbean = new QuartzSchedulerMBeanImplExtensions( getQuartzScheduler( scheduler ) );

    JobKey loggingJob = addJob( scheduler, LoggingJob.class, "loggingJob" );
    JobKey failingJob = addJob( scheduler, FailingJob.class, "failingJob" );
    // Fires daily at 12:00 in the JVM's default zone; it is paused and resumed below.
    scheduler.scheduleJob( TriggerBuilder.newTrigger().withIdentity( "noonTrigger", GROUP ).forJob( loggingJob )
      .withSchedule( CronScheduleBuilder.cronSchedule( "0 0 12 * * ?" ) ).build() );

    scheduler.start();
    scheduler.triggerJob( loggingJob );
    scheduler.triggerJob( failingJob );
    scheduler.pauseTrigger( TriggerKey.triggerKey( "noonTrigger", GROUP ) );
    scheduler.resumeTrigger( TriggerKey.triggerKey( "noonTrigger", GROUP ) );
    // Both jobs were fired together, so waiting for each in turn covers both outcomes before
    // anything is printed.
    awaitExecution( scheduler, loggingJob );
    awaitExecution( scheduler, failingJob );

    print( "job details", mbean.getJobDetails( null, null ) );
    print( "job details of group " + GROUP, mbean.getJobDetails( GROUP, null ) );
    print( "job details matching 'failing'", mbean.getJobDetails( null, "failing" ) );
    print( "job detail loggingJob", mbean.getJobDetail( "loggingJob", GROUP ) );
    print( "all triggers", mbean.getAllTriggers( null, Locale.ENGLISH ) );
    print( "trigger noonTrigger", mbean.getTrigger( "noonTrigger", GROUP, Locale.ENGLISH ) );
    print( "triggers of loggingJob", mbean.getTriggersOfJob( "loggingJob", GROUP, null, Locale.ENGLISH ) );
    System.out.println( "available job class names: " + Arrays.toString( mbean.getAvailableJobClassNames() ) );

    // hourlyTrigger does not exist yet, so addTrigger creates it for the stored failingJob.
    mbean.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( simpleTrigger( "hourlyTrigger", "failingJob" ) ) );
    print( "added trigger hourlyTrigger", mbean.getTrigger( "hourlyTrigger", GROUP, Locale.ENGLISH ) );
    // noonTrigger exists, so this sends it a new 12:30 expression in the Prague zone and prints
    // what updateTrigger returns.
    System.out.println( "updated noonTrigger: " + mbean.updateTrigger(
      QuartzTriggerMBeanTypeSupport.toCompositeData( cronTrigger( "noonTrigger", "loggingJob", "0 30 12 * * ?" ) ) ) );
    print( "trigger noonTrigger", mbean.getTrigger( "noonTrigger", GROUP, Locale.ENGLISH ) );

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
    // The instance name keeps each scheduler apart in the factory's repository; two worker threads
    // let the two fired jobs run at the same time.
    properties.setProperty( StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, name );
    properties.setProperty( StdSchedulerFactory.PROP_SCHED_SKIP_UPDATE_CHECK, "true" );
    properties.setProperty( StdSchedulerFactory.PROP_JOB_STORE_CLASS, "org.quartz.simpl.RAMJobStore" );
    properties.setProperty( "org.quartz.threadPool.threadCount", "2" );

    Scheduler scheduler = new StdSchedulerFactory( properties ).getScheduler();
    // The agent step runs before the scheduler is returned, so no job is added to it beforehand.
    QuartzApiUtils.postSchedulerInitialize( getQuartzScheduler( scheduler ) );
    return scheduler;
  }


  public static QuartzScheduler getQuartzScheduler( Scheduler scheduler )
    throws Exception
  {
    // Reads the private sched field declared by the Scheduler's runtime class, and a class without
    // that field throws NoSuchFieldException.
    Field schedField = scheduler.getClass().getDeclaredField( "sched" );
    schedField.setAccessible( true );
    return ( QuartzScheduler ) schedField.get( scheduler );
  }


  public static JobKey addJob( Scheduler scheduler, Class<? extends Job> jobClass, String name )
    throws Exception
  {
    // Stored durably because the job starts with no trigger, which Quartz refuses for a
    // non-durable job; replace is false, so a repeated name throws. For example, loggingJob gets
    // the description Example loggingJob.
    scheduler.addJob( JobBuilder.newJob( jobClass ).withIdentity( name, GROUP ).withDescription( "Example " + name )
      .storeDurably().build(), false );
    return JobKey.jobKey( name, GROUP );
  }


  /**
   * Waits until the agent has recorded a finished execution of the job.
   */
  public static void awaitExecution( Scheduler scheduler, JobKey jobKey )
    throws Exception
  {
    // The indicators are looked up by the scheduler's object name and then by the job's group and
    // name. Up to 100 checks, 50 ms apart (about 5 seconds), stop as soon as any status is
    // recorded; when time runs out the method returns without error.
    for ( int i = 0; i < 100 && Agent.getInstance().getQuartzExecHealthIndicators( QuartzApiUtils.getSchedulerObjectName( scheduler ) )
      .getJobIndicator( jobKey.getGroup(), jobKey.getName() ).getStatuses().isEmpty(); i++ )
    {
      Thread.sleep( 50 );
    }
  }


  public static QuartzTrigger simpleTrigger( String name, String jobName )
  {
    QuartzTrigger trigger = newTrigger( name, jobName, QuartzTriggerType.SIMPLE );
    trigger.setRepeatCount( 3 );
    // Three repeats an hour apart after the first fire, so at most four fires in all.
    trigger.setRepeatInterval( 3600000L );
    return trigger;
  }


  public static QuartzTrigger cronTrigger( String name, String jobName, String cronExpression )
  {
    QuartzTrigger trigger = newTrigger( name, jobName, QuartzTriggerType.CRON );
    trigger.setCronExpression( cronExpression );
    // Cron triggers get the Prague zone, so their hours are read in that zone and not in the JVM
    // default.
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
    // Every added trigger has priority 5 and the job data addedBy=example, so printed triggers
    // show which ones the example added.
    trigger.setPriority( 5 );
    // start in an hour, so the example's added triggers do not fire before the shutdown
    trigger.setStartTime( new Date( System.currentTimeMillis() + 3600000L ) );
    Map<String, String> jobData = new HashMap<>();
    jobData.put( "addedBy", "example" );
    trigger.setJobDataMap( jobData );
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
    // Composite values become a TreeMap, so keys print sorted, and nested composites get the same
    // treatment through the recursion.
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
      // Each row of a table is itself composite data, so the recursion turns every row into a
      // sorted map.
      return table.values().stream().map( QuartzV22Example::text ).collect( Collectors.toList() );
    }

    // Arrays print their elements one level deep; anything else, null included, is returned as it
    // is.
    return value instanceof Object[] ? Arrays.toString( ( Object[] ) value ) : value;
  }
}
