package com.selnotec.service.types.v3_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The namespace is the monitor sub-namespace, not the package default. Constant names are the XML
 * values, so a rename changes the XML format.
 */
@XmlType(name = "QuartzMonitorTriggerState", namespace = "http://service.selnotec.com/types/v3_0/scheduler/quartz/monitor")
@XmlEnum
public enum QuartzMonitorTriggerState {

  /**
   * Operation failed due to an error communicating with the scheduler.
   */
  ERROR_CONNECTION,

  /**
   * License-related error has occurred.
   */
  ERROR_LICENSE,

  /**
   * Trigger not found for the specified trigger key.
   */
  TRIGGER_NOT_FOUND,

  /**
   * Trigger has not been fired yet.
   */
  TRIGGER_NOT_EXECUTED,

  /**
   * The last fired trigger and its job completed successfully.
   */
  TRIGGER_SUCCESS,

  /**
   * Trigger firing error has occurred. This could be because the job has thrown a <code>JobExecutionException</code> or
   * some other <code>Throwable</code> not related to Quartz.
   */
  TRIGGER_ERROR,

  /**
   * Trigger firing has been vetoed by a Quartz-registered <code>TriggerListener</code>.
   */
  TRIGGER_VETO;

  /**
   * Matches the XML value.
   */
  public String value() {
    return name();
  }

  /**
   * Matching is case-sensitive. Throws IllegalArgumentException for unknown names and
   * NullPointerException for null.
   */
  public static QuartzMonitorTriggerState fromValue(final String v) {
    return valueOf(v);
  }
}
