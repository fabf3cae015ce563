/*
 * Response that carries one user-data string as its only element, with a chaining with-method.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "userData"
})
@XmlRootElement(name = "GetUserDataResponse")
public class GetUserDataResponse {

    // Optional plain string. A null value is omitted from the XML rather than written as an empty
    // element.
    protected String userData;

    public String getUserData() {
        return userData;
    }

    public void setUserData(String value) {
        this.userData = value;
    }

    public GetUserDataResponse withUserData(String value) {
        setUserData(value);
        return this;
    }

}
