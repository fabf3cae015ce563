/*
 * Job monitoring outcomes as an XML enum; value() gives the constant name.
 */
package com.selnotec.service.types.v2_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QuartzMonitorJobState", namespace = "http://service.selnotec.com/types/v2_0/scheduler/quartz/monitor")
@XmlEnum
public enum QuartzMonitorJobState {

  ERROR_CONNECTION,
  ERROR_LICENSE,
  JOB_NOT_FOUND,
  JOB_NOT_EXECUTED,
  JOB_SUCCESS,
  JOB_ERROR,
  JOB_VETO;

  public String value() {
    return name();
  }

  /**
   * Exact, case-sensitive lookup: "JOB_VETO" gives JOB_VETO, while "job_veto" throws
   * IllegalArgumentException.
   */
  public static QuartzMonitorJobState fromValue(final String v) {
    return valueOf(v);
  }
}
