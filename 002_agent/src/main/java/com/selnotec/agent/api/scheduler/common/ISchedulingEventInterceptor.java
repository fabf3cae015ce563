/*
 * Receives scheduler events of one event type, one call per event.
 */
package com.selnotec.agent.api.scheduler.common;

public interface ISchedulingEventInterceptor<T extends ISchedulingEvent>
{
  void onEvent( T event );
}
