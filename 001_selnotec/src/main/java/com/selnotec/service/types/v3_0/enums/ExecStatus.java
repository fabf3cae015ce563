/*
 * Three execution outcomes, each written to XML under its constant name.
 */
package com.selnotec.service.types.v3_0.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ExecStatus")
@XmlEnum
public enum ExecStatus {

  SUCCESS,
  ERROR,
  VETO
}
