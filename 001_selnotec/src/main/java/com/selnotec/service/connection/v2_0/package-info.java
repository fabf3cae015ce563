/**
 * Binds this package's elements to the connection v2_0 namespace and qualifies local elements too.
 */
@XmlSchema(namespace = "http://service.selnotec.com/connection/v2_0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.connection.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
