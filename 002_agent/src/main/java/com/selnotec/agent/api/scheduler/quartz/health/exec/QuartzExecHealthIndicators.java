/*
 * Keeps, for each job and each trigger of one scheduler, a newest-first history of at most
 * MAX_STATUSES finished execution statuses. addStatus writes both histories, and each getter wraps
 * one history in an ExecHealthIndicator. The public methods are synchronized on the instance, so
 * writes and reads do not interleave.
 */
package com.selnotec.agent.api.scheduler.quartz.health.exec;

import com.selnotec.agent.api.domain.model.scheduler.ExecHealthIndicator;
import com.selnotec.agent.api.domain.model.scheduler.ExecStatus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QuartzExecHealthIndicators
  implements IQuartzExecHealthIndicators
{
  public static final int MAX_STATUSES = 10;

  // keyed by (group, name)
  private final Map<List<String>, LinkedList<ExecStatus>> jobStatuses = new HashMap<>();
  /**
   * Keys built by Arrays.asList compare by content, so a key rebuilt at lookup finds the list
   * stored earlier.
   */
  private final Map<List<String>, LinkedList<ExecStatus>> triggerStatuses = new HashMap<>();


  public synchronized void addStatus( String jobGroupName, String jobName, String triggerGroupName, String triggerName,
                                      ExecStatus execStatus )
  {
    addStatus( jobStatuses, jobGroupName, jobName, execStatus );
    addStatus( triggerStatuses, triggerGroupName, triggerName, execStatus );
  }

  @Override
  public synchronized ExecHealthIndicator getJobIndicator( String jobGroupName, String jobName )
  {
    // Passes the stored list itself, or a new empty list when the job has no finished executions.
    return new ExecHealthIndicator( jobStatuses.getOrDefault( Arrays.asList( jobGroupName, jobName ), new LinkedList<>() ) );
  }

  @Override
  public synchronized ExecHealthIndicator getTriggerIndicator( String triggerGroupName, String triggerName )
  {
    return new ExecHealthIndicator(
      triggerStatuses.getOrDefault( Arrays.asList( triggerGroupName, triggerName ), new LinkedList<>() ) );
  }

  private static void addStatus( Map<List<String>, LinkedList<ExecStatus>> statuses, String groupName, String name,
                                 ExecStatus execStatus )
  {
    LinkedList<ExecStatus> list = statuses.computeIfAbsent( Arrays.asList( groupName, name ), k -> new LinkedList<>() );

    list.addFirst( execStatus );

    // Example: with 10 statuses stored, the 11th goes to the front and the oldest is dropped from
    // the end, which keeps 10.
    if ( list.size() > MAX_STATUSES )
    {
      list.removeLast();
    }
  }
}
