/*
 * A trigger event carrying only a group, no trigger name.
 */
package com.selnotec.agent.api.scheduler.quartz.trigger;

public class QuartzTriggerGroupPausedEvent
  extends QuartzTriggerEvent
{
}
