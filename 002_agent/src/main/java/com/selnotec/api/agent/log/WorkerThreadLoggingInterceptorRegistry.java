package com.selnotec.api.agent.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps worker threads to the job thread they work for, so the appenders attribute a worker
 * thread's logging to its job. Job code registers a worker thread before it logs and unregisters it
 * when done.
 */
public enum WorkerThreadLoggingInterceptorRegistry
{
  /**
   * Enum singleton: one registry for every appender that loads this class.
   */
  INSTANCE;

  private final Map<Thread, Thread> jobThreads = new ConcurrentHashMap<>();

  public void registerWorkerThread( Thread workerThread, Thread jobThread )
  {
    // Registering a worker again points it at the new job thread.
    jobThreads.put( workerThread, jobThread );
  }

  public void unregisterWorkerThread( Thread workerThread )
  {
    jobThreads.remove( workerThread );
  }

  public Thread getJobThreadForWorkerThread( Thread workerThread )
  {
    // Null for a thread that is not a registered worker.
    return jobThreads.get( workerThread );
  }
}
