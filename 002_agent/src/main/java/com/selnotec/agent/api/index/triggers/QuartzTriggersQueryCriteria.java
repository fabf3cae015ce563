/*
 * Trigger query criteria with only the inherited fields.
 */
package com.selnotec.agent.api.index.triggers;

import com.selnotec.agent.api.index.QuartzQueryCriteria;

public class QuartzTriggersQueryCriteria
  extends QuartzQueryCriteria<QuartzTriggersQueryCriteria>
{
}
