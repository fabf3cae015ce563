package com.selnotec.api.agent.scheduler.quartz.v2_2_x.listener;

import com.selnotec.agent.Agent;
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
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.QuartzApiUtils;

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
 * Quartz scheduler listener.
 */
public class QuartzSchedulerListener
  implements SchedulerListener
{
  /**
   * Logger for this class.
   */
  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerListener.class );

  /**
   * Quartz scheduler associated with this listener.
   */
  private QuartzScheduler quartzScheduler;

  /**
   * SchedulingEvent interceptor.
   */
  private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;

  /**
   * Captures the scheduler so that every event prepared below is tied to this scheduler instance.
   */
  public QuartzSchedulerListener( QuartzScheduler quartzScheduler )
  {
    this.quartzScheduler = quartzScheduler;
    schedulingEventInterceptor = Agent.getInstance().getSchedulingEventInterceptor( SchedulerType.QUARTZ );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code>
   * has been added to the scheduler.
   */
  public void jobScheduled( Trigger trigger )
  {
    // Only the trigger key is reported; trigger and job details are not copied into the event.
    QuartzTriggerAddedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerAddedEvent.class, quartzScheduler );

    event.setTriggerGroupName( trigger.getKey().getGroup() );
    event.setTriggerName( trigger.getKey().getName() );
    // Events are delivered synchronously on the calling scheduler thread, so a slow or failing
    // interceptor delays or breaks the scheduler operation that triggered it.
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code>
   * has been removed from the scheduler.
   */
  public void jobUnscheduled( TriggerKey triggerKey )
  {
    // Reported as a trigger deletion; no job event is emitted even if the job is removed along
    // with its last trigger.
    QuartzTriggerDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerDeletedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerKey.getGroup() );
    event.setTriggerName( triggerKey.getName() );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code>
   * has been finalized.
   */
  public void triggerFinalized( Trigger trigger )
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code>
   * has been paused.
   */
  public void triggerPaused( TriggerKey triggerKey )
  {
    // Single-trigger pause; group pauses arrive separately through triggersPaused and produce a
    // distinct event type.
    QuartzTriggerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerPausedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerKey.getGroup() );
    event.setTriggerName( triggerKey.getName() );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code>
   * has been resumed.
   */
  public void triggerResumed( TriggerKey triggerKey )
  {
    QuartzTriggerResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerResumedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerKey.getGroup() );
    event.setTriggerName( triggerKey.getName() );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when all <code>{@link org.quartz.Trigger}</code>s
   * in a given group have been paused.
   */
  public void triggersPaused( String triggerGroup )
  {
    // Only the group name is known here, so the event carries no trigger name.
    QuartzTriggerGroupPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupPausedEvent.class,
      quartzScheduler );

    event.setTriggerGroupName( triggerGroup );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when all <code>{@link org.quartz.Trigger}</code>s
   * in a given group have been resumed.
   */
  public void triggersResumed( String triggerGroup )
  {
    // As with the paused group event, only the group name is set.
    QuartzTriggerGroupResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupResumedEvent.class,
      quartzScheduler );

    event.setTriggerGroupName( triggerGroup );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * has been added to the scheduler.
   */
  public void jobAdded( JobDetail jobDetail )
  {
    // Reported for new job details; job pause and resume callbacks below are deliberately not
    // reported.
    QuartzJobAddedEvent event = QuartzApiUtils.prepareEvent( QuartzJobAddedEvent.class, quartzScheduler );

    event.setJobGroupName( jobDetail.getKey().getGroup() );
    event.setJobName( jobDetail.getKey().getName() );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * has been deleted.
   */
  public void jobDeleted( JobKey jobKey )
  {
    // Only the job key is available after deletion, so group and name come from the key rather
    // than a job detail.
    QuartzJobDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzJobDeletedEvent.class, quartzScheduler );

    event.setJobGroupName( jobKey.getGroup() );
    event.setJobName( jobKey.getName() );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * has been paused.
   */
  public void jobPaused( JobKey jobKey )
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * has been resumed.
   */
  public void jobResumed( JobKey jobKey )
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when all <code>{@link org.quartz.JobDetail}</code>s
   * in the given group have been paused.
   */
  public void jobsPaused( String jobGroup )
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when all <code>{@link org.quartz.JobDetail}</code>s
   * in the given group have been resumed.
   */
  public void jobsResumed( String jobGroup )
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a serious error has occurred
   * within the scheduler - such as repeated failures in the <code>JobStore</code>, or the
   * inability to instantiate a <code>Job</code> instance when its
   * <code>Trigger</code> has fired.
   */
  public void schedulerError( String msg, SchedulerException cause )
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when the scheduler
   * has been paused.
   */
  public void schedulerInStandbyMode()
  {
    // standby mode is reported as the paused state
    QuartzSchedulerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerPausedEvent.class, quartzScheduler );

    // Standby is emitted as a paused event; a later restart is reported by schedulerStarted,
    // giving paused and started pairs.
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when the scheduler
   * has been started.
   */
  public void schedulerStarted()
  {
    // Emitted on every start, including a restart after standby, so consumers may see repeated
    // started events for one scheduler.
    QuartzSchedulerStartedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStartedEvent.class, quartzScheduler );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when the scheduler
   * has been shutdown.
   */
  public void schedulerShutdown()
  {
    // Emitted once shutdown completes; the earlier shutting-down callback is ignored, so only the
    // final stopped state is reported.
    QuartzSchedulerStoppedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStoppedEvent.class, quartzScheduler );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when the scheduler
   * is in the process of being shut down.
   */
  public void schedulerShuttingdown()
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> to inform the
   * <code>SchedulerListener</code> that the Scheduler has cleared(deleted) all
   * programmatically stored data: jobs, triggers, calendars.
   */
  public void schedulingDataCleared()
  {
    // ignore
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> to inform the
   * <code>SchedulerListener</code> that a <code>JobStore</code> will start
   * to be initialized.
   */
  public void schedulerStarting()
  {
    // ignore
  }
}
