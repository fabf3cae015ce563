/*
 * Unchecked exception for agent failures, with an optional cause.
 */
package com.selnotec.agent.api;

public class AgentException
  extends RuntimeException
{
  public AgentException( String message )
  {
    super( message );
  }

  public AgentException( String message, Throwable cause )
  {
    super( message, cause );
  }
}
