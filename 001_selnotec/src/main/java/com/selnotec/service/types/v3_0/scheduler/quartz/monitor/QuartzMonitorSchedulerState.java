package com.selnotec.service.types.v3_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * With no XmlEnumValue, each constant's name is its XML value, so renaming one changes existing
 * documents.
 */
@XmlType(name = "QuartzMonitorSchedulerState", namespace = "http://service.selnotec.com/types/v3_0/scheduler/quartz/monitor")
@XmlEnum
public enum QuartzMonitorSchedulerState {

  /**
   * Operation failed due to an error communicating with the scheduler.
   */
  ERROR_CONNECTION,

  /**
   * License-related error has occurred.
   */
  ERROR_LICENSE,

  /**
   * Scheduler has been started.
   */
  SCHEDULER_STARTED,

  /**
   * Scheduler has been paused.
   */
  SCHEDULER_PAUSED,

  /**
   * Scheduler has been stopped.
   */
  SCHEDULER_STOPPED;

  public String value() {
    return name();
  }

  /**
   * Unknown names or null throw rather than return null.
   */
  public static QuartzMonitorSchedulerState fromValue(final String v) {
    return valueOf(v);
  }
}
