/*
 * Turns a Quartz 1.8 JobDetail into the agent's QuartzJobDetail. It copies the identity,
 * description, job class name, durability, and the job data as text.
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x.jmx;

import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;
import com.selnotec.agent.common.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.quartz.JobDetail;

public class Quartz2DomainJobDetailConverter
{
  // the scheduler version does not change the conversion within the 1.8.x line
  public Quartz2DomainJobDetailConverter( Version schedulerVersion )
  {
  }


  public QuartzJobDetail convertJobDetail( JobDetail quartzJobDetail )
  {
    QuartzJobDetail jobDetail = new QuartzJobDetail();
    jobDetail.setGroup( new QuartzGroup( quartzJobDetail.getGroup() ) );
    jobDetail.setName( quartzJobDetail.getName() );
    jobDetail.setDescription( quartzJobDetail.getDescription() );
    // Only the class name is kept, not the Class object.
    jobDetail.setJobClassName( quartzJobDetail.getJobClass().getName() );
    jobDetail.setDurable( quartzJobDetail.isDurable() );
    jobDetail.setJobDataMap( toStringMap( quartzJobDetail.getJobDataMap() ) );
    return jobDetail;
  }


  // the 1.8 JobDataMap is a raw map with string keys
  static Map<String, String> toStringMap( Map<?, ?> jobDataMap )
  {
    // A LinkedHashMap keeps the iteration order of the source map.
    Map<String, String> result = new LinkedHashMap<>();

    for ( Map.Entry<?, ?> entry : jobDataMap.entrySet() )
    {
      // Keys are converted with toString, so a null key would throw here. Values go through
      // safeToString: for example 5 becomes "5", null stays null, and a value whose toString fails
      // becomes a note instead of an exception.
      result.put( entry.getKey().toString(), CommonUtils.safeToString( entry.getValue() ) );
    }

    return result;
  }
}
