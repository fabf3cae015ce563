/*
 * Unchecked failure of a reflective call into the agent.
 */
package com.selnotec.api.agent.log;

public class LoggingInterceptorWrapperException
  extends RuntimeException
{
  public LoggingInterceptorWrapperException( String message, Throwable cause )
  {
    super( message, cause );
  }
}
