/*
 * Converts Quartz triggers to JMX open data and back. toCompositeData fills the values by position
 * in ITEMS order, and fromCompositeData reads them back by item name. Dates travel as text:
 * written in UTC and read in the zone the caller passes. The job data map and the health indicator
 * reuse the shared types and converters from MBeanTypeSupportUtils.
 */
package com.selnotec.agent.api.jmx_connector.scheduler.quartz.support;

import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;

import java.util.List;
import java.util.TimeZone;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;

import static com.selnotec.agent.api.jmx_connector.scheduler.quartz.support.MBeanTypeSupportUtils.*;

/**
 * {@link QuartzTrigger} as JMX open data: one item per field; dates as text written in UTC; the
 * exec health indicator as the names of its statuses.
 */
public final class QuartzTriggerMBeanTypeSupport
{
  /**
   * The position of each name must match the type list in TYPE and the value array in
   * toCompositeData; fromCompositeData looks items up by name, so only names matter there.
   */
  private static final String[] ITEMS = { "group", "name", "jobGroupName", "jobName", "description", "calendarName",
    "priority", "startTime", "endTime", "nextFireTime", "previousFireTime", "misfireInstruction", "jobDataMap",
    "execHealthIndicator", "type", "triggerClassName", "repeatCount", "repeatInterval", "cronExpression", "timeZoneId" };

  public static final CompositeType TYPE;

  static
  {
    // Short name for the many string types in the list below.
    SimpleType<String> s = SimpleType.STRING;

    try
    {
      // Twenty types in ITEMS order: priority, misfireInstruction and repeatCount are INTEGER,
      // repeatInterval is LONG, jobDataMap and execHealthIndicator use the shared types, and every
      // other item, dates included, is a string.
      TYPE = compositeType( "QuartzTrigger", ITEMS, s, s, s, s, s, s, SimpleType.INTEGER, s, s, s, s, SimpleType.INTEGER,
        JOB_DATA_MAP_TYPE, EXEC_HEALTH_INDICATOR_TYPE, s, s, SimpleType.INTEGER, SimpleType.LONG, s, s );
    }
    catch ( OpenDataException e )
    {
      throw new ExceptionInInitializerError( e );
    }
  }


  private QuartzTriggerMBeanTypeSupport()
  {
  }


  public static CompositeData toCompositeData( QuartzTrigger trigger )
    throws OpenDataException
  {
    // The group must be non-null. The int and long fields are boxed, and the type is written as
    // its enum name or null.
    return new CompositeDataSupport( TYPE, ITEMS, new Object[] {
      trigger.getGroup().getName(),
      trigger.getName(),
      trigger.getJobGroupName(),
      trigger.getJobName(),
      trigger.getDescription(),
      trigger.getCalendarName(),
      trigger.getPriority(),
      formatDate( trigger.getStartTime() ),
      formatDate( trigger.getEndTime() ),
      formatDate( trigger.getNextFireTime() ),
      formatDate( trigger.getPreviousFireTime() ),
      trigger.getMisfireInstruction(),
      toTabularData( trigger.getJobDataMap() ),
      toStatusNames( trigger.getExecHealthIndicator() ),
      trigger.getType() == null ? null : trigger.getType().name(),
      trigger.getTriggerClassName(),
      trigger.getRepeatCount(),
      trigger.getRepeatInterval(),
      trigger.getCronExpression(),
      trigger.getTimeZoneId() } );
  }

  public static CompositeData[] toCompositeDataArray( List<QuartzTrigger> triggers )
    throws OpenDataException
  {
    // Keeps the list order; an empty list gives an empty array.
    CompositeData[] result = new CompositeData[triggers.size()];

    for ( int i = 0; i < result.length; i++ )
    {
      result[i] = toCompositeData( triggers.get( i ) );
    }

    return result;
  }

  /**
   * Reads the dates in the given time zone.
   */
  public static QuartzTrigger fromCompositeData( CompositeData data, TimeZone timeZone )
  {
    QuartzTrigger trigger = new QuartzTrigger();
    // Read first so a null type can be checked before valueOf further down.
    String type = ( String ) data.get( "type" );

    trigger.setGroup( new QuartzGroup( ( String ) data.get( "group" ) ) );
    trigger.setName( ( String ) data.get( "name" ) );
    trigger.setJobGroupName( ( String ) data.get( "jobGroupName" ) );
    trigger.setJobName( ( String ) data.get( "jobName" ) );
    trigger.setDescription( ( String ) data.get( "description" ) );
    trigger.setCalendarName( ( String ) data.get( "calendarName" ) );
    // The Integer is unboxed for the int setter, so a null priority item throws
    // NullPointerException; the same holds for misfireInstruction, repeatCount and repeatInterval.
    trigger.setPriority( ( Integer ) data.get( "priority" ) );
    // Parsed in the given zone, not UTC: text written as 12:00 and read with a +02:00 zone gives
    // an instant two hours earlier than the one written.
    trigger.setStartTime( parseDate( ( String ) data.get( "startTime" ), timeZone ) );
    trigger.setEndTime( parseDate( ( String ) data.get( "endTime" ), timeZone ) );
    trigger.setNextFireTime( parseDate( ( String ) data.get( "nextFireTime" ), timeZone ) );
    trigger.setPreviousFireTime( parseDate( ( String ) data.get( "previousFireTime" ), timeZone ) );
    trigger.setMisfireInstruction( ( Integer ) data.get( "misfireInstruction" ) );
    // A null table gives a null map; otherwise rows become entries in the order values() yields
    // them.
    trigger.setJobDataMap( fromTabularData( ( TabularData ) data.get( "jobDataMap" ) ) );
    trigger.setExecHealthIndicator( fromStatusNames( ( String[] ) data.get( "execHealthIndicator" ) ) );
    // A type name that is not one of SIMPLE, CRON or OTHER makes valueOf throw
    // IllegalArgumentException.
    trigger.setType( type == null ? null : QuartzTriggerType.valueOf( type ) );
    trigger.setTriggerClassName( ( String ) data.get( "triggerClassName" ) );
    trigger.setRepeatCount( ( Integer ) data.get( "repeatCount" ) );
    // repeatInterval is read as Long, which matches its LONG type in TYPE.
    trigger.setRepeatInterval( ( Long ) data.get( "repeatInterval" ) );
    trigger.setCronExpression( ( String ) data.get( "cronExpression" ) );
    trigger.setTimeZoneId( ( String ) data.get( "timeZoneId" ) );

    return trigger;
  }
}
