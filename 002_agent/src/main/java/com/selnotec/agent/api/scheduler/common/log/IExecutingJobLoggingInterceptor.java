package com.selnotec.agent.api.scheduler.common.log;

import com.selnotec.agent.api.domain.model.log.LoggingEvent;

import javax.management.ObjectName;

/**
 * Collects the messages logged by a thread while it executes a job.
 */
public interface IExecutingJobLoggingInterceptor
{
  /**
   * Gives the thread a fresh logging event store.
   */
  void startIntercept( Thread thread, String jobExecutionId, ObjectName schedulerObjectName, String jobId );

  /**
   * True from startIntercept until the stopIntercept of the same execution.
   */
  boolean isIntercepting( Thread thread );

  /**
   * Adds the event to the thread's store; ignored when the thread is not intercepting.
   */
  void intercept( Thread thread, LoggingEvent event );

  /**
   * Null when the thread is not intercepting.
   */
  ExecutingJobLoggingEventStore getLoggingEventStore( Thread thread );

  /**
   * Ends the interception only when it belongs to the given execution.
   */
  void stopIntercept( Thread thread, String jobExecutionId );
}
