/*
 * Turns Quartz job-listener callbacks into QuartzJobExecutionEvent records and hands each one to
 * the agent's scheduling-event interceptor. For a job that runs, jobToBeExecuted builds the event,
 * starts per-thread log capture and keeps the event in a thread local. jobWasExecuted then takes
 * that event back, adds the finish time, result, exception, user data and captured log store,
 * reports it, and stops log capture. A vetoed job gets a new event that is reported once and
 * finished on the spot. The scheduler's object name and both interceptors are fixed when the
 * listener is built.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_2_x.listener;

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
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.QuartzApiUtils;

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
 * Quartz scheduler job listener (per Quartz scheduler interceptor).
 */
public class QuartzJobListener
  implements JobListener
{
  /**
   * Logger for this class.
   */
  private static final Logger log = LoggerFactory.getLogger( QuartzJobListener.class );

  /**
   * QuartzScheduler JMX object name.
   */
  private ObjectName schedObjectName;

  /**
   * Executing Job Logging interceptor.
   */
  private IExecutingJobLoggingInterceptor loggingInterceptor;

  /**
   * SchedulingEvent interceptor.
   */
  private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;

  /**
   * Currently executed job JobExecution context thread local.
   * stored in from {@code jobToBeExecuted} and accessed from {@code jobWasExecuted}.
   */
  private ThreadLocal<QuartzJobExecutionEvent> jobExecutionEventThreadLocal =
    new ThreadLocal<QuartzJobExecutionEvent>();

  public QuartzJobListener( QuartzScheduler quartzScheduler  )
  {
    // The name is resolved once here, and every event from this listener reuses it.
    this.schedObjectName = QuartzApiUtils.getSchedulerObjectName( quartzScheduler );

    // Both interceptors are fetched once and kept, so later changes to the agent's interceptors do
    // not reach this listener.
    IAgent agent = Agent.getInstance();

    loggingInterceptor = agent.getExecutingJobLoggingInterceptor();
    schedulingEventInterceptor = agent.getSchedulingEventInterceptor( SchedulerType.QUARTZ );
  }

  @Override
  public String getName()
  {
    return QuartzJobListener.class.getName();
  }

  @Override
  public void jobToBeExecuted( JobExecutionContext context )
  {
    log.debug( "Invoked jobToBeExecuted, context: {}", context );

    QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );

    // tell the interceptor job execution just started, so it installs the logging interceptor on the
    // current thread
    getLoggingInterceptor().startIntercept( Thread.currentThread(), jobExecEvent.getJobExecutionId(),
      jobExecEvent.getSchedulerObjectName(), jobExecEvent.getJobId() );

    // store jobExecEvent in the thread local; it will be used by jobWasExecuted to finish the job execution audit info
    jobExecutionEventThreadLocal.set( jobExecEvent );

    // The interceptor gets the start event only after the thread local is set, so jobWasExecuted
    // can find the event even if onEvent fails.
    getSchedulingEventInterceptor().onEvent( jobExecEvent );
  }

  @Override
  public void jobExecutionVetoed( JobExecutionContext context )
  {
    log.debug( "Invoked jobExecutionVetoed, context: {}", context );

    // No event from jobToBeExecuted exists here, so a new one is built, and no log capture is
    // started because the job never runs.
    QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );

    // the job execution was vetoed
    jobExecEvent.setFinishedAt( jobExecEvent.getStartedAt() );
    // With the finish time equal to the start time, a vetoed run shows zero duration.
    jobExecEvent.setExecStatus( ExecStatus.VETO );

    getSchedulingEventInterceptor().onEvent( jobExecEvent );
  }

  @Override
  public void jobWasExecuted( JobExecutionContext context,
                              JobExecutionException jobException )
  {
    // The finish time is taken before logging so that the logging cost is not part of the run.
    Calendar finishedAt = Calendar.getInstance();

    log.debug( "Invoked jobWasExecuted, context: {}, jobException: {}", context, jobException );

    // This requires jobToBeExecuted to have run earlier on this same thread, otherwise the value
    // is null; Quartz calls both methods on the worker thread that runs the job.
    QuartzJobExecutionEvent jobExecEvent = jobExecutionEventThreadLocal.get();

    try
    {
      jobExecEvent.setFinishedAt( finishedAt );
      jobExecEvent.setResult( context.getResult() );
      jobExecEvent.setException( jobException );
      jobExecEvent.setUserData( context.get( "USER_DATA" ) );

      // A null jobException means SUCCESS, and any exception means ERROR.
      jobExecEvent.setExecStatus( jobException == null ? ExecStatus.SUCCESS : ExecStatus.ERROR );

      // The thread local is cleared before the interceptor call so that a pooled worker thread
      // does not carry this event into its next job.
      jobExecutionEventThreadLocal.remove();

      // get the logging event store
      jobExecEvent.setExecutingJobLoggingEventStore(
        getLoggingInterceptor().getLoggingEventStore( Thread.currentThread() ) );

      getSchedulingEventInterceptor().onEvent( jobExecEvent );
    }
    finally
    {
      // This runs even when onEvent or a setter throws, so the log capture started in
      // jobToBeExecuted is always removed from the thread.
      getLoggingInterceptor().stopIntercept( Thread.currentThread(), jobExecEvent.getJobExecutionId() );
    }
  }

  /**
   * This is protected so that subclasses can supply another interceptor.
   */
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

    // getJobId is overridable, so subclasses can change the ID that every event carries.
    jobExecEvent.setJobId( getJobId( context ) );

    Calendar startedAt = Calendar.getInstance();
    // The start is the trigger's fire time from the context, not the moment this method runs.
    startedAt.setTime( context.getFireTime() );

    jobExecEvent.setStartedAt( startedAt );

    Scheduler scheduler = context.getScheduler();

    SchedulerMetaData schedMetaData;

    try
    {
      // A failure here is logged and rethrown as AgentException, so no event is built.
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

    jobExecEvent.setJobGroupName( jobDetail.getKey().getGroup() );
    jobExecEvent.setJobName( jobDetail.getKey().getName() );
    jobExecEvent.setJobClassName( jobDetail.getJobClass().getName() );
    // The location comes from the job class's protection domain code source.
    jobExecEvent.setJobClassLocation( jobDetail.getJobClass().getProtectionDomain().getCodeSource().getLocation() );
    // The merged map holds the job's data with the trigger's data overlaid on it.
    jobExecEvent.setJobDataMap( toEventJobDataMap( context.getMergedJobDataMap() ) );

    Trigger trigger = context.getTrigger();

    jobExecEvent.setTriggerGroupName( trigger.getKey().getGroup() );
    jobExecEvent.setTriggerName( trigger.getKey().getName() );
    jobExecEvent.setCalendarName( trigger.getCalendarName() );

    jobExecEvent.setFireInstanceId( context.getFireInstanceId() );

    return jobExecEvent;
  }

  /**
   * Quartz's JobKey.toString joins group and name with a dot, so group "reports" and name "daily"
   * give the ID "reports.daily".
   */
  protected String getJobId( JobExecutionContext context )
  {
    // by default return composite job ID consisting of job group name and job name
    return context.getJobDetail().getKey().toString();
  }

  private Map<String,String> toEventJobDataMap( JobDataMap quartzJobDataMap )
  {
    // LinkedHashMap keeps the entry order of the Quartz map.
    Map<String,String> jobDataMap = new LinkedHashMap<String,String>();

    for ( Map.Entry<String,Object> qEntry : quartzJobDataMap.entrySet() )
    {
      String qKey = qEntry.getKey();
      Object qValue = qEntry.getValue();

      // Each value becomes a string through CommonUtils.safeToString, so the event holds text
      // rather than the job's own objects.
      jobDataMap.put( qKey, CommonUtils.safeToString( qValue ) );
    }

    return jobDataMap;
  }
}
