package com.selnotec.api.agent.log.logback;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.Layout;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.model.log.LoggingEventPriority;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.api.agent.log.WorkerThreadLoggingInterceptorRegistry;

/**
 * Subclass of {@code ch.qos.logback.core.AppenderBase} which uses the classic
 * logging API. This appender is deprecated.
 *
 */
@Deprecated
public class ClassicLogbackInterceptionAppender<E>
    extends AppenderBase<E>
{
  private static final LoggingEventPriority DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY = LoggingEventPriority.INFO;

  protected Layout<E> layout;
  private IExecutingJobLoggingInterceptor loggingInterceptor;

  public ClassicLogbackInterceptionAppender()
  {
    setName( "SelnoTec-" + ClassicLogbackInterceptionAppender.class.getSimpleName() );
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
    // The agent is read once at start; a different agent instance created later is not picked up
    // until the appender restarts.
    IAgent agent = Agent.getInstance();

    addInfo( "Starting " + ClassicLogbackInterceptionAppender.class.getName() + " for " + agent );

    // obtain a reference to the executing job logging interceptor to be used
    // to intercept messages logged within the quartz job ...
    this.loggingInterceptor = agent.getExecutingJobLoggingInterceptor();

    super.start();
  }

  @Override
  public void stop()
  {
    // Clearing the interceptor makes any append that still arrives after stop a no-op.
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

    if ( loggingInterceptor != null && loggingInterceptor.isIntercepting( jobThread ) )
    {
      // The cast assumes the appender is attached to a logback-classic logger; any other event
      // type throws ClassCastException here.
      LoggingEvent loggingEvent = (LoggingEvent) eventObject;

      com.selnotec.agent.api.domain.model.log.LoggingEvent
        loggingInterceptorEvent = new com.selnotec.agent.api.domain.model.log.LoggingEvent()
          .withPriority( convertLevel2Priority( loggingEvent.getLevel() ) )
          .withMessage( layout.doLayout( eventObject ) );

      loggingInterceptor.intercept( jobThread, loggingInterceptorEvent );
    }
  }

  protected LoggingEventPriority convertLevel2Priority( final Level level )
  {
    // Levels are compared with equals, so only the five standard logback levels map directly; OFF,
    // ALL or a custom level falls through to the default.
    if ( level.equals( Level.TRACE ) )
    {
      return LoggingEventPriority.TRACE;
    }

    if ( level.equals( Level.DEBUG ) )
    {
      return LoggingEventPriority.DEBUG;
    }

    if ( level.equals( Level.INFO ) )
    {
      return LoggingEventPriority.INFO;
    }

    if ( level.equals( Level.WARN ) )
    {
      return LoggingEventPriority.WARN;
    }

    if ( level.equals( Level.ERROR ) )
    {
      return LoggingEventPriority.ERROR;
    }

    // An unmapped level is reported to the logback status manager rather than thrown, and the
    // event is still forwarded.
    addWarn( "Cannot map logging level: " + level + ". Using default logging interceptor event priority: " + DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY );

    return DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY;
  }
}
