package com.selnotec.api.agent.scheduler.quartz.v1_8_x.listener;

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
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.QuartzApiUtils;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import org.quartz.JobDetail;
import org.quartz.SchedulerException;
import org.quartz.SchedulerListener;
import org.quartz.Trigger;
import org.quartz.core.QuartzScheduler;

/**
 * This class is an implementation of the SchedulerListener interface that is registered with
 * a <tt>QuartzScheduler</tt> instance.
 */
public class QuartzSchedulerListener
    implements SchedulerListener
{
  /**
   * Turns Quartz scheduler callbacks into agent events; every published event is first prepared
   * against the scheduler given at construction.
   */
  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerListener.class );

  private QuartzScheduler quartzScheduler;

  private ISchedulingEventInterceptor<QuartzEvent> schedulingEventInterceptor;

  /**
   * Keeps the scheduler so that each event can be prepared with its identity; the interceptor is
   * fetched once from the agent singleton.
   */
  public QuartzSchedulerListener( QuartzScheduler quartzScheduler )
  {
    this.quartzScheduler = quartzScheduler;

    IAgent agent = Agent.getInstance();

    this.schedulingEventInterceptor = agent.getSchedulingEventInterceptor( SchedulerType.QUARTZ );
  }

  /**
   * Called when a <code>{@link org.quartz.Job}</code> is scheduled.
   *
   * @param trigger the trigger that scheduled the job
   */
  @Override
  public void jobScheduled( Trigger trigger )
  {
    // The trigger key supplies the group and name; a trigger whose key is null makes this throw
    // before any event is published.
    QuartzTriggerAddedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerAddedEvent.class, quartzScheduler );
    event.setTriggerGroupName( trigger.getKey().getGroup() );
    event.setTriggerName( trigger.getKey().getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called when a <code>{@link org.quartz.Job}</code> is unscheduled.
   *
   * @param triggerName  the name of the trigger that was unscheduled
   * @param triggerGroup the group that the trigger that was unscheduled belongs to
   */
  @Override
  public void jobUnscheduled( String triggerName, String triggerGroup )
  {
    // Quartz passes the name and the group separately, so the event takes them directly, with no
    // key lookup.
    QuartzTriggerDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerDeletedEvent.class, quartzScheduler );
    event.setTriggerGroupName( triggerGroup );
    event.setTriggerName( triggerName );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called when a <code>{@link org.quartz.Trigger}</code> has reached the condition in which it
   * will never fire again.
   *
   * @param trigger the trigger that was finalized
   */
  @Override
  public void triggerFinalized( Trigger trigger )
  {
    // ignore for now
  }

  /**
   * Called when a <code>{@link org.quartz.Trigger}</code> or group of <code>{@link org.quartz.Trigger}</code>
   * s has been paused.
   * <p/>
   * A <code>null</code> trigger name is reported as a paused trigger group.
   *
   * @param triggerName  the name of the trigger that was paused
   * @param triggerGroup the group that was paused
   */
  @Override
  public void triggersPaused( String triggerName, String triggerGroup )
  {
    // Quartz reports a pause of a whole trigger group with a null trigger name, so that case
    // becomes a group event that carries no trigger name.
    if (triggerName == null)
    {
      QuartzTriggerGroupPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupPausedEvent.class, quartzScheduler );
      event.setTriggerGroupName( triggerGroup );

      schedulingEventInterceptor.onEvent( event );
    }
    else
    {
      QuartzTriggerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerPausedEvent.class, quartzScheduler );
      event.setTriggerGroupName( triggerGroup );
      event.setTriggerName( triggerName );

      schedulingEventInterceptor.onEvent( event );
    }
  }

  /**
   * Called when a <code>{@link org.quartz.Trigger}</code> or group of <code>{@link org.quartz.Trigger}</code>
   * s has been un-paused.
   * <p/>
   * A <code>null</code> trigger name is reported as a resumed trigger group.
   *
   * @param triggerName  the name of the trigger that was resumed
   * @param triggerGroup the group that was resumed
   */
  @Override
  public void triggersResumed( String triggerName, String triggerGroup )
  {
    // Same null-name convention as triggersPaused: a null name means the whole group was resumed.
    if (triggerName == null)
    {
      QuartzTriggerGroupResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerGroupResumedEvent.class, quartzScheduler );
      event.setTriggerGroupName( triggerGroup );

      schedulingEventInterceptor.onEvent( event );
    }
    else
    {
      QuartzTriggerResumedEvent event = QuartzApiUtils.prepareEvent( QuartzTriggerResumedEvent.class, quartzScheduler );
      event.setTriggerGroupName( triggerGroup );
      event.setTriggerName( triggerName );

      schedulingEventInterceptor.onEvent( event );
    }
  }

  /**
   * Job group and name come from the job key; unlike the other callbacks this one carries no
   * Override annotation.
   */
  public void jobAdded( JobDetail jobDetail )
  {
    QuartzJobAddedEvent event = QuartzApiUtils.prepareEvent( QuartzJobAddedEvent.class, quartzScheduler );
    event.setJobGroupName( jobDetail.getKey().getGroup() );
    event.setJobName( jobDetail.getKey().getName() );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called when a <code>{@link org.quartz.Job}</code> is deleted.
   *
   * @param jobName  the name of the job that was deleted
   * @param groupName the group that the job that was deleted belongs to
   */
  @Override
  public void jobDeleted( String jobName, String groupName )
  {
    // Note the parameter order: the job name comes first and the group second, which is the
    // reverse of the setter calls below.
    QuartzJobDeletedEvent event = QuartzApiUtils.prepareEvent( QuartzJobDeletedEvent.class, quartzScheduler );
    event.setJobGroupName( groupName );
    event.setJobName( jobName );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called when a <code>{@link org.quartz.Job}</code> or group of <code>{@link org.quartz.Job}</code>
   * s has been paused.
   *
   * @param jobName  the name of the job that was paused
   * @param jobGroup the group that was paused
   */
  @Override
  public void jobsPaused( String jobName, String jobGroup )
  {
    // ignore for now
  }

  /**
   * Called when a <code>{@link org.quartz.Job}</code> or group of <code>{@link org.quartz.Job}</code>
   * s has been un-paused.
   *
   * @param jobName  the name of the job that was resumed
   * @param jobGroup the group that was resumed
   */
  @Override
  public void jobsResumed( String jobName, String jobGroup )
  {
    // ignore for now
  }

  /**
   * Called when a serious error has occurred within the scheduler - such as the
   * inability to access the scheduler data-store, the inability to acquire a
   * lock, etc.
   *
   * @param msg   a descriptive error message
   * @param cause the error that occurred
   */
  @Override
  public void schedulerError( String msg, SchedulerException cause )
  {
    // ignore for now
  }

  /**
   * Called when the <code>{@link org.quartz.Scheduler}</code> has
   * been put in standby mode.
   */
  @Override
  public void schedulerInStandbyMode()
  {
    // Standby is reported as a paused scheduler; the agent defines no separate standby event.
    QuartzSchedulerPausedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerPausedEvent.class, quartzScheduler );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called when the <code>{@link org.quartz.Scheduler}</code> has become Started.
   */
  @Override
  public void schedulerStarted()
  {
    QuartzSchedulerStartedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStartedEvent.class, quartzScheduler );

    schedulingEventInterceptor.onEvent( event );
  }

  /**
   * Called when the <code>{@link org.quartz.Scheduler}</code> has
   * begun the shutdown sequence.
   */
  @Override
  public void schedulerShuttingdown()
  {
    // ignore for now
  }

  /**
   * Called when the <code>{@link org.quartz.Scheduler}</code> has
   * shutdown.
   */
  @Override
  public void schedulerShutdown()
  {
    // Only the completed shutdown is reported; the shutting-down callback above publishes nothing,
    // so exactly one stopped event is sent for each shutdown.
    QuartzSchedulerStoppedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerStoppedEvent.class, quartzScheduler );

    schedulingEventInterceptor.onEvent( event );
  }
}
