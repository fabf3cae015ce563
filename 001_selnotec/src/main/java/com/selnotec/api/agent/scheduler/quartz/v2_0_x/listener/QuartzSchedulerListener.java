/*
 * Quartz scheduler listener that turns scheduler callbacks into agent events. Each handled
 * callback gets an event of its own class from QuartzApiUtils.prepareEvent for the attached
 * scheduler, copies in the trigger or job key parts the callback supplies, and hands it to the
 * Quartz scheduling event interceptor. Trigger scheduling, unscheduling, pause and resume (single
 * and by group), job add and delete, and scheduler start, standby and shutdown are reported. The
 * other callbacks are empty and send nothing. Apart from the scheduler and interceptor set in the
 * constructor the listener keeps no state, so each event is built independently of earlier
 * callbacks.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_0_x.listener;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;
import com.selnotec.agent.api.scheduler.quartz.job.QuartzJobAddedEvent;
import com.selnotec.agent.api.scheduler.quartz.job.QuartzJobDeletedEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerPausedEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerStartedEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerStoppedEvent;
import com.selnotec.agent.api.scheduler.quartz.trigger.QuartzTriggerAddedEvent;
import com.selnotec.agent.api.scheduler.quartz.trigger.QuartzTriggerDeletedEvent;
import com.selnotec.agent.api.scheduler.quartz.trigger.QuartzTriggerGroupPausedEvent;
import com.selnotec.agent.api.scheduler.quartz.trigger.QuartzTriggerGroupResumedEvent;
import com.selnotec.agent.api.scheduler.quartz.trigger.QuartzTriggerPausedEvent;
import com.selnotec.agent.api.scheduler.quartz.trigger.QuartzTriggerResumedEvent;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.QuartzApiUtils;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.SchedulerException;
import org.quartz.SchedulerListener;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.core.QuartzScheduler;

/**
 * SelnoTec Agent scheduler listener implementation capable of being registered natively with Quartz Scheduler.
 * <p/>
 * The QuartzSchedulerListener's main responsibility is to build and fire various Quartz trigger, job and scheduler events.
 */
public class QuartzSchedulerListener implements SchedulerListener
{
    private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerListener.class );

    /* Quartz Scheduler to which this listener is attached. */
    private QuartzScheduler quartzScheduler;

    /* Scheduling event interceptor handling the built scheduler execution events. */
    private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;


//-----------------------------------------------------------------------------
// Constructors
//-----------------------------------------------------------------------------

    public QuartzSchedulerListener( QuartzScheduler quartzScheduler )
    {
        // Kept so each callback can pass it to QuartzApiUtils.prepareEvent.
        this.quartzScheduler = quartzScheduler;

        IAgent agent = Agent.getInstance();

        // Looked up once; every event from this listener goes to this one interceptor.
        this.schedulingEventInterceptor = agent.getSchedulingEventInterceptor( SchedulerType.QUARTZ );
    }


//-----------------------------------------------------------------------------
// SchedulerListener implementation
//-----------------------------------------------------------------------------

    @Override
    public void jobScheduled( Trigger trigger )
    {
        // prepareEvent returns an event of the requested class for this scheduler; only the
        // trigger's group and name are added, not its schedule or job.
        QuartzTriggerAddedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerAddedEvent.class,
                                                                     quartzScheduler );
        event.setTriggerGroupName( trigger.getKey().getGroup() );
        event.setTriggerName( trigger.getKey().getName() );

        schedulingEventInterceptor.onEvent( event );
    }


    @Override
    public void jobUnscheduled( TriggerKey triggerKey )
    {
        // Only the key is passed here, but the event gets the same group and name fields as in
        // jobScheduled.
        QuartzTriggerDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerDeletedEvent.class,
                                                                       quartzScheduler );
        event.setTriggerGroupName( triggerKey.getGroup() );
        event.setTriggerName( triggerKey.getName() );

        schedulingEventInterceptor.onEvent( event );
    }


    /**
     * A trigger that will never fire again produces no event; only explicit removals through
     * jobUnscheduled are reported.
     */
    @Override
    public void triggerFinalized( Trigger trigger )
    {
        // not handled
    }


    @Override
    public void triggerPaused( TriggerKey triggerKey )
    {
        // Pausing one trigger is reported here; pausing a whole group arrives at triggersPaused
        // and uses a different event class.
        QuartzTriggerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerPausedEvent.class,
                                                                      quartzScheduler );
        event.setTriggerGroupName( triggerKey.getGroup() );
        event.setTriggerName( triggerKey.getName() );

        schedulingEventInterceptor.onEvent( event );
    }


    @Override
    public void triggerResumed( TriggerKey triggerKey )
    {
        QuartzTriggerResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerResumedEvent.class,
                                                                       quartzScheduler );
        event.setTriggerGroupName( triggerKey.getGroup() );
        event.setTriggerName( triggerKey.getName() );

        schedulingEventInterceptor.onEvent( event );
    }


    @Override
    public void triggersPaused( String triggerGroup )
    {
        // Only the group name is set, and the trigger name stays unset because the callback covers
        // the whole group.
        QuartzTriggerGroupPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupPausedEvent.class,
                                                                           quartzScheduler );
        event.setTriggerGroupName( triggerGroup );

        schedulingEventInterceptor.onEvent( event );
    }


    @Override
    public void triggersResumed( String triggerGroup )
    {
        // Counterpart of triggersPaused, again carrying only the group name.
        QuartzTriggerGroupResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupResumedEvent.class,
                                                                            quartzScheduler );
        event.setTriggerGroupName( triggerGroup );

        schedulingEventInterceptor.onEvent( event );
    }


    @Override
    public void jobAdded( JobDetail jobDetail )
    {
        // Job events carry the job group and name, the same key parts QuartzJobListener puts in
        // its execution events.
        QuartzJobAddedEvent event = QuartzApiUtils.prepareEvent( QuartzJobAddedEvent.class,
                                                                 quartzScheduler );
        event.setJobGroupName( jobDetail.getKey().getGroup() );
        event.setJobName( jobDetail.getKey().getName() );

        schedulingEventInterceptor.onEvent( event );
    }


    @Override
    public void jobDeleted( JobKey jobKey )
    {
        // Built from the key alone, with the same fields as jobAdded.
        QuartzJobDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzJobDeletedEvent.class,
                                                                   quartzScheduler );
        event.setJobGroupName( jobKey.getGroup() );
        event.setJobName( jobKey.getName() );

        schedulingEventInterceptor.onEvent( event );
    }


    /**
     * Job pause and resume, for a single job or a group, send no events.
     */
    @Override
    public void jobPaused( JobKey jobKey )
    {
        // not handled
    }


    @Override
    public void jobResumed( JobKey jobKey )
    {
        // not handled
    }


    @Override
    public void jobsPaused( String jobGroup )
    {
        // not handled
    }


    @Override
    public void jobsResumed( String jobGroup )
    {
        // not handled
    }


    /**
     * Scheduler errors are not turned into events.
     */
    @Override
    public void schedulerError( String msg, SchedulerException cause )
    {
        // not handled
    }


    @Override
    public void schedulerInStandbyMode()
    {
        // Standby is reported as a paused scheduler event; no key data is added.
        QuartzSchedulerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerPausedEvent.class,
                                                                        quartzScheduler );

        schedulingEventInterceptor.onEvent( event );
    }


    @Override
    public void schedulerStarted()
    {
        // Carries only the scheduler data filled by prepareEvent.
        QuartzSchedulerStartedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStartedEvent.class,
                                                                         quartzScheduler );

        schedulingEventInterceptor.onEvent( event );
    }


    /**
     * The start of a shutdown is not reported; only its completion in schedulerShutdown is.
     */
    @Override
    public void schedulerShuttingdown()
    {
        // not handled
    }


    @Override
    public void schedulerShutdown()
    {
        // A completed shutdown is reported as a stopped event.
        QuartzSchedulerStoppedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStoppedEvent.class,
                                                                         quartzScheduler );

        schedulingEventInterceptor.onEvent( event );
    }


    /**
     * Clearing all scheduling data produces no event from this listener.
     */
    @Override
    public void schedulingDataCleared()
    {
        // not handled
    }
}
