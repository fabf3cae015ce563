/*
 * Scheduler kinds the agent handles; Quartz is the only one.
 */
package com.selnotec.agent.api.domain.model.scheduler;

public enum SchedulerType
{
  QUARTZ
}
