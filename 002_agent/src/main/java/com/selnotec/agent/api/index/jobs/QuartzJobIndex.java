/*
 * Keeps a job when its group equals the criteria's job group, if one is set, and each filter term
 * occurs in its group, name, description or job class name.
 */
package com.selnotec.agent.api.index.jobs;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;
import com.selnotec.agent.api.index.QuartzIndex;

public class QuartzJobIndex
  extends QuartzIndex<QuartzJobDetail, QuartzJobsQueryCriteria>
{
  @Override
  protected boolean matches( QuartzJobDetail job, QuartzJobsQueryCriteria criteria, String[] terms )
  {
    // The group compare below is case-sensitive equals, while the terms match case-insensitively.
    String groupName = job.getGroup().getName();

    return ( criteria.getJobGroupName() == null || criteria.getJobGroupName().equals( groupName ) )
      && containsTerms( terms, groupName, job.getName(), job.getDescription(), job.getJobClassName() );
  }
}
