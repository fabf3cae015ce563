/*
 * Tracks, for each thread, the log store of the job execution that thread runs. startIntercept
 * opens a store, intercept appends to it while it is open, and stopIntercept closes it.
 */
package com.selnotec.agent.api.scheduler.common.log;

import com.selnotec.agent.api.domain.model.log.LoggingEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.ObjectName;

public class ExecutingJobLoggingInterceptor
  implements IExecutingJobLoggingInterceptor
{
  private final Map<Thread, ExecutingJobLoggingEventStore> stores = new ConcurrentHashMap<>();


  @Override
  public void startIntercept( Thread thread, String jobExecutionId, ObjectName schedulerObjectName, String jobId )
  {
    // A new start on the same thread replaces any store still open there.
    stores.put( thread, new ExecutingJobLoggingEventStore( jobExecutionId, schedulerObjectName, jobId ) );
  }

  @Override
  public boolean isIntercepting( Thread thread )
  {
    return stores.containsKey( thread );
  }

  @Override
  public void intercept( Thread thread, LoggingEvent event )
  {
    ExecutingJobLoggingEventStore store = stores.get( thread );

    if ( store != null )
    {
      store.add( event );
    }
  }

  @Override
  public ExecutingJobLoggingEventStore getLoggingEventStore( Thread thread )
  {
    return stores.get( thread );
  }

  @Override
  public void stopIntercept( Thread thread, String jobExecutionId )
  {
    // The store is removed only when it still belongs to this execution, so a late stop from an
    // earlier execution cannot end a newer one on the same thread. Returning null from the
    // function removes the entry.
    stores.computeIfPresent( thread,
      ( t, store ) -> store.getJobExecutionId().equals( jobExecutionId ) ? null : store );
  }
}
