package com.selnotec.api.agent.scheduler.quartz.v2_0_x;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.convert.VersionConverter;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.scheduler.common.ISchedulingEvent;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerInitializedEvent;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.listener.QuartzJobListener;
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.listener.QuartzSchedulerListener;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.management.ObjectName;

import org.quartz.ListenerManager;
import org.quartz.Scheduler;
import org.quartz.core.QuartzScheduler;
import org.quartz.core.QuartzSchedulerResources;

/**
 * Utilities used in interceptor support classes and extensions.
 */
public final class QuartzApiUtils
{
  private static final Logger log = LoggerFactory.getLogger( QuartzApiUtils.class );

  private QuartzApiUtils()
  {
  }

  /**
   * Performs all necessary initialization when a new Quartz scheduler is initialized.
   *
   * @param quartzScheduler Quartz scheduler that was just initialized.
   */
  public static void postSchedulerInitialize( QuartzScheduler quartzScheduler )
  {
    // Listeners are registered before the initialized event is fired, so subscribers reacting to
    // that event already see events from this scheduler.
    registerInternalListeners( quartzScheduler );
    fireSchedulerInitializedEvent( quartzScheduler );
  }

  /**
   * Returns the JMX object name of the Quartz scheduler MBean wrapping the specified
   * Quartz scheduler instance.
   *
   * @param scheduler Quartz scheduler instance.
   * @return The JMX object name of the MBean wrapping the specified Quartz scheduler instance.
   */
  public static ObjectName getSchedulerObjectName( Scheduler scheduler )
  {
    Class<?> schedulerClass = scheduler.getClass();

    try
    {
      // Reads the private "sched" field of the concrete Scheduler class by reflection.
      // getDeclaredField looks only at that exact class, so a subclass that does not declare
      // "sched" itself fails here with an AgentException.
      Field schedField = schedulerClass.getDeclaredField( "sched" );
      schedField.setAccessible( true );

      Object quartzScheduler = schedField.get( scheduler );

      // The cast fails with ClassCastException, which becomes an AgentException, if the field
      // holds anything other than a QuartzScheduler.
      return getSchedulerObjectName( (QuartzScheduler) quartzScheduler );
    }
    catch ( AgentException e )
    {
      // An AgentException from the overload is rethrown as it is, so it is not wrapped a second
      // time by the generic handler below.
      throw e;
    }
    catch ( Exception e )
    {
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: " +
                                scheduler, e );
    }
  }

  /**
   * Returns the JMX object name of the Quartz scheduler MBean wrapping the specified Quartz scheduler instance.
   *
   * @param quartzScheduler Quartz scheduler instance.
   * @return The JMX object name of the MBean wrapping the specified Quartz scheduler instance.
   */
  public static ObjectName getSchedulerObjectName( QuartzScheduler quartzScheduler )
  {
    try
    {
      Class<?> quartzSchedulerClass = quartzScheduler.getClass();

      // The JMX name is kept in the private "resources" field, so it is read by reflection. A
      // missing field, a null resources object or a malformed name string all surface as an
      // AgentException.
      Field resourcesField = quartzSchedulerClass.getDeclaredField( "resources" );
      resourcesField.setAccessible( true );

      QuartzSchedulerResources resources = (QuartzSchedulerResources) resourcesField.get( quartzScheduler );

      // This constructor throws MalformedObjectNameException if the stored name is not valid JMX
      // syntax. A null name ends up as an AgentException through the catch below.
      return new ObjectName( resources.getJMXObjectName() );
    }
    catch ( Exception e )
    {
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: " +
                                quartzScheduler, e );
    }
  }

  /**
   * Creates a new instance of the specified Quartz scheduler event and initializes it with state
   * describing the Quartz scheduler.
   *
   * @param schedulerEventType Quartz scheduler event type.
   * @param quartzScheduler    Quartz scheduler instance.
   * @return An instance of the specified Quartz scheduler event initialized with state
   * describing the Quartz scheduler.
   */
  public static <T extends QuartzEvent> T prepareEvent( Class<T> schedulerEventType, QuartzScheduler quartzScheduler )
  {
    try
    {
      // The event type must have an accessible no-argument constructor. Otherwise instantiation
      // fails and the failure is wrapped in an AgentException.
      T schedulerEvent = schedulerEventType.newInstance();

      schedulerEvent.setScheduler( quartzScheduler );
      schedulerEvent.setSchedulerObjectName( getSchedulerObjectName( quartzScheduler ) );
      // The version string is parsed through the agent's converter, so any parse failure also
      // becomes an AgentException.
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
   * Registers internal Quartz scheduler listeners that the agent uses to receive Quartz scheduling events
   * and broadcast them as {@link ISchedulingEvent scheduling events} to the subscribers.
   *
   * @param quartzScheduler Quartz scheduler instance to which the internal listeners will be added.
   */
  private static void registerInternalListeners( QuartzScheduler quartzScheduler )
  {
    // The object name is resolved up front only for the debug messages. It also makes registration
    // fail early if the name cannot be obtained.
    ObjectName schedObjectName = QuartzApiUtils.getSchedulerObjectName( quartzScheduler );

    ListenerManager listenerManager = quartzScheduler.getListenerManager();

    // register the scheduler listener
    QuartzSchedulerListener schedulerListener = new QuartzSchedulerListener( quartzScheduler );

    log.debug( "Adding Quartz scheduler listener: {} to Quartz scheduler: {}", schedulerListener, schedObjectName );

    listenerManager.addSchedulerListener( schedulerListener );

    // register global job listener
    QuartzJobListener jobListener = new QuartzJobListener( quartzScheduler );

    log.debug( "Adding Quartz job listener: {} to Quartz scheduler: {}", jobListener, schedObjectName );

    // An empty matcher list is passed on purpose, so this adds no matcher of its own. Whether the
    // listener then sees every job is decided by the Quartz ListenerManager.
    listenerManager.addJobListener( jobListener, new ArrayList<>() );
  }

  /**
   * Broadcasts the {@link QuartzSchedulerInitializedEvent QuartzSchedulerInitialized} event
   * to agent's subscribers.
   *
   * @param quartzScheduler Quartz scheduler that was just initialized.
   */
  private static void fireSchedulerInitializedEvent( QuartzScheduler quartzScheduler )
  {
    // The event goes to the interceptor registered for SchedulerType.QUARTZ. The call assumes the
    // agent supplies a non-null interceptor.
    ISchedulingEventInterceptor<ISchedulingEvent> interceptor = Agent.getInstance().getSchedulingEventInterceptor( SchedulerType.QUARTZ );

    QuartzSchedulerInitializedEvent event = prepareEvent( QuartzSchedulerInitializedEvent.class, quartzScheduler );
    interceptor.onEvent( event );
  }
}
