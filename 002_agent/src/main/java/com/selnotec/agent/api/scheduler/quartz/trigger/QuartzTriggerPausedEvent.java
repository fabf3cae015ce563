/*
 * A trigger event with only its base's group and name.
 */
package com.selnotec.agent.api.scheduler.quartz.trigger;

public class QuartzTriggerPausedEvent
  extends QuartzTriggerEvent
{
}
