/*
 * Holds one instance per JVM of each agent service: the job logging interceptor, the Quartz
 * scheduler registry, a map of exec health indicators keyed by scheduler object name, the Quartz
 * event interceptor, and one job index and one trigger index. The event interceptor is built from
 * the registry and the health indicator map, so it and the agent share both objects. Every getter
 * returns these same objects; the health indicator lookup falls back to a new empty instance when
 * a scheduler has no entry.
 */
package com.selnotec.agent;

import com.selnotec.agent.api.IAgent;
import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.index.IIndex;
import com.selnotec.agent.api.index.StringIndexRecordIdentifier;
import com.selnotec.agent.api.index.jobs.QuartzJobIndex;
import com.selnotec.agent.api.index.jobs.QuartzJobsQueryCriteria;
import com.selnotec.agent.api.index.triggers.QuartzTriggerIndex;
import com.selnotec.agent.api.index.triggers.QuartzTriggersQueryCriteria;
import com.selnotec.agent.api.scheduler.SchedulerRegistry;
import com.selnotec.agent.api.scheduler.common.ISchedulingEvent;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.common.log.ExecutingJobLoggingInterceptor;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.agent.api.scheduler.quartz.QuartzSchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.quartz.health.exec.IQuartzExecHealthIndicators;
import com.selnotec.agent.api.scheduler.quartz.health.exec.QuartzExecHealthIndicators;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.ObjectName;

/**
 * The one agent of the JVM, made when the class is first used.
 */
public final class Agent
  implements IAgent
{
  /**
   * Built eagerly while the class initialises, so every call to getInstance returns this one
   * object.
   */
  private static final Agent INSTANCE = new Agent();

  private final ExecutingJobLoggingInterceptor loggingInterceptor = new ExecutingJobLoggingInterceptor();
  private final SchedulerRegistry quartzSchedulerRegistry = new SchedulerRegistry();
  /**
   * A concurrent map that the agent shares with the event interceptor built below; the agent
   * itself only reads it.
   */
  private final Map<ObjectName, QuartzExecHealthIndicators> quartzExecHealthIndicators = new ConcurrentHashMap<>();
  /**
   * Must come after the registry and the map: fields initialise in declaration order, and an
   * earlier position would hand null to the constructor.
   */
  private final QuartzSchedulingEventInterceptor quartzEventInterceptor =
    new QuartzSchedulingEventInterceptor( quartzSchedulerRegistry, quartzExecHealthIndicators );
  // the indexes hold no per-scheduler state, so one of each serves every scheduler
  private final QuartzJobIndex quartzJobIndex = new QuartzJobIndex();
  private final QuartzTriggerIndex quartzTriggerIndex = new QuartzTriggerIndex();


  private Agent()
  {
  }


  public static IAgent getInstance()
  {
    return INSTANCE;
  }


  @Override
  public IExecutingJobLoggingInterceptor getExecutingJobLoggingInterceptor()
  {
    return loggingInterceptor;
  }


  // QUARTZ is the only scheduler type
  @Override
  @SuppressWarnings( "unchecked" )
  public <T extends ISchedulingEvent> ISchedulingEventInterceptor<T> getSchedulingEventInterceptor( SchedulerType schedulerType )
  {
    // The cast through a wildcard is needed because the concrete interceptor type cannot be cast
    // straight to ISchedulingEventInterceptor<T>. The schedulerType argument is not read.
    return ( ISchedulingEventInterceptor<T> ) ( ISchedulingEventInterceptor<?> ) quartzEventInterceptor;
  }


  @Override
  public SchedulerRegistry getQuartzSchedulerRegistry()
  {
    return quartzSchedulerRegistry;
  }


  @Override
  public IIndex<QuartzJobDetail, QuartzJobsQueryCriteria, StringIndexRecordIdentifier> getQuartzJobIndex( ObjectName schedulerObjectName )
  {
    // The scheduler object name is not read; every scheduler gets the same index.
    return quartzJobIndex;
  }


  @Override
  public IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> getQuartzTriggerIndex( ObjectName schedulerObjectName )
  {
    return quartzTriggerIndex;
  }


  @Override
  public IQuartzExecHealthIndicators getQuartzExecHealthIndicators( ObjectName schedulerObjectName )
  {
    // An unknown scheduler gets a new, unstored QuartzExecHealthIndicators on each call, so the
    // result is never null. Each such call returns a different object.
    return quartzExecHealthIndicators.getOrDefault( schedulerObjectName, new QuartzExecHealthIndicators() );
  }
}
