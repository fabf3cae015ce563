package com.selnotec.api.agent.scheduler.quartz.v2_1_x.listener;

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
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.QuartzApiUtils;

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
 * Implementation of the Quartz {@link org.quartz.JobListener} that executes the following tasks:
 * <ul>
 *   <li>executing job logging interception</li>
 *   <li>job-related scheduling events reporting</li>
 * </ul>
 */
public class QuartzJobListener
  implements JobListener
{
  /**
   * {@link Logger} instance.
   */
  private static final Logger log = LoggerFactory.getLogger( QuartzJobListener.class );

  /**
   * Scheduler {@link ObjectName}.
   */
  private ObjectName schedObjectName;

  /**
   * Executing job logging interceptor.
   */
  private IExecutingJobLoggingInterceptor loggingInterceptor;

  /**
   * Quartz scheduling event interceptor.
   */
  private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;

  /**
   * Holds the job execution event of the current thread.
   */
  private ThreadLocal<QuartzJobExecutionEvent> jobExecutionEventThreadLocal = new ThreadLocal<>();

  /**
   * Creates a new instance of the listener.
   *
   * @param quartzScheduler the Quartz scheduler that this listener will be used for.
   */
  public QuartzJobListener( QuartzScheduler quartzScheduler )
  {
    // compute the scheduler object name
    schedObjectName = QuartzApiUtils.getSchedulerObjectName( quartzScheduler );

    // The interceptors are looked up once here, so the agent must already be initialised when the
    // listener is constructed; later changes to the agent's interceptors are not seen.
    IAgent agent = Agent.getInstance();
    loggingInterceptor = agent.getExecutingJobLoggingInterceptor();
    schedulingEventInterceptor = agent.getSchedulingEventInterceptor( SchedulerType.QUARTZ );
  }

  /**
   * Returns the name of the <code>JobListener</code>.
   *
   * @return the name of the <code>JobListener</code>.
   */
  public String getName()
  {
    // The class name serves as the listener name, so every instance reports the same name to the
    // scheduler.
    return QuartzJobListener.class.getName();
  }

  /**
   * Called by the <code>Scheduler</code> when a <code>{@link org.quartz.JobDetail}</code>
   * is about to be executed (an associated <code>Trigger</code>
   * has occurred).
   * <p/>
   * This method will not be invoked if the execution of the Job was vetoed by a
   * <code>{@link org.quartz.TriggerListener}</code>.
   *
   * @param context the job execution context.
   * @see #jobExecutionVetoed(JobExecutionContext)
   */
  public void jobToBeExecuted( JobExecutionContext context )
  {
    // This runs on the worker thread that will execute the job, which is what makes the
    // thread-local and the per-thread logging interception below line up with the job.
    log.debug( "Invoked jobToBeExecuted, context: {}", context );

    // create the job execution event
    QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );

    // start intercepting the executing job
    getLoggingInterceptor().startIntercept( Thread.currentThread(), jobExecEvent.getJobExecutionId(), jobExecEvent.getSchedulerObjectName(), jobExecEvent.getJobId() );

    // store the event in a thread-local so that it can be obtained in the jobWasExecuted() and remove upon completion
    jobExecutionEventThreadLocal.set( jobExecEvent );

    // notify the interceptor about the job start
    getSchedulingEventInterceptor().onEvent( jobExecEvent );
  }

  /**
   * Called by the <code>Scheduler</code> when a <code>{@link org.quartz.JobDetail}</code>
   * was about to be executed (an associated <code>Trigger</code>
   * has occurred), but a <code>{@link org.quartz.TriggerListener}</code> vetoed it's
   * execution.
   *
   * @param context the job execution context.
   * @see #jobToBeExecuted(JobExecutionContext)
   */
  public void jobExecutionVetoed( JobExecutionContext context )
  {
    // No logging interception and no thread-local entry are set up here, because a vetoed job
    // never reaches jobWasExecuted.
    log.debug( "Invoked jobExecutionVetoed, context: {}", context );

    // create the job execution event
    QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );
    // A vetoed job has zero duration: its finish time is the same calendar object as its start
    // time, which is the trigger fire time.
    jobExecEvent.setFinishedAt( jobExecEvent.getStartedAt() );
    jobExecEvent.setExecStatus( ExecStatus.VETO );

    // This is the only event sent for a vetoed job; no start event precedes it.
    getSchedulingEventInterceptor().onEvent( jobExecEvent );
  }

  /**
   * Called by the <code>Scheduler</code> after a <code>{@link org.quartz.JobDetail}</code>
   * has been executed, and before the associated <code>Trigger</code>'s
   * <code>triggered(xx)</code> method has been called.
   *
   * @param context      the job execution context.
   * @param jobException the exception that terminated the job (if any).
   */
  public void jobWasExecuted( JobExecutionContext context, JobExecutionException jobException )
  {
    // The finish time is taken before anything else, so that logging and event preparation are not
    // counted in the job's duration.
    Calendar finishedAt = Calendar.getInstance();

    log.debug( "Invoked jobWasExecuted, context: {}, jobException: {}", context, jobException );

    // This relies on jobToBeExecuted having run earlier on the same thread. If it did not, the
    // value is null, the setter throws, and the finally block then throws again when it reads the
    // execution id.
    QuartzJobExecutionEvent jobExecEvent = jobExecutionEventThreadLocal.get();
    try
    {
      // Started and finished times come from different clocks: the start is the trigger fire time
      // and the finish is the current time here.
      jobExecEvent.setFinishedAt( finishedAt );
      jobExecEvent.setResult( context.getResult() );
      jobExecEvent.setException( jobException );
      // Whatever the job stored in the context under "USER_DATA" is passed along unchanged as the
      // event's user data.
      jobExecEvent.setUserData( context.get( "USER_DATA" ) );
      // The outcome depends only on whether an exception was passed in; a result value never turns
      // the status into an error.
      jobExecEvent.setExecStatus( jobException == null ? ExecStatus.SUCCESS : ExecStatus.ERROR );

      // The entry is cleared before the calls that might fail, because pooled worker threads are
      // reused and a stale event must not leak into the next job run on the same thread.
      jobExecutionEventThreadLocal.remove();

      // add the executing job logging event store to the event
      jobExecEvent.setExecutingJobLoggingEventStore( getLoggingInterceptor().getLoggingEventStore( Thread.currentThread() ) );

      // The logging event store must be read before the finally block stops interception, or the
      // logs captured for this run would not be available for the event.
      getSchedulingEventInterceptor().onEvent( jobExecEvent );
    }
    finally
    {
      // stop intercepting the executing job
      getLoggingInterceptor().stopIntercept( Thread.currentThread(), jobExecEvent.getJobExecutionId() );
    }
  }

  /**
   * Returns the executing job logging interceptor.
   *
   * @return the executing job logging interceptor.
   */
  protected IExecutingJobLoggingInterceptor getLoggingInterceptor()
  {
    return loggingInterceptor;
  }

  /**
   * Returns the Quartz scheduling event interceptor.
   *
   * @return the Quartz scheduling event interceptor.
   */
  protected ISchedulingEventInterceptor<QuartzEvent> getSchedulingEventInterceptor()
  {
    return schedulingEventInterceptor;
  }

  /**
   * Creates a new <code>QuartzJobExecutionEvent</code> instance from the specified job execution context.
   *
   * @param context the job execution context.
   * @return a new <code>QuartzJobExecutionEvent</code> instance.
   */
  protected QuartzJobExecutionEvent createJobExecEvent( JobExecutionContext context )
  {
    // Both the start and veto paths use this method, so every field set here appears in both kinds
    // of event.
    QuartzJobExecutionEvent jobExecEvent = new QuartzJobExecutionEvent();

    jobExecEvent.setJobId( getJobId( context ) );

    Calendar startedAt = Calendar.getInstance();
    // The start time is the trigger's fire time, not the time this listener was called, so
    // listener or scheduling delay is not counted as run time.
    startedAt.setTime( context.getFireTime() );
    jobExecEvent.setStartedAt( startedAt );

    Scheduler scheduler = context.getScheduler();

    SchedulerMetaData schedMetaData;
    try
    {
      schedMetaData = scheduler.getMetaData();
    }
    catch ( SchedulerException e )
    {
      // The checked SchedulerException is rethrown unchecked, so it leaves jobToBeExecuted before
      // interception starts or the thread-local is set.
      log.error( "Error obtaining scheduler meta-data.", e );

      // wrap in unchecked exception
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
    // The code source or its location may be absent for classes from some class loaders; this
    // chain does not guard against that.
    jobExecEvent.setJobClassLocation( jobDetail.getJobClass().getProtectionDomain().getCodeSource().getLocation() );
    // The merged map combines the job's and the trigger's data, so trigger entries with the same
    // key as job entries appear with the trigger's values.
    jobExecEvent.setJobDataMap( toEventJobDataMap( context.getMergedJobDataMap() ) );

    Trigger trigger = context.getTrigger();

    jobExecEvent.setTriggerGroupName( trigger.getKey().getGroup() );
    jobExecEvent.setTriggerName( trigger.getKey().getName() );
    jobExecEvent.setCalendarName( trigger.getCalendarName() );

    jobExecEvent.setFireInstanceId( context.getFireInstanceId() );

    return jobExecEvent;
  }

  /**
   * Derives the job ID from the job execution context.
   *
   * @param context the job execution context.
   * @return the job ID.
   */
  protected String getJobId( JobExecutionContext context )
  {
    // The id is the key's string form, so two jobs with the same group and name share an id.
    return context.getJobDetail().getKey().toString();
  }

  /**
   * Converts the Quartz job data map to an event job data map.
   *
   * @param quartzJobDataMap the Quartz job data map.
   * @return the event job data map.
   */
  private Map<String, String> toEventJobDataMap( JobDataMap quartzJobDataMap )
  {
    // A LinkedHashMap keeps the entries in the order the Quartz map returned them.
    Map<String, String> jobDataMap = new LinkedHashMap<>();
    for ( Map.Entry<String, Object> qEntry : quartzJobDataMap.entrySet() )
    {
      String qKey = qEntry.getKey();
      Object qValue = qEntry.getValue();

      // make sure the job data map value can be safely converted to string
      jobDataMap.put( qKey, CommonUtils.safeToString( qValue ) );
    }
    return jobDataMap;
  }

}
