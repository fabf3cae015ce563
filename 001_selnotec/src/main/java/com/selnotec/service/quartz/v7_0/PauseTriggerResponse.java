/*
 * Marshals to an empty PauseTriggerResponse root element with no fields, so a successful reply
 * carries no data at all.
 */
package com.selnotec.service.quartz.v7_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "PauseTriggerResponse" )
public class PauseTriggerResponse
{
}
