/*
 * Converts Quartz job details into JMX open data only. The types in TYPE and the values in
 * toCompositeData follow ITEMS by position. The job data map and the health indicator use the
 * shared types from MBeanTypeSupportUtils.
 */
package com.selnotec.agent.api.jmx_connector.scheduler.quartz.support;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzJobDetail;

import java.util.List;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.SimpleType;

import static com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.MBeanTypeSupportUtils.*;

/**
 * {@link QuartzJobDetail} as JMX open data: one item per field; the exec health indicator as the
 * names of its statuses.
 */
public final class QuartzJobDetailMBeanTypeSupport
{
  /**
   * The order must match the type list in TYPE and the value array in toCompositeData. Moving one
   * name without the others makes construction fail or pairs a value with the wrong item.
   */
  private static final String[] ITEMS =
    { "group", "name", "description", "jobClassName", "durable", "jobDataMap", "execHealthIndicator" };

  public static final CompositeType TYPE;

  static
  {
    try
    {
      // The seven types in ITEMS order: four strings, a boolean for durable, then the job data map
      // table and the status name array.
      TYPE = compositeType( "QuartzJobDetail", ITEMS, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
        SimpleType.STRING, SimpleType.BOOLEAN, JOB_DATA_MAP_TYPE, EXEC_HEALTH_INDICATOR_TYPE );
    }
    catch ( OpenDataException e )
    {
      throw new ExceptionInInitializerError( e );
    }
  }


  private QuartzJobDetailMBeanTypeSupport()
  {
  }


  public static CompositeData toCompositeData( QuartzJobDetail jobDetail )
    throws OpenDataException
  {
    // The group must be non-null. CompositeDataSupport checks each value against its item's type
    // and throws OpenDataException on a mismatch; isDurable is boxed to Boolean.
    return new CompositeDataSupport( TYPE, ITEMS, new Object[] {
      jobDetail.getGroup().getName(),
      jobDetail.getName(),
      jobDetail.getDescription(),
      jobDetail.getJobClassName(),
      jobDetail.isDurable(),
      toTabularData( jobDetail.getJobDataMap() ),
      toStatusNames( jobDetail.getExecHealthIndicator() ) } );
  }

  public static CompositeData[] toCompositeDataArray( List<QuartzJobDetail> jobDetails )
    throws OpenDataException
  {
    // Element i of the result comes from element i of the list, so the order is kept; an empty
    // list gives an empty array.
    CompositeData[] result = new CompositeData[jobDetails.size()];

    for ( int i = 0; i < result.length; i++ )
    {
      result[i] = toCompositeData( jobDetails.get( i ) );
    }

    return result;
  }
}
