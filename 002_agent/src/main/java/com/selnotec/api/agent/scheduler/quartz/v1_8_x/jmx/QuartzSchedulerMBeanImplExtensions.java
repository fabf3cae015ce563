/*
 * Serves JMX-style queries and updates against one QuartzScheduler. It reads jobs and triggers,
 * converts them into the agent's domain models and then into open-MBean CompositeData, and turns
 * incoming CompositeData back into Quartz triggers to schedule or reschedule. Each call builds a
 * SchedulingContext from the caller's instance id and queries the scheduler. When a filter query
 * is given, it narrows the results through the agent's per-scheduler index, then attaches
 * execution health indicators looked up by the scheduler's ObjectName. The scheduler and its
 * parsed version are shared, read-only state, and each call creates fresh converters with that
 * version. Every SchedulerException is rethrown as a plain Exception.
 */
package com.selnotec.api.agent.scheduler.quartz.v1_8_x.jmx;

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
import com.selnotec.api.agent.scheduler.quartz.v1_8_x.QuartzApiUtils;

import ext.org.slf4j.Logger;
import ext.org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import org.quartz.JobDetail;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.core.QuartzScheduler;
import org.quartz.core.SchedulingContext;

public class QuartzSchedulerMBeanImplExtensions
{

  private static final Logger log = LoggerFactory.getLogger( QuartzSchedulerMBeanImplExtensions.class );

  /**
   * Every method queries this scheduler, and its ObjectName from QuartzApiUtils is the key for the
   * agent's index, registry and health-indicator lookups.
   */
  private QuartzScheduler scheduler;

  /**
   * Parsed once from the scheduler's version string and handed to every converter, so conversion
   * can depend on the running scheduler's version.
   */
  private Version schedulerVersion;


  /**
   * The scheduler must be non-null, because its version is read here at once.
   */
  public QuartzSchedulerMBeanImplExtensions( QuartzScheduler scheduler )
  {
    this.scheduler = scheduler;
    this.schedulerVersion = VersionConverter.INSTANCE.fromString( scheduler.getVersion() );
  }

  /**
   * Returns null when no job matches the name and group; otherwise it returns the converted job
   * with its health indicator set.
   */
  public CompositeData getJobDetail( String instanceId, String jobName, String jobGroupName )
    throws Exception
  {
    try
    {
      // A new context is built from the instance id on each call; none is cached between calls.
      SchedulingContext ctx = new SchedulingContext( instanceId );
      JobDetail quartzJobDetail = scheduler.getJobDetail( ctx, jobName, jobGroupName );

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
      throw newPlainException( e );
    }
  }

  /**
   * A null group name means every job group is walked; otherwise only that group is. A null filter
   * query skips index filtering, so all found jobs are returned.
   */
  public CompositeData[] getJobDetails( String instanceId, String filterJobGroupName, String filterQuery )
    throws Exception
  {
    List<QuartzJobDetail> jobDetails = new ArrayList<QuartzJobDetail>(  );

    try
    {
      SchedulingContext ctx = new SchedulingContext( instanceId );

      Quartz2DomainJobDetailConverter jobDetailConverter = new Quartz2DomainJobDetailConverter( schedulerVersion );

      if ( filterJobGroupName == null )
      {
        for ( String jobGroupName : scheduler.getJobGroupNames(ctx) )
        {
          for ( String jobName : scheduler.getJobNames( ctx, jobGroupName ) )
          {
            JobDetail quartzJobDetail = scheduler.getJobDetail( ctx, jobName, jobGroupName );

            // A lookup that returns null is skipped, so the list holds only jobs that could be
            // read.
            if ( quartzJobDetail != null )
            {
              jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
            }
          }
        }
      }
      else
      {
        for ( String jobName : scheduler.getJobNames( ctx, filterJobGroupName ) )
        {
          JobDetail quartzJobDetail = scheduler.getJobDetail( ctx, jobName, filterJobGroupName );

          if ( quartzJobDetail != null )
          {
            jobDetails.add( jobDetailConverter.convertJobDetail( quartzJobDetail ) );
          }
        }
      }

      // The criteria carry the scheduler name, the group filter (null when all groups were listed)
      // and the query. Any return value of filter is ignored, so only changes it makes to the
      // passed list reach the result.
      if ( filterQuery != null )
      {
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();
        IIndex<QuartzJobDetail,QuartzJobsQueryCriteria,StringIndexRecordIdentifier> jobsIndex = agent.getQuartzJobIndex( schedulerObjectName );
        QuartzJobsQueryCriteria criteria = new QuartzJobsQueryCriteria()
          .withSchedulerObjectName( schedulerObjectName.toString() )
          .withJobGroupName( filterJobGroupName )
          .withFilterQuery( filterQuery );

        jobsIndex.filter( jobDetails, criteria );
      }

      // Indicators are attached after filtering, so they are looked up only for jobs that are
      // actually returned.
      setJobExecHealthIndicators( jobDetails );
      
      return QuartzJobDetailMBeanTypeSupport.toCompositeDataArray( jobDetails );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Reads the job class names from the agent's registration for this scheduler. An unregistered
   * scheduler yields an empty array, not null.
   */
  public String[] getAvailableJobClassNames()
    throws Exception
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    SchedulerInfo schedulerInfo = agent.getQuartzSchedulerRegistry().getSchedulerRegistration( schedulerObjectName );

    if ( schedulerInfo == null )
    {
      return CommonConst.EMPTY_STRING_ARRAY;
    }

    List<String> availableJobClassNames = schedulerInfo.getAvailableJobClassNames();

    return availableJobClassNames.toArray( new String[availableJobClassNames.size()] );
  }

  /**
   * Decodes the CompositeData with UTC as its time zone and converts it to a Quartz trigger. The
   * trigger is then scheduled through the single-trigger scheduleJob form, which takes the job
   * from the trigger itself.
   */
  public void addTrigger( String instanceId, CompositeData compositeTrigger )
    throws Exception
  {
    try
    {
      SchedulingContext ctx = new SchedulingContext( instanceId );

      QuartzTrigger trigger = QuartzTriggerMBeanTypeSupport.fromCompositeData( compositeTrigger, CommonConst.TIME_ZONE_UTC );
      Domain2QuartzTriggerConverter triggerConverter = new Domain2QuartzTriggerConverter( schedulerVersion );
      Trigger quartzTrigger = triggerConverter.convertTrigger( trigger );

      scheduler.scheduleJob( ctx, quartzTrigger );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Decodes and converts the trigger as addTrigger does, then replaces the existing trigger with
   * the same name and group. Quartz returns null from rescheduleJob when no such trigger is found,
   * so that case yields false and a successful replacement yields true.
   */
  public boolean updateTrigger( String instanceId, CompositeData compositeTrigger )
    throws Exception
  {
    try
    {
      SchedulingContext ctx = new SchedulingContext( instanceId );

      QuartzTrigger trigger = QuartzTriggerMBeanTypeSupport.fromCompositeData( compositeTrigger, CommonConst.TIME_ZONE_UTC );
      Domain2QuartzTriggerConverter triggerConverter = new Domain2QuartzTriggerConverter( schedulerVersion );
      Trigger quartzTrigger = triggerConverter.convertTrigger( trigger );

      return scheduler.rescheduleJob( ctx, quartzTrigger.getName(), quartzTrigger.getGroup(), quartzTrigger ) != null;
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * A null locale falls back to the JVM default before conversion, where the locale is passed to
   * each converted trigger. Every trigger in every group is listed and then optionally filtered by
   * the query.
   */
  public CompositeData[] getAllTriggers( String instanceId, String filterQuery, Locale locale )
    throws Exception
  {
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<QuartzTrigger>(  );
    try
    {
      SchedulingContext ctx = new SchedulingContext( instanceId );

      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      for ( String triggerGroupName : scheduler.getTriggerGroupNames( ctx ) )
      {
        for ( String triggerName : scheduler.getTriggerNames( ctx, triggerGroupName ) )
        {
          // A trigger that cannot be read returns null and is left out rather than converted.
          Trigger quartzTrigger = scheduler.getTrigger( ctx, triggerName, triggerGroupName );

          if ( quartzTrigger != null )
          {
            triggers.add( triggerConverter.convertTrigger( quartzTrigger, locale ) );
          }
        }
      }

      // Unlike the job query, these criteria carry no group, only the scheduler name and the query
      // text.
      if ( filterQuery != null )
      {
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();
        IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> triggersIndex = agent.getQuartzTriggerIndex( schedulerObjectName );
        QuartzTriggersQueryCriteria criteria = new QuartzTriggersQueryCriteria()
          .withSchedulerObjectName( schedulerObjectName.toString() )
          .withFilterQuery( filterQuery );

        triggersIndex.filter( triggers, criteria );
      }

      // Indicators are added only for the triggers that remain after filtering.
      setTriggerExecHealthIndicators( triggers );

      return QuartzTriggerMBeanTypeSupport.toCompositeDataArray( triggers );
    }
    catch ( SchedulerException e )
    {
      throw newPlainException( e );
    }
  }

  /**
   * Returns null when no trigger matches the name and group. Otherwise it returns the trigger
   * converted with the given locale, or the default locale when none is given, with its health
   * indicator attached.
   */
  public CompositeData getTrigger( String instanceId, String triggerName, String triggerGroupName, Locale locale )
    throws Exception
  {
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    try
    {
      SchedulingContext ctx = new SchedulingContext( instanceId );
      Trigger quartzTrigger = scheduler.getTrigger( ctx, triggerName, triggerGroupName );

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
   * Collects the triggers attached to one job, then filters them and adds indicators in the same
   * way as getAllTriggers. A job with no triggers gives an empty array.
   */
  public CompositeData[] getTriggersOfJob( String instanceId, String jobName, String jobGroupName, String filterQuery, Locale locale )
    throws Exception
  {
    if ( locale == null )
    {
      locale = Locale.getDefault();
    }

    List<QuartzTrigger> triggers = new ArrayList<QuartzTrigger>(  );

    try
    {
      SchedulingContext ctx = new SchedulingContext( instanceId );

      Quartz2DomainTriggerConverter triggerConverter = new Quartz2DomainTriggerConverter( schedulerVersion );

      // Triggers returned by the scheduler for the job are converted as they come, with no
      // separate per-name lookup.
      for ( Trigger quartzTrigger : scheduler.getTriggersOfJob( ctx, jobName, jobGroupName ) )
      {
        triggers.add( triggerConverter.convertTrigger( quartzTrigger, locale ) );
      }

      if ( filterQuery != null )
      {
        ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

        IAgent agent = Agent.getInstance();
        IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> triggersIndex = agent.getQuartzTriggerIndex( schedulerObjectName );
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
   * Resolves the indicator set for this scheduler on each call and looks up the job's indicator by
   * group name first, then job name.
   */
  private void setJobExecHealthIndicator( QuartzJobDetail jobDetail )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(), jobDetail.getName() ) );
  }

  /**
   * Fetches the indicator set once and reuses it for the whole list, instead of once per job as
   * the single-job variant would.
   */
  private void setJobExecHealthIndicators( List<QuartzJobDetail> jobDetails )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzJobDetail jobDetail : jobDetails )
    {
      jobDetail.setExecHealthIndicator( indicators.getJobIndicator( jobDetail.getGroup().getName(), jobDetail.getName() ) );
    }
  }

  /**
   * Same lookup as for jobs, but through the trigger indicator, keyed by trigger group name and
   * then trigger name.
   */
  private void setTriggerExecHealthIndicator( QuartzTrigger trigger )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(), trigger.getName() ) );
  }

  /**
   * Resolves the indicator set once for all triggers in the list; an empty list makes no indicator
   * lookups.
   */
  private void setTriggerExecHealthIndicators( List<QuartzTrigger> triggers )
  {
    ObjectName schedulerObjectName = QuartzApiUtils.getSchedulerObjectName( scheduler );

    IAgent agent = Agent.getInstance();
    IQuartzExecHealthIndicators indicators = agent.getQuartzExecHealthIndicators( schedulerObjectName );

    for ( QuartzTrigger trigger : triggers )
    {
      trigger.setExecHealthIndicator( indicators.getTriggerIndicator( trigger.getGroup().getName(), trigger.getName() ) );
    }

  }

  /**
   * Copies only the message and stack trace, so the result carries no cause and no Quartz
   * exception type. A receiver therefore needs only core Java classes to read it.
   */
  private Exception newPlainException( SchedulerException source )
  {
    Exception result = new Exception( source.getMessage() );
    result.setStackTrace( source.getStackTrace() );
    return result;
  }
}
