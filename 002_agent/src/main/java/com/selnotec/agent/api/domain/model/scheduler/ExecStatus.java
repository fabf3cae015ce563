/*
 * Outcome recorded for one finished execution of a job or trigger.
 */
package com.selnotec.agent.api.domain.model.scheduler;

public enum ExecStatus
{
  SUCCESS, ERROR, VETO
}
