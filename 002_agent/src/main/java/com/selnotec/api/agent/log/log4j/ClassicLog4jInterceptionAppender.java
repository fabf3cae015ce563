package com.selnotec.api.agent.log.log4j;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.model.log.LoggingEventPriority;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.api.agent.log.WorkerThreadLoggingInterceptorRegistry;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.LoggingEvent;

/**
 * This appender captures logging events emitted by threads executing Quartz jobs and passes them to the
 * executing job logging interceptor of the SelnoTec agent.
 *
 * This appender is deprecated. Use the
 * {@link com.selnotec.api.agent.log.log4j.Log4jInterceptionAppender} appender instead.
 */
@Deprecated
public class ClassicLog4jInterceptionAppender
  extends AppenderSkeleton
{
  /**
   * The logging interceptor event priority that is used in case the Log4j logging level cannot be mapped
   * to a logging event priority.
   */
  private static final LoggingEventPriority DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY = LoggingEventPriority.INFO;

  /**
   * The executing job logging interceptor instance.
   */
  private IExecutingJobLoggingInterceptor loggingInterceptor;

  /**
   * Instantiates the {@link ClassicLog4jInterceptionAppender}.
   */
  public ClassicLog4jInterceptionAppender() {
    // The name is fixed, so every instance of this appender carries the same name whatever the
    // configuration declares.
    setName( "SelnoTec-" + ClassicLog4jInterceptionAppender.class.getSimpleName() );

    // The interceptor is fetched once, here; if the agent returns null, append() skips every event
    // until a new appender is built.
    IAgent agent = Agent.getInstance();
    loggingInterceptor = agent.getExecutingJobLoggingInterceptor();
  }

  /**
   * Closes the appender and releases the executing job logging interceptor instance.
   */
  @Override
  public void close()
  {
    // Once close() has run, append() sees null and drops every further event; nothing sets the
    // interceptor again.
    loggingInterceptor = null;
  }

  /**
   * A layout is required because append() formats each event through getLayout() and would fail
   * without one.
   */
  @Override
  public boolean requiresLayout()
  {
    return true;
  }

  @Override
  protected void append( LoggingEvent event )
  {
    Thread currentThread = Thread.currentThread();

    // Events logged on a worker thread that was registered for a job are attributed to that job
    // thread; any other thread is treated as the job thread itself.
    Thread jobThread = WorkerThreadLoggingInterceptorRegistry.INSTANCE.getJobThreadForWorkerThread( currentThread );

    if ( jobThread == null )
      jobThread = currentThread;

    // The null check covers both a closed appender and a null interceptor from the agent; events
    // are dropped silently in either case.
    if ( loggingInterceptor != null && loggingInterceptor.isIntercepting( jobThread ) )
    {
      LoggingEvent log4jEvent = event;

      com.selnotec.agent.api.domain.model.log.LoggingEvent loggingInterceptorEvent =
        new com.selnotec.agent.api.domain.model.log.LoggingEvent()
        .withPriority( convertLevel2Priority( log4jEvent.getLevel() ) );


      StringBuilder msg = new StringBuilder( getLayout().format( log4jEvent ) );

      // If the layout ignores throwables, append the stack trace lines to the message.
      if ( layout.ignoresThrowable() )
      {
        // The stack trace is added only when the layout leaves it out, so a throwable appears once
        // in the message and never twice. A null array means the event has no throwable.
        String[] traceLines = log4jEvent.getThrowableStrRep();
        if ( traceLines != null )
        {
          for ( String traceLine : traceLines )
          {
            msg.append( traceLine );
            msg.append( Layout.LINE_SEP );
          }
        }
      }

      loggingInterceptorEvent.setMessage( msg.toString() );

      loggingInterceptor.intercept( jobThread, loggingInterceptorEvent );
    }
  }

  /**
   * Converts the Log4j logging level to corresponding {@link LoggingEventPriority}.
   *
   * @param level Log4j level
   *
   * @return logging event priority
   */
  protected LoggingEventPriority convertLevel2Priority( Level level )
  {
    // FATAL has no priority of its own and maps to ERROR; any custom level falls back to INFO
    // after a warning through LogLog.
    if ( level.equals( Level.TRACE ) )
      return LoggingEventPriority.TRACE;

    if ( level.equals( Level.DEBUG ) )
      return LoggingEventPriority.DEBUG;

    if ( level.equals( Level.INFO ) )
      return LoggingEventPriority.INFO;

    if ( level.equals( Level.WARN ) )
      return LoggingEventPriority.WARN;

    if ( level.equals( Level.ERROR ) )
      return LoggingEventPriority.ERROR;

    if ( level.equals( Level.FATAL ) )
      return LoggingEventPriority.ERROR;

    LogLog.warn( "Cannot map logging level: " + level + ". " +
                 "Using default logging interceptor event priority: " +
                 DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY );

    return DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY;
  }
}
