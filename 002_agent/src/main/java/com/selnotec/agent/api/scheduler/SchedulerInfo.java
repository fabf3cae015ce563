package com.selnotec.agent.api.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.management.ObjectName;

/**
 * A registered scheduler and the class names of the jobs it has run.
 */
public class SchedulerInfo
{
  private final ObjectName objectName;
  /**
   * A TreeSet keeps the names sorted and drops duplicates, so a job class run many times is listed
   * once.
   */
  private final SortedSet<String> availableJobClassNames = new TreeSet<>();


  public SchedulerInfo( ObjectName objectName )
  {
    this.objectName = objectName;
  }

  public ObjectName getObjectName()
  {
    return objectName;
  }

  /**
   * Sorted, without duplicates.
   */
  public synchronized List<String> getAvailableJobClassNames()
  {
    // A copy, so callers can iterate while executions keep adding names.
    return new ArrayList<>( availableJobClassNames );
  }

  public synchronized void addAvailableJobClassName( String jobClassName )
  {
    availableJobClassNames.add( jobClassName );
  }
}
