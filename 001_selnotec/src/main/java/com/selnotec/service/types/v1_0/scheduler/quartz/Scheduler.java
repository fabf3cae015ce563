/*
 * Describes one scheduler by object name, name, instance id and version, written in that order.
 * Every field can be set through a setter or a chaining with-method.
 */
package com.selnotec.service.types.v1_0.scheduler.quartz;

import com.selnotec.service.types.v1_0.common.Version;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Scheduler", propOrder = {
    "objectName",
    "name",
    "instanceId",
    "version"
})
public class Scheduler {

    // Plain string, separate from name; this class does not parse or check it.
    protected String objectName;
    protected String name;
    protected String instanceId;
    // Uses the common Version type, whose three parts default to 0. The reference itself stays
    // null until set, and a null version is left out of the XML.
    protected Version version;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String value) {
        this.objectName = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version value) {
        this.version = value;
    }

    // Delegates to the setter and returns this, so several fields can be set in one chained
    // expression.
    public Scheduler withObjectName(String value) {
        setObjectName(value);
        return this;
    }

    public Scheduler withName(String value) {
        setName(value);
        return this;
    }

    public Scheduler withInstanceId(String value) {
        setInstanceId(value);
        return this;
    }

    public Scheduler withVersion(Version value) {
        setVersion(value);
        return this;
    }

}
