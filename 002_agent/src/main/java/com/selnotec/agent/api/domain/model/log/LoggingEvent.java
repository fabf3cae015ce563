/*
 * Captured log message with its priority and the creation time.
 */
package com.selnotec.agent.api.domain.model.log;

/**
 * A message logged by an executing job; the time is when the event was made.
 */
public class LoggingEvent
{
  /**
   * Fixed at construction and has no setter, so it records when the event object was made, not
   * when it is read.
   */
  private final long time = System.currentTimeMillis();
  private LoggingEventPriority priority;
  private String message;


  public long getTime()
  {
    return time;
  }

  public LoggingEventPriority getPriority()
  {
    return priority;
  }

  public String getMessage()
  {
    return message;
  }

  /**
   * Unlike the time, the message can be replaced after creation.
   */
  public void setMessage( String message )
  {
    this.message = message;
  }

  /**
   * Returns this so that withPriority and withMessage can be chained at creation.
   */
  public LoggingEvent withPriority( LoggingEventPriority priority )
  {
    this.priority = priority;
    return this;
  }

  public LoggingEvent withMessage( String message )
  {
    this.message = message;
    return this;
  }

  @Override
  public String toString()
  {
    return priority + " " + message;
  }
}
