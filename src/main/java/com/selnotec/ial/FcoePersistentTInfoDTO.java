/*
 * Records one persistent binding as strings: binding type, OS device name, SCSI bus, target and OS
 * LUN numbers, node and port WWNs, and a device id. It is tagged "M_FCOE_PERSISTENT_INFO" and has
 * no id through the getId/setId pair; deviceId is a separate, ordinary property.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FcoePersistentTInfoDTO extends DomainConfigModel {

	private String bindingType;
	private String OSDeviceName;
	private String ScsiBusNumber;
	private String ScsiTargetNumber;
	private String ScsiOSLun;
	private String NodeWWN;
	private String PortWWN;
	/**
	 * Distinct from getId/setId: it is set and read only through getDeviceId and setDeviceId, and
	 * toString prints it as deviceId.
	 */
	private String deviceId;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public String getConfigType() {
		return "M_FCOE_PERSISTENT_INFO";
	}

	@Override
	public String getId() {
		// Null even when deviceId is set, because setId below stores nothing.
		return null;
	}

	@Override
	public void setId(String id) {

	}

	public String getBindingType() {
		return bindingType;
	}

	public void setBindingType(String bindingType) {
		this.bindingType = bindingType;
	}

	public String getOSDeviceName() {
		return OSDeviceName;
	}

	public void setOSDeviceName(String oSDeviceName) {
		OSDeviceName = oSDeviceName;
	}

	public String getScsiBusNumber() {
		return ScsiBusNumber;
	}

	public void setScsiBusNumber(String scsiBusNumber) {
		ScsiBusNumber = scsiBusNumber;
	}

	public String getScsiTargetNumber() {
		return ScsiTargetNumber;
	}

	public void setScsiTargetNumber(String scsiTargetNumber) {
		ScsiTargetNumber = scsiTargetNumber;
	}

	public String getScsiOSLun() {
		return ScsiOSLun;
	}

	public void setScsiOSLun(String scsiOSLun) {
		ScsiOSLun = scsiOSLun;
	}

	public String getNodeWWN() {
		return NodeWWN;
	}

	public void setNodeWWN(String nodeWWN) {
		NodeWWN = nodeWWN;
	}

	public String getPortWWN() {
		return PortWWN;
	}

	public void setPortWWN(String portWWN) {
		PortWWN = portWWN;
	}

	public String toString() {
		// Prints all eight fields with deviceId last; the label is FCoEPersistentInfoDTO, which
		// differs from the class name, and unset fields print as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEPersistentInfoDTO [bindingType=");
		builder.append(bindingType);
		builder.append(", OSDeviceName=");
		builder.append(OSDeviceName);
		builder.append(", ScsiBusNumber=");
		builder.append(ScsiBusNumber);
		builder.append(", ScsiTargetNumber=");
		builder.append(ScsiTargetNumber);
		builder.append(", ScsiOSLun=");
		builder.append(ScsiOSLun);
		builder.append(", NodeWWN=");
		builder.append(NodeWWN);
		builder.append(", PortWWN=");
		builder.append(PortWWN);
		builder.append(", deviceId=");
		builder.append(deviceId);
		builder.append("]");
		return builder.toString();
	}
}
