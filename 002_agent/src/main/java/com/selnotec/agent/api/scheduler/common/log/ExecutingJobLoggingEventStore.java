package com.selnotec.agent.api.scheduler.common.log;

import com.selnotec.agent.api.domain.model.log.LoggingEvent;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

/**
 * The messages logged during one job execution, in the order they were logged.
 */
public class ExecutingJobLoggingEventStore
{
  private final String jobExecutionId;
  private final ObjectName schedulerObjectName;
  private final String jobId;
  /**
   * Guarded by this store's lock; add and getLoggingEvents are its only accessors.
   */
  private final List<LoggingEvent> loggingEvents = new ArrayList<>();


  public ExecutingJobLoggingEventStore( String jobExecutionId, ObjectName schedulerObjectName, String jobId )
  {
    this.jobExecutionId = jobExecutionId;
    this.schedulerObjectName = schedulerObjectName;
    this.jobId = jobId;
  }

  public String getJobExecutionId()
  {
    return jobExecutionId;
  }

  public ObjectName getSchedulerObjectName()
  {
    return schedulerObjectName;
  }

  public String getJobId()
  {
    return jobId;
  }

  // worker threads of a job may log at the same time as the job's thread
  public synchronized void add( LoggingEvent event )
  {
    loggingEvents.add( event );
  }

  public synchronized List<LoggingEvent> getLoggingEvents()
  {
    // A copy, so the caller can iterate while the job's threads keep logging.
    return new ArrayList<>( loggingEvents );
  }
}
