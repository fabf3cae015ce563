/*
 * Holds the registered schedulers keyed by JMX object name. The map is a ConcurrentHashMap, so
 * event threads can register and unregister while other threads read.
 */
package com.selnotec.agent.api.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.ObjectName;

public class SchedulerRegistry
{
  private final Map<ObjectName, SchedulerInfo> registrations = new ConcurrentHashMap<>();


  public void register( SchedulerInfo schedulerInfo )
  {
    // Registering the same object name again replaces the earlier info, and the job class names
    // collected in it.
    registrations.put( schedulerInfo.getObjectName(), schedulerInfo );
  }

  public void unregister( ObjectName schedulerObjectName )
  {
    registrations.remove( schedulerObjectName );
  }

  /**
   * Null when no scheduler is registered under the object name.
   */
  public SchedulerInfo getSchedulerRegistration( ObjectName schedulerObjectName )
  {
    return registrations.get( schedulerObjectName );
  }
}
