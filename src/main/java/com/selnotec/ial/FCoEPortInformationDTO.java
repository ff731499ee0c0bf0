/*
 * Holds one FCoE port's description as a flat set of text values: identity and fabric addresses,
 * PCI location, driver, firmware and boot versions, link and protocol details, and FCF-side link
 * settings. It extends DomainConfigModel and overrides the parent's getId, setId and
 * getConfigType. Each value is a String that is stored and returned with no parsing or validation,
 * so a value that was never set stays null. The config type starts as M_FCOE_PORTINFORMATION but
 * can be changed. toString dumps every field on one bracketed line.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * @description			<pre>
 * FCoE Port Information																 
 * 	</pre>
 *
 */

public class FCoEPortInformationDTO extends DomainConfigModel{
	
	/**
	 * Identity, fabric and PCI values are kept as raw text and their format is never checked, so a
	 * WWN or FCID comes back exactly as it was set.
	 */
	private String portWWN,nodeWWN,fabricName, portFCID,
					pciFunction,pciBus;
	private String driverVersion,driverName,firmwareVersion,bootVersion;
	/**
	 * The VB driver version and name are a separate pair from driverVersion and driverName;
	 * VBDriverName is declared further down, and field order has no effect on behaviour.
	 */
	private String	VBDriverVersion;
	public String getVBDriverVersion() {
		return VBDriverVersion;
	}

	public void setVBDriverVersion(String vBDriverVersion) {
		VBDriverVersion = vBDriverVersion;
	}

	public String getVBDriverName() {
		return VBDriverName;
	}

	public void setVBDriverName(String vBDriverName) {
		VBDriverName = vBDriverName;
	}

	private String	VBDriverName;
	
	
	public String getPortWWN() {
		return portWWN;
	}
	
	public void setPortWWN(String portWWN) {
		this.portWWN = portWWN;
	}
	
	public String getNodeWWN() {
		return nodeWWN;
	}

	public void setNodeWWN(String nodeWWN) {
		this.nodeWWN = nodeWWN;
	}

	public String getFabricName() {
		return fabricName;
	}

	public void setFabricName(String fabricName) {
		this.fabricName = fabricName;
	}
	public String getBootVersion() {
		return bootVersion;
	}
	public void setBootVersion(String bootVersion) {
		this.bootVersion = bootVersion;
	}

	public String getPortFCID() {
		return portFCID;
	}

	public void setPortFCID(String portFCID) {
		this.portFCID = portFCID;
	}

	public String getPciFunction() {
		return pciFunction;
	}
	public void setPciFunction(String pciFunction) {
		this.pciFunction = pciFunction;
	}
	public String getPciBus() {
		return pciBus;
	}
	public void setPciBus(String pciBus) {
		this.pciBus = pciBus;
	}
	public String getDriverVersion() {
		return driverVersion;
	}
	public void setDriverVersion(String driverVersion) {
		this.driverVersion = driverVersion;
	}
	public String getDriverName() {
		return driverName;
	}
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	public String getFirmwareVersion() {
		return firmwareVersion;
	}
	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	/**
	 * These link and protocol details are printed by toString right after portFCID, ahead of the
	 * PCI and driver fields, even though they are declared after them.
	 */
	private String discoveredPorts;
	private String portType;
	private String osDeviceName;
	private String symbolicNodeName;
	private String suppCOS;
	private String suppFC4Types;
	private String linkState;
	private String portSpeed;
	private String portBandwidth;
	private String activeFC4Types;
	
	public String getDiscoveredPorts() {
		return discoveredPorts;
	}

	public void setDiscoveredPorts(String discoveredPorts) {
		this.discoveredPorts = discoveredPorts;
	}

	public String getPortType() {
		return portType;
	}

	public void setPortType(String portType) {
		this.portType = portType;
	}

	public String getOsDeviceName() {
		return osDeviceName;
	}

	public void setOsDeviceName(String osDeviceName) {
		this.osDeviceName = osDeviceName;
	}

	public String getSymbolicNodeName() {
		return symbolicNodeName;
	}

	public void setSymbolicNodeName(String symbolicNodeName) {
		this.symbolicNodeName = symbolicNodeName;
	}

	public String getSuppCOS() {
		return suppCOS;
	}

	public void setSuppCOS(String suppCOS) {
		this.suppCOS = suppCOS;
	}

	public String getSuppFC4Types() {
		return suppFC4Types;
	}

	public void setSuppFC4Types(String suppFC4Types) {
		this.suppFC4Types = suppFC4Types;
	}

	public String getLinkState() {
		return linkState;
	}

	public void setLinkState(String linkState) {
		this.linkState = linkState;
	}

	public String getPortSpeed() {
		return portSpeed;
	}

	public void setPortSpeed(String portSpeed) {
		this.portSpeed = portSpeed;
	}

	public String getPortBandwidth() {
		return portBandwidth;
	}

	public void setPortBandwidth(String portBandwidth) {
		this.portBandwidth = portBandwidth;
	}

	public String getActiveFC4Types() {
		return activeFC4Types;
	}

	public void setActiveFC4Types(String activeFC4Types) {
		this.activeFC4Types = activeFC4Types;
	}
	
	/**
	 * FCF-side values and link settings are all strings, even MTU, VLAN and priority, so callers
	 * must parse them themselves and handle null when they were never set.
	 */
	private String FCFPortWWN;
	private String FCFNodeWWN;
	private String FPMAMacAddress;
	private String FCFMacAddress;
	private String FabricVLAN;
	private String FabricPriority;
	private String MTU;
	private String FCFSelectionMethod;
	
	public String getFCFPortWWN()
	{
		return FCFPortWWN;
	}
	
	public void setFCFPortWWN(String FCFPortWWN)
	{
		this.FCFPortWWN=FCFPortWWN;
	}

	public String getFCFNodeWWN()
	{
		return FCFNodeWWN;
	}
	
	public void setFCFNodeWWN(String FCFNodeWWN)
	{
		this.FCFNodeWWN=FCFNodeWWN;
	}
	
	public String getFPMAMacAddress()
	{
		return FPMAMacAddress;
	}
	
	public void setFPMAMacAddress(String FPMAMacAddress)
	{
		this.FPMAMacAddress=FPMAMacAddress;
	}
	
	public String getFCFMacAddress()
	{
		return FCFMacAddress;
	}
	
	public void setFCFMacAddress(String FCFMacAddress)
	{
		this.FCFMacAddress=FCFMacAddress;
	}
	
	public String getFabricVLAN()
	{
		return FabricVLAN;
	}
	
	public void setFabricVLAN(String FabricVLAN)
	{
		this.FabricVLAN=FabricVLAN;
	}
	
	public String getFabricPriority()
	{
		return FabricPriority;
	}
	
	public void setFabricPriority(String FabricPriority)
	{
		this.FabricPriority=FabricPriority;
	}
	
	public String getMTU()
	{
		return MTU;
	}
	
	public void setMTU(String MTU)
	{
		this.MTU=MTU;
	}
	public String getFCFSelectionMethod()
	{
		return FCFSelectionMethod;
	}
	
	public void setFCFSelectionMethod(String FCFSelectionMethod)
	{
		this.FCFSelectionMethod=FCFSelectionMethod;
	}
	
	/**
	 * Every new instance starts with M_FCOE_PORTINFORMATION, but setConfigType can overwrite it
	 * with any value, including null.
	 */
	private String ConfigType = "M_FCOE_PORTINFORMATION";
	/**
	 * Returns the instance's current ConfigType field rather than a constant, so two instances can
	 * report different tags if one was changed through setConfigType.
	 */
	@Override
	public String getConfigType() {
	
		return ConfigType;
	}
	
	public void setConfigType(String ConfigType)
	{
		this.ConfigType = ConfigType;
	}
	
	/**
	 * No identifier is kept, so this always returns null and instances can't be told apart by id.
	 */
	@Override
	public String getId() {
		return null;
	}
	
	/**
	 * The id passed in is discarded, so a later getId still yields null.
	 */
	@Override
	public void setId(String id) {
	}

	/**
	 * Builds one line of the form FCoEPortInformationDTO [portWWN=..., ..., ConfigType=...]. Unset
	 * fields print as the text null, because StringBuilder.append and string concatenation both
	 * render a null reference that way.
	 */
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEPortInformationDTO [portWWN=");
		builder.append(portWWN);
		builder.append(", nodeWWN=");
		builder.append(nodeWWN);
		builder.append(", fabricName=");
		builder.append(fabricName);
		builder.append(", portFCID=");
		builder.append(portFCID);
		builder.append(", discoveredPorts=");
		builder.append(discoveredPorts);
		builder.append(", portType=");
		builder.append(portType);
		builder.append(", osDeviceName=");
		builder.append(osDeviceName);
		builder.append(", symbolicNodeName=");
		builder.append(symbolicNodeName);
		builder.append(", suppCOS=");
		builder.append(suppCOS);
		builder.append(", suppFC4Types=");
		builder.append(suppFC4Types);
		builder.append(", linkState=");
		builder.append(linkState);
		builder.append(", portSpeed=");
		builder.append(portSpeed);
		builder.append(", portBandwidth=");
		builder.append(portBandwidth);
		builder.append(", activeFC4Types=");
		builder.append(activeFC4Types);
		builder.append(", pciFunction=");
		builder.append(pciFunction);
		builder.append(", pciBus=");
		builder.append(pciBus);
		builder.append(", driverVersion=");
		builder.append(driverVersion);
		builder.append(", driverName=");
		builder.append(driverName);
		builder.append(", firmwareVersion=");
		builder.append(firmwareVersion);
		builder.append(", bootVersion=");
		builder.append(bootVersion);

		// The VB driver values follow bootVersion, then the FCF fields come next, and ConfigType
		// is last before the closing bracket.
		builder.append(", VBDriverVersion=");
		builder.append(VBDriverVersion);
		builder.append(", VBDriverName=");
		builder.append(VBDriverName);
		
		// These lines concatenate the label and value before appending. The output is the same as
		// with two append calls, for example ", MTU=null" when MTU is unset.
		builder.append(", FCFPortWWN=" + FCFPortWWN);
		builder.append(", FCFNodeWWN=" + FCFNodeWWN);
		builder.append(", FPMAMacAddress=" + FPMAMacAddress); 
		builder.append(", FCFMacAddress=" + FCFMacAddress);
		builder.append(", FabricVLAN=" + FabricVLAN);
		builder.append(", FabricPriority=" + FabricPriority); 
		builder.append(", MTU=" + MTU);
		builder.append(", FCFSelectionMethod=" + FCFSelectionMethod);
		builder.append(", ConfigType=");
		builder.append(ConfigType);
		builder.append("]");
		return builder.toString();
	}
}
