/*
 * Reads Quartz scheduler internals by reflection to find the JMX object name of the MBean wrapping
 * a scheduler, builds agent events that carry the scheduler's identity, and attaches the agent to
 * a scheduler once it is initialized. postSchedulerInitialize first adds the agent's scheduler and
 * job listeners, then builds a QuartzSchedulerInitializedEvent through prepareEvent and passes it
 * to the agent's Quartz scheduling event interceptor. Reflective and conversion failures surface
 * as AgentException.
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.convert.VersionConverter;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.scheduler.common.ISchedulingEvent;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerInitializedEvent;
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.listener.QuartzJobListener;
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.listener.QuartzSchedulerListener;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.lang.reflect.Field;

import javax.management.ObjectName;

import org.quartz.Scheduler;
import org.quartz.core.QuartzScheduler;
import org.quartz.core.QuartzSchedulerResources;

/**
 * Quartz scheduler utility methods.
 *
 */
public final class QuartzApiUtils
{
  private static final Logger log = LoggerFactory.getLogger( QuartzApiUtils.class );

  private QuartzApiUtils() {}

  /**
   * Performs internal agent post-initialization steps after the Quartz scheduler
   * is initialized: registers the internal listeners and fires the scheduler
   * initialized event.
   *
   * @param quartzScheduler the initialized Quartz scheduler.
   */
  public static void postSchedulerInitialize( QuartzScheduler quartzScheduler )
  {
    registerInternalListeners( quartzScheduler );
    fireSchedulerInitializedEvent( quartzScheduler );
  }

  /**
   * Reads the private "sched" field of the Scheduler implementation and delegates to the
   * QuartzScheduler overload. getDeclaredField looks only at the runtime class, so a class that
   * inherits rather than declares "sched" ends in AgentException.
   */
  public static ObjectName getSchedulerObjectName( Scheduler scheduler )
  {
    Class<?> schedulerClass = scheduler.getClass();

    try
    {
      Field schedField = schedulerClass.getDeclaredField( "sched" );
      schedField.setAccessible( true );

      Object quartzScheduler = schedField.get( scheduler );

      return getSchedulerObjectName( (QuartzScheduler) quartzScheduler );
    }
    catch ( AgentException e )
    {
      // Rethrown unchanged so an AgentException from the overload is not wrapped a second time by
      // the generic catch below.
      throw e;
    }
    catch ( Exception e )
    {
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: "
                                + scheduler, e );
    }
  }

  /**
   * The object name comes from the private "resources" field's configured JMX name string. A
   * missing field, a failed cast or a malformed name is wrapped in AgentException.
   */
  public static ObjectName getSchedulerObjectName( QuartzScheduler quartzScheduler )
  {
    try
    {
      Class<?> quartzSchedulerClass = quartzScheduler.getClass();

      Field resourcesField = quartzSchedulerClass.getDeclaredField( "resources" );
      resourcesField.setAccessible( true );
      QuartzSchedulerResources resources = (QuartzSchedulerResources) resourcesField.get( quartzScheduler );

      return new ObjectName( resources.getJMXObjectName() );
    }
    catch ( Exception e )
    {
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: "
                                + quartzScheduler, e );
    }
  }

  public static <T extends QuartzEvent> T prepareEvent( Class<T> schedulerEventType, QuartzScheduler quartzScheduler )
  {
    try
    {
      // newInstance needs an accessible no-arg constructor on the event type. Any failure while
      // creating or filling the event becomes AgentException.
      T schedulerEvent = schedulerEventType.newInstance();

      schedulerEvent.setScheduler( quartzScheduler );
      schedulerEvent.setSchedulerObjectName( getSchedulerObjectName( quartzScheduler ) );
      // The scheduler's version string is turned into the agent's version model.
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

  private static void registerInternalListeners( QuartzScheduler quartzScheduler )
  {
    // The object name is used here only in the debug messages.
    ObjectName schedObjectName = QuartzApiUtils.getSchedulerObjectName( quartzScheduler );

    QuartzSchedulerListener schedulerListener = new QuartzSchedulerListener( quartzScheduler );

    log.debug( "Adding Quartz scheduler listener: {} to Quartz scheduler: {}", schedulerListener, schedObjectName );
    quartzScheduler.addSchedulerListener( schedulerListener );

    QuartzJobListener jobListener = new QuartzJobListener( quartzScheduler );

    log.debug( "Adding Quartz job listener: {} to Quartz scheduler: {}", jobListener, schedObjectName );
    // A global job listener receives the events of every job run by this scheduler, not only of
    // jobs bound to it by name.
    quartzScheduler.addGlobalJobListener( jobListener );
  }

  private static void fireSchedulerInitializedEvent( QuartzScheduler quartzScheduler )
  {
    // The interceptor is looked up from the agent singleton on each call. onEvent runs after the
    // listeners above are already registered.
    ISchedulingEventInterceptor<ISchedulingEvent> interceptor = Agent.getInstance().getSchedulingEventInterceptor( SchedulerType.QUARTZ );

    QuartzSchedulerInitializedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerInitializedEvent.class, quartzScheduler );
    interceptor.onEvent( event );
  }
}
