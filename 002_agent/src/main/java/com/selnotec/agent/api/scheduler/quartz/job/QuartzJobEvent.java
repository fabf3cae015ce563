/*
 * Base of job events. It adds the job group and name to the scheduler fields of QuartzEvent.
 */
package com.selnotec.agent.api.scheduler.quartz.job;

import com.selnotec.agent.api.scheduler.quartz.QuartzEvent;

public abstract class QuartzJobEvent
  extends QuartzEvent
{
  private String jobGroupName;
  private String jobName;


  public String getJobGroupName()
  {
    return jobGroupName;
  }

  public void setJobGroupName( String jobGroupName )
  {
    this.jobGroupName = jobGroupName;
  }

  public String getJobName()
  {
    return jobName;
  }

  public void setJobName( String jobName )
  {
    this.jobName = jobName;
  }

  @Override
  public String toString()
  {
    // Appends, for example, " job=g.j". A part that is not set prints as "null".
    return super.toString() + " job=" + jobGroupName + "." + jobName;
  }
}
