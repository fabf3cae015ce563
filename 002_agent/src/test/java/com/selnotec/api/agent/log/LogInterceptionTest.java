/*
 * Checks that log events written through log4j, log4j2 and logback reach the agent's per-thread
 * interception. captured starts interception for the current thread, runs the logging, reads that
 * thread's event store and stops interception in a finally block. onThread runs logging on a
 * second thread, which is either left alone or registered as a worker of the intercepted thread.
 * The class-level setup adds a classic log4j2 appender to the root logger, so each framework has
 * two appenders feeding the store, one event each. The last test reaches the protected level
 * conversion of all six appenders through anonymous subclasses.
 */
package com.selnotec.api.agent.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.api.agent.log.log4j.ClassicLog4jInterceptionAppender;
import com.selnotec.api.agent.log.log4j.Log4jInterceptionAppender;
import com.selnotec.api.agent.log.log4j2.ClassicLog4j2InterceptionAppender;
import com.selnotec.api.agent.log.log4j2.Log4j2InterceptionAppender;
import com.selnotec.api.agent.log.logback.ClassicLogbackInterceptionAppender;
import com.selnotec.api.agent.log.logback.LogbackInterceptionAppender;

import java.util.List;
import java.util.stream.Collectors;

import javax.management.ObjectName;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.LoggerFactory;

// the log4j, log4j2 and logback configurations are those of the example (src/example/resources)
public class LogInterceptionTest
{
  private final org.apache.log4j.Logger log4j = org.apache.log4j.Logger.getLogger( "test" );
  private final org.apache.logging.log4j.Logger log4j2 = LogManager.getLogger( "test" );
  /**
   * Logged through SLF4J; the logback tests expect the logback appenders to receive these calls.
   */
  private final org.slf4j.Logger logback = LoggerFactory.getLogger( "test" );

  /**
   * A Runnable that may throw checked exceptions, so the test lambdas can call onThread, which
   * throws InterruptedException.
   */
  interface Logging
  {
    void run() throws Exception;
  }

  @BeforeClass
  public static void addClassicLog4j2Appender()
  {
    // The cast needs log4j-core behind the log4j2 API, since the appender is attached through the
    // core configuration.
    LoggerContext context = (LoggerContext) LogManager.getContext( false );
    Appender<String> appender = ClassicLog4j2InterceptionAppender.createAppender( "classic", null, null, null );
    // Started before it is attached, so it is running when the first events reach it.
    appender.start();
    context.getConfiguration().getLoggerConfig( LogManager.ROOT_LOGGER_NAME ).addAppender( appender, null, null );
    // Without updateLoggers, loggers that already exist keep using the configuration they had
    // before the appender was added.
    context.updateLoggers();
  }

  // what each appender captured on this thread while logging ran, as "PRIORITY message"
  private static List<String> captured( Logging logging ) throws Exception
  {
    // The interceptor comes from the agent singleton, so every test here shares it.
    IExecutingJobLoggingInterceptor interceptor = Agent.getInstance().getExecutingJobLoggingInterceptor();
    Thread thread = Thread.currentThread();
    // The execution id "exec-1" given here is the one passed to stopIntercept below.
    interceptor.startIntercept( thread, "exec-1", new ObjectName( "test:type=Scheduler" ), "job" );
    try
    {
      logging.run();
      // Read inside the try, while interception is still active. trim drops surrounding whitespace
      // such as a line separator a layout adds, so "job" plus a line end becomes "WARN job".
      return interceptor.getLoggingEventStore( thread ).getLoggingEvents().stream()
        .map( e -> e.getPriority() + " " + e.getMessage().trim() ).collect( Collectors.toList() );
    }
    finally
    {
      interceptor.stopIntercept( thread, "exec-1" );
    }
  }

  private static void onThread( Runnable logging, boolean worker ) throws InterruptedException
  {
    Thread thread = new Thread( logging );
    // Registration happens before start, so the thread's first log call already counts for the job
    // of the calling thread.
    if ( worker )
      WorkerThreadLoggingInterceptorRegistry.INSTANCE.registerWorkerThread( thread, Thread.currentThread() );
    thread.start();
    // join makes sure the thread has finished logging before captured reads the store.
    thread.join();
    WorkerThreadLoggingInterceptorRegistry.INSTANCE.unregisterWorkerThread( thread );
  }

  @Test
  public void log4jCapturesTheInterceptedThreadOnly() throws Exception
  {
    // One call on the intercepted thread gives two identical entries, one per appender; the
    // "other" message from the unregistered thread must not appear.
    assertEquals( List.of( "WARN job", "WARN job" ), captured( () -> {
      log4j.warn( "job" );
      onThread( () -> log4j.warn( "other" ), false );
    } ) );
  }

  @Test
  public void log4j2CapturesTheInterceptedThreadOnly() throws Exception
  {
    assertEquals( List.of( "WARN job", "WARN job" ), captured( () -> {
      log4j2.warn( "job" );
      onThread( () -> log4j2.warn( "other" ), false );
    } ) );
  }

  @Test
  public void logbackCapturesTheInterceptedThreadOnly() throws Exception
  {
    assertEquals( List.of( "WARN job", "WARN job" ), captured( () -> {
      logback.warn( "job" );
      onThread( () -> logback.warn( "other" ), false );
    } ) );
  }

  @Test
  public void registeredWorkerThreadLogsForItsJob() throws Exception
  {
    List<String> events = captured( () -> onThread( () -> {
      log4j.debug( "worker" );
      log4j2.debug( "worker" );
      logback.debug( "worker" );
    }, true ) );
    // Three frameworks with two appenders each, one DEBUG call per framework: 3 × 2 = 6 events.
    assertEquals( 6, events.size() );
    assertTrue( events.stream().allMatch( "DEBUG worker"::equals ) );
  }

  @Test
  public void log4jLayoutIgnoringThrowablesGetsTheStackTrace() throws Exception
  {
    // The expected text is the message, a line separator, the exception's toString, another line
    // separator and the first stack frame, which the appender adds itself.
    for ( String event : captured( () -> log4j.error( "failed", new IllegalStateException( "boom" ) ) ) )
      assertTrue( event, event.startsWith( "ERROR failed" + org.apache.log4j.Layout.LINE_SEP
                                           + "java.lang.IllegalStateException: boom" + org.apache.log4j.Layout.LINE_SEP + "\tat " ) );
  }

  private static void assertMapping( Object fatal, Object unknown )
  {
    // FATAL has to map to ERROR, and a level the appender does not know has to map to the default
    // priority's name.
    assertEquals( "ERROR", fatal.toString() );
    assertEquals( LoggingInterceptorWrapper.DEFAULT_MESSAGE_PRIORITY.name(), unknown.toString() );
  }

  @Test
  @SuppressWarnings( "deprecation" )
  public void levelsMapFatalToErrorAndAnUnknownLevelToTheDefault()
  {
    // An anonymous subclass is used to build a custom log4j level outside the built-in set.
    org.apache.log4j.Level notice = new org.apache.log4j.Level( 45000, "NOTICE", 0 ) { };
    // The double braces create an anonymous subclass whose initializer can call the protected
    // convertLevel2Priority.
    new Log4jInterceptionAppender() {{ assertMapping( convertLevel2Priority( org.apache.log4j.Level.FATAL ), convertLevel2Priority( notice ) ); }};
    new ClassicLog4jInterceptionAppender() {{ assertMapping( convertLevel2Priority( org.apache.log4j.Level.FATAL ), convertLevel2Priority( notice ) ); }};

    org.apache.logging.log4j.Level fatal2 = org.apache.logging.log4j.Level.FATAL, all2 = org.apache.logging.log4j.Level.ALL;
    // log4j2 ALL plays the unknown level here.
    new Log4j2InterceptionAppender<String>( "a", null, null, true ) {{ assertMapping( convertLevel2Priority( fatal2 ), convertLevel2Priority( all2 ) ); }};
    new ClassicLog4j2InterceptionAppender<String>( "a", null, null, true ) {{ assertMapping( convertLevel2Priority( fatal2 ), convertLevel2Priority( all2 ) ); }};

    // logback has no FATAL
    ch.qos.logback.classic.Level error = ch.qos.logback.classic.Level.ERROR, all = ch.qos.logback.classic.Level.ALL;
    // ERROR is checked in FATAL's place, so the first argument is still expected to give "ERROR".
    new LogbackInterceptionAppender<Object>() {{ assertMapping( convertLevel2Priority( error ), convertLevel2Priority( all ) ); }};
    new ClassicLogbackInterceptionAppender<Object>() {{ assertMapping( convertLevel2Priority( error ), convertLevel2Priority( all ) ); }};
  }
}
