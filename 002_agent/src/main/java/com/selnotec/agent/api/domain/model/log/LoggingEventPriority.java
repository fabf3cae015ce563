/*
 * Priorities of captured messages, declared from lowest to highest.
 */
package com.selnotec.agent.api.domain.model.log;

public enum LoggingEventPriority
{
  TRACE, DEBUG, INFO, WARN, ERROR
}
