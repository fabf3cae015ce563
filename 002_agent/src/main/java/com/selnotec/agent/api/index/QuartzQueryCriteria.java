package com.selnotec.agent.api.index;

/**
 * Criteria of a query on a Quartz scheduler's records; the {@code with…} methods return the
 * criteria's own type {@code S}.
 */
public abstract class QuartzQueryCriteria<S extends QuartzQueryCriteria<S>>
{
  /**
   * Held as text; the index filters do not read it.
   */
  private String schedulerObjectName;
  private String filterQuery;


  public String getSchedulerObjectName()
  {
    return schedulerObjectName;
  }

  public S withSchedulerObjectName( String schedulerObjectName )
  {
    this.schedulerObjectName = schedulerObjectName;
    return self();
  }

  public String getFilterQuery()
  {
    return filterQuery;
  }

  public S withFilterQuery( String filterQuery )
  {
    this.filterQuery = filterQuery;
    return self();
  }

  @SuppressWarnings( "unchecked" )
  protected S self()
  {
    // Unchecked: correct only while each subclass passes itself as S, as QuartzJobsQueryCriteria
    // does.
    return ( S ) this;
  }
}
