package com.selnotec.api.agent.log.log4j2;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.model.log.LoggingEvent;
import com.selnotec.agent.api.domain.model.log.LoggingEventPriority;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.api.agent.log.WorkerThreadLoggingInterceptorRegistry;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.plugins.PluginAttr;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.helpers.Charsets;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * This appender captures logging events emitted by threads executing Quartz jobs and passes them to the
 * executing job logging interceptor of the SelnoTec agent.
 *
 * This appender is deprecated. Use the
 * {@link com.selnotec.api.agent.log.log4j2.Log4j2InterceptionAppender} appender instead.
 */
@Deprecated
public class ClassicLog4j2InterceptionAppender<T extends Serializable>
  extends AbstractAppender<T>
{
  /**
   * The logging interceptor event priority that is used in case the Log4j2 logging level cannot be mapped
   * to a logging event priority.
   */
  private static final LoggingEventPriority DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY = LoggingEventPriority.INFO;

  /**
   * The executing job logging interceptor instance.
   */
  private IExecutingJobLoggingInterceptor loggingInterceptor;

  /**
   * Instantiates the {@link com.selnotec.api.agent.log.log4j2.ClassicLog4j2InterceptionAppender}.
   *
   * @param name            appender name
   * @param filter          appender filter
   * @param layout          appender layout
   * @param handleException exception handling flag passed to the superclass
   */
  protected ClassicLog4j2InterceptionAppender( String name,
                                               Filter filter,
                                               Layout<T> layout,
                                               boolean handleException )
  {
    // The agent is fetched only after the superclass is set up, because the start-up message is
    // logged through the inherited LOGGER.
    super( name, filter, layout, handleException );

    IAgent agent = Agent.getInstance();
    LOGGER.info( "Starting " + ClassicLog4j2InterceptionAppender.class.getName() + " for " + agent );
    // The interceptor is fetched once, here; if the agent returns null, append() skips every event
    // for the life of the appender.
    loggingInterceptor = agent.getExecutingJobLoggingInterceptor();
  }

  /**
   * Creates the appender from the values provided by the Log4j2 configuration file.
   *
   * @param name      appender name.
   * @param suppress  suppress exceptions flag.
   * @param layout    message layout.
   * @param filter    logging filter.
   * @param <T>       log event serializable type.
   *
   * @return appender instance, or null if no name is provided.
   */
  @SuppressWarnings( "unchecked" )
  @PluginFactory
  public static <T extends Serializable> ClassicLog4j2InterceptionAppender<T> createAppender( @PluginAttr( "name" ) String name,
                                                                                              @PluginAttr( "suppressExceptions" ) String suppress,
                                                                                              @PluginElement( "layout" ) Layout<T> layout,
                                                                                              @PluginElement( "filters" ) Filter filter )
  {
    Layout<T> interceptorLayout = layout;
    // A missing suppressExceptions attribute gives true; any value other than "true", ignoring
    // case, gives false.
    boolean handleExceptions = suppress == null || Boolean.parseBoolean( suppress );

    // A null return tells Log4j2 the appender could not be created; no default name is ever
    // invented.
    if ( name == null )
    {
      LOGGER.error( "No name provided for SelnoTecAppender appender." );
      return null;
    }

    // Without a configured layout a PatternLayout with its default pattern is used, so the layout
    // check in append() passes.
    if ( interceptorLayout == null )
      interceptorLayout = (Layout<T>) PatternLayout.createLayout( null, null, null, null, null );

    return new ClassicLog4j2InterceptionAppender<>( name, filter, interceptorLayout, handleExceptions );
  }

  @Override
  public void append( LogEvent event )
  {
    Thread currentThread = Thread.currentThread();

    // Events logged on a registered worker thread are attributed to its job thread; any other
    // thread is treated as the job thread itself.
    Thread jobThread = WorkerThreadLoggingInterceptorRegistry.INSTANCE.getJobThreadForWorkerThread( currentThread );

    if ( jobThread == null )
      jobThread = currentThread;

    if ( loggingInterceptor != null && loggingInterceptor.isIntercepting( jobThread ) )
    {
      LoggingEvent loggingInterceptorEvent =
        new LoggingEvent()
          .withPriority( convertLevel2Priority( event.getLevel() ) );

      Layout<T> eventLayout = getLayout();
      // Only string layouts are accepted because the formatted bytes must be decoded back to text;
      // other layouts log an error for each intercepted event and drop it.
      if ( eventLayout instanceof AbstractStringLayout )
      {
        byte[] eventBytes = eventLayout.toByteArray( event );
        // The bytes must be decoded with the charset the layout encoded them in, or non-ASCII
        // characters would be garbled.
        Charset charset = getLayoutCharset( (AbstractStringLayout) eventLayout );
        loggingInterceptorEvent.setMessage( new String( eventBytes, charset ) );

        loggingInterceptor.intercept( jobThread, loggingInterceptorEvent );
      }
      else
        LOGGER.error( "Layout in SelnoTecAppender must extend AbstractStringLayout. It is typically PatternLayout." );
    }
  }

  /**
   * Converts the Log4j2 logging level to corresponding {@link LoggingEventPriority}.
   *
   * @param level Log4j2 level.
   *
   * @return logging event priority.
   */
  protected LoggingEventPriority convertLevel2Priority( Level level )
  {
    // FATAL maps to ERROR; any custom level falls back to INFO after a warning through the status
    // logger.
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

    LOGGER.warn( "Cannot map logging level: " + level + ". " +
                 "Using default logging interceptor event priority: " + DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY );

    return DEFAULT_LOGGING_INTERCEPTOR_EVENT_PRIORITY;
  }

  /**
   * Obtains the character set from the layout, if available, or the default character set.
   *
   * Looks up a getCharset() method declared on the layout class or one of its superclasses and calls it.
   * If no such method exists or it does not return a charset, UTF-8 is used.
   *
   * @param layout layout.
   * @param <L>    the layout type.
   *
   * @return the character set from the layout, or default.
   */
  protected <L extends AbstractStringLayout> Charset getLayoutCharset( L layout )
  {
    try
    {
      // The method is looked up by reflection and not called directly, so it works whether or not
      // the layout class exposes getCharset().
      Method getCharsetMethod = getCharsetMethod( layout.getClass() );

      if ( getCharsetMethod != null )
      {
        // Needed when getCharset() is declared non-public; otherwise invoke() throws
        // IllegalAccessException and UTF-8 is used.
        getCharsetMethod.setAccessible( true );
        Object layoutCharset = getCharsetMethod.invoke( layout );
        // A null or non-Charset return falls through to UTF-8. Exceptions thrown inside
        // getCharset() are swallowed the same way.
        if ( layoutCharset instanceof Charset )
          return (Charset) layoutCharset;
      }
    }
    catch ( InvocationTargetException ignored )
    {
    }
    catch ( IllegalAccessException ignored )
    {
    }

    return Charsets.getSupportedCharset( Charsets.UTF_8.name() );
  }

  /**
   * Returns the layout method 'getCharset' as a {@link java.lang.reflect.Method} instance.
   *
   * @param clazz class.
   *
   * @return {@link java.lang.reflect.Method} instance or null.
   */
  private Method getCharsetMethod( Class<?> clazz )
  {
    Class<?> currentClass = clazz;
    Method result = null;

    // The search climbs the superclass chain and stops at the first class that declares
    // getCharset(), so the most specific declaration wins; it returns null once Object has been
    // checked.
    while ( currentClass != null )
    {
      try
      {
        result = currentClass.getDeclaredMethod( "getCharset" );
        break;
      }
      catch ( NoSuchMethodException ignored )
      {
      }

      currentClass = currentClass.getSuperclass();
    }

    return result;
  }
}
