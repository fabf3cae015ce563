/*
 * The agent's public contract. It hands out the executing-job logging interceptor, an event
 * interceptor chosen by scheduler type, and the Quartz scheduler registry. It also gives
 * per-scheduler job and trigger indexes and exec health indicators, each looked up by the
 * scheduler's JMX object name.
 */
package com.selnotec.agent.api;

import com.selnotec.agent.api.domain.model.scheduler.SchedulerType;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.index.IIndex;
import com.selnotec.agent.api.index.StringIndexRecordIdentifier;
import com.selnotec.agent.api.index.jobs.QuartzJobsQueryCriteria;
import com.selnotec.agent.api.index.triggers.QuartzTriggersQueryCriteria;
import com.selnotec.agent.api.scheduler.SchedulerRegistry;
import com.selnotec.agent.api.scheduler.common.ISchedulingEvent;
import com.selnotec.agent.api.scheduler.common.ISchedulingEventInterceptor;
import com.selnotec.agent.api.scheduler.common.log.IExecutingJobLoggingInterceptor;
import com.selnotec.agent.api.scheduler.quartz.health.exec.IQuartzExecHealthIndicators;

import javax.management.ObjectName;

public interface IAgent
{
  IExecutingJobLoggingInterceptor getExecutingJobLoggingInterceptor();

  <T extends ISchedulingEvent> ISchedulingEventInterceptor<T> getSchedulingEventInterceptor( SchedulerType schedulerType );

  SchedulerRegistry getQuartzSchedulerRegistry();

  /**
   * The index is chosen by scheduler object name, but Agent returns one shared job index whatever
   * name is passed; the trigger index below works the same way.
   */
  IIndex<QuartzJobDetail, QuartzJobsQueryCriteria, StringIndexRecordIdentifier> getQuartzJobIndex( ObjectName schedulerObjectName );

  IIndex<QuartzTrigger, QuartzTriggersQueryCriteria, StringIndexRecordIdentifier> getQuartzTriggerIndex( ObjectName schedulerObjectName );

  /**
   * Never null: a scheduler without finished executions gives indicators without statuses.
   */
  IQuartzExecHealthIndicators getQuartzExecHealthIndicators( ObjectName schedulerObjectName );
}
