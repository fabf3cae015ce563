/*
 * Adds the classic log4j2 interception appender to the root logger by hand and starts interception
 * with the main thread as the job thread. It then logs through log4j, log4j2 and logback on three
 * kinds of thread: the job thread, a worker registered to the job thread, and a thread that is not
 * registered. Finally it prints each event stored for the job thread and stops interception.
 * Comparing the printed lines with the messages shows which threads were captured.
 */
package com.selnotec.api.agent.log;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.domain.model.log.LoggingEvent;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.api.agent.log.log4j2.ClassicLog4j2InterceptionAppender;

import javax.management.ObjectName;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.slf4j.LoggerFactory;

/**
 * log4j.properties, log4j2.xml and logback.xml (src/example/resources) configure two interception
 * appenders each; the classic log4j2 one is no plugin and is added here. The main thread plays the
 * job thread, as the job listener makes it.
 */
public final class LogInterceptionExample
{
  private static final org.apache.log4j.Logger log4j = org.apache.log4j.Logger.getLogger( "example" );
  private static final org.apache.logging.log4j.Logger log4j2 = LogManager.getLogger( "example" );
  private static final org.slf4j.Logger logback = LoggerFactory.getLogger( "example" );

  public static void main( String[] args ) throws Exception
  {
    LoggerContext context = (LoggerContext) LogManager.getContext( false );
    Appender<String> classic = ClassicLog4j2InterceptionAppender.createAppender( "classic", null, null, null );
    classic.start();
    // A change to the logger configuration reaches existing loggers only after updateLoggers, so
    // the appender must be added before that call.
    context.getConfiguration().getLoggerConfig( LogManager.ROOT_LOGGER_NAME ).addAppender( classic, null, null );
    context.updateLoggers();

    IExecutingJobLoggingInterceptor interceptor = Agent.getInstance().getExecutingJobLoggingInterceptor();
    Thread jobThread = Thread.currentThread();
    // Interception starts before any message is logged. The execution id given here must match the
    // one passed to stopIntercept at the end.
    interceptor.startIntercept( jobThread, "exec-1", new ObjectName( "example:type=QuartzScheduler" ), "DEFAULT.exampleJob" );

    log4j.info( "log4j on the job thread" );
    log4j2.warn( "log4j2 on the job thread" );
    logback.error( "logback on the job thread" );

    Thread worker = new Thread( () -> {
      log4j.debug( "log4j on a worker thread" );
      log4j2.fatal( "log4j2 on a worker thread" );
      logback.trace( "logback on a worker thread" );
    } );
    // The worker is linked to the job thread before start, so its first message already counts,
    // and it is unlinked only after join, once it has logged everything.
    WorkerThreadLoggingInterceptorRegistry.INSTANCE.registerWorkerThread( worker, jobThread );
    worker.start();
    worker.join();
    WorkerThreadLoggingInterceptorRegistry.INSTANCE.unregisterWorkerThread( worker );

    // This thread is never registered, so its message serves as the case to compare against.
    Thread other = new Thread( () -> log4j.info( "log4j on a thread that is not intercepted" ) );
    other.start();
    other.join();

    for ( LoggingEvent event : interceptor.getLoggingEventStore( jobThread ).getLoggingEvents() )
      System.out.println( event.getPriority() + " " + event.getMessage().trim() );

    // Stops with the same thread and execution id that started interception.
    interceptor.stopIntercept( jobThread, "exec-1" );
  }
}
