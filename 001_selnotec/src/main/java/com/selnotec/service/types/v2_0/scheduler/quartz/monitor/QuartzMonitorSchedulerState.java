/*
 * Scheduler monitoring states as an XML enum whose XML text is each constant's name, returned by
 * value().
 */
package com.selnotec.service.types.v2_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QuartzMonitorSchedulerState", namespace = "http://service.selnotec.com/types/v2_0/scheduler/quartz/monitor")
@XmlEnum
public enum QuartzMonitorSchedulerState {

  ERROR_CONNECTION,
  ERROR_LICENSE,
  SCHEDULER_STARTED,
  SCHEDULER_PAUSED,
  SCHEDULER_STOPPED;

  public String value() {
    return name();
  }

  /**
   * Case-sensitive valueOf: "SCHEDULER_PAUSED" maps back, and unknown text throws
   * IllegalArgumentException.
   */
  public static QuartzMonitorSchedulerState fromValue(final String v) {
    return valueOf(v);
  }
}
