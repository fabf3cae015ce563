/*
 * Builds the open types for a job data map, a table of string key and value rows keyed by key, and
 * for a health indicator, a string array. It converts between these and the model's maps,
 * indicators and dates. Each converter passes null through as null. Dates are written in UTC and
 * parsed in the caller's zone.
 */
package com.selnotec.agent.api.jmx_connector.scheduler.quartz.support;

import com.selnotec.agent.api.domain.model.scheduler.ExecHealthIndicator;
import com.selnotec.agent.api.domain.model.scheduler.ExecStatus;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

/**
 * Open types and values shared by the job detail and trigger type supports.
 */
final class MBeanTypeSupportUtils
{
  /**
   * Gives the column names of a job data map row. fromTabularData reads the rows back by these
   * same names.
   */
  private static final String[] JOB_DATA_MAP_ITEMS = { "key", "value" };
  /**
   * The pattern has no zone, so the zone is supplied at each format or parse.
   */
  private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern( "yyyy-MM-dd'T'HH:mm:ss.SSS" );

  static final ArrayType<String[]> EXEC_HEALTH_INDICATOR_TYPE;
  static final TabularType JOB_DATA_MAP_TYPE;

  /**
   * OpenDataException is checked, so it is wrapped in ExceptionInInitializerError; if building
   * fails, the class cannot be used.
   */
  static
  {
    try
    {
      // A one-dimensional string array holding status names.
      EXEC_HEALTH_INDICATOR_TYPE = new ArrayType<>( 1, SimpleType.STRING );
      JOB_DATA_MAP_TYPE = new TabularType( "JobDataMap", "JobDataMap",
        compositeType( "JobDataMapEntry", JOB_DATA_MAP_ITEMS, SimpleType.STRING, SimpleType.STRING ),
        new String[] { "key" } );
    }
    catch ( OpenDataException e )
    {
      throw new ExceptionInInitializerError( e );
    }
  }


  private MBeanTypeSupportUtils()
  {
  }


  static CompositeType compositeType( String name, String[] items, OpenType<?>... types )
    throws OpenDataException
  {
    // The name doubles as the description, and each item name doubles as its description.
    return new CompositeType( name, name, items, items, types );
  }

  static String formatDate( Date date )
  {
    // Always formats in UTC. parseDate uses the caller's zone, so a round trip returns the same
    // instant only for UTC: a time written as 12:00 and read with a +02:00 zone comes back two
    // hours earlier.
    return date == null ? null : DATE_FORMAT.withZone( ZoneOffset.UTC ).format( date.toInstant() );
  }

  static Date parseDate( String text, TimeZone timeZone )
  {
    // Text that does not fit the pattern makes LocalDateTime.parse throw DateTimeParseException.
    return text == null ? null : Date.from( LocalDateTime.parse( text, DATE_FORMAT ).atZone( timeZone.toZoneId() ).toInstant() );
  }

  static TabularData toTabularData( Map<String, String> jobDataMap )
    throws OpenDataException
  {
    if ( jobDataMap == null )
    {
      return null;
    }

    // Rows are keyed by the key column, and map keys are distinct, so each put adds a new row.
    TabularDataSupport data = new TabularDataSupport( JOB_DATA_MAP_TYPE );

    for ( Map.Entry<String, String> entry : jobDataMap.entrySet() )
    {
      data.put( new CompositeDataSupport( JOB_DATA_MAP_TYPE.getRowType(), JOB_DATA_MAP_ITEMS,
        new Object[] { entry.getKey(), entry.getValue() } ) );
    }

    return data;
  }

  static Map<String, String> fromTabularData( TabularData data )
  {
    if ( data == null )
    {
      return null;
    }

    // Keeps the rows in the order that values() yields them.
    Map<String, String> jobDataMap = new LinkedHashMap<>();

    for ( Object row : data.values() )
    {
      CompositeData entry = ( CompositeData ) row;
      jobDataMap.put( ( String ) entry.get( "key" ), ( String ) entry.get( "value" ) );
    }

    return jobDataMap;
  }

  static String[] toStatusNames( ExecHealthIndicator indicator )
  {
    // Enum.name gives names that fromStatusNames can read back with valueOf; the newest-first
    // order is kept.
    return indicator == null ? null : indicator.getStatuses().stream().map( Enum::name ).toArray( String[]::new );
  }

  static ExecHealthIndicator fromStatusNames( String[] statusNames )
  {
    // An unknown status name makes valueOf throw IllegalArgumentException.
    return statusNames == null ? null
      : new ExecHealthIndicator( Arrays.stream( statusNames ).map( ExecStatus::valueOf ).collect( Collectors.toList() ) );
  }
}
