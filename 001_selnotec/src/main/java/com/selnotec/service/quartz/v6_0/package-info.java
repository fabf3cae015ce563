/**
 * Places this package's XML elements in the v6_0 quartz namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://service.selnotec.com/quartz/v6_0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.quartz.v6_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
