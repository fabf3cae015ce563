/*
 * How a trigger schedules; OTHER covers triggers that are neither simple nor cron.
 */
package com.selnotec.agent.api.domain.model.scheduler.quartz;

public enum QuartzTriggerType
{
  SIMPLE, CRON, OTHER
}
