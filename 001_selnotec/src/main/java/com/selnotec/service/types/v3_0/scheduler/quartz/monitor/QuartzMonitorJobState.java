package com.selnotec.service.types.v3_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The namespace is set explicitly, one level below the package's. Each constant's XML value is its
 * name, so renaming one changes the XML format.
 */
@XmlType(name = "QuartzMonitorJobState", namespace = "http://service.selnotec.com/types/v3_0/scheduler/quartz/monitor")
@XmlEnum
public enum QuartzMonitorJobState {

  /**
   * Operation failed due to an error communicating with the scheduler.
   */
  ERROR_CONNECTION,

  /**
   * License-related error has occurred.
   */
  ERROR_LICENSE,

  /**
   * Job not found for the specified job key.
   */
  JOB_NOT_FOUND,

  /**
   * Job has not been executed yet.
   */
  JOB_NOT_EXECUTED,

  /**
   * All fired triggers completed successfully.
   */
  JOB_SUCCESS,

  /**
   * Job execution error has occurred. This could be a <code>JobExecutionException</code> thrown by the job, or some
   * other <code>Throwable</code> not related to Quartz.
   */
  JOB_ERROR,

  /**
   * Job execution has been vetoed by a registered <code>JobListener</code>.
   */
  JOB_VETO;

  /**
   * This is the same string JAXB writes for the constant.
   */
  public String value() {
    return name();
  }

  /**
   * Throws IllegalArgumentException on an unknown name and NullPointerException on null.
   */
  public static QuartzMonitorJobState fromValue(final String v) {
    return valueOf(v);
  }
}
