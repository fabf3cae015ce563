/*
 * Response that carries one result string as its only element, with a chaining with-method.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "result"
})
@XmlRootElement(name = "GetResultResponse")
public class GetResultResponse {

    // Plain optional string with no required flag. A null result is left out of the written XML.
    protected String result;

    public String getResult() {
        return result;
    }

    public void setResult(String value) {
        this.result = value;
    }

    public GetResultResponse withResult(String value) {
        setResult(value);
        return this;
    }

}
