/*
 * Exposes one Quartz scheduler's jobs and triggers over JMX as open-MBean CompositeData,
 * converting between Quartz objects and the agent's domain model with converters built for the
 * scheduler's version. Read methods list keys group by group, convert each found item, narrow the
 * list through the agent's per-scheduler index when a filter query is given, attach execution
 * health indicators and then build the CompositeData. Write methods go the other way:
 * CompositeData is parsed into a domain trigger using the UTC time zone, converted to a Quartz
 * trigger and scheduled or rescheduled. A SchedulerException is turned into a plain Exception,
 * while AgentException from the object-name lookup passes through unchanged.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_1_x.jmx;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.convert.VersionConverter;
import com.selnotec.agent.api.domain.model.common.Version;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.index.IIndex;
import com.selnotec.agent.api.index.StringIndexRecordIdentifier;
import com.selnotec.agent.api.index.jobs.QuartzJobsQueryCriteria;
import com.selnotec.agent.api.index.triggers.QuartzTriggersQueryCriteria;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzJobDetailMBeanTypeSupport;
import com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.QuartzTriggerMBeanTypeSupport;
import com.selnotec.agent.api.scheduler.SchedulerInfo;
import com.selnotec.agent.api.scheduler.quartz.health.exec.IQuartzExecHealthIndicators;
import com.selnotec.agent.common.CommonConst;
import com.selnotec.api.agent.scheduler.quartz.v2_1_x.QuartzApiUtils;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.core.QuartzScheduler;
import org.quartz.impl.matchers.GroupMatcher;

/**
 * Each instance serves a single scheduler; its MBean object name is not cached but read again
 * through reflection by every method that needs it.
 */
public class QuartzSchedulerMBeanImplExtensions
{
  /**
   * Class logger.
   */
  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerMBeanImplExtensions.class );

  /**
   * Quartz scheduler.
   */
  private QuartzScheduler scheduler;

  /**
   * Quartz scheduler version.
   */
  private Version schedulerVersion;

  public QuartzSchedulerMBeanImplExtensions( QuartzScheduler scheduler )
  {
    this.scheduler = scheduler;
    // The version is parsed once here and reused by every converter created later, so the
    // scheduler must not be null.
    this.schedulerVersion = VersionConverter.INSTANCE.fromString( scheduler.getVersion() );
  }

  public CompositeData getJobDetail( String jobName, String jobGroupName )
      throws Exception
  {
    // Only SchedulerException is caught; runtime errors from the converters or the health lookup
    // reach the caller as they are.
    try
    {
      JobKey jobKey = JobKey.jobKey( jobName, jobGroupName );
      JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

      // Quartz gives null for a key with no stored job, and callers get null rather than an
      // exception in that case.
      if ( quartzJobDetail == null )
      {
        return null;
      }
      else
      {
        // A single job needs one health lookup, so the single-item helper is used instead of the
        // list variant.
        Quartz2DomainJobDetailConverter jobDetailConverter = new Quartz2DomainJobDetailConverter( schedulerVersion );
        QuartzJobDetail jobDetail = jobDetailConverter.convertJobDetail( quartzJobDetail );

        setJobExecHealthIndicator( jobDetail );

        return QuartzJobDetailMBeanTypeSupport.toCompositeData( jobDetail );
      }
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * A null group name means every job group, and a null filter query means no index filtering, so
   * passing null for both returns all jobs.
   */
  public CompositeData[] getJobDetails( String filterJobGroupName, String filterQuery )
      throws Exception
  {
    List<QuartzJobDetail> jobDetails = new ArrayList<QuartzJobDetail>();

    try
    {
      Quartz2DomainJobDetailConverter jobDetailConverter = new Quartz2DomainJobDetailConverter( schedulerVersion );

      // For a null group name the filter criteria below also receive null, so filtering is not
      // limited to one group.
      if ( filterJobGroupName == null )
      {
        // no job group name is specified, return all job details across all job groups
        for ( String jobGroupName : scheduler.getJobGroupNames() )
        {
          for ( JobKey jobKey : scheduler.getJobKeys( GroupMatcher.jobGroupEquals( jobGroupName ) ) )
          {
            JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

            // Keys whose job detail comes back null are skipped, so the result can be shorter than
            // the key list.
            if ( quartzJobDetail != null )
            {
              jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
            }
          }
        }
      }
      else
      {
        // job group name is specified, return only job details for that group
        for ( JobKey jobKey : scheduler.getJobKeys( GroupMatcher.jobGroupEquals( filterJobGroupName ) ) )
        {
          JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

          if ( quartzJobDetail != null )
          {
            jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
          }
        }
      }

      if ( filterQuery != null )
      {
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzJobDetail, QuartzJobsQueryCriteria, StringIndexRecordIdentifier> jobsIndex =
            agent.getQuartzJobIndex( schedulerObjectName );

        // The criteria combine the scheduler's object name text, the possibly null group name and
        // the raw query.
        QuartzJobsQueryCriteria criteria = new QuartzJobsQueryCriteria().
            withSchedulerObjectName( schedulerObjectName.toString() ).
            withJobGroupName( filterJobGroupName ).
            withFilterQuery( filterQuery );

        // The return value is ignored, so the list passed in is what gets returned afterwards.
        jobsIndex.filter( jobDetails, criteria );
      }

      // the health indicators of the returned jobs are looked up by job group name and job name
      setJobExecHealthIndicators( jobDetails );

      // Health indicators are attached after filtering, so only the jobs that are kept are looked
      // up.
      return QuartzJobDetailMBeanTypeSupport.toCompositeDataArray( jobDetails );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Job class names come from the agent's registration of this scheduler, not from Quartz itself.
   */
  public String[] getAvailableJobClassNames()
      throws Exception
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    SchedulerInfo schedulerInfo = agent.getQuartzSchedulerRegistry().getSchedulerRegistration( schedulerObjectName );
    if ( schedulerInfo == null )
    {
      // A scheduler without a registration yields an empty array rather than null.
      return CommonConst.EMPTY_STRING_ARRAY;
    }
    else
    {
      List<String> availableJobClassNames = schedulerInfo.getAvailableJobClassNames();

      // Passing an array already sized to the list lets toArray fill and return it directly.
      return availableJobClassNames.toArray( new String[availableJobClassNames.size()] );
    }
  }

  public void addTrigger( CompositeData compositeTrigger )
      throws Exception
  {
    try
    {
      // Date and time fields in the incoming data are read in UTC whatever the JVM time zone is.
      QuartzTrigger trigger = QuartzTriggerMBeanTypeSupport.fromCompositeData( compositeTrigger, CommonConst.TIME_ZONE_UTC );

      Domain2QuartzTriggerConverter triggerConverter = new Domain2QuartzTriggerConverter( schedulerVersion );
      Trigger quartzTrigger = triggerConverter.convertTrigger( trigger );

      // The single-argument scheduleJob adds only a trigger, so the job that the trigger refers to
      // must already be stored in Quartz.
      scheduler.scheduleJob( quartzTrigger );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  public boolean updateTrigger( CompositeData compositeTrigger )
      throws Exception
  {
    try
    {
      QuartzTrigger trigger = QuartzTriggerMBeanTypeSupport.fromCompositeData( compositeTrigger, CommonConst.TIME_ZONE_UTC );

      Domain2QuartzTriggerConverter triggerConverter = new Domain2QuartzTriggerConverter( schedulerVersion );
      Trigger quartzTrigger = triggerConverter.convertTrigger( trigger );

      // Quartz's rescheduleJob gives null when no trigger with that key exists, so false means
      // nothing was replaced, and true means the old trigger was swapped for the new one.
      return scheduler.rescheduleJob( quartzTrigger.getKey(), quartzTrigger ) != null;
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  public CompositeData[] getAllTriggers( String filterQuery, Locale locale )
      throws Exception
  {
    // The locale only affects how triggers are converted for display; null falls back to the JVM
    // default locale.
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<QuartzTrigger>();

    try
    {
      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      // Every trigger group is walked, so with no filter query the result covers all triggers of
      // the scheduler.
      for ( String triggerGroupName : scheduler.getTriggerGroupNames() )
      {
        for ( TriggerKey triggerKey : scheduler.getTriggerKeys( GroupMatcher.triggerGroupEquals( triggerGroupName ) ) )
        {
          Trigger quartzTrigger = scheduler.getTrigger( triggerKey );

          // A trigger that can no longer be found for a listed key gives null and is left out.
          if ( quartzTrigger != null )
          {
            triggers.add( triggerConverter.convertTrigger( quartzTrigger, locale ) );
          }
        }
      }

      if ( filterQuery != null )
      {
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> triggersIndex =
            agent.getQuartzTriggerIndex( schedulerObjectName );

        QuartzTriggersQueryCriteria criteria = new QuartzTriggersQueryCriteria().
            withSchedulerObjectName( schedulerObjectName.toString() ).
            withFilterQuery( filterQuery );

        // As for jobs, the list is narrowed in place and the return value is not used.
        triggersIndex.filter( triggers, criteria );
      }

      // the health indicators of the returned triggers are looked up by trigger group name and trigger name
      setTriggerExecHealthIndicators( triggers );

      return QuartzTriggerMBeanTypeSupport.toCompositeDataArray( triggers );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  public CompositeData getTrigger( String triggerName, String triggerGroupName, Locale locale )
      throws Exception
  {
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    try
    {
      TriggerKey triggerKey = TriggerKey.triggerKey( triggerName, triggerGroupName );
      Trigger quartzTrigger = scheduler.getTrigger( triggerKey );

      // A missing trigger gives null, just as getJobDetail does for a missing job.
      if ( quartzTrigger == null )
      {
        return null;
      }
      else
      {
        Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );
        QuartzTrigger trigger = triggerConverter.convertTrigger( quartzTrigger, locale );

        setTriggerExecHealthIndicator( trigger );

        return QuartzTriggerMBeanTypeSupport.toCompositeData( trigger );
      }
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  public CompositeData[] getTriggersOfJob( String jobName, String jobGroupName, String filterQuery, Locale locale )
      throws Exception
  {
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<QuartzTrigger>();

    try
    {
      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      // Every trigger pointing at this job is returned; an unknown job key simply gives an empty
      // result.
      JobKey jobKey = JobKey.jobKey( jobName, jobGroupName );

      // Quartz returns the list directly, so no null check is made.
      for ( Trigger quartzTrigger : scheduler.getTriggersOfJob( jobKey ) )
      {
        triggers.add( triggerConverter.convertTrigger( quartzTrigger, locale ) );
      }

      if ( filterQuery != null )
      {
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> triggersIndex =
            agent.getQuartzTriggerIndex( schedulerObjectName );

        QuartzTriggersQueryCriteria criteria = new QuartzTriggersQueryCriteria().
            withSchedulerObjectName( schedulerObjectName.toString() ).
            withFilterQuery( filterQuery );

        // No group name is given to these criteria, so only the scheduler and the query narrow the
        // job's triggers.
        triggersIndex.filter( triggers, criteria );
      }

      setTriggerExecHealthIndicators( triggers );

      return QuartzTriggerMBeanTypeSupport.toCompositeDataArray( triggers );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * The health indicator is found by the job's group name and job name in the indicator set kept
   * for this scheduler's object name.
   */
  private void setJobExecHealthIndicator( QuartzJobDetail jobDetail )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(), jobDetail.getName() ) );
  }

  private void setJobExecHealthIndicators( List<QuartzJobDetail> jobDetails )
  {
    // The object name and indicator set are looked up once for the whole list instead of once for
    // each job.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzJobDetail jobDetail : jobDetails )
    {
      jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(), jobDetail.getName() ) );
    }
  }

  /**
   * The trigger's group name and trigger name form the lookup key, the same way jobs are looked
   * up.
   */
  private void setTriggerExecHealthIndicator( QuartzTrigger trigger )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(), trigger.getName() ) );
  }

  private void setTriggerExecHealthIndicators( List<QuartzTrigger> triggers )
  {
    // One lookup serves the whole list; an empty list still performs the object-name lookup but
    // sets nothing.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzTrigger trigger : triggers )
    {
      trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(), trigger.getName() ) );
    }
  }

  /**
   * Creates a new instance of <code>java.lang.Exception</code> with the top-level Exception message
   * and stack trace set to the values from the <code>SchedulerException</code> specified.
   * <p/>
   * Nested exceptions are not propagated.
   *
   * @param source Source <code>SchedulerException</code> instance.
   * @return Instance of <code>java.lang.Exception</code> with the top-level Exception message
   * and stack trace set to the values from the <code>SchedulerException</code> specified.
   */
  private Exception newPlainException( SchedulerException source )
  {
    // Only the top-level message is copied; the cause of the source exception is not attached to
    // the result.
    Exception result = new Exception( source.getMessage() );
    // Copying the stack trace makes the new exception point at the place where Quartz threw the
    // original, not at this helper.
    result.setStackTrace( source.getStackTrace() );
    return result;
  }
}
