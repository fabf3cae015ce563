/*
 * Turns Quartz job lifecycle callbacks into QuartzJobExecutionEvent objects and passes them to the
 * agent's scheduling event interceptor. On jobToBeExecuted it builds an event from the execution
 * context, starts per-thread log capture and keeps the event in a ThreadLocal. jobWasExecuted, on
 * the same worker thread, completes that stored event with finish time, result, status and
 * captured logs, then publishes it and stops log capture. A vetoed job gets a one-off event with
 * VETO status and no log capture.
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x.listener;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.convert.VersionConverter;
import com.selnotec.agent.api.domain.model.scheduler.ExecStatus;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;
import com.selnotec.agent.api.scheduler.quartz.job.QuartzJobExecutionEvent;
import com.selnotec.agent.common.CommonUtils;
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.QuartzApiUtils;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.ObjectName;

import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerMetaData;
import org.quartz.Trigger;
import org.quartz.core.QuartzScheduler;

/**
 * This class is an implementation of the JobListener interface that is registered with
 * a <tt>QuartzScheduler</tt> instance.
 */
public class QuartzJobListener
    implements JobListener
{
  private static final Logger log = LoggerFactory.getLogger( QuartzJobListener.class );

  /**
   * Resolved once in the constructor and copied into every event this listener builds.
   */
  private ObjectName schedObjectName;

  private IExecutingJobLoggingInterceptor loggingInterceptor;

  private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;

  /**
   * Holds the event between jobToBeExecuted and jobWasExecuted; being per thread, jobs running at
   * the same time on different worker threads each keep their own event.
   */
  private ThreadLocal<QuartzJobExecutionEvent> jobExecutionEventThreadLocal = new ThreadLocal<QuartzJobExecutionEvent>();

  /**
   * Both interceptors are fetched once from the agent singleton and shared by every callback of
   * this listener.
   */
  public QuartzJobListener( QuartzScheduler quartzScheduler )
  {
    this.schedObjectName = QuartzApiUtils.getSchedulerObjectName( quartzScheduler );

    IAgent agent = Agent.getInstance();

    this.loggingInterceptor = agent.getExecutingJobLoggingInterceptor();
    this.schedulingEventInterceptor = agent.getSchedulingEventInterceptor( SchedulerType.QUARTZ );
  }

  /**
   * Quartz tells listeners apart by this name, so every instance reports the same class name.
   */
  public String getName()
  {
    return QuartzJobListener.class.getName();
  }

  @Override
  public void jobToBeExecuted( JobExecutionContext context )
  {
    log.debug( "Invoked jobToBeExecuted, context: {}", context );

    QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );

    // Log capture is keyed by the current thread and execution id; it is started before the event
    // is published so that any output from the job itself is captured.
    getLoggingInterceptor().startIntercept(Thread.currentThread(), jobExecEvent.getJobExecutionId(),
                                           jobExecEvent.getSchedulerObjectName(), jobExecEvent.getJobId());

    // jobWasExecuted relies on finding this event on the same thread; without it the finished
    // event could not be completed.
    jobExecutionEventThreadLocal.set( jobExecEvent );

    getSchedulingEventInterceptor().onEvent(jobExecEvent);
  }

  @Override
  public void jobExecutionVetoed( JobExecutionContext context )
  {
    log.debug( "Invoked jobExecutionVetoed, context: {}", context );

    QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );
    // The vetoed job never ran, so finish equals start, giving zero duration; nothing is stored in
    // the ThreadLocal here.
    jobExecEvent.setFinishedAt( jobExecEvent.getStartedAt() );
    jobExecEvent.setExecStatus( ExecStatus.VETO );

    getSchedulingEventInterceptor().onEvent(jobExecEvent);
  }

  @Override
  public void jobWasExecuted( JobExecutionContext context, JobExecutionException jobException )
  {
    // Taken before any other work so that the debug logging and event handling below do not count
    // towards the job's duration.
    Calendar finishedAt = Calendar.getInstance();

    log.debug( "Invoked jobWasExecuted, context: {}, jobException: {}", context, jobException );

    QuartzJobExecutionEvent jobExecEvent = jobExecutionEventThreadLocal.get();

    try
    {
      jobExecEvent.setFinishedAt( finishedAt );
      jobExecEvent.setResult( context.getResult() );
      jobExecEvent.setException( jobException );
      jobExecEvent.setUserData( context.get( "USER_DATA" ) );

      // Status depends only on jobException: null gives SUCCESS, anything else gives ERROR.
      jobExecEvent.setExecStatus( jobException == null ? ExecStatus.SUCCESS : ExecStatus.ERROR);

      // Cleared before publishing so that a pooled worker thread does not carry this event into
      // its next job.
      jobExecutionEventThreadLocal.remove();
      jobExecEvent.setExecutingJobLoggingEventStore( getLoggingInterceptor().getLoggingEventStore(Thread.currentThread()) );

      getSchedulingEventInterceptor().onEvent(jobExecEvent);
    }
    finally
    {
      // Runs even if a setter or onEvent throws, so log capture for this thread and execution id
      // is always ended.
      getLoggingInterceptor().stopIntercept( Thread.currentThread(), jobExecEvent.getJobExecutionId() );
    }
  }

  protected IExecutingJobLoggingInterceptor getLoggingInterceptor()
  {
    return loggingInterceptor;
  }

  protected ISchedulingEventInterceptor<QuartzEvent> getSchedulingEventInterceptor()
  {
    return schedulingEventInterceptor;
  }

  protected QuartzJobExecutionEvent createJobExecEvent( JobExecutionContext context )
  {
    QuartzJobExecutionEvent jobExecEvent = new QuartzJobExecutionEvent();

    jobExecEvent.setJobId( getJobId( context ) );

    // The fire time represents the started at timestamp.
    Calendar startedAt = Calendar.getInstance();
    startedAt.setTime( context.getFireTime() );
    jobExecEvent.setStartedAt( startedAt );

    Scheduler scheduler = context.getScheduler();

    SchedulerMetaData schedMetaData;

    try
    {
      // A failure here becomes an unchecked AgentException, so in jobToBeExecuted no log capture
      // is started and no event is stored.
      schedMetaData = scheduler.getMetaData();
    }
    catch ( SchedulerException e )
    {
      log.error( "Error obtaining scheduler meta-data.", e );
      throw new AgentException( "Error obtaining scheduler meta-data.", e );
    }

    jobExecEvent.setSchedulerObjectName( schedObjectName );
    jobExecEvent.setSchedulerVersion( VersionConverter.INSTANCE.fromString( schedMetaData.getVersion() ) );

    jobExecEvent.setSchedulerName( schedMetaData.getSchedulerName() );

    jobExecEvent.setSchedulerInstanceId( schedMetaData.getSchedulerInstanceId() );

    JobDetail jobDetail = context.getJobDetail();

    jobExecEvent.setJobGroupName( jobDetail.getGroup() );
    jobExecEvent.setJobName( jobDetail.getName() );
    jobExecEvent.setJobClassName( jobDetail.getJobClass().getName() );
    // Records where the job class was loaded from, taken from its protection domain's code source.
    jobExecEvent.setJobClassLocation( jobDetail.getJobClass().getProtectionDomain().getCodeSource().getLocation() );

    // The merged map combines job and trigger data, converted to strings for the event.
    jobExecEvent.setJobDataMap( toEventJobDataMap( context.getMergedJobDataMap() ) );

    Trigger trigger = context.getTrigger();

    jobExecEvent.setTriggerGroupName( trigger.getGroup() );
    jobExecEvent.setTriggerName( trigger.getName() );
    jobExecEvent.setCalendarName( trigger.getCalendarName() );

    // Fire instance id is never filled in by this listener.
    jobExecEvent.setFireInstanceId( null );

    return jobExecEvent;
  }

  protected String getJobId( JobExecutionContext context )
  {
    // Quartz 1.x joins group and name with a dot, e.g. group DEFAULT and job report give
    // DEFAULT.report.
    return context.getJobDetail().getFullName();
  }

  private Map<String, String> toEventJobDataMap( JobDataMap quartzJobDataMap )
  {
    Map<String, String> jobDataMap = new LinkedHashMap<String, String>();

    for ( Map.Entry<?, ?> qEntry : ( (Map<?, ?>) quartzJobDataMap ).entrySet() )
    {
      Object qKey = qEntry.getKey();
      Object qValue = qEntry.getValue();

      // Keys use toString and values use CommonUtils.safeToString; the LinkedHashMap keeps the
      // source map's order, and two keys with the same string form leave only the later value.
      jobDataMap.put( qKey.toString(), CommonUtils.safeToString( qValue ) );
    }

    return jobDataMap;
  }
}
