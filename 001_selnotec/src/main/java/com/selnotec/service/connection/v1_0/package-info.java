/**
 * Binds every element of this package to the connection v1_0 namespace and qualifies nested
 * elements, such as connectionId, as well.
 */
@XmlSchema(namespace = "http://service.selnotec.com/connection/v1_0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.connection.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
