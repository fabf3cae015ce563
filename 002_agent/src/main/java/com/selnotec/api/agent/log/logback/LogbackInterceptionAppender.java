package com.selnotec.api.agent.log.logback;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.Layout;

import com.selnotec.api.agent.log.LoggingInterceptorWrapper;
import com.selnotec.api.agent.log.LoggingInterceptorWrapperException;
import com.selnotec.api.agent.log.WorkerThreadLoggingInterceptorRegistry;

/**
 * Subclass of {@code ch.qos.logback.core.AppenderBase} which uses the slim
 * logging API.
 *
 */
public class LogbackInterceptionAppender<E>
    extends AppenderBase<E>
{
  protected Layout<E> layout;
  private LoggingInterceptorWrapper loggingInterceptor;

  public LogbackInterceptionAppender()
  {
    setName( "SelnoTec-" + LogbackInterceptionAppender.class.getSimpleName() );
  }

  public Layout<E> getLayout()
  {
    return layout;
  }

  public void setLayout( final Layout<E> layout )
  {
    this.layout = layout;
  }

  @Override
  public void start()
  {
    addInfo( "Starting " + LogbackInterceptionAppender.class.getName() );

    // obtain a reference to the executing job logging interceptor to be used
    // to intercept messages logged within the quartz job ...

    try
    {
      loggingInterceptor = LoggingInterceptorWrapper.create();
    }
    catch ( LoggingInterceptorWrapperException e )
    {
      // failure to initialize the logging interceptor wrapper disables the appender,
      // the exception is not propagated out of the appender

      addWarn( "Cannot initialize " + LoggingInterceptorWrapper.class.getName()
               + ". Appender " + getClass().getName() + " will be disabled. Cause: "
               + e.getMessage() );
    }

    // The appender is started even when the wrapper failed, so the logback configuration stays
    // valid; append then skips interception because loggingInterceptor is null.
    super.start();
  }

  @Override
  public void stop()
  {
    // Clearing the wrapper makes any append that still arrives after stop a no-op.
    this.loggingInterceptor = null;

    super.stop();
  }

  @Override
  protected void append( final E eventObject )
  {
    Thread currentThread = Thread.currentThread();
    Thread jobThread = WorkerThreadLoggingInterceptorRegistry.INSTANCE.getJobThreadForWorkerThread( currentThread );

    // NOTE: If the appender is appending log messages issued within a JMX invocation, the
    // job thread lookup is expected to fail because the JMX invocation has no respective
    // job thread, consequently, the job thread returned is the current thread,
    // which does not carry any log interception info and therefore the intercept()
    // method is a no-op so no harm is done :-)

    if ( jobThread == null )
    {
      // With no registered job thread, interception is decided by the logging thread itself.
      jobThread = currentThread;
    }

    // check whether the thread for which the message is being logged intercepts log messages
    if ( loggingInterceptor != null && loggingInterceptor.isIntercepting( jobThread ) )
    {
      // The cast assumes the appender is attached to a logback-classic logger; any other event
      // type throws ClassCastException here.
      LoggingEvent loggingEvent = (LoggingEvent) eventObject;

      LoggingInterceptorWrapper.MessagePriority priority = convertLevel2Priority( loggingEvent.getLevel() );

      // layout has no default and start() does not check it, so an unset layout throws
      // NullPointerException for every intercepted event.
      String message = layout.doLayout( eventObject );

      loggingInterceptor.intercept( jobThread, priority, message );
    }
  }

  protected LoggingInterceptorWrapper.MessagePriority convertLevel2Priority( final Level level )
  {
    // Levels are compared with equals, so only the five standard logback levels map directly; OFF,
    // ALL or a custom level falls through to the default.
    if ( level.equals( Level.TRACE ) )
    {
      return LoggingInterceptorWrapper.MessagePriority.TRACE;
    }

    if ( level.equals( Level.DEBUG ) )
    {
      return LoggingInterceptorWrapper.MessagePriority.DEBUG;
    }

    if ( level.equals( Level.INFO ) )
    {
      return LoggingInterceptorWrapper.MessagePriority.INFO;
    }

    if ( level.equals( Level.WARN ) )
    {
      return LoggingInterceptorWrapper.MessagePriority.WARN;
    }

    if ( level.equals( Level.ERROR ) )
    {
      return LoggingInterceptorWrapper.MessagePriority.ERROR;
    }

    // An unmapped level is reported to the logback status manager rather than thrown, and the
    // event is still forwarded with the wrapper's default priority.
    addWarn( "Cannot map logging level: " + level + ". Using default message priority: " + LoggingInterceptorWrapper.DEFAULT_MESSAGE_PRIORITY );

    return LoggingInterceptorWrapper.DEFAULT_MESSAGE_PRIORITY;
  }
}
