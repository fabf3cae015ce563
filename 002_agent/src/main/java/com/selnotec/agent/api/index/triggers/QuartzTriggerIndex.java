/*
 * Keeps a trigger when each filter term occurs in its group, name, description, job group or job
 * name. No criteria other than the filter query are read.
 */
package com.selnotec.agent.api.index.triggers;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.index.QuartzIndex;

public class QuartzTriggerIndex
  extends QuartzIndex<QuartzTrigger, QuartzTriggersQueryCriteria>
{
  @Override
  protected boolean matches( QuartzTrigger trigger, QuartzTriggersQueryCriteria criteria, String[] terms )
  {
    return containsTerms( terms, trigger.getGroup().getName(), trigger.getName(), trigger.getDescription(),
      trigger.getJobGroupName(), trigger.getJobName() );
  }
}
