package com.selnotec.agent.api.scheduler.quartz.health.exec;

import com.selnotec.agent.api.domain.model.scheduler.ExecHealthIndicator;

/**
 * The statuses of the last finished executions of a scheduler's jobs and triggers, newest first;
 * a job or trigger without finished executions gives an empty indicator.
 */
public interface IQuartzExecHealthIndicators
{
  /**
   * Keyed by group and name together, so equal names in different groups have separate indicators.
   */
  ExecHealthIndicator getJobIndicator( String jobGroupName, String jobName );

  ExecHealthIndicator getTriggerIndicator( String triggerGroupName, String triggerName );
}
