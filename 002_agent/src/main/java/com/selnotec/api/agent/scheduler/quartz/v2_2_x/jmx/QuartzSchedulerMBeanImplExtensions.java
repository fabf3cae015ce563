/*
 * Exposes one Quartz scheduler's jobs and triggers as JMX open-type CompositeData values. Read
 * methods fetch Quartz objects by key or group and convert them to domain models through the
 * version-aware converters. When a filter query is given, they narrow the list through the agent's
 * index for this scheduler, then stamp exec health indicators and convert the result to
 * CompositeData. Write methods go the other way: CompositeData is decoded in UTC into a domain
 * trigger, converted to a Quartz trigger and handed to the scheduler. Each step that needs agent
 * services looks up the scheduler's JMX object name again through QuartzApiUtils, and that name is
 * the key for the index, registry and health-indicator lookups.
 */
package com.selnotec.api.agent.scheduler.quartz.v2_2_x.jmx;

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
import com.selnotec.api.agent.scheduler.quartz.v2_2_x.QuartzApiUtils;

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
 * Additional QuartzScheduler MBean methods which return or take javax.management.openmbean.CompositeData
 * objects.
 */
public class QuartzSchedulerMBeanImplExtensions
{
  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerMBeanImplExtensions.class );

  /**
   * Every read and write in this class goes to this scheduler, and its JMX object name is resolved
   * from it on each agent lookup.
   */
  private QuartzScheduler scheduler;
  /**
   * Parsed once here and passed to every converter created below, so all conversions use the same
   * scheduler version.
   */
  private Version schedulerVersion;


  public QuartzSchedulerMBeanImplExtensions( QuartzScheduler scheduler )
  {
    this.scheduler = scheduler;
    this.schedulerVersion = VersionConverter.INSTANCE.fromString( scheduler.getVersion() );
  }


  /**
   * Returns null, not an exception, when no job exists under the given name and group.
   */
  public CompositeData getJobDetail( String jobName, String jobGroupName )
    throws Exception
  {
    try
    {
      JobKey jobKey = JobKey.jobKey( jobName, jobGroupName );
      JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

      if ( quartzJobDetail == null )
      {
        // A missing job gives the caller null; only SchedulerException is turned into a thrown
        // exception.
        return null;
      }

      Quartz2DomainJobDetailConverter jobDetailConverter =
        new Quartz2DomainJobDetailConverter( schedulerVersion );

      QuartzJobDetail jobDetail = jobDetailConverter.convertJobDetail( quartzJobDetail );
      // The indicator is set on the domain object before conversion, so it is part of the returned
      // CompositeData.
      setJobExecHealthIndicator( jobDetail );

      return QuartzJobDetailMBeanTypeSupport.toCompositeData( jobDetail );
    }
    catch ( SchedulerException e )
    {
      // The caller receives a plain java.lang.Exception instead of the Quartz exception type; see
      // newPlainException.
      throw newPlainException( e );
    }
  }


  /**
   * Returns JobDetails coming from QuartzScheduler.
   *
   * @param filterJobGroupName (optional) name of the job group to filter by.
   * @param filterQuery (optional) an agent-specific filter query.
   * @return array of CompositeData objects describing matching JobDetail objects.
   */
  public CompositeData[] getJobDetails( String filterJobGroupName, String filterQuery )
    throws Exception
  {
    // Collects converted job details. When a filter query is given, this same list is later passed
    // to the index and then returned.
    List<QuartzJobDetail> jobDetails = new ArrayList<>();

    try
    {
      Quartz2DomainJobDetailConverter jobDetailConverter =
        new Quartz2DomainJobDetailConverter( schedulerVersion );

      // first, apply the job group name filter if set
      if ( filterJobGroupName == null )
      {
        // A null group filter means every job group: each group name is listed, then the job keys
        // of that group.
        for ( String jobGroupName : scheduler.getJobGroupNames() )
        {
          for ( JobKey jobKey : scheduler.getJobKeys( GroupMatcher.jobGroupEquals( jobGroupName ) ) )
          {
            JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

            // getJobDetail can return null for a listed key, for example when the job was removed
            // after the keys were read, so such keys are skipped.
            if ( quartzJobDetail != null )
            {
              jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
            }
          }
        }
      }
      else
      {
        // Only keys of the named group are read. A group with no jobs yields an empty result
        // rather than an error.
        for ( JobKey jobKey : scheduler.getJobKeys( GroupMatcher.jobGroupEquals( filterJobGroupName ) ) )
        {
          JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

          if ( quartzJobDetail != null )
          {
            jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
          }
        }
      }

      // next, apply the filter query if set
      if ( filterQuery != null )
      {
        // Filtering is done only when a query is given. The index is chosen by this scheduler's
        // object name, and the criteria also carry the group filter, which may be null.
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzJobDetail, QuartzJobsQueryCriteria, StringIndexRecordIdentifier> jobsIndex =
          agent.getQuartzJobIndex( schedulerObjectName );

        QuartzJobsQueryCriteria criteria = new QuartzJobsQueryCriteria()
          .withSchedulerObjectName( schedulerObjectName.toString() )
          .withJobGroupName( filterJobGroupName )
          .withFilterQuery( filterQuery );

        // The return value is ignored and the list passed in is what gets converted afterwards, so
        // any narrowing has to happen on the list itself.
        jobsIndex.filter( jobDetails, criteria );
      }

      // Indicators are stamped after filtering, so only the details that are returned get looked
      // up.
      setJobExecHealthIndicators( jobDetails );

      return QuartzJobDetailMBeanTypeSupport.toCompositeDataArray( jobDetails );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }


  public String[] getAvailableJobClassNames()
    throws Exception
  {
    // The registration is found by the scheduler's JMX object name. If the scheduler is not
    // registered, an empty array is returned instead of null.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    SchedulerInfo schedulerInfo =
      agent.getQuartzSchedulerRegistry().getSchedulerRegistration( schedulerObjectName );

    if ( schedulerInfo == null )
    {
      return CommonConst.EMPTY_STRING_ARRAY;
    }

    List<String> availableJobClassNames = schedulerInfo.getAvailableJobClassNames();
    // The array is sized to the list, so toArray fills it directly instead of allocating a new
    // one.
    return availableJobClassNames.toArray( new String[availableJobClassNames.size()] );
  }


  public void addTrigger( CompositeData compositeTrigger )
    throws Exception
  {
    try
    {
      // Date values in the CompositeData are read in UTC, then the domain trigger is converted to
      // a Quartz trigger for this scheduler version.
      QuartzTrigger trigger = QuartzTriggerMBeanTypeSupport.fromCompositeData( compositeTrigger, CommonConst.TIME_ZONE_UTC );

      Domain2QuartzTriggerConverter triggerConverter = new Domain2QuartzTriggerConverter( schedulerVersion );
      Trigger quartzTrigger = triggerConverter.convertTrigger( trigger );

      // The single-argument scheduleJob adds a trigger for a job that already exists, found
      // through the trigger's job key. It does not create a job.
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

      // rescheduleJob returns null when no trigger with this key exists. In that case the method
      // returns false and nothing is scheduled.
      return scheduler.rescheduleJob( quartzTrigger.getKey(), quartzTrigger ) != null;
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }


  /**
   * Returns a list of all triggers in the scheduler.
   *
   * @param filterQuery (optional) an agent-specific filter query.
   * @param locale (optional) locale used when converting triggers. The default is {@link java.util.Locale#getDefault()}.
   * @return array of CompositeData objects describing matching Trigger objects.
   */
  public CompositeData[] getAllTriggers( String filterQuery, Locale locale )
    throws Exception
  {
    // A null locale falls back to the JVM default before any trigger is converted.
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<>();

    try
    {
      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      // Walks every trigger group and every key within it. There is no group filter here, unlike
      // getJobDetails.
      for ( String triggerGroupName : scheduler.getTriggerGroupNames() )
      {
        for ( TriggerKey triggerKey : scheduler.getTriggerKeys( GroupMatcher.triggerGroupEquals( triggerGroupName ) ) )
        {
          Trigger quartzTrigger = scheduler.getTrigger( triggerKey );

          // A trigger removed between listing its key and fetching it comes back as null and is
          // skipped.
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

        // Unlike the jobs criteria, the trigger criteria carry no group name, only the scheduler
        // name and the query.
        QuartzTriggersQueryCriteria criteria = new QuartzTriggersQueryCriteria()
          .withSchedulerObjectName( schedulerObjectName.toString() )
          .withFilterQuery( filterQuery );

        // As with jobs, the list passed in is returned afterwards, so any narrowing must happen on
        // the list itself.
        triggersIndex.filter( triggers, criteria );
      }

      // Indicators are added only to the triggers that survived the filter.
      setTriggerExecHealthIndicators( triggers );

      return QuartzTriggerMBeanTypeSupport.toCompositeDataArray( triggers );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }


  /**
   * Returns null when no trigger exists under the given name and group; a null locale again means
   * the JVM default.
   */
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

      if ( quartzTrigger == null )
      {
        return null;
      }

      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );
      QuartzTrigger trigger = triggerConverter.convertTrigger( quartzTrigger, locale );

      setTriggerExecHealthIndicator( trigger );

      return QuartzTriggerMBeanTypeSupport.toCompositeData( trigger );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }


  /**
   * Returns Quartz triggers associated with the supplied job.
   *
   * @param jobName job detail name.
   * @param jobGroupName job detail group name.
   * @param filterQuery (optional) an agent-specific filter query.
   * @param locale (optional) locale used when converting triggers. The default is {@link java.util.Locale#getDefault()}.
   * @return array of CompositeData objects describing the triggers of the given job.
   * @throws Exception in case of an error.
   */
  public CompositeData[] getTriggersOfJob( String jobName, String jobGroupName, String filterQuery, Locale locale )
    throws Exception
  {
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<>();

    try
    {
      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      JobKey jobKey = JobKey.jobKey( jobName, jobGroupName );

      // Only triggers attached to the given job key are converted. A job with no triggers gives an
      // empty array.
      for ( Trigger quartzTrigger : scheduler.getTriggersOfJob( jobKey ) )
      {
        triggers.add( triggerConverter.convertTrigger( quartzTrigger, locale ) );
      }

      if ( filterQuery != null )
      {
        // The same filtering as in getAllTriggers is applied, but to the triggers of a single job.
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> triggersIndex =
          agent.getQuartzTriggerIndex( schedulerObjectName );

        QuartzTriggersQueryCriteria criteria = new QuartzTriggersQueryCriteria()
          .withSchedulerObjectName( schedulerObjectName.toString() )
          .withFilterQuery( filterQuery );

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
   * Sets the job exec health indicator on the supplied job detail.
   *
   * @param jobDetail job detail.
   */
  private void setJobExecHealthIndicator( QuartzJobDetail jobDetail )
  {
    // The indicator is found by the domain job's group name and job name, within the indicator set
    // of this scheduler's object name.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );
    jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(), jobDetail.getName() ) );
  }


  /**
   * Sets the job exec health indicator on the supplied job details.
   *
   * @param jobDetails job details.
   */
  private void setJobExecHealthIndicators( List<QuartzJobDetail> jobDetails )
  {
    // The indicator set is looked up once and reused for every job detail in the list.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzJobDetail jobDetail : jobDetails )
    {
      jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(), jobDetail.getName() ) );
    }
  }


  /**
   * Sets the trigger exec health indicator on the supplied trigger.
   *
   * @param trigger trigger.
   */
  private void setTriggerExecHealthIndicator( QuartzTrigger trigger )
  {
    // The trigger indicator is keyed by the domain trigger's group name and trigger name.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );
    trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(), trigger.getName() ) );
  }


  /**
   * Sets the trigger exec health indicator on the supplied triggers.
   *
   * @param triggers triggers.
   */
  private void setTriggerExecHealthIndicators( List<QuartzTrigger> triggers )
  {
    // One lookup of the indicator set serves the whole list. An empty list makes no indicator
    // calls.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzTrigger trigger : triggers )
    {
      trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(), trigger.getName() ) );
    }
  }


  /**
   * Copies only the message and the stack trace. The Quartz exception type and its cause chain are
   * not attached to the returned exception.
   */
  private Exception newPlainException( SchedulerException source )
  {
    Exception result = new Exception( source.getMessage() );
    result.setStackTrace( source.getStackTrace() );

    return result;
  }
}
