/*
 * Trigger monitoring outcomes as an XML enum, written and read as constant names.
 */
package com.selnotec.service.types.v2_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QuartzMonitorTriggerState", namespace = "http://service.selnotec.com/types/v2_0/scheduler/quartz/monitor")
@XmlEnum
public enum QuartzMonitorTriggerState {

  ERROR_CONNECTION,
  ERROR_LICENSE,
  TRIGGER_NOT_FOUND,
  TRIGGER_NOT_EXECUTED,
  TRIGGER_SUCCESS,
  TRIGGER_ERROR,
  TRIGGER_VETO;

  public String value() {
    return name();
  }

  /**
   * Delegates to valueOf, so "TRIGGER_ERROR" returns TRIGGER_ERROR and any other spelling,
   * including lowercase, throws IllegalArgumentException.
   */
  public static QuartzMonitorTriggerState fromValue(final String v) {
    return valueOf(v);
  }
}
