/*
 * Job query criteria that add an optional exact group name.
 */
package com.selnotec.agent.api.index.jobs;

import com.selnotec.agent.api.index.QuartzQueryCriteria;

public class QuartzJobsQueryCriteria
  extends QuartzQueryCriteria<QuartzJobsQueryCriteria>
{
  private String jobGroupName;


  public String getJobGroupName()
  {
    return jobGroupName;
  }

  /**
   * When set, only jobs of this group match.
   */
  public QuartzJobsQueryCriteria withJobGroupName( String jobGroupName )
  {
    this.jobGroupName = jobGroupName;
    // Returns this directly, already the criteria's own type, so chaining continues.
    return this;
  }
}
