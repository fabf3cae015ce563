package com.selnotec.api.agent.log.log4j2;

import com.selnotec.api.agent.log.LoggingInterceptorWrapper;
import com.selnotec.api.agent.log.LoggingInterceptorWrapperException;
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
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttr;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.helpers.Charsets;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * This appender captures logging events emitted by threads executing Quartz jobs and passes them to the
 * logging interceptor wrapper.
 */
@Plugin( name = "SelnoTecJvmAgent", category = "Core", elementType = "appender", printObject = true )
public class Log4j2InterceptionAppender<T extends Serializable>
  extends AbstractAppender<T>
{
  /**
   * The logging interceptor wrapper instance.
   */
  private LoggingInterceptorWrapper loggingInterceptor;

  /**
   * Instantiates the {@link com.selnotec.api.agent.log.log4j2.Log4j2InterceptionAppender}.
   *
   * @param name            appender name
   * @param filter          appender filter
   * @param layout          appender layout
   * @param handleException exception handling flag passed to the superclass
   */
  protected Log4j2InterceptionAppender( String name,
                                        Filter filter,
                                        Layout<T> layout,
                                        boolean handleException )
  {
    // The wrapper is created only after the superclass is set up, because the warning on failure
    // uses getName() and the inherited LOGGER.
    super( name, filter, layout, handleException );

    LOGGER.info( "Starting " + Log4j2InterceptionAppender.class.getName() + ", name=" + name );

    // A failed wrapper creation leaves the interceptor null, which disables the appender rather
    // than breaking the Log4j2 configuration.
    try
    {
      // Create and initialize the logging interceptor wrapper.
      loggingInterceptor = LoggingInterceptorWrapper.create();
    }
    catch ( LoggingInterceptorWrapperException e )
    {
      LOGGER.warn(
        "Cannot initialize " + LoggingInterceptorWrapper.class.getName() + ". " +
          "Appender " + getName() + " will be disabled. " +
          "Cause: " + e.getMessage() );
    }
  }

  /**
   * Creates the appender from the values provided by the Log4j2 configuration file.
   *
   * @param name appender name.
   * @param suppress suppress exceptions flag.
   * @param layout message layout.
   * @param filter logging filter.
   * @param <T> log event serializable type.
   *
   * @return appender instance, or null if no name is provided.
   */
  @SuppressWarnings("unchecked")
  @PluginFactory
  public static <T extends Serializable> Log4j2InterceptionAppender<T> createAppender( @PluginAttr( "name" ) String name,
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

    return new Log4j2InterceptionAppender<>( name, filter, interceptorLayout, handleExceptions );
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

    // The null check covers both a closed appender and a wrapper that failed to initialize; events
    // are dropped silently in either case.
    if ( loggingInterceptor != null && loggingInterceptor.isIntercepting( jobThread ) )
    {
      // Get message priority.
      LoggingInterceptorWrapper.MessagePriority priority =
        convertLevel2Priority( event.getLevel() );

      // Convert the logging event message from the byte array.
      Layout<T> eventLayout = getLayout();
      // Only string layouts are accepted because the bytes must be decoded back to text; other
      // layouts log an error for each intercepted event and drop it.
      if (eventLayout instanceof AbstractStringLayout)
      {
        // Obtain the event bytes first.
        byte[] eventBytes = eventLayout.toByteArray( event );

        // Obtain the used charset, to transform the byte array.
        Charset charset = getLayoutCharset( (AbstractStringLayout) eventLayout );
        // Decoding with any charset other than the layout's own would garble non-ASCII characters.
        String message = new String( eventBytes, charset );

        loggingInterceptor.intercept( jobThread, priority, message );
      }
      else
        LOGGER.error( "Layout in SelnoTecAppender must extend AbstractStringLayout. It is typically PatternLayout." );
    }
  }

  /**
   * Converts the Log4j2 logging level to corresponding {@link LoggingInterceptorWrapper.MessagePriority}.
   *
   * @param level Log4j2 level.
   *
   * @return message priority.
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

    LOGGER.warn( "Cannot map logging level: " + level + ". " +
                   "Using default message priority: " +
                   LoggingInterceptorWrapper.DEFAULT_MESSAGE_PRIORITY );

    return LoggingInterceptorWrapper.DEFAULT_MESSAGE_PRIORITY;
  }

  /**
   * Obtains the character set from the layout, if available, or the default character set.
   *
   * Looks up a getCharset() method declared on the layout class or one of its superclasses and calls it.
   * If no such method exists or it does not return a charset, UTF-8 is used.
   *
   * @param layout layout.
   * @param <L> the layout type.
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

      if (getCharsetMethod != null)
      {
        // Needed when getCharset() is declared non-public; otherwise invoke() throws
        // IllegalAccessException and UTF-8 is used.
        getCharsetMethod.setAccessible( true );
        Object layoutCharset = getCharsetMethod.invoke( layout );
        // A null or non-Charset return falls through to UTF-8. Exceptions thrown inside
        // getCharset() are swallowed the same way.
        if (layoutCharset instanceof Charset)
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
    // getCharset(); it returns null once Object has been checked.
    while (currentClass != null)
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
