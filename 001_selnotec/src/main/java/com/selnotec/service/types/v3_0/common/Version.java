/*
 * Three-part version number as primitive ints, marshalled in major, minor, maintenance order.
 */
package com.selnotec.service.types.v3_0.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Version", propOrder = {
    "major",
    "minor",
    "maintenance"
})
public class Version {

    // Primitive fields default to 0, so an unset or missing element reads as 0 rather than null;
    // e.g. a version with only major 3 set yields 3.0.0.
    protected int major;
    protected int minor;
    protected int maintenance;

    public int getMajor() {
        return major;
    }

    public void setMajor(int value) {
        this.major = value;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int value) {
        this.minor = value;
    }

    public int getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(int value) {
        this.maintenance = value;
    }

    // Each with* returns this, so new Version().withMajor(3).withMinor(0).withMaintenance(1)
    // builds 3.0.1 in one expression.
    public Version withMajor(int value) {
        setMajor(value);
        return this;
    }

    public Version withMinor(int value) {
        setMinor(value);
        return this;
    }

    public Version withMaintenance(int value) {
        setMaintenance(value);
        return this;
    }

}
