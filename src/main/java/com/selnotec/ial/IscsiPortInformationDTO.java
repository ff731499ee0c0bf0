/*
 * Holds one network port's description as text fields: its identity, driver and PCI location, IPv4
 * and IPv6 addressing, VLAN settings, link state and firmware. Every value is a String, so flags,
 * speeds and numbers are passed through without being parsed or checked. A caller fills it through
 * the setters and tags it with the config type from getConfigType, and toString renders most of
 * the fields for logging. The id accessors store nothing.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiPortInformationDTO extends DomainConfigModel {
	/**
	 * Every field starts as null, and toString prints such a field as the text "null".
	 */
	private String Name;
	private String DriverName;
	private String DriverVersion;
	private String PMACAddress;
	private String PCIFunction;
	private String PCIBus;
	private String MaxFrameSize;
	/**
	 * DHCPEnabled and VlanEnabled are kept as text rather than boolean, so no value is rejected:
	 * "true", "1" or "" are each stored exactly as given.
	 */
	private String DHCPEnabled;
	private String IPAddress;
	private String SubnetMask;
	private String Gateway;
	private String VlanEnabled;
	private String VlanID;
	private String VlanPriority;
	private String LinkStatus;
	private String PortSpeed;
	private String MaxLinkSpeed;
	private String DHCPEnabledIpv6;
	private String StaticIpv6;
	private String StaticPrefixlen;
	private String GatewayIpv6;
	private String FirmwareVersion;
	
	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getMaxFrameSize() {
		return MaxFrameSize;
	}

	public void setMaxFrameSize(String maxFrameSize) {
		MaxFrameSize = maxFrameSize;
	}

	public String getDHCPEnabled() {
		return DHCPEnabled;
	}

	public void setDHCPEnabled(String enabled) {
		DHCPEnabled = enabled;
	}

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String iPAddress) {
		IPAddress = iPAddress;
	}

	public String getSubnetMask() {
		return SubnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		SubnetMask = subnetMask;
	}

	public String getGateway() {
		return Gateway;
	}

	public void setGateway(String gateway) {
		Gateway = gateway;
	}

	public String getVlanEnabled() {
		return VlanEnabled;
	}

	public void setVlanEnabled(String vlanEnabled) {
		VlanEnabled = vlanEnabled;
	}

	public String getVlanID() {
		return VlanID;
	}

	public void setVlanID(String vlanID) {
		VlanID = vlanID;
	}

	public String getVlanPriority() {
		return VlanPriority;
	}

	public void setVlanPriority(String vlanPriority) {
		VlanPriority = vlanPriority;
	}

	public String getLinkStatus() {
		return LinkStatus;
	}

	public void setLinkStatus(String linkStatus) {
		LinkStatus = linkStatus;
	}

	public String getDriverName() {
		return DriverName;
	}

	public void setDriverName(String driverName) {
		DriverName = driverName;
	}

	public String getDriverVersion() {
		return DriverVersion;
	}

	public void setDriverVersion(String driverVersion) {
		DriverVersion = driverVersion;
	}

	public String getPMACAddress() {
		return PMACAddress;
	}

	public void setPMACAddress(String address) {
		PMACAddress = address;
	}

	public String getPCIFunction() {
		return PCIFunction;
	}

	public void setPCIFunction(String function) {
		PCIFunction = function;
	}

	public String getPCIBus() {
		return PCIBus;
	}

	public void setPCIBus(String bus) {
		PCIBus = bus;
	}

	public String getPortSpeed() {
		return PortSpeed;
	}

	public void setPortSpeed(String portSpeed) {
		PortSpeed = portSpeed;
	}

	public String getMaxLinkSpeed() {
		return MaxLinkSpeed;
	}

	public void setMaxLinkSpeed(String maxLinkSpeed) {
		MaxLinkSpeed = maxLinkSpeed;
	}

	/**
	 * getId always returns null and setId discards its argument, so this DTO carries no identity
	 * of its own.
	 */
	public String getId() {
		return null;
	}

	public void setId(String id) {

	}
	
	/**
	 * The config type is a fixed tag whose letter case differs between classes in this package:
	 * "M_ISCSI_..." here but "M_iSCSI_..." in the statistics and target classes, so copy it
	 * exactly.
	 */
	public String getConfigType(){
		return "M_ISCSI_PORTINFORMATION";
	}
	
	/**
	 * Builds one "Name : value" line per field between braces. DriverName, DriverVersion,
	 * PMACAddress, PCIFunction and PCIBus are not printed, so a new field only appears in the
	 * output if a line is added here.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiPortInformationDTO { \n");
		buf.append("Name : " + this.Name + " \n");
		buf.append("DHCPEnabled : " + this.DHCPEnabled + " \n");
		buf.append("IPAddress : " + this.IPAddress + " \n");
		buf.append("SubnetMask : " + this.SubnetMask + " \n");
		buf.append("Gateway : " + this.Gateway + " \n");
		buf.append("VlanEnabled : " + this.VlanEnabled + " \n");
		buf.append("MaxFrameSize : " + this.MaxFrameSize + " \n");
		buf.append("VlanID : " + this.VlanID + " \n");
		buf.append("VlanPriority : " + this.VlanPriority + " \n");
		buf.append("linkStatus : " + this.LinkStatus + " \n");
		buf.append("PortSpeed : " + this.PortSpeed + " \n");
		buf.append("MaxLinkSpeed : " + this.MaxLinkSpeed + " \n");
		buf.append("DHCPEnabledIpv6 : " + this.DHCPEnabledIpv6 + " \n");
		buf.append("StaticIpv6 : " + this.StaticIpv6 + " \n");
		buf.append("StaticPrefixlen : " + this.StaticPrefixlen + " \n");
		buf.append("GatewayIpv6 : " + this.GatewayIpv6 + " \n");
		buf.append("FirmwareVersion : " + this.FirmwareVersion + " \n");
		buf.append("} \n");
		return buf.toString();
	}

	/**
	 * The IPv6 group mirrors the IPv4 one: DHCPEnabledIpv6, StaticIpv6, StaticPrefixlen and
	 * GatewayIpv6 are all stored as given and printed by toString.
	 */
	public String getDHCPEnabledIpv6() {
		return DHCPEnabledIpv6;
	}

	public void setDHCPEnabledIpv6(String dHCPEnabledIpv6) {
		DHCPEnabledIpv6 = dHCPEnabledIpv6;
	}

	public String getStaticIpv6() {
		return StaticIpv6;
	}

	public void setStaticIpv6(String staticIpv6) {
		StaticIpv6 = staticIpv6;
	}

	public String getStaticPrefixlen() {
		return StaticPrefixlen;
	}

	public void setStaticPrefixlen(String staticPrefixlen) {
		StaticPrefixlen = staticPrefixlen;
	}

	public String getGatewayIpv6() {
		return GatewayIpv6;
	}

	public void setGatewayIpv6(String gatewayIpv6) {
		GatewayIpv6 = gatewayIpv6;
	}

	public String getFirmwareVersion() {
		return FirmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		FirmwareVersion = firmwareVersion;
	}
	
}
