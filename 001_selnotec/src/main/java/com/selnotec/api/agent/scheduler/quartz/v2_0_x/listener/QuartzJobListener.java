/*
 * Quartz job listener that turns each job firing into a job execution event for the agent.
 * jobToBeExecuted builds the event from the execution context, starts log interception for the
 * current thread under the event's execution id, parks the event in a thread-local and sends it to
 * the Quartz scheduling event interceptor. jobWasExecuted must then run on the same thread: it
 * takes the parked event back, fills in finish time, result, exception, user data, status and
 * captured log, sends it again and stops the interception. A vetoed firing gets its own VETO event
 * and no log interception. Both interceptors are taken from the agent singleton when the listener
 * is constructed.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_0_x.listener;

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
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.QuartzApiUtils;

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
 * SelnoTec Agent job listener implementation capable of being registered natively with Quartz Scheduler.
 * <p/>
 * The QuartzJobListener's main responsibility is to build and fire {@code QuartzJobExecutionEvent}s.
 */
public class QuartzJobListener implements JobListener
{
    private static final Logger log = LoggerFactory.getLogger( QuartzJobListener.class );

    /* Object name of the QuartzScheduler MBean under which the scheduler to which this listener is attached is registered. */
    private ObjectName schedObjectName;

    /* Logging interceptor intercepting logging performed during the execution (i.e. run) of a job. */
    private IExecutingJobLoggingInterceptor loggingInterceptor;

    /* Scheduling event interceptor handling the built Quartz execution events. */
    private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;

    /**
     * Carries the event from jobToBeExecuted to jobWasExecuted on the same thread, so one listener
     * instance can serve jobs running at once on different worker threads without mixing their
     * events.
     */
    private ThreadLocal<QuartzJobExecutionEvent> jobExecutionEventThreadLocal = new ThreadLocal<QuartzJobExecutionEvent>();


//-----------------------------------------------------------------------------
// Constructors
//-----------------------------------------------------------------------------

    public QuartzJobListener( QuartzScheduler quartzScheduler )
    {
        // Resolved once and copied into every event this listener builds.
        this.schedObjectName = QuartzApiUtils.getSchedulerObjectName( quartzScheduler );

        IAgent agent = Agent.getInstance();

        this.loggingInterceptor = agent.getExecutingJobLoggingInterceptor();
        // Both interceptors are looked up once here and reused for every callback.
        this.schedulingEventInterceptor = agent.getSchedulingEventInterceptor( SchedulerType.QUARTZ );
    }


//-----------------------------------------------------------------------------
// JobListener implementation
//-----------------------------------------------------------------------------

    @Override
    public String getName()
    {
        // The class name is the listener name, so every instance reports the same name.
        return QuartzJobListener.class.getName();
    }


    @Override
    public void jobToBeExecuted( JobExecutionContext context )
    {
        log.debug( "Invoked jobToBeExecuted, context: {}" , context );

        QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );

        // Interception starts before the job runs so that logging done on this thread during the
        // job is collected under this execution id.
        getLoggingInterceptor().startIntercept( Thread.currentThread(),
                                                jobExecEvent.getJobExecutionId(),
                                                jobExecEvent.getSchedulerObjectName(),
                                                jobExecEvent.getJobId() );

        // jobWasExecuted reads this back with no null check, so it expects this method to have
        // completed earlier on the same thread.
        jobExecutionEventThreadLocal.set( jobExecEvent );

        // This first event carries no finish time or status from this listener; those are set on
        // the same object in jobWasExecuted.
        getSchedulingEventInterceptor().onEvent( jobExecEvent );
    }


    @Override
    public void jobExecutionVetoed( JobExecutionContext context )
    {
        log.debug( "Invoked jobExecutionVetoed, context: {}" , context );

        QuartzJobExecutionEvent jobExecEvent = createJobExecEvent( context );
        // A vetoed job never runs, so its finish time equals its fire time and no log is attached.
        jobExecEvent.setFinishedAt( jobExecEvent.getStartedAt() );
        jobExecEvent.setExecStatus( ExecStatus.VETO );

        getSchedulingEventInterceptor().onEvent( jobExecEvent );
    }


    @Override
    public void jobWasExecuted( JobExecutionContext context,
                                JobExecutionException jobException)
    {
        // Taken first so the finish time is not delayed by logging or event lookup.
        Calendar finishedAt = Calendar.getInstance();

        log.debug( "Invoked jobWasExecuted, context: {}, jobException: {}", context, jobException );

        QuartzJobExecutionEvent jobExecEvent = jobExecutionEventThreadLocal.get();

        try
        {
            jobExecEvent.setFinishedAt( finishedAt );
            jobExecEvent.setResult( context.getResult() );
            jobExecEvent.setException( jobException );
            // Whatever the job stored in the context under "USER_DATA"; null if it stored nothing.
            jobExecEvent.setUserData( context.get( "USER_DATA" ) );
            // For example, a null jobException gives SUCCESS and any JobExecutionException gives
            // ERROR.
            jobExecEvent.setExecStatus( jobException == null ? ExecStatus.SUCCESS : ExecStatus.ERROR );

            // Cleared before the log store is fetched and the event sent, so a failure in those
            // later steps does not leave this event on a pooled thread for its next job.
            jobExecutionEventThreadLocal.remove();

            // set the job log from the logging interceptor
            jobExecEvent.setExecutingJobLoggingEventStore( getLoggingInterceptor().getLoggingEventStore( Thread.currentThread() ) );

            getSchedulingEventInterceptor().onEvent( jobExecEvent );
        }
        finally
        {
            // In finally so interception for this thread stops even when fetching the log or
            // sending the event throws.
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


    /**
     * Builds a new event for the start and veto paths: job id, start time, scheduler metadata, job
     * key, class and code location, a string copy of the merged data map, and trigger key and
     * calendar name. A failure reading scheduler metadata is rethrown as AgentException, so no
     * event is sent for that callback.
     */
    protected QuartzJobExecutionEvent createJobExecEvent( JobExecutionContext context )
    {
        QuartzJobExecutionEvent jobExecEvent = new QuartzJobExecutionEvent();

        // ID of the Job (job group + job name)
        jobExecEvent.setJobId( getJobId( context ) );

        // started at
        Calendar startedAt = Calendar.getInstance();
        // The start time is Quartz's fire time, not the moment this listener is called.
        startedAt.setTime( context.getFireTime() );
        jobExecEvent.setStartedAt( startedAt );

        // scheduler event data
        //
        Scheduler scheduler = context.getScheduler();
        SchedulerMetaData schedMetaData;
        try
        {
            schedMetaData = scheduler.getMetaData();
        }
        catch ( SchedulerException e )
        {
            String errMsg = "Error obtaining scheduler meta-data.";

            log.error( errMsg, e );

            throw new AgentException( errMsg, e );
        }

        jobExecEvent.setSchedulerObjectName( schedObjectName );
        jobExecEvent.setSchedulerVersion( VersionConverter.INSTANCE.fromString( schedMetaData.getVersion() ) );
        jobExecEvent.setSchedulerName( schedMetaData.getSchedulerName() );
        jobExecEvent.setSchedulerInstanceId( schedMetaData.getSchedulerInstanceId() );

        // Job event data
        //
        JobDetail jobDetail = context.getJobDetail();
        jobExecEvent.setJobGroupName( jobDetail.getKey().getGroup() );
        jobExecEvent.setJobName( jobDetail.getKey().getName() );
        jobExecEvent.setJobClassName( jobDetail.getJobClass().getName() );
        jobExecEvent.setJobClassLocation( jobDetail.getJobClass().getProtectionDomain().getCodeSource().getLocation() );
        // The merged map combines the job's and the trigger's data, with trigger values winning on
        // equal keys.
        jobExecEvent.setJobDataMap( toEventJobDataMap( context.getMergedJobDataMap() ) );

        // Trigger event data
        //
        Trigger trigger = context.getTrigger();
        jobExecEvent.setTriggerGroupName( trigger.getKey().getGroup() );
        jobExecEvent.setTriggerName( trigger.getKey().getName() );
        jobExecEvent.setCalendarName( trigger.getCalendarName() );
        jobExecEvent.setFireInstanceId( null ); // no fire instance ID is set

        return jobExecEvent;
    }


    protected String getJobId( JobExecutionContext context )
    {
        // JobKey renders as group, a dot, then name; group "reports" and name "daily" give
        // "reports.daily".
        return context.getJobDetail().getKey().toString();
    }


    private Map<String, String> toEventJobDataMap( JobDataMap quartzJobDataMap )
    {
        // LinkedHashMap keeps the entries in the order the Quartz map returned them.
        Map<String, String> jobDataMap = new LinkedHashMap<String, String>();

        for ( Map.Entry<String, Object> qEntry : (java.util.Set<Map.Entry<String, Object>>) quartzJobDataMap.entrySet() )
        {
            String qKey = qEntry.getKey();
            Object qValue = qEntry.getValue();

            // Keys are copied unchanged; each value is turned into a string by
            // CommonUtils.safeToString.
            jobDataMap.put( qKey, CommonUtils.safeToString( qValue ) );
        }

        return jobDataMap;
    }
}
