/**
 * Places this package's classes in one XML namespace, with qualified local elements.
 */
@XmlSchema( namespace = "http://service.selnotec.com/quartz/v7_0", elementFormDefault = XmlNsForm.QUALIFIED )
package com.selnotec.service.quartz.v7_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
