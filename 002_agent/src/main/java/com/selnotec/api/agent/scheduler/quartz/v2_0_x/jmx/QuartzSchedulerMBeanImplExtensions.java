package com.selnotec.api.agent.scheduler.quartz.v2_0_x.jmx;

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
import com.selnotec.api.agent.scheduler.quartz.v2_0_x.QuartzApiUtils;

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
 * Implements Quartz scheduler MBean extensions introduced by the agent. The agent intercepts
 * Quartz scheduler MBean method invocations and delegates some method calls to methods of this class.
 */
@SuppressWarnings( "UnusedDeclaration" )
public class QuartzSchedulerMBeanImplExtensions
{
  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerMBeanImplExtensions.class );

  /**
   * The Quartz scheduler instance.
   */
  private QuartzScheduler scheduler;

  /**
   * The Quartz scheduler version.
   */
  private Version schedulerVersion;

  /**
   * Constructs the instance of Quartz 2.0.x scheduler MBean extensions.
   *
   * @param scheduler The Quartz scheduler instance.
   */
  public QuartzSchedulerMBeanImplExtensions( QuartzScheduler scheduler )
  {
    this.scheduler = scheduler;
    // The version is parsed once here and reused by every converter this instance creates.
    this.schedulerVersion = VersionConverter.INSTANCE.fromString( scheduler.getVersion() );
  }

  /**
   * Implements the MBean contract for
   * {@link org.quartz.jmx.QuartzSchedulerMBean#getJobDetail(String, String)}.
   *
   * @param jobName      The job name.
   * @param jobGroupName The job group name.
   * @return The job detail.
   * @throws Exception if a problem occurs.
   */
  public CompositeData getJobDetail( String jobName, String jobGroupName ) throws Exception
  {
    try
    {
      JobKey jobKey = JobKey.jobKey( jobName, jobGroupName );

      JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

      // A job that does not exist yields null and not an exception, which matches the MBean
      // contract.
      if ( quartzJobDetail == null )
      {
        return null;
      }

      Quartz2DomainJobDetailConverter jobDetailConverter = new Quartz2DomainJobDetailConverter( schedulerVersion );

      QuartzJobDetail jobDetail = jobDetailConverter.convertJobDetail( quartzJobDetail );

      setJobExecHealthIndicator( jobDetail );

      return QuartzJobDetailMBeanTypeSupport.toCompositeData( jobDetail );
    }
    catch ( SchedulerException e )
    {
      // SchedulerException is replaced by a plain Exception. That way a remote JMX client can
      // deserialize the error without having Quartz classes on its classpath.
      throw newPlainException( e );
    }
  }

  /**
   * Implements the MBean contract for
   * {@link org.quartz.jmx.QuartzSchedulerMBean#getJobDetails(String, String)}.
   *
   * @param filterJobGroupName The job group name to which this filter applies; may be {@code null},
   *                           in which case the filter applies to all job groups.
   * @param filterQuery        The filter query in the QL format; may be {@code null} to indicate
   *                           that no filtering by query should be performed.
   * @return The list of job details; never {@code null}.
   * @throws Exception if a problem occurs.
   */
  public CompositeData[] getJobDetails( String filterJobGroupName, String filterQuery ) throws Exception
  {
    List<QuartzJobDetail> jobDetails = new ArrayList<QuartzJobDetail>();

    try
    {
      Quartz2DomainJobDetailConverter jobDetailConverter = new Quartz2DomainJobDetailConverter( schedulerVersion );

      if ( filterJobGroupName == null )
      {
        // no filter by job group name

        for ( String jobGroupName : scheduler.getJobGroupNames() )
        {
          for ( JobKey jobKey : scheduler.getJobKeys( (GroupMatcher<JobKey>) GroupMatcher.groupEquals( jobGroupName ) ) )
          {
            JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

            if ( quartzJobDetail != null )
            {
              jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
            }
          }
        }

      }
      else
      {
        // filter by job group name
        for ( JobKey jobKey : scheduler.getJobKeys( (GroupMatcher<JobKey>) GroupMatcher.groupEquals( filterJobGroupName ) ) )
        {
          JobDetail quartzJobDetail = scheduler.getJobDetail( jobKey );

          if ( quartzJobDetail != null )
          {
            jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
          }
        }
      }

      // Filtering is done after conversion. The index filters the already converted domain objects
      // in place, so any group restriction has already been applied by this point.
      if ( filterQuery != null )
      {
        // we need to filter the job details by the provided filter query

        // get the jobs index
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzJobDetail, QuartzJobsQueryCriteria, StringIndexRecordIdentifier> jobsIndex =
            agent.getQuartzJobIndex( schedulerObjectName );

        // prepare the query criteria
        QuartzJobsQueryCriteria criteria = new QuartzJobsQueryCriteria().withSchedulerObjectName( schedulerObjectName.toString() )
                                                                        .withJobGroupName( filterJobGroupName )
                                                                        .withFilterQuery( filterQuery );

        // filter the jobs in place
        jobsIndex.filter( jobDetails, criteria );
      }

      // set link to the job's execution health indicator
      setJobExecHealthIndicators( jobDetails );

      // convert to CompositeData and return
      return QuartzJobDetailMBeanTypeSupport.toCompositeDataArray( jobDetails );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Implements the MBean contract for
   * {@link org.quartz.jmx.QuartzSchedulerMBean#getAvailableJobClassNames()}.
   *
   * @return The list of available job class names.
   * @throws Exception if a problem occurs.
   */
  public String[] getAvailableJobClassNames() throws Exception
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();

    SchedulerInfo schedulerInfo = agent.getQuartzSchedulerRegistry().getSchedulerRegistration( schedulerObjectName );

    if ( schedulerInfo == null )
    {
      // A scheduler the agent has not registered yields an empty array, never null.
      return CommonConst.EMPTY_STRING_ARRAY;
    }
    else
    {
      List<String> availableJobClassNames = schedulerInfo.getAvailableJobClassNames();

      return availableJobClassNames.toArray( new String[availableJobClassNames.size()] );
    }
  }

  /**
   * Adds a new trigger to the Quartz scheduler.
   *
   * @param compositeTrigger A composite trigger to be added.
   * @throws Exception in case of error.
   */
  public void addTrigger( CompositeData compositeTrigger ) throws Exception
  {
    try
    {
      // Composite time values are interpreted in UTC.
      QuartzTrigger trigger = QuartzTriggerMBeanTypeSupport.fromCompositeData( compositeTrigger, CommonConst.TIME_ZONE_UTC );

      Domain2QuartzTriggerConverter triggerConverter = new Domain2QuartzTriggerConverter( schedulerVersion );
      Trigger quartzTrigger = triggerConverter.convertTrigger( trigger );

      // scheduleJob(Trigger) requires the job the trigger refers to to exist already. Quartz
      // rejects it otherwise with a SchedulerException, which is then converted to a plain
      // Exception.
      scheduler.scheduleJob( quartzTrigger );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Updates the given trigger.
   *
   * @param compositeTrigger A composite trigger to be updated.
   * @return {@code true} if the trigger was found and updated, or false if the trigger was not found
   * and updated.
   * @throws Exception in case of error.
   */
  public boolean updateTrigger( CompositeData compositeTrigger ) throws Exception
  {
    try
    {
      QuartzTrigger trigger = QuartzTriggerMBeanTypeSupport.fromCompositeData( compositeTrigger, CommonConst.TIME_ZONE_UTC );

      Domain2QuartzTriggerConverter triggerConverter = new Domain2QuartzTriggerConverter( schedulerVersion );
      Trigger quartzTrigger = triggerConverter.convertTrigger( trigger );

      // rescheduleJob returns null when no trigger with this key exists. That case maps to false,
      // and no new trigger is created.
      return ( scheduler.rescheduleJob( quartzTrigger.getKey(), quartzTrigger ) != null );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Returns the list of all triggers in the job scheduler partitioned by groups and names.
   *
   * @param filterQuery The query that filters the result list; can be {@code null}.
   * @param locale      Locale used to localize triggers; if {@code null}, the default locale will be used,
   *                    i.e. {@code Locale.getDefault()}.
   * @return The list of all triggers partitioned by groups and names; never {@code null}.
   * @throws Exception in case of error.
   */
  public CompositeData[] getAllTriggers( String filterQuery, Locale locale ) throws Exception
  {
    if ( locale == null )
    {
      // A null locale falls back to the JVM default locale, which then governs how the converted
      // triggers are localized.
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<QuartzTrigger>();

    try
    {
      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      for ( String triggerGroupName : scheduler.getTriggerGroupNames() )
      {
        for ( TriggerKey triggerKey : scheduler.getTriggerKeys( (GroupMatcher<TriggerKey>) GroupMatcher.groupEquals( triggerGroupName ) ) )
        {
          // A trigger removed between listing the keys and loading the trigger comes back null and
          // is skipped.
          Trigger quartzTrigger = scheduler.getTrigger( triggerKey );

          if ( quartzTrigger != null )
          {
            triggers.add( triggerConverter.convertTrigger( quartzTrigger, locale ) );
          }
        }
      }

      if ( filterQuery != null )
      {
        // we need to filter the triggers by the provided filter query

        // get the triggers index
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> triggersIndex =
            agent.getQuartzTriggerIndex( schedulerObjectName );

        // prepare the query criteria
        QuartzTriggersQueryCriteria criteria = new QuartzTriggersQueryCriteria().withSchedulerObjectName( schedulerObjectName.toString() )
                                                                                .withFilterQuery( filterQuery );

        // filter the trigger list in place
        triggersIndex.filter( triggers, criteria );
      }

      // set links to health indicators
      setTriggerExecHealthIndicators( triggers );

      // convert trigger list to CompositeData and return
      return QuartzTriggerMBeanTypeSupport.toCompositeDataArray( triggers );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Returns a trigger for the specified trigger name and group.
   *
   * @param triggerName      Trigger name.
   * @param triggerGroupName Trigger group name.
   * @param locale           Locale used to localize the trigger; if {@code null}, the default locale will be used,
   *                         i.e. {@code Locale.getDefault()}.
   * @return A trigger instance or {@code null} is the specified trigger does not exist.
   * @throws Exception in case of error.
   */
  public CompositeData getTrigger( String triggerName, String triggerGroupName, Locale locale ) throws Exception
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

      // set links to health indicators
      setTriggerExecHealthIndicator( trigger );

      // convert Trigger to CompositeData and return
      return QuartzTriggerMBeanTypeSupport.toCompositeData( trigger );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Returns the list of triggers for the specified job name and group name.
   *
   * @param jobName      Job name.
   * @param jobGroupName Job group name.
   * @param filterQuery  Filter query that should be applied when loading the triggers;
   *                     can be {@code null} to indicate that no query-based filtering should be performed.
   * @param locale       Locale used to localize triggers; if {@code null}, the default locale will be used,
   *                     i.e. {@code Locale.getDefault()}.
   * @return The list of triggers for the specified job name and group name; never {@code null}.
   * @throws Exception in case of error.
   */
  public CompositeData[] getTriggersOfJob( String jobName, String jobGroupName, String filterQuery, Locale locale ) throws Exception
  {
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<QuartzTrigger>();

    try
    {
      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      JobKey jobKey = JobKey.jobKey( jobName, jobGroupName );

      // An unknown job simply yields no triggers, so the result is an empty array.
      for ( Trigger quartzTrigger : scheduler.getTriggersOfJob( jobKey ) )
      {
        triggers.add( triggerConverter.convertTrigger( quartzTrigger, locale ) );
      }

      if ( filterQuery != null )
      {
        // we need to filter the triggers by the provided filter query

        // get the triggers index
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();

        IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> triggersIndex =
            agent.getQuartzTriggerIndex( schedulerObjectName );

        // prepare the query criteria
        QuartzTriggersQueryCriteria criteria = new QuartzTriggersQueryCriteria().withSchedulerObjectName( schedulerObjectName.toString() )
                                                                                .withFilterQuery( filterQuery );

        // filter the trigger list in place
        triggersIndex.filter( triggers, criteria );
      }

      // set links to health indicators
      setTriggerExecHealthIndicators( triggers );

      // convert trigger list to CompositeData and return
      return QuartzTriggerMBeanTypeSupport.toCompositeDataArray( triggers );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Finds the health indicator collected for the Quartz job execution. The matching is based
   * on the job group and name.
   *
   * @param jobDetail Job detail to find the link for.
   */
  private void setJobExecHealthIndicator( QuartzJobDetail jobDetail )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    // Matching is by group name and job name within this scheduler's indicator set. What the
    // indicator lookup returns for a job with no recorded executions is left to
    // IQuartzExecHealthIndicators.
    jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(), jobDetail.getName() ) );
  }

  /**
   * Finds the health indicator for every collected Quartz job execution.
   *
   * @param jobDetails Job details to find the links for.
   */
  private void setJobExecHealthIndicators( List<QuartzJobDetail> jobDetails )
  {
    // The indicator set is looked up once and then applied to every job in the list.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzJobDetail jobDetail : jobDetails )
    {
      jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(),
                                                                    jobDetail.getName() ) );
    }
  }

  /**
   * Finds the health indicator collected for Quartz trigger execution. The matching is based
   * on the trigger group and name.
   *
   * @param trigger Trigger to find the link for.
   */
  private void setTriggerExecHealthIndicator( QuartzTrigger trigger )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(),
                                                                    trigger.getName() ) );
  }

  /**
   * Finds the health indicator for every collected Quartz trigger execution.
   *
   * @param triggers List of triggers whose health indicators should be resolved.
   */
  private void setTriggerExecHealthIndicators( List<QuartzTrigger> triggers )
  {
    // The indicator set is resolved once for the whole list and not once per trigger.
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzTrigger trigger : triggers )
    {
      trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(),
                                                                      trigger.getName() ) );
    }
  }

  /**
   * Returns plain {@link Exception} with the same message and stack trace as the provided source exception.
   *
   * @param source Source exception.
   * @return Exception instance with the same message and stack trace as the source exception.
   */
  private Exception newPlainException( SchedulerException source )
  {
    // Only the message and the stack trace are copied. The cause chain and the Quartz exception
    // type are dropped, so the result contains no Quartz classes.
    Exception result = new Exception( source.getMessage() );

    // clone the stack trace
    result.setStackTrace( source.getStackTrace() );

    return result;
  }
}
