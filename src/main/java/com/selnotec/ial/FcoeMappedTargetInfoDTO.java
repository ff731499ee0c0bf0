/*
 * Describes one mapped FCoE target port: its FC id, port and node names, fabric, class of service,
 * frame size, port type, OS device name and SCSI bus and target numbers. It also holds an array of
 * FCoETargetLunDTO entries for the port's LUNs. It reports the config type
 * "M_FCOE_MAPPED_TARGET_INFO" and no id, and its toString prints the scalar fields but not the LUN
 * array.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FcoeMappedTargetInfoDTO extends DomainConfigModel {

	private String portFCId;
	private String portName;
	private String nodeName;
	private String fabricName;
	private String classOfService;
	private String portMaxFrameSize;
	private String portType;
	/**
	 * Backs two accessor pairs, getOsDeviceName/setOsDeviceName and
	 * getOSDeviceName/setOSDeviceName; both read and write this one field, so either spelling sees
	 * the value set through the other.
	 */
	private String OsDeviceName;
	/**
	 * SCSI bus and target numbers are kept as strings, and nothing here parses or checks them.
	 */
	private String ScsiBusNumber;
	private String ScsiTargetNumber;
	/**
	 * Starts as null, not as an empty array, so callers must check for null before iterating; the
	 * setter and getter pass the array reference through, so element changes made by a caller show
	 * in this object.
	 */
	private FCoETargetLunDTO[] fcoeTargetLuns = null;

	public String getOsDeviceName() {
		return OsDeviceName;
	}

	public void setOsDeviceName(String osDeviceName) {
		OsDeviceName = osDeviceName;
	}

	public FCoETargetLunDTO[] getFcoeTargetLuns() {
		return fcoeTargetLuns;
	}

	public void setFcoeTargetLuns(FCoETargetLunDTO[] fcoeTargetLuns) {
		this.fcoeTargetLuns = fcoeTargetLuns;
	}

	public String getPortFCId() {
		return portFCId;
	}

	public void setPortFCId(String portFCId) {
		this.portFCId = portFCId;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getFabricName() {
		return fabricName;
	}

	public void setFabricName(String fabricName) {
		this.fabricName = fabricName;
	}

	public String getClassOfService() {
		return classOfService;
	}

	public void setClassOfService(String classOfService) {
		this.classOfService = classOfService;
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

	/**
	 * Second property name over the same field, e.g. setOSDeviceName("x") followed by
	 * getOsDeviceName() returns "x".
	 */
	public String getOSDeviceName() {
		return OsDeviceName;
	}

	public void setOSDeviceName(String oSDeviceName) {
		OsDeviceName = oSDeviceName;
	}

	/**
	 * No-op; getId returns null, so no id can be stored.
	 */
	@Override
	public void setId(String id) {
	}

	public String getPortType() {
		return portType;
	}

	public void setPortType(String portType) {
		this.portType = portType;
	}

	public String getPortMaxFrameSize() {
		return portMaxFrameSize;
	}

	public void setPortMaxFrameSize(String portMaxFrameSize) {
		this.portMaxFrameSize = portMaxFrameSize;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getConfigType() {
		return "M_FCOE_MAPPED_TARGET_INFO";
	}

	public String toString() {
		// Lists the fields in a fixed order and leaves out fcoeTargetLuns, so LUN details never
		// appear in this output.
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEMappedTargetInfoDTO [portFCId=");
		builder.append(portFCId);
		builder.append(", portName=");
		builder.append(portName);
		builder.append(", nodeName=");
		builder.append(nodeName);
		builder.append(", fabricName=");
		builder.append(fabricName);
		builder.append(", classOfService=");
		builder.append(classOfService);
		builder.append(", portMaxFrameSize=");
		builder.append(portMaxFrameSize);
		builder.append(", portType=");
		builder.append(portType);
		builder.append(", OsDeviceName=");
		builder.append(OsDeviceName);
		builder.append(", ScsiBusNumber=");
		builder.append(ScsiBusNumber);
		builder.append(", ScsiTargetNumber=");
		builder.append(ScsiTargetNumber);
		builder.append("]");
		return builder.toString();
	}

}
