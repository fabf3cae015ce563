/*
 * Empty JAXB root element returned by pauseTrigger; having no fields, a successful reply is just
 * an empty element.
 */
package com.selnotec.service.quartz.v6_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "PauseTriggerResponse")
public class PauseTriggerResponse {


}
