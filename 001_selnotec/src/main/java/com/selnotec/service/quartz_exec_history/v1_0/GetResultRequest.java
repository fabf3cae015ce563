/*
 * Request whose only element is a single execution-history id. The with-method stores the id
 * through the setter and returns this, so a request can be built in one expression.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "execHistoryId"
})
@XmlRootElement(name = "GetResultRequest")
public class GetResultRequest {

    // The id travels as text with schema type long, and XsdLong2LongAdapter maps it to and from
    // the Long field. It is marked required, yet nothing in this class rejects a null value.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(XsdLong2LongAdapter.class)
    @XmlSchemaType(name = "long")
    protected Long execHistoryId;

    public Long getExecHistoryId() {
        return execHistoryId;
    }

    public void setExecHistoryId(Long value) {
        this.execHistoryId = value;
    }

    public GetResultRequest withExecHistoryId(Long value) {
        setExecHistoryId(value);
        return this;
    }

}
