/*
 * Holds the properties of one FCoE virtual port as plain strings, exposed through getter and
 * setter pairs, and reports a fixed configuration type to the config model framework. No value is
 * parsed or checked: each setter stores exactly what it is given. toString prints every field on
 * its own line.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoEVirtualPortDTO extends DomainConfigModel {

	/**
	 * Every field starts as null and stays null until its setter is called. Numeric-looking values
	 * such as speed, VLAN, priority and keep-alive interval are kept as text.
	 */
	private String FCoEPortID = null;
	private String WWPN = null;
	private String WWNN = null;
	private String ParentWWPN = null;
	private String NPIVTag = null;
	private String FPMAMacAddress = null;
	private String FabricName = null;
	private String FCFMacAddress = null;
	private String FCFNodeWWN = null;
	private String FCFPortWWN = null;
	private String PortType = null;
	private String PortFCID = null;
	private String FCMap = null;
	private String FabricVLAN = null;
	private String FabricPriority = null;
	private String LinkKeepAliveInterval = null;
	private String Speed = null;
	private String Valid = null;

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {

	}

	/**
	 * Always returns the same constant, so every instance reports one configuration type
	 * regardless of its field values.
	 */
	@Override
	public String getConfigType() {
		return "M_FCOE_VIRTUAL_PORT_INFO";
	}

	public String getFCoEPortID() {
		return FCoEPortID;
	}

	public void setFCoEPortID(String fCoEPortID) {
		FCoEPortID = fCoEPortID;
	}

	public String getWWPN() {
		return WWPN;
	}

	public void setWWPN(String wwpn) {
		WWPN = wwpn;
	}

	public String getWWNN() {
		return WWNN;
	}

	public void setWWNN(String wwnn) {
		WWNN = wwnn;
	}

	public String getParentWWPN() {
		return ParentWWPN;
	}

	public void setParentWWPN(String parentWWPN) {
		ParentWWPN = parentWWPN;
	}

	public String getNPIVTag() {
		return NPIVTag;
	}

	public void setNPIVTag(String nPIVTag) {
		NPIVTag = nPIVTag;
	}

	public String getFPMAMacAddress() {
		return FPMAMacAddress;
	}

	public void setFPMAMacAddress(String fPMAMacAddress) {
		FPMAMacAddress = fPMAMacAddress;
	}

	public String getFabricName() {
		return FabricName;
	}

	public void setFabricName(String fabricName) {
		FabricName = fabricName;
	}

	public String getFCFMacAddress() {
		return FCFMacAddress;
	}

	public void setFCFMacAddress(String fCFMacAddress) {
		FCFMacAddress = fCFMacAddress;
	}

	public String getFCFNodeWWN() {
		return FCFNodeWWN;
	}

	public void setFCFNodeWWN(String fCFNodeWWN) {
		FCFNodeWWN = fCFNodeWWN;
	}

	public String getFCFPortWWN() {
		return FCFPortWWN;
	}

	public void setFCFPortWWN(String fCFPortWWN) {
		FCFPortWWN = fCFPortWWN;
	}

	public String getPortType() {
		return PortType;
	}

	public void setPortType(String portType) {
		PortType = portType;
	}

	public String getPortFCID() {
		return PortFCID;
	}

	public void setPortFCID(String portFCID) {
		PortFCID = portFCID;
	}

	public String getFCMap() {
		return FCMap;
	}

	public void setFCMap(String fCMap) {
		FCMap = fCMap;
	}

	public String getFabricPriority() {
		return FabricPriority;
	}

	public void setFabricPriority(String fabricPriority) {
		FabricPriority = fabricPriority;
	}

	/**
	 * The VLAN is stored as text with no range check, so a caller that converts it to a number
	 * must handle non-numeric input.
	 */
	public String getFabricVLAN() {
		return FabricVLAN;
	}

	public void setFabricVLAN(String fabricVLAN) {
		FabricVLAN = fabricVLAN;
	}

	public String getLinkKeepAliveInterval() {
		return LinkKeepAliveInterval;
	}

	public void setLinkKeepAliveInterval(String linkKeepAliveInterval) {
		LinkKeepAliveInterval = linkKeepAliveInterval;
	}

	public String getSpeed() {
		return Speed;
	}

	public void setSpeed(String speed) {
		Speed = speed;
	}

	/**
	 * Valid is a string rather than a boolean, so its meaning depends on whatever text the
	 * producer stores.
	 */
	public String getValid() {
		return Valid;
	}

	public void setValid(String valid) {
		Valid = valid;
	}

	/**
	 * Builds a multi-line dump with a tab before each "name : value" line and a space before each
	 * newline. Unset fields print as the word null, because string concatenation turns a null
	 * reference into "null".
	 */
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append("FCoEVirtualPortDTO { \n");
		sb.append("\tFCoEPortID : " + FCoEPortID + " \n");
		sb.append("\tWWPN : " + WWPN + " \n");
		sb.append("\tWWNN : " + WWNN + " \n");
		sb.append("\tParentWWPN : " + ParentWWPN + " \n");
		sb.append("\tNPIVTag : " + NPIVTag + " \n");
		sb.append("\tFPMAMacAddress : " + FPMAMacAddress + " \n");
		sb.append("\tFabricName : " + FabricName + " \n");
		sb.append("\tFCFMacAddress : " + FCFMacAddress + " \n");
		sb.append("\tFCFNodeWWN : " + FCFNodeWWN + " \n");
		sb.append("\tFCFPortWWN : " + FCFPortWWN + " \n");
		sb.append("\tPortType : " + PortType + " \n");
		sb.append("\tPortFCID : " + PortFCID + " \n");
		sb.append("\tFCMap : " + FCMap + " \n");
		// The lines follow the order of the field declarations, so FabricVLAN comes before
		// FabricPriority even though their accessors appear the other way round.
		sb.append("\tFabricVLAN : " + FabricVLAN + " \n");
		sb.append("\tFabricPriority : " + FabricPriority + " \n");
		sb.append("\tLinkKeepAliveInterval : " + LinkKeepAliveInterval + " \n");
		sb.append("\tSpeed : " + Speed + " \n");
		sb.append("\tValid : " + Valid + " \n");
		sb.append("} \n");

		return sb.toString();
	}

}
