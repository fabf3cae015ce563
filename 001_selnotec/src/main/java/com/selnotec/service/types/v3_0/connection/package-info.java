/**
 * Assigns the connection types to their namespace and makes local elements qualified.
 */
@XmlSchema(namespace = "http://service.selnotec.com/types/v3_0/connection", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnotec.service.types.v3_0.connection;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
