package com.selnotec.api.agent.log.log4j;

import com.selnotec.api.agent.log.LoggingInterceptorWrapper;
import com.selnotec.api.agent.log.LoggingInterceptorWrapperException;
import com.selnotec.api.agent.log.WorkerThreadLoggingInterceptorRegistry;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.LoggingEvent;

/**
 * This appender captures logging events emitted by threads executing Quartz jobs and passes them to the
 * logging interceptor wrapper.
 */
public class Log4jInterceptionAppender
  extends AppenderSkeleton
{
  /**
   * The logging interceptor wrapper instance.
   */
  private LoggingInterceptorWrapper loggingInterceptor;

  /**
   * Instantiates the {@link Log4jInterceptionAppender}.
   */
  public Log4jInterceptionAppender() {
    // The name is fixed, so every instance of this appender carries the same name whatever the
    // configuration declares.
    setName( "SelnoTec-" + Log4jInterceptionAppender.class.getSimpleName() );

    // A failed wrapper creation leaves the interceptor null, which disables the appender rather
    // than breaking the Log4j configuration.
    try
    {
      // Create and initialize the logging interceptor wrapper.
      loggingInterceptor = LoggingInterceptorWrapper.create();
    }
    catch ( LoggingInterceptorWrapperException e )
    {
      LogLog.warn(
        "Cannot initialize " + LoggingInterceptorWrapper.class.getName() + ". " +
          "Appender " + getName() + " will be disabled. " +
          "Cause: " + e.getMessage() );
    }
  }

  /**
   * Closes the appender and releases the logging interceptor wrapper instance.
   */
  @Override
  public void close()
  {
    // Once close() has run, append() sees null and drops every further event; nothing sets the
    // interceptor again.
    loggingInterceptor = null;
  }

  @Override
  public boolean requiresLayout()
  {
    return true;
  }

  @Override
  protected void append( LoggingEvent event )
  {
    Thread currentThread = Thread.currentThread();

    // Events logged on a registered worker thread are attributed to its job thread; any other
    // thread is treated as the job thread itself.
    Thread jobThread = WorkerThreadLoggingInterceptorRegistry.INSTANCE.getJobThreadForWorkerThread( currentThread );

    if ( jobThread == null )
      jobThread = currentThread;

    // The null check covers both a closed appender and a wrapper that failed to initialize.
    if ( loggingInterceptor != null && loggingInterceptor.isIntercepting( jobThread ) )
    {
      LoggingEvent log4jEvent = event;

      LoggingInterceptorWrapper.MessagePriority priority =
        convertLevel2Priority( log4jEvent.getLevel() );

      StringBuilder msg = new StringBuilder( getLayout().format( log4jEvent ) );

      // If the layout ignores throwables, append the stack trace lines to the message.
      if ( layout.ignoresThrowable() )
      {
        // The stack trace is added only when the layout leaves it out, so it is never duplicated.
        // A null array means the event has no throwable.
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

      // Intercept the event.
      loggingInterceptor.intercept( jobThread, priority, msg.toString() );
    }
  }

  /**
   * Converts the Log4j logging level to corresponding {@link LoggingInterceptorWrapper.MessagePriority}.
   *
   * @param level Log4j level
   *
   * @return message priority
   */
  protected LoggingInterceptorWrapper.MessagePriority convertLevel2Priority( Level level )
  {
    // FATAL maps to ERROR; any custom level falls back to the wrapper's default priority after a
    // warning.
    if ( level.equals( Level.TRACE ) )
      return LoggingInterceptorWrapper.MessagePriority.TRACE;

    if ( level.equals( Level.DEBUG ) )
      return LoggingInterceptorWrapper.MessagePriority.DEBUG;

    if ( level.equals( Level.INFO ) )
      return LoggingInterceptorWrapper.MessagePriority.INFO;

    if ( level.equals( Level.WARN ) )
      return LoggingInterceptorWrapper.MessagePriority.WARN;

    if ( level.equals( Level.ERROR ) )
      return LoggingInterceptorWrapper.MessagePriority.ERROR;

    if ( level.equals( Level.FATAL ) )
      return LoggingInterceptorWrapper.MessagePriority.ERROR;

    LogLog.warn( "Cannot map logging level: " + level + ". " +
                 "Using default message priority: " +
                 LoggingInterceptorWrapper.DEFAULT_MESSAGE_PRIORITY );

    return LoggingInterceptorWrapper.DEFAULT_MESSAGE_PRIORITY;
  }
}
