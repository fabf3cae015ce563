/*
 * Mutable description of a Quartz job, filled through its setters. The job index searches its
 * group, name, description and class name. QuartzJobDetailMBeanTypeSupport turns it into JMX open
 * data.
 */
package com.selnotec.agent.api.domain.model.scheduler.quartz;

import com.selnotec.agent.api.domain.model.scheduler.ExecHealthIndicator;

import java.util.Map;

public class QuartzJobDetail
{
  /**
   * Must be non-null before the job reaches the job index or the open data conversion, because
   * both call getGroup().getName().
   */
  private QuartzGroup group;
  private String name;
  private String description;
  private String jobClassName;
  private boolean durable;
  /**
   * Stored as given, not copied. A null map becomes null open data, and each entry becomes one row
   * keyed by its key.
   */
  private Map<String, String> jobDataMap;
  /**
   * May be null; it then becomes null status names in open data.
   */
  private ExecHealthIndicator execHealthIndicator;


  public QuartzGroup getGroup()
  {
    return group;
  }

  public void setGroup( QuartzGroup group )
  {
    this.group = group;
  }

  public String getName()
  {
    return name;
  }

  public void setName( String name )
  {
    this.name = name;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription( String description )
  {
    this.description = description;
  }

  public String getJobClassName()
  {
    return jobClassName;
  }

  public void setJobClassName( String jobClassName )
  {
    this.jobClassName = jobClassName;
  }

  public boolean isDurable()
  {
    return durable;
  }

  public void setDurable( boolean durable )
  {
    this.durable = durable;
  }

  public Map<String, String> getJobDataMap()
  {
    return jobDataMap;
  }

  public void setJobDataMap( Map<String, String> jobDataMap )
  {
    this.jobDataMap = jobDataMap;
  }

  public ExecHealthIndicator getExecHealthIndicator()
  {
    return execHealthIndicator;
  }

  public void setExecHealthIndicator( ExecHealthIndicator execHealthIndicator )
  {
    this.execHealthIndicator = execHealthIndicator;
  }
}
