/*
 * Describes one logical unit found on a target, holding its name, maker, model, capacity, block
 * size, device type and status as unparsed text. IscsiTargetDTO keeps an array of these, though
 * its own toString does not print them.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiTargetLunDTO extends DomainConfigModel {
	private String LunName;
	private String Manufacture;
	private String Model;
	private String Capacity;
	private String BlockSize;
	private String DeviceType;
	private String Status;

	public String getDeviceType() {
		return DeviceType;
	}

	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getLunName() {
		return LunName;
	}

	public void setLunName(String lunName) {
		LunName = lunName;
	}

	public String getManufacture() {
		return Manufacture;
	}

	public void setManufacture(String manufacture) {
		Manufacture = manufacture;
	}

	public String getModel() {
		return Model;
	}

	public void setModel(String model) {
		Model = model;
	}

	public String getCapacity() {
		return Capacity;
	}

	public void setCapacity(String capacity) {
		Capacity = capacity;
	}

	public String getBlockSize() {
		return BlockSize;
	}

	public void setBlockSize(String blockSize) {
		BlockSize = blockSize;
	}

	/**
	 * getId always returns null and setId ignores its argument.
	 */
	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	/**
	 * The tag shares the "M_iSCSI_TARGET_DISCOVERY" prefix with the discovery and target classes.
	 */
	public String getConfigType() {
		return "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS";
	}
	
	/**
	 * Prints all seven fields in a fixed order; Capacity and BlockSize are shown as stored, with
	 * no unit added and no conversion made.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTargetLunDTO { \n");
		buf.append("LunName : " + this.LunName + " \n");
		buf.append("Manufacture : " + this.Manufacture + " \n");
		buf.append("Model : " + this.Model + " \n");
		buf.append("Capacity : " + this.Capacity + " \n");
		buf.append("BlockSize : " + this.BlockSize + " \n");
		buf.append("DeviceType : " + this.DeviceType + " \n");
		buf.append("Status : " + this.Status + " \n");
		buf.append("} \n");
		return buf.toString(); 
	}
}
