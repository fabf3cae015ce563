/**
 * Gives every monitor type one XML namespace, and QUALIFIED form puts their local elements in it
 * too.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v1_0/scheduler/quartz/monitor", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v1_0.scheduler.quartz.monitor;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
