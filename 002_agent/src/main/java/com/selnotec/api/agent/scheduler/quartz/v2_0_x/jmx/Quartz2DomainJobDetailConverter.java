/*
 * Reads a Quartz job definition into the agent's job model. It copies the key's group and name,
 * the description, the job class name and the durability flag, and turns the job data into a map
 * of strings. The static string-map helper is package-visible so the trigger converter beside it
 * renders trigger data the same way.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_0_x.jmx;

import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;
import com.selnotec.agent.common.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.quartz.JobDataMap;
import org.quartz.JobDetail;

public class Quartz2DomainJobDetailConverter
{
  /**
   * The version is ignored, so one conversion serves every scheduler version.
   */
  public Quartz2DomainJobDetailConverter( Version schedulerVersion )
  {
  }

  public QuartzJobDetail convertJobDetail( JobDetail quartzJobDetail )
  {
    QuartzJobDetail jobDetail = new QuartzJobDetail();
    jobDetail.setGroup( new QuartzGroup( quartzJobDetail.getKey().getGroup() ) );
    jobDetail.setName( quartzJobDetail.getKey().getName() );
    jobDetail.setDescription( quartzJobDetail.getDescription() );
    jobDetail.setJobClassName( quartzJobDetail.getJobClass().getName() );
    jobDetail.setDurable( quartzJobDetail.isDurable() );
    jobDetail.setJobDataMap( toStringMap( quartzJobDetail.getJobDataMap() ) );
    return jobDetail;
  }

  /**
   * Builds a new map that follows the source's iteration order. The cast to String relies on
   * Quartz job data keys being strings, and each value passes through CommonUtils.safeToString, so
   * only strings reach the result.
   */
  static Map<String, String> toStringMap( JobDataMap quartzJobDataMap )
  {
    Map<String, String> jobDataMap = new LinkedHashMap<String, String>();

    for ( Object key : quartzJobDataMap.keySet() )
    {
      jobDataMap.put( (String) key, CommonUtils.safeToString( quartzJobDataMap.get( key ) ) );
    }

    return jobDataMap;
  }
}
