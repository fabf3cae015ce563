/*
 * Describes one job execution. Its id is a random UUID fixed when the object is built. The exec
 * status tells the two reports apart: null means started and non-null means finished, which is the
 * test used by both toString and the scheduling event interceptor. The finished report also
 * carries the timing, result or exception, the job and trigger identity, and the logging event
 * store holding what was logged during the run.
 */
package com.selnotec.agent.api.scheduler.quartz.job;

import com.selnotec.agent.api.domain.model.scheduler.ExecStatus;
import com.selnotec.agent.api.scheduler.common.log.ExecutingJobLoggingEventStore;

import java.net.URL;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

/**
 * A job execution: sent when it starts, and again when it has finished (exec status set; a vetoed
 * execution is sent only finished).
 */
public class QuartzJobExecutionEvent
  extends QuartzJobEvent
{
  /**
   * Generated once per object, so a start report and a finish report share an execution id only
   * when the same object is sent both times.
   */
  private final String jobExecutionId = UUID.randomUUID().toString();
  private String jobId;
  private Calendar startedAt;
  private Calendar finishedAt;
  /**
   * Null while the execution runs. Once set, the interceptor records it in the job's and the
   * trigger's health history.
   */
  private ExecStatus execStatus;
  private Object result;
  private Throwable exception;
  private Object userData;
  /**
   * Added to the scheduler's list of job class names when the execution finishes.
   */
  private String jobClassName;
  private URL jobClassLocation;
  private Map<String, String> jobDataMap;
  /**
   * The trigger group and name key the trigger's exec health history.
   */
  private String triggerGroupName;
  private String triggerName;
  private String calendarName;
  private String fireInstanceId;
  /**
   * Null for a vetoed execution, and the interceptor checks for that before reading the logging
   * events.
   */
  private ExecutingJobLoggingEventStore executingJobLoggingEventStore;


  public String getJobExecutionId()
  {
    return jobExecutionId;
  }

  public String getJobId()
  {
    return jobId;
  }

  public void setJobId( String jobId )
  {
    this.jobId = jobId;
  }

  public Calendar getStartedAt()
  {
    return startedAt;
  }

  public void setStartedAt( Calendar startedAt )
  {
    this.startedAt = startedAt;
  }

  public Calendar getFinishedAt()
  {
    return finishedAt;
  }

  public void setFinishedAt( Calendar finishedAt )
  {
    this.finishedAt = finishedAt;
  }

  public ExecStatus getExecStatus()
  {
    return execStatus;
  }

  public void setExecStatus( ExecStatus execStatus )
  {
    this.execStatus = execStatus;
  }

  public Object getResult()
  {
    return result;
  }

  public void setResult( Object result )
  {
    this.result = result;
  }

  public Throwable getException()
  {
    return exception;
  }

  public void setException( Throwable exception )
  {
    this.exception = exception;
  }

  public Object getUserData()
  {
    return userData;
  }

  public void setUserData( Object userData )
  {
    this.userData = userData;
  }

  public String getJobClassName()
  {
    return jobClassName;
  }

  public void setJobClassName( String jobClassName )
  {
    this.jobClassName = jobClassName;
  }

  public URL getJobClassLocation()
  {
    return jobClassLocation;
  }

  public void setJobClassLocation( URL jobClassLocation )
  {
    this.jobClassLocation = jobClassLocation;
  }

  public Map<String, String> getJobDataMap()
  {
    return jobDataMap;
  }

  public void setJobDataMap( Map<String, String> jobDataMap )
  {
    this.jobDataMap = jobDataMap;
  }

  public String getTriggerGroupName()
  {
    return triggerGroupName;
  }

  public void setTriggerGroupName( String triggerGroupName )
  {
    this.triggerGroupName = triggerGroupName;
  }

  public String getTriggerName()
  {
    return triggerName;
  }

  public void setTriggerName( String triggerName )
  {
    this.triggerName = triggerName;
  }

  public String getCalendarName()
  {
    return calendarName;
  }

  public void setCalendarName( String calendarName )
  {
    this.calendarName = calendarName;
  }

  public String getFireInstanceId()
  {
    return fireInstanceId;
  }

  public void setFireInstanceId( String fireInstanceId )
  {
    this.fireInstanceId = fireInstanceId;
  }

  public ExecutingJobLoggingEventStore getExecutingJobLoggingEventStore()
  {
    return executingJobLoggingEventStore;
  }

  public void setExecutingJobLoggingEventStore( ExecutingJobLoggingEventStore executingJobLoggingEventStore )
  {
    this.executingJobLoggingEventStore = executingJobLoggingEventStore;
  }

  @Override
  public String toString()
  {
    // Example: "QuartzJobExecutionEvent scheduler=S job=g.j trigger=tg.t execution=<id> started".
    // After the status is set, the ending is " finished: " followed by the status.
    return super.toString() + " trigger=" + triggerGroupName + "." + triggerName + " execution=" + jobExecutionId
      + ( execStatus == null ? " started" : " finished: " + execStatus );
  }
}
