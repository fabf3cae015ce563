/*
 * A scheduler event carrying only the fields of its base.
 */
package com.selnotec.agent.api.scheduler.quartz.scheduler;

import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;

public class QuartzSchedulerPausedEvent
  extends QuartzEvent
{
}
