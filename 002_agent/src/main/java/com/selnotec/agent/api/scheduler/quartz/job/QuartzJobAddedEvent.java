/*
 * A job event with no fields beyond its base's job group and name.
 */
package com.selnotec.agent.api.scheduler.quartz.job;

public class QuartzJobAddedEvent
  extends QuartzJobEvent
{
}
