/*
 * Builds a default scheduler from StdSchedulerFactory, reaches its inner QuartzScheduler by
 * reflection and runs QuartzApiUtils.postSchedulerInitialize on it before the extensions wrapper
 * is made. main then stores two durable jobs and a repeating trigger, fires each job once, pauses
 * and resumes the trigger, and pauses for a second before printing what each wrapper query
 * returns. It ends by adding a cron trigger through CompositeData, changing its expression and
 * updating it, and then shuts down while waiting for running jobs.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_1_x.example;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.QuartzApiUtils;
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.jmx.QuartzSchedulerMBeanImplExtensions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.core.QuartzScheduler;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Does the host's part for the Quartz 2.1.x line: wires the agent into a RAM-store scheduler as the
 * instrumented QuartzScheduler constructor would, runs two jobs, then calls every method of
 * QuartzSchedulerMBeanImplExtensions as the instrumented scheduler MBean would.
 */
public class QuartzV21Example
{
  public static class LoggingJob
    implements Job
  {
    public void execute( JobExecutionContext context )
    {
      // JobKey prints as group.name, so this logs Hello from examples.logging.
      Logger.getLogger( LoggingJob.class ).info( "Hello from " + context.getJobDetail().getKey() );
    }
  }

  public static class FailingJob
    implements Job
  {
    public void execute( JobExecutionContext context )
        throws JobExecutionException
    {
      // Every run ends in this exception, so the failing job always has a thrown outcome.
      throw new JobExecutionException( "Failing on purpose" );
    }
  }

  public static QuartzScheduler initialize( Scheduler scheduler )
      throws Exception
  {
    // Reads the private sched field declared by the Scheduler's runtime class, and a class that
    // does not declare that field throws NoSuchFieldException. The field holds the QuartzScheduler
    // that both postSchedulerInitialize and the wrapper take.
    Field sched = scheduler.getClass().getDeclaredField( "sched" );
    sched.setAccessible( true );
    QuartzScheduler quartzScheduler = (QuartzScheduler)sched.get( scheduler );
    // Runs before any job is added or the scheduler is started.
    QuartzApiUtils.postSchedulerInitialize( quartzScheduler );
    return quartzScheduler;
  }

  public static void main( String[] args )
      throws Exception
  {
    Scheduler scheduler = new StdSchedulerFactory().getScheduler();
    QuartzSchedulerMBeanImplExtensions extensions = new QuartzSchedulerMBeanImplExtensions( initialize( scheduler ) );

    JobDetail logging = JobBuilder.newJob( LoggingJob.class ).withIdentity( "logging", "examples" )
        .withDescription( "logs through log4j" ).usingJobData( "greeting", "hello" ).storeDurably().build();
    JobDetail failing = JobBuilder.newJob( FailingJob.class ).withIdentity( "failing", "examples" ).storeDurably().build();
    // With no start time the trigger starts now and then repeats every 10 seconds without end.
    Trigger every10s = TriggerBuilder.newTrigger().withIdentity( "every10s", "examples" ).forJob( logging )
        .withSchedule( SimpleScheduleBuilder.repeatSecondlyForever( 10 ) ).build();
    scheduler.addJob( logging, false );
    scheduler.addJob( failing, false );
    scheduler.scheduleJob( every10s );

    scheduler.start();
    scheduler.triggerJob( logging.getKey() );
    scheduler.triggerJob( failing.getKey() );
    scheduler.pauseTrigger( every10s.getKey() );
    scheduler.resumeTrigger( every10s.getKey() );
    // A fixed pause that gives the worker threads time to run the fired jobs before the queries;
    // nothing checks that the jobs have finished.
    Thread.sleep( 1000 );

    print( "job details", extensions.getJobDetails( null, null ) );
    // Filters by group examples and the text log4j, which appears only in the logging job's
    // description.
    print( "job details of group examples matching 'log4j'", extensions.getJobDetails( "examples", "log4j" ) );
    print( "job details matching 'failing'", extensions.getJobDetails( null, "failing" ) );
    print( "job detail examples.logging", extensions.getJobDetail( "logging", "examples" ) );
    print( "all triggers", extensions.getAllTriggers( null, Locale.ENGLISH ) );
    print( "trigger examples.every10s", extensions.getTrigger( "every10s", "examples", Locale.ENGLISH ) );
    print( "triggers of job examples.logging", extensions.getTriggersOfJob( "logging", "examples", null, Locale.ENGLISH ) );
    System.out.println( "available job class names: " + Arrays.toString( extensions.getAvailableJobClassNames() ) );

    QuartzTrigger nightly = new QuartzTrigger();
    nightly.setGroup( new QuartzGroup( "examples" ) );
    nightly.setName( "nightly" );
    nightly.setJobGroupName( "examples" );
    nightly.setJobName( "failing" );
    nightly.setType( QuartzTriggerType.CRON );
    nightly.setCronExpression( "0 0 2 * * ?" );
    nightly.setTimeZoneId( "UTC" );
    nightly.setStartTime( new Date() );
    extensions.addTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( nightly ) );
    print( "added trigger examples.nightly", extensions.getTrigger( "nightly", "examples", Locale.ENGLISH ) );
    // The same group and name now carry a new expression, so updateTrigger targets the trigger
    // added above, and the boolean it returns is printed.
    nightly.setCronExpression( "0 30 3 * * ?" );
    System.out.println( "updateTrigger: " + extensions.updateTrigger( QuartzTriggerMBeanTypeSupport.toCompositeData( nightly ) ) );
    print( "updated trigger examples.nightly", extensions.getTrigger( "nightly", "examples", Locale.ENGLISH ) );

    scheduler.shutdown( true );
  }

  /**
   * Prints the title and then one line per item listing each key=value; items must be non-null,
   * since each item's composite type is read.
   */
  private static void print( String title, CompositeData... data )
  {
    System.out.println( title + ":" );
    for ( CompositeData item : data )
    {
      StringBuilder text = new StringBuilder( " " );
      for ( String key : item.getCompositeType().keySet() )
      {
        Object value = item.get( key );
        if ( value instanceof TabularData )
        {
          // Tabular values, such as job data, become one key=value string per row, read from the
          // key and value columns.
          value = ( (TabularData)value ).values().stream()
              .map( row -> ( (CompositeData)row ).get( "key" ) + "=" + ( (CompositeData)row ).get( "value" ) ).toList();
        }
        // String arrays such as execHealthIndicator are spelled out, because their own toString
        // shows only a type and a hash.
        text.append( ' ' ).append( key ).append( '=' ).append( value instanceof String[] ? Arrays.toString( (String[])value ) : value );
      }
      System.out.println( text );
    }
  }
}
