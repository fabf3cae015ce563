package com.selnotec.api.agent.scheduler.quartz.v2_2_x;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.convert.VersionConverter;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.scheduler.common.ISchedulingEvent;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerInitializedEvent;
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.listener.QuartzJobListener;
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.listener.QuartzSchedulerListener;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.lang.reflect.Field;
import java.util.Collections;

import javax.management.ObjectName;

import org.quartz.ListenerManager;
import org.quartz.Scheduler;
import org.quartz.core.QuartzScheduler;
import org.quartz.core.QuartzSchedulerResources;

/**
 * Static helpers for a Quartz 2.2.x scheduler; reflection reads private fields "sched" and
 * "resources", so a Quartz release that renames them makes these methods throw AgentException.
 */
public final class QuartzApiUtils
{
  private static final Logger log = LoggerFactory.getLogger( QuartzApiUtils.class );


  private QuartzApiUtils()
  {
  }


  /**
   * Called after a QuartzScheduler instance has been successfully initialized.
   *
   * @param quartzScheduler QuartzScheduler instance.
   */
  public static void postSchedulerInitialize( QuartzScheduler quartzScheduler )
  {
    // Listeners are registered before the initialized event fires, so interceptors reacting to
    // that event already see scheduler and job callbacks wired up.
    registerInternalListeners( quartzScheduler );

    fireSchedulerInitializedEvent( quartzScheduler );
  }


  /**
   * Returns the object name of the JMX MBean wrapping a Quartz scheduler instance.
   *
   * @param scheduler Quartz scheduler instance.
   * @return JMX object name of the MBean wrapping the Quartz scheduler instance.
   */
  public static ObjectName getSchedulerObjectName( Scheduler scheduler )
  {
    Class<?> schedulerClass = scheduler.getClass();

    try
    {
      // getDeclaredField looks only at the runtime class itself, not superclasses; a Scheduler
      // subclass that inherits "sched" fails here with NoSuchFieldException.
      Field schedField = schedulerClass.getDeclaredField( "sched" );
      schedField.setAccessible( true );

      Object quartzScheduler = schedField.get( scheduler );
      // A "sched" value of another type makes this cast throw ClassCastException, which the
      // generic catch turns into AgentException.
      return getSchedulerObjectName( ( QuartzScheduler ) quartzScheduler );
    }
    catch ( AgentException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: "
        + scheduler, e );
    }
  }


  /**
   * Returns the object name of the JMX MBean wrapping a QuartzScheduler instance.
   *
   * @param quartzScheduler QuartzScheduler instance.
   * @return JMX object name of the MBean wrapping the QuartzScheduler instance.
   */
  public static ObjectName getSchedulerObjectName( QuartzScheduler quartzScheduler )
  {
    try
    {
      Class<?> quartzSchedulerClass = quartzScheduler.getClass();

      Field resourcesField = quartzSchedulerClass.getDeclaredField( "resources" );
      resourcesField.setAccessible( true );

      QuartzSchedulerResources resources = ( QuartzSchedulerResources ) resourcesField.get( quartzScheduler );

      // A null or malformed JMX name from the resources surfaces as an exception here and is
      // wrapped as AgentException.
      return new ObjectName( resources.getJMXObjectName() );
    }
    catch ( Exception e )
    {
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: "
        + quartzScheduler, e );
    }
  }


  /**
   * Prepares a SelnoTec domain Quartz event prototype based on information from the supplied Quartz scheduler.
   *
   * @param schedulerEventType event prototype type.
   * @param quartzScheduler QuartzScheduler instance.
   * @param <T> event prototype type.
   * @return Quartz event prototype.
   */
  public static <T extends QuartzEvent> T prepareEvent( Class<T> schedulerEventType, QuartzScheduler quartzScheduler )
  {
    try
    {
      // The event type needs an accessible no-arg constructor; otherwise the reflective failure is
      // wrapped as AgentException.
      T schedulerEvent = schedulerEventType.newInstance();
      schedulerEvent.setScheduler( quartzScheduler );
      schedulerEvent.setSchedulerObjectName( getSchedulerObjectName( quartzScheduler ) );
      // Any failure while filling the event, including object name lookup or version parsing, ends
      // as AgentException and no event is returned.
      schedulerEvent.setSchedulerVersion( VersionConverter.INSTANCE.fromString( quartzScheduler.getVersion() ) );
      schedulerEvent.setSchedulerName( quartzScheduler.getSchedulerName() );
      schedulerEvent.setSchedulerInstanceId( quartzScheduler.getSchedulerInstanceId() );
      return schedulerEvent;
    }
    catch ( Exception e )
    {
      throw new AgentException( "Error preparing Quartz scheduler event.", e );
    }
  }


  /**
   * Registers SelnoTec internal job and scheduler listeners.
   *
   * @param quartzScheduler QuartzScheduler instance.
   */
  private static void registerInternalListeners( QuartzScheduler quartzScheduler )
  {
    // Looked up only for the debug messages; it still throws AgentException if the JMX name cannot
    // be read, before any listener is added.
    ObjectName schedObjectName = getSchedulerObjectName( quartzScheduler );
    ListenerManager listenerManager = quartzScheduler.getListenerManager();

    QuartzSchedulerListener schedulerListener = new QuartzSchedulerListener( quartzScheduler );

    log.debug( "Adding Quartz scheduler listener: {} to Quartz scheduler: {}", schedulerListener, schedObjectName );

    listenerManager.addSchedulerListener( schedulerListener );

    QuartzJobListener jobListener = new QuartzJobListener( quartzScheduler );

    log.debug( "Adding Quartz job listener: {} to Quartz scheduler: {}", jobListener, schedObjectName );

    // listens to all jobs
    listenerManager.addJobListener( jobListener, Collections.emptyList() );
  }


  /**
   * Fires a {@code QuartzSchedulerInitializedEvent} event.
   *
   * @param quartzScheduler QuartzScheduler instance.
   */
  private static void fireSchedulerInitializedEvent( QuartzScheduler quartzScheduler )
  {
    ISchedulingEventInterceptor<ISchedulingEvent> interceptor =
      Agent.getInstance().getSchedulingEventInterceptor( SchedulerType.QUARTZ );

    QuartzSchedulerInitializedEvent event = prepareEvent( QuartzSchedulerInitializedEvent.class, quartzScheduler );

    // The event is sent synchronously on the initializing thread, so an exception from the
    // interceptor propagates out of postSchedulerInitialize.
    interceptor.onEvent( event );
  }
}
