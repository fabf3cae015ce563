package com.selnotec.api.agent.scheduler.quartz.v2_1_x;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.AgentException;
import com.selnotec.agent.api.domain.convert.VersionConverter;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.scheduler.common.ISchedulingEvent;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;
import com.selnotec.agent.api.scheduler.quartz.scheduler.QuartzSchedulerInitializedEvent;
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.listener.QuartzJobListener;
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.listener.QuartzSchedulerListener;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.lang.reflect.Field;
import java.util.Collections;

import javax.management.ObjectName;

import org.quartz.JobKey;
import org.quartz.ListenerManager;
import org.quartz.Matcher;
import org.quartz.Scheduler;
import org.quartz.core.QuartzScheduler;
import org.quartz.core.QuartzSchedulerResources;

/**
 * Quartz scheduler API backwards compatibility utility methods.
 *
 */
public final class QuartzApiUtils
{
  /**
   * Class logger.
   */
  private static final Logger log = LoggerFactory.getLogger( QuartzApiUtils.class );

  /**
   * Constructor intentionally made private to prevent accidental instantiation of this utility class.
   */
  private QuartzApiUtils()
  {
  }

  /**
   * This method is called when the Quartz scheduler has been initialized.
   * It registers the Quartz scheduler listener and job listener used by SelnoTec
   * with the Quartz scheduler. Scheduler- and job-related events raised by the Quartz scheduler
   * will be fed to the SelnoTec by these listeners.
   *
   * @param quartzScheduler Quartz scheduler instance.
   */
  public static void postSchedulerInitialize(QuartzScheduler quartzScheduler)
  {
    // Register internal Quartz scheduler and job listeners.
    registerInternalListeners( quartzScheduler );

    // Fire an internal scheduler initialized event.
    fireSchedulerInitializedEvent( quartzScheduler );
  }

  /**
   * Creates and returns an object name of the MBean that represents the Quartz scheduler instance
   * specified. This method reads the wrapped <code>QuartzScheduler</code> instance from the private
   * <code>sched</code> field of the scheduler.
   * <p/>
   * Throws an instance of <code>com.selnotec.agent.api.AgentException</code> if the object name
   * cannot be obtained.
   *
   * @param scheduler Quartz scheduler instance, must not be <code>null</code>.
   * @return Object name of the MBean that represents the Quartz scheduler instance specified.
   */
  public static ObjectName getSchedulerObjectName( Scheduler scheduler )
  {
    Class<?> schedulerClass = scheduler.getClass();

    try
    {
      // the wrapped instance of Quartz scheduler is indirectly accessible from the scheduler instance
      // via the private 'sched' field
      Field schedField = schedulerClass.getDeclaredField( "sched" );
      // The field is private, so without this the read throws IllegalAccessException, which
      // surfaces as an AgentException below.
      schedField.setAccessible( true );
      Object quartzScheduler = schedField.get( scheduler );

      // The cast fails with ClassCastException if the field holds some other type; that is wrapped
      // into an AgentException like any other reflection failure.
      return getSchedulerObjectName( (QuartzScheduler)quartzScheduler );
    }
    catch ( AgentException ae )
    {
      // Rethrown as is, so a failure from the overload below keeps its own message and is not
      // wrapped a second time.
      throw ae;
    }
    catch ( Exception e )
    {
      // Covers a scheduler class that declares no 'sched' field, because getDeclaredField only
      // looks at the exact runtime class and not its superclasses.
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: " + scheduler, e );
    }
  }

  /**
   * Creates and returns an object name of the MBean that represents the Quartz scheduler instance
   * specified. This method uses the <code>QuartzSchedulerResources.getJMXObjectName()</code> method.
   *
   * @param quartzScheduler Quartz scheduler instance, must not be <code>null</code>.
   * @return Object name of the MBean that represents the Quartz scheduler instance specified.
   */
  public static ObjectName getSchedulerObjectName( QuartzScheduler quartzScheduler )
  {
    try
    {
      Class<?> quartzSchedulerClass = quartzScheduler.getClass();

      // the scheduler resources are read from the private 'resources' field via reflection
      Field resourcesField = quartzSchedulerClass.getDeclaredField( "resources" );
      // 'resources' is private in QuartzScheduler; this read depends on that field name staying
      // the same.
      resourcesField.setAccessible( true );

      QuartzSchedulerResources resources = (QuartzSchedulerResources)resourcesField.get( quartzScheduler );

      // A JMX object name string that is null or malformed makes the ObjectName constructor throw,
      // and that is reported as an AgentException.
      return new ObjectName( resources.getJMXObjectName() );
    }
    catch ( Exception e )
    {
      // Every failure here, including a missing field or a bad name, reaches callers only as an
      // AgentException.
      throw new AgentException( "Cannot obtain object name of the MBean wrapping Quartz scheduler instance: " + quartzScheduler, e );
    }
  }

  /**
   * Instantiates an event of the specified type and populates its base properties (scheduler,
   * scheduler object name, etc.) with the data from the Quartz scheduler instance specified.
   *
   * @param schedulerEventType Scheduler event type, must not be <code>null</code>.
   * @param quartzScheduler    Quartz scheduler instance, must not be <code>null</code>.
   * @param <T>                Scheduler event type parameter.
   * @return New instance of the scheduler event of the specified type.
   */
  public static <T extends QuartzEvent> T prepareEvent( Class<T> schedulerEventType, QuartzScheduler quartzScheduler )
  {
    try
    {
      // The event type needs an accessible no-argument constructor; if it has none, the reflective
      // call fails and the error is wrapped below.
      T schedulerEvent = schedulerEventType.newInstance();

      schedulerEvent.setScheduler( quartzScheduler );
      schedulerEvent.setSchedulerObjectName( getSchedulerObjectName( quartzScheduler ) );
      // The version string is converted once for each event, so every event carries its own parsed
      // copy.
      schedulerEvent.setSchedulerVersion( VersionConverter.INSTANCE.fromString( quartzScheduler.getVersion() ) );
      schedulerEvent.setSchedulerName( quartzScheduler.getSchedulerName() );
      schedulerEvent.setSchedulerInstanceId( quartzScheduler.getSchedulerInstanceId() );

      return schedulerEvent;
    }
    catch ( Exception e )
    {
      // The first failing setter ends the call, so a half-filled event is never returned.
      throw new AgentException( "Error preparing Quartz scheduler event.", e );
    }
  }

  /**
   * Registers the following internal listeners with the Quartz scheduler:
   * <ul>
   * <li>Scheduler listener</li>
   * <li>Job listener</li>
   * </ul>
   *
   * @param quartzScheduler Quartz scheduler instance, must not be <code>null</code>.
   */
  private static void registerInternalListeners( QuartzScheduler quartzScheduler )
  {
    // The object name is resolved first so that a scheduler whose name cannot be read fails here,
    // before any listener has been added.
    ObjectName schedObjectName = getSchedulerObjectName( quartzScheduler );
    ListenerManager listenerManager = quartzScheduler.getListenerManager();

    QuartzSchedulerListener schedulerListener = new QuartzSchedulerListener( quartzScheduler );
    log.debug( "Adding Quartz scheduler listener: {} to Quartz scheduler: {}", schedulerListener, schedObjectName );
    listenerManager.addSchedulerListener( schedulerListener );

    QuartzJobListener jobListener = new QuartzJobListener( quartzScheduler );
    log.debug( "Adding Quartz job listener: {} to Quartz scheduler: {}", jobListener, schedObjectName );
    // An empty matcher list is passed on purpose. In Quartz this registers the listener with no
    // matchers, which is different from the single-argument form that matches every job.
    listenerManager.addJobListener( jobListener, Collections.<Matcher<JobKey>>emptyList() );
  }

  /**
   * Raises <code>QuartzSchedulerInitializedEvent</code> event.
   *
   * @param quartzScheduler Quartz scheduler, must not be <code>null</code>.
   */
  private static void fireSchedulerInitializedEvent( QuartzScheduler quartzScheduler )
  {
    ISchedulingEventInterceptor<ISchedulingEvent> interceptor =
        Agent.getInstance().getSchedulingEventInterceptor( SchedulerType.QUARTZ );

    // Called only after the listeners are registered, so events that follow initialization can
    // already be observed by them.
    QuartzSchedulerInitializedEvent event = QuartzApiUtils.prepareEvent( QuartzSchedulerInitializedEvent.class, quartzScheduler );

    // The interceptor is used without a null check, so the agent must have one registered for
    // SCHEDULER type QUARTZ.
    interceptor.onEvent( event );
  }
}
