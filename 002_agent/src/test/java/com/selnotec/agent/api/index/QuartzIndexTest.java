/*
 * Checks the agent's job and trigger indexes for one scheduler. They filter lists in place,
 * keeping the input order. Several whitespace-separated terms must all match, case-insensitively,
 * but each may match a different field of the item. A job group name narrows jobs further, and a
 * blank query keeps everything. Triggers are also matched through the group and name of the job
 * they point at.
 */
package com.selnotec.agent.api.index;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.index.jobs.QuartzJobsQueryCriteria;
import com.selnotec.agent.api.index.triggers.QuartzTriggersQueryCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.ObjectName;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QuartzIndexTest
{
  /**
   * The agent is a shared singleton, so this test uses a scheduler name of its own.
   */
  private final IAgent agent = Agent.getInstance();


  @Test
  public void filtersJobsByTermsAndGroup()
    throws Exception
  {
    // The double space shows that empty terms are dropped. DAILY matches only the name daily, and
    // report matches that job's description, so reports.weekly fails on the first term.
    assertEquals( List.of( "reports.daily" ), jobs( null, "DAILY  report" ) );
    // terms may match different fields: group and job class name
    assertEquals( List.of( "reports.daily", "reports.weekly" ), jobs( null, "reports ReportJob" ) );
    // The group filter removes reports.weekly, which would otherwise also match weekly.
    assertEquals( List.of( "archive.weekly" ), jobs( "archive", "weekly" ) );
    // A query of only spaces has no terms, so only the group restriction applies and both reports
    // jobs remain.
    assertEquals( List.of( "reports.daily", "reports.weekly" ), jobs( "reports", " " ) );
    // daily matches one job, but nothing matches no field, so no job has both terms.
    assertEquals( List.of(), jobs( null, "daily nothing" ) );
  }

  @Test
  public void filtersTriggersByTheirJob()
    throws Exception
  {
    // The list is copied into an ArrayList because filter removes entries from it, and the list
    // from List.of cannot be changed.
    List<QuartzTrigger> triggers = new ArrayList<>( List.of( trigger( "t1", "reports", "daily" ), trigger( "t2", "archive", "weekly" ) ) );

    agent.getQuartzTriggerIndex( name() ).filter( triggers,
      new QuartzTriggersQueryCriteria().withSchedulerObjectName( name().toString() ).withFilterQuery( "Archive" ) );

    // Archive matches t2 only through its job group archive, with a different case, since neither
    // trigger's own name or group contains it.
    assertEquals( List.of( "t2" ), triggers.stream().map( QuartzTrigger::getName ).collect( Collectors.toList() ) );
  }


  /**
   * Builds the three sample jobs, filters them with the given group and query, and returns
   * group.name keys in the surviving order.
   */
  private List<String> jobs( String groupName, String query )
    throws Exception
  {
    List<QuartzJobDetail> jobs = new ArrayList<>( List.of(
      job( "reports", "daily", "Daily report", "com.example.ReportJob" ),
      job( "reports", "weekly", null, "com.example.ReportJob" ),
      job( "archive", "weekly", "Weekly archive", "com.example.ArchiveJob" ) ) );

    // The result is read back from the same list, so this relies on filter removing entries rather
    // than returning a new list.
    agent.getQuartzJobIndex( name() ).filter( jobs, new QuartzJobsQueryCriteria()
      .withSchedulerObjectName( name().toString() ).withJobGroupName( groupName ).withFilterQuery( query ) );

    // A reports.weekly entry has a null description, so the filter has to tolerate missing fields.
    return jobs.stream().map( j -> j.getGroup().getName() + "." + j.getName() ).collect( Collectors.toList() );
  }

  private static ObjectName name()
    throws Exception
  {
    return new ObjectName( "quartz:type=QuartzScheduler,name=index" );
  }

  private static QuartzJobDetail job( String group, String name, String description, String jobClassName )
  {
    QuartzJobDetail job = new QuartzJobDetail();
    job.setGroup( new QuartzGroup( group ) );
    job.setName( name );
    job.setDescription( description );
    job.setJobClassName( jobClassName );
    return job;
  }

  private static QuartzTrigger trigger( String name, String jobGroupName, String jobName )
  {
    QuartzTrigger trigger = new QuartzTrigger();
    trigger.setGroup( new QuartzGroup( "DEFAULT" ) );
    trigger.setName( name );
    trigger.setJobGroupName( jobGroupName );
    trigger.setJobName( jobName );
    return trigger;
  }
}
