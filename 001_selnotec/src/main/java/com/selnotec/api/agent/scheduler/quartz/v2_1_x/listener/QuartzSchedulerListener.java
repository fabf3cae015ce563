package com.selnotec.api.agent.scheduler.quartz.v2_1_x.listener;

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
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.QuartzApiUtils;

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
 * Implementation of the Quartz {@link org.quartz.SchedulerListener} that executes the following tasks:
 * <ul>
 *   <li>scheduling events reporting</li>
 * </ul>
 */
public class QuartzSchedulerListener
  implements SchedulerListener
{
  /**
   * {@link Logger} instance.
   */
  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerListener.class );

  /**
   * Quartz scheduler implementation.
   */
  private QuartzScheduler quartzScheduler;

  /**
   * Quartz scheduling event interceptor.
   */
  private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;

  /**
   * Creates a new instance of the listener.
   *
   * @param quartzScheduler the Quartz scheduler that this listener will be used for.
   */
  public QuartzSchedulerListener( QuartzScheduler quartzScheduler )
  {
    // One listener is bound to one scheduler; every event it builds is prepared against this
    // scheduler.
    this.quartzScheduler = quartzScheduler;
    // The interceptor is fetched once at construction, the same way as in the job listener.
    this.schedulingEventInterceptor = Agent.getInstance().getSchedulingEventInterceptor( SchedulerType.QUARTZ );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Job}</code> is
   * scheduled.
   *
   * @param trigger the {@link Trigger} that is associated with the scheduled {@link org.quartz.Job}.
   * @see org.quartz.Scheduler#scheduleJob(org.quartz.JobDetail, org.quartz.Trigger)
   * @see org.quartz.Scheduler#scheduleJob(org.quartz.Trigger)
   */
  public void jobScheduled( Trigger trigger )
  {
    // Scheduling a job is reported as a trigger-added event, because Quartz passes only the
    // trigger here.
    QuartzTriggerAddedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerAddedEvent.class, quartzScheduler );

    event.setTriggerGroupName( trigger.getKey().getGroup() );
    event.setTriggerName( trigger.getKey().getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Job}</code> is
   * unscheduled.
   *
   * @param triggerKey the identifier of the <code>{@link org.quartz.Trigger}</code> that is no longer
   *                   associated with the <code>{@link org.quartz.Job}</code> that was unscheduled.
   * @see org.quartz.Scheduler#unscheduleJob(TriggerKey)
   */
  public void jobUnscheduled( TriggerKey triggerKey )
  {
    // Unscheduling is reported as a trigger-deleted event for the given key; the job itself may
    // still exist.
    QuartzTriggerDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerDeletedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerKey.getGroup() );
    event.setTriggerName( triggerKey.getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code>
   * arrives at the end of its life - i.e. will never fire again.
   *
   * @param trigger the {@link Trigger} that has arrived at the end of its life.
   */
  public void triggerFinalized( Trigger trigger )
  {
    // ignore; we don't listen for this event
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code> has been
   * paused.
   *
   * @param triggerKey the identifier of the <code>{@link org.quartz.Trigger}</code> that has been
   *                   paused.
   */
  public void triggerPaused( TriggerKey triggerKey )
  {
    // Pause and resume events identify a trigger only by its group and name.
    QuartzTriggerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerPausedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerKey.getGroup() );
    event.setTriggerName( triggerKey.getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code> has been
   * un-paused.
   *
   * @param triggerKey the identifier of the <code>{@link org.quartz.Trigger}</code> that has been
   *                   resumed.
   */
  public void triggerResumed( TriggerKey triggerKey )
  {
    QuartzTriggerResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerResumedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerKey.getGroup() );
    event.setTriggerName( triggerKey.getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code> group has been
   * paused.
   * <p>
   * If all groups were paused, then the <code>triggerGroup</code> string will be null - which signifies
   * <i>all</i> groups. If all groups were paused, then it implies that all previously paused triggers
   * will now also be considered to be paused (but will still only be considered to be in the group
   * in which they were originally paused).
   * </p>
   *
   * @param triggerGroup the paused trigger group name. If it is null, all groups were paused.
   */
  public void triggersPaused( String triggerGroup )
  {
    // The group name may be null, meaning all groups were paused; it is passed to the event as
    // null.
    QuartzTriggerGroupPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupPausedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerGroup );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.Trigger}</code> group has been
   * un-paused.
   * <p>
   * If all groups were resumed, then the <code>triggerGroup</code> string will be null - which signifies
   * <i>all</i> groups.
   * </p>
   *
   * @param triggerGroup the resumed trigger group name. If it is null, all groups were resumed.
   */
  public void triggersResumed( String triggerGroup )
  {
    // As with pausing, a null group means all groups were resumed, and the null is passed through
    // unchanged.
    QuartzTriggerGroupResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupResumedEvent.class, quartzScheduler );

    event.setTriggerGroupName( triggerGroup );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * is added to the <code>Scheduler</code>.
   *
   * @param jobDetail the <code>{@link org.quartz.JobDetail}</code> representing the <code>Job</code>
   *                  that was added.
   */
  public void jobAdded( JobDetail jobDetail )
  {
    // Job added and deleted events carry only the job group and name, not the job class or data
    // map.
    QuartzJobAddedEvent event = QuartzApiUtils.prepareEvent( QuartzJobAddedEvent.class, quartzScheduler );

    event.setJobGroupName( jobDetail.getKey().getGroup() );
    event.setJobName( jobDetail.getKey().getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * is deleted.
   *
   * @param jobKey the identifier of the deleted <code>Job</code>.
   */
  public void jobDeleted( JobKey jobKey )
  {
    QuartzJobDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzJobDeletedEvent.class, quartzScheduler );

    event.setJobGroupName( jobKey.getGroup() );
    event.setJobName( jobKey.getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * is paused.
   *
   * @param jobKey the identifier of the <code>Job</code> that has been paused
   */
  public void jobPaused( JobKey jobKey )
  {
    // ignore; we don't listen for this event
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code>
   * is resumed.
   *
   * @param jobKey the identifier of the <code>Job</code> that has been resumed
   */
  public void jobResumed( JobKey jobKey )
  {
    // ignore; we don't listen for this event
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code> group is
   * paused.
   * <p>
   * If all groups were paused, then the <code>jobGroup</code> string will be null - which signifies
   * <i>all</i> groups. If all groups were paused, then it implies that all previously paused jobs
   * will now also be considered to be paused (but will still only be considered to be in the group
   * in which they were originally paused).
   * </p>
   *
   * @param jobGroup the paused job group name. If it is null, all groups were paused.
   */
  public void jobsPaused( String jobGroup )
  {
    // ignore; we don't listen for this event
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a <code>{@link org.quartz.JobDetail}</code> group is
   * resumed.
   * <p>
   * If all groups were resumed, then the <code>jobGroup</code> string will be null - which signifies
   * <i>all</i> groups.
   * </p>
   *
   * @param jobGroup the resumed job group name. If it is null, all groups were resumed.
   */
  public void jobsResumed( String jobGroup )
  {
    // ignore; we don't listen for this event
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> when a serious error has
   * occurred within the scheduler - such as repeated failures in the <code>JobStore</code>,
   * or the inability to instantiate a <code>{@link org.quartz.Job}</code> instance when its
   * <code>Trigger</code> has fired.
   *
   * @param msg the error message
   * @param cause - the exception that was the cause of the scheduler error.
   */
  public void schedulerError( String msg, SchedulerException cause )
  {
    // ignore; we don't listen for this event
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> to inform the listener
   * that it has moved to standby mode.
   */
  public void schedulerInStandbyMode()
  {
    // Going to standby is reported as a paused event; a later restart is reported through
    // schedulerStarted.
    QuartzSchedulerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerPausedEvent.class, quartzScheduler );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> to inform the listener
   * that it has started.
   */
  public void schedulerStarted()
  {
    // Quartz also calls this when the scheduler leaves standby, so one lifecycle can produce
    // several started events.
    QuartzSchedulerStartedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStartedEvent.class, quartzScheduler );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> to inform the listener
   * that it has shutdown.
   */
  public void schedulerShutdown()
  {
    // Only the completed shutdown is reported; the shutting-down notice is ignored, so each
    // shutdown gives one stopped event.
    QuartzSchedulerStoppedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStoppedEvent.class, quartzScheduler );
    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> to inform the listener
   * that it has begun the shutdown sequence.
   */
  public void schedulerShuttingdown()
  {
    // ignore; we don't listen for this event
  }

  /**
   * Called by the <code>{@link org.quartz.Scheduler}</code> to inform the listener
   * that all jobs, triggers and calendars were deleted.
   */
  public void schedulingDataCleared()
  {
    // ignore; we don't listen for this event
  }
}
