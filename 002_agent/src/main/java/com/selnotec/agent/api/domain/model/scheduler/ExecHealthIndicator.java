package com.selnotec.agent.api.domain.model.scheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Statuses of the last finished executions of a job or trigger, newest first.
 */
public class ExecHealthIndicator
{
  private final List<ExecStatus> statuses;

  public ExecHealthIndicator( List<ExecStatus> statuses )
  {
    // A copy, so later changes to the caller's list do not show here. A null list throws
    // NullPointerException.
    this.statuses = new ArrayList<>( statuses );
  }

  public List<ExecStatus> getStatuses()
  {
    return statuses;
  }
}
