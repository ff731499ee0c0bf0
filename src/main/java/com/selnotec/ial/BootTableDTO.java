/*
 * Describes one boot table entry as three strings: its place in the boot order, a device name and
 * a device type. It does not extend DomainConfigModel, so it carries no id or config type.
 */
package com.selnotec.ial;

public class BootTableDTO {
    private String bootOrder;
    private String deviceName;
    private String deviceTypes;

    public BootTableDTO() {
        // A new entry is pre-filled with order "0", a fixed disk device name and type "DiskDrive",
        // so a freshly built entry has no null fields.
        this.bootOrder = "0";
        this.deviceName = "\\PhysicalDrive13";
        this.deviceTypes = "DiskDrive";
    }

    public String getBootOrder() {
        return bootOrder;
    }

    public void setBootOrder(String bootOrder) {
        this.bootOrder = bootOrder;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes(String deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

}
