package com.selnotec.api.agent.scheduler.quartz.v2_0_x.example;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.QuartzApiUtils;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.jmx.QuartzSchedulerMBeanImplExtensions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.management.ObjectName;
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
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.core.QuartzScheduler;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Plays the host of the agent: the instrumented Quartz calls postSchedulerInitialize from the
 * QuartzScheduler constructor and the instrumented MBean delegates to the extensions; here main does both.
 */
public final class QuartzV20Example
{
  public static class LoggingJob implements Job
  {
    public void execute( JobExecutionContext context )
    {
      // A JobKey prints as "group.name", so this logs "Hello from demo.hello".
      Logger.getLogger( LoggingJob.class ).info( "Hello from " + context.getJobDetail().getKey() );
    }
  }

  public static class FailingJob implements Job
  {
    public void execute( JobExecutionContext context ) throws JobExecutionException
    {
      // Logs before failing, so the failed run also has a line for the interceptor to capture.
      Logger.getLogger( FailingJob.class ).warn( "About to fail" );
      throw new JobExecutionException( "Failing on purpose" );
    }
  }

  /**
   * A RAM job store scheduler, not started, wired to the agent as the instrumented constructor would.
   */
  public static QuartzScheduler createScheduler( String name ) throws Exception
  {
    Properties properties = new Properties();
    properties.setProperty( "org.quartz.scheduler.instanceName", name );
    properties.setProperty( "org.quartz.scheduler.skipUpdateCheck", "true" );
    properties.setProperty( "org.quartz.threadPool.threadCount", "2" );
    properties.setProperty( "org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore" );
    Scheduler scheduler = new StdSchedulerFactory( properties ).getScheduler();

    Field schedField = scheduler.getClass().getDeclaredField( "sched" );
    schedField.setAccessible( true );
    // The facade's private "sched" field holds the core scheduler; a facade class without it makes
    // getDeclaredField throw.
    QuartzScheduler quartzScheduler = (QuartzScheduler) schedField.get( scheduler );
    QuartzApiUtils.postSchedulerInitialize( quartzScheduler );
    return quartzScheduler;
  }

  /**
   * Polls every 10 ms with no time limit; it returns only once the job has at least count recorded
   * statuses, and otherwise waits forever.
   */
  public static void awaitFinishedRuns( QuartzScheduler scheduler, JobKey jobKey, int count ) throws InterruptedException
  {
    ObjectName objectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    while ( Agent.getInstance().getQuartzExecHealthIndicators( objectName )
                 .getJobIndicator( jobKey.getGroup(), jobKey.getName() ).getStatuses().size() < count )
    {
      Thread.sleep( 10 );
    }
  }

  public static void main( String[] args ) throws Exception
  {
    QuartzScheduler scheduler = createScheduler( "QuartzV20Example" );

    JobKey hello = JobKey.jobKey( "hello", "demo" );
    JobKey failing = JobKey.jobKey( "failing", "demo" );
    scheduler.addJob( JobBuilder.newJob( LoggingJob.class ).withIdentity( hello ).withDescription( "says hello" )
                                .usingJobData( "greeting", "hello" ).storeDurably().build(), false );
    scheduler.addJob( JobBuilder.newJob( FailingJob.class ).withIdentity( failing ).storeDurably().build(), false );
    // Fires daily at 02:00, giving the trigger queries a cron trigger on the hello job.
    Trigger nightly = TriggerBuilder.newTrigger().withIdentity( "nightly", "demo" ).forJob( hello )
                                    .withSchedule( CronScheduleBuilder.cronSchedule( "0 0 2 * * ?" ) ).build();
    scheduler.scheduleJob( nightly );

    scheduler.start();
    // A null JobDataMap fires the job with no extra data.
    scheduler.triggerJob( hello, null );
    scheduler.triggerJob( failing, null );
    // Both runs are recorded before the pause and resume and before the queries print the health
    // indicators.
    awaitFinishedRuns( scheduler, hello, 1 );
    awaitFinishedRuns( scheduler, failing, 1 );
    scheduler.pauseTrigger( nightly.getKey() );
    scheduler.resumeTrigger( nightly.getKey() );

    QuartzSchedulerMBeanImplExtensions extensions = new QuartzSchedulerMBeanImplExtensions( scheduler );
    print( "getJobDetails( null, null )", extensions.getJobDetails( null, null ) );
    // Group "demo" with filter "fail" narrows the listing to the failing job.
    print( "getJobDetails( \"demo\", \"fail\" )", extensions.getJobDetails( "demo", "fail" ) );
    print( "getJobDetail( \"hello\", \"demo\" )", extensions.getJobDetail( "hello", "demo" ) );
    print( "getAllTriggers( null, null )", extensions.getAllTriggers( null, null ) );
    print( "getTrigger( \"nightly\", \"demo\", null )", extensions.getTrigger( "nightly", "demo", null ) );
    print( "getTriggersOfJob( \"hello\", \"demo\", null, null )", extensions.getTriggersOfJob( "hello", "demo", null, null ) );
    System.out.println( "getAvailableJobClassNames(): " + Arrays.toString( extensions.getAvailableJobClassNames() ) );

    // A simple trigger on the hello job, starting an hour from now so it cannot fire before
    // shutdown.
    QuartzTrigger later = new QuartzTrigger();
    later.setGroup( new QuartzGroup( "demo" ) );
    later.setName( "later" );
    later.setJobGroupName( "demo" );
    later.setJobName( "hello" );
    later.setType( QuartzTriggerType.SIMPLE );
    later.setStartTime( new Date( System.currentTimeMillis() + 3600000 ) );
    extensions.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( later ) );
    print( "after addTrigger", extensions.getTrigger( "later", "demo", null ) );

    // The same name and group are reused, so updateTrigger replaces the trigger just added, now
    // repeating twice at 60000 ms (one minute) intervals.
    later.setRepeatCount( 2 );
    later.setRepeatInterval( 60000 );
    System.out.println( "updateTrigger(): " + extensions.updateTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( later ) ) );
    print( "after updateTrigger", extensions.getTrigger( "later", "demo", null ) );

    scheduler.shutdown( true );
  }

  private static void print( String call, CompositeData... results )
  {
    System.out.println( call + ":" );

    for ( CompositeData result : results )
    {
      // A null result prints as "null"; otherwise each item prints as key=value, joined by commas.
      System.out.println( "  " + ( result == null ? null : result.getCompositeType().keySet().stream()
        .map( key -> key + "=" + text( result.get( key ) ) ).collect( Collectors.joining( ", " ) ) ) );
    }
  }

  private static Object text( Object value )
  {
    if ( value instanceof String[] )
    {
      // String arrays such as health indicators print in bracket form.
      return Arrays.toString( (String[]) value );
    }
    if ( value instanceof TabularData )
    {
      // Each table row is expected to carry "key" and "value" items, e.g. the job data entry
      // prints as "greeting:hello". Nested composites are not expanded.
      return ( (TabularData) value ).values().stream().map( row -> ( (CompositeData) row ).get( "key" ) + ":" + ( (CompositeData) row ).get( "value" ) )
                                    .collect( Collectors.toList() );
    }
    return value;
  }
}
