package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * DTO of an iSCSI target portal (IP address and TCP port) of an iSCSI port, as the adapter library lists it;
 * also the input of the "REMOVE_PORTAL" operation.
 */
public class IscsiTargetPortalDTO extends DomainConfigModel {

	private String IPAddress;
	private String PortNumber;

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String iPAddress) {
		this.IPAddress = iPAddress;
	}

	public String getPortNumber() {
		return PortNumber;
	}

	public void setPortNumber(String portNumber) {
		this.PortNumber = portNumber;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	public String getConfigType() {
		return "M_iSCSI_TARGET_DISCOVERY_PORTALS";
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTargetPortalDTO { \n");
		buf.append("IPAddress : " + this.IPAddress + "\n");
		buf.append("PortNumber : " + this.PortNumber + "\n");
		buf.append("}\n");
		return buf.toString();
	}
}
