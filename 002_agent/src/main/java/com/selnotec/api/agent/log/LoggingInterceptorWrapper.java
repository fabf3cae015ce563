/*
 * Looks up the agent singleton and its interceptor once, by class name, in the private
 * constructor. It keeps the Method and Constructor objects it needs, then uses them to build
 * logging events and forward them. create turns any lookup failure into
 * LoggingInterceptorWrapperException, and later calls that fail throw the same exception type.
 */
package com.selnotec.api.agent.log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reaches the agent's executing job logging interceptor by reflection, so an appender works
 * without compiling against the agent.
 */
public final class LoggingInterceptorWrapper
{
  public enum MessagePriority
  {
    /**
     * Mapped to LoggingEventPriority by name with valueOf. A name missing there makes the method
     * throw, and invoke wraps that as a ReflectiveOperationException, which ends in
     * LoggingInterceptorWrapperException.
     */
    TRACE, DEBUG, INFO, WARN, ERROR
  }

  public static final MessagePriority DEFAULT_MESSAGE_PRIORITY = MessagePriority.INFO;

  /**
   * Prefix of every class looked up, for example "com.selnotec.agent.Agent".
   */
  private static final String AGENT_PACKAGE = "com.selnotec.agent.";

  private final Object interceptor;
  private final Method isInterceptingMethod;
  private final Method interceptMethod;
  private final Constructor<?> eventConstructor;
  private final Method withPriorityMethod;
  private final Method withMessageMethod;
  private final Method priorityValueOfMethod;

  private LoggingInterceptorWrapper()
    throws ReflectiveOperationException
  {
    // getInstance is static, so it is invoked with a null receiver.
    Object agent = Class.forName( AGENT_PACKAGE + "Agent" ).getMethod( "getInstance" ).invoke( null );
    interceptor = Class.forName( AGENT_PACKAGE + "api.IAgent" ).getMethod( "getExecutingJobLoggingInterceptor" ).invoke( agent );

    Class<?> interceptorClass = Class.forName( AGENT_PACKAGE + "api.scheduler.common.log.IExecutingJobLoggingInterceptor" );
    Class<?> eventClass = Class.forName( AGENT_PACKAGE + "api.domain.model.log.LoggingEvent" );
    Class<?> priorityClass = Class.forName( AGENT_PACKAGE + "api.domain.model.log.LoggingEventPriority" );

    isInterceptingMethod = interceptorClass.getMethod( "isIntercepting", Thread.class );
    interceptMethod = interceptorClass.getMethod( "intercept", Thread.class, eventClass );
    eventConstructor = eventClass.getConstructor();
    withPriorityMethod = eventClass.getMethod( "withPriority", priorityClass );
    withMessageMethod = eventClass.getMethod( "withMessage", String.class );
    // Every lookup happens here, so a missing class or method makes create fail instead of the
    // first log call.
    priorityValueOfMethod = priorityClass.getMethod( "valueOf", String.class );
  }

  public static LoggingInterceptorWrapper create()
  {
    try
    {
      return new LoggingInterceptorWrapper();
    }
    catch ( ReflectiveOperationException e )
    {
      throw new LoggingInterceptorWrapperException( "SelnoTec agent not available: " + e, e );
    }
  }

  public boolean isIntercepting( Thread thread )
  {
    try
    {
      return (Boolean) isInterceptingMethod.invoke( interceptor, thread );
    }
    catch ( ReflectiveOperationException e )
    {
      throw new LoggingInterceptorWrapperException( "Cannot call isIntercepting: " + e, e );
    }
  }

  public void intercept( Thread thread, MessagePriority priority, String message )
  {
    try
    {
      // Each call builds a new event, sets its priority and message, and hands it to the
      // interceptor for the given thread.
      Object event = eventConstructor.newInstance();
      withPriorityMethod.invoke( event, priorityValueOfMethod.invoke( null, priority.name() ) );
      withMessageMethod.invoke( event, message );
      interceptMethod.invoke( interceptor, thread, event );
    }
    catch ( ReflectiveOperationException e )
    {
      throw new LoggingInterceptorWrapperException( "Cannot call intercept: " + e, e );
    }
  }
}
