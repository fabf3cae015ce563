/**
 * Local elements in this package's classes serialize qualified with the service namespace.
 */
@XmlSchema(namespace = "http://service.selnotec.com/quartz/v5_0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.quartz.v5_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
