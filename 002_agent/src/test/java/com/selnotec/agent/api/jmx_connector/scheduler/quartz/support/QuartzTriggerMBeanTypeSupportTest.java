/*
 * Checks that QuartzTriggerMBeanTypeSupport turns a trigger into JMX CompositeData and back
 * without loss. Dates become ISO local date-time text in UTC, and health statuses become an array
 * of enum names. Reading the data back takes the zone in which that date text is read, so the same
 * text can give a different instant in another zone.
 */
package com.selnotec.agent.api.jmx_connector.scheduler.quartz.support;

import com.selnotec.agent.api.domain.model.scheduler.ExecHealthIndicator;
import com.selnotec.agent.api.domain.model.scheduler.ExecStatus;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzGroup;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTrigger;
import com.selnotec.agent.api.domain.model.scheduler.quartz.QuartzTriggerType;
import com.selnotec.agent.common.CommonConst;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.management.openmbean.CompositeData;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class QuartzTriggerMBeanTypeSupportTest
{
  @Test
  public void triggerSurvivesCompositeDataWithDatesInUtc()
    throws Exception
  {
    // A fixed UTC instant with milliseconds shows that fractional seconds survive the round trip.
    Date start = Date.from( java.time.Instant.parse( "2024-01-02T03:04:05.678Z" ) );

    QuartzTrigger trigger = new QuartzTrigger();
    trigger.setGroup( new QuartzGroup( "tg" ) );
    trigger.setName( "t" );
    trigger.setJobGroupName( "g" );
    trigger.setJobName( "j" );
    trigger.setPriority( 7 );
    trigger.setStartTime( start );
    trigger.setMisfireInstruction( 2 );
    trigger.setJobDataMap( Map.of( "k", "v" ) );
    trigger.setExecHealthIndicator( new ExecHealthIndicator( List.of( ExecStatus.ERROR, ExecStatus.SUCCESS ) ) );
    trigger.setType( QuartzTriggerType.CRON );
    trigger.setCronExpression( "0 0 12 * * ?" );
    trigger.setTimeZoneId( "Europe/Prague" );

    // The array helper is used with a one-item list, and its first element is the composite for
    // this trigger.
    CompositeData data = QuartzTriggerMBeanTypeSupport.toCompositeDataArray( List.of( trigger ) )[0];

    // The text has no zone suffix, so the instant 03:04:05.678Z is written as its UTC wall-clock
    // time.
    assertEquals( "2024-01-02T03:04:05.678", data.get( "startTime" ) );
    // The statuses are stored as their enum names, in the order the indicator holds them.
    assertArrayEquals( new String[] { "ERROR", "SUCCESS" }, ( String[] ) data.get( "execHealthIndicator" ) );

    // The UTC zone used here matches the one used to write the text, so the original instant comes
    // back.
    QuartzTrigger back = QuartzTriggerMBeanTypeSupport.fromCompositeData( data, CommonConst.TIME_ZONE_UTC );

    assertEquals( "tg", back.getGroup().getName() );
    assertEquals( "t", back.getName() );
    assertEquals( "j", back.getJobName() );
    assertEquals( 7, back.getPriority() );
    assertEquals( start, back.getStartTime() );
    // An end time that was never set comes back as null, not as some default date.
    assertNull( back.getEndTime() );
    assertEquals( 2, back.getMisfireInstruction() );
    assertEquals( Map.of( "k", "v" ), back.getJobDataMap() );
    assertEquals( List.of( ExecStatus.ERROR, ExecStatus.SUCCESS ), back.getExecHealthIndicator().getStatuses() );
    assertEquals( QuartzTriggerType.CRON, back.getType() );
    assertEquals( "0 0 12 * * ?", back.getCronExpression() );
    assertEquals( "Europe/Prague", back.getTimeZoneId() );

    // read in another zone, the same text is another instant
    Date startInPlus2 = QuartzTriggerMBeanTypeSupport.fromCompositeData( data, TimeZone.getTimeZone( "GMT+02:00" ) ).getStartTime();
    // Read at GMT+02:00, the text 03:04:05.678 means 01:04:05.678Z, which is 7,200,000 ms earlier
    // than the original.
    assertEquals( start.getTime() - 2 * 3600_000L, startInPlus2.getTime() );
  }
}
