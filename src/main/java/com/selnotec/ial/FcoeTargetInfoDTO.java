/*
 * Describes an FCoE target by device id, port name, node name, fabric port name and class of
 * service, tagged "M_FCOE_TARGET_INFO" and with no id. The node name is read back through
 * getFabricName and the class of service through getPortFCID; there are no getNodeName or
 * getClassOfService methods.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FcoeTargetInfoDTO extends DomainConfigModel {

	private String deviceId;

	private String portName;

	private String nodeName;

	private String fabricPortName;
	
	/**
	 * Written by setClassOfService and read only by getPortFCID and toString.
	 */
	private String classOfService;

	

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	// returns the node name
	public String getFabricName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getFabricPortName() {
		return fabricPortName;
	}

	public void setFabricPortName(String fabricPortName) {
		this.fabricPortName = fabricPortName;
	}

	@Override
	public String getConfigType() {
		return "M_FCOE_TARGET_INFO";
	}

	public String toString(){
		// Uses StringBuffer to write one "name : value" line per field, with null fields printed
		// as "null".
		StringBuffer buffer = new StringBuffer();
		buffer.append("FCoETargetInfoDTO { \n");
		buffer.append("deviceId : "+this.deviceId+" \n");
		buffer.append("portName : "+this.portName+" \n");
		buffer.append("nodeName : "+this.nodeName+" \n");
		buffer.append("fabricPortName : "+this.fabricPortName+" \n");
		buffer.append("classOfService : "+this.classOfService+" \n");
		buffer.append("} \n");
		return buffer.toString();
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {
	
	}

	// returns the class of service
	public String getPortFCID() {
		return classOfService;
	}

	public void setClassOfService(String classOfService) {
		this.classOfService = classOfService;
	}
}
