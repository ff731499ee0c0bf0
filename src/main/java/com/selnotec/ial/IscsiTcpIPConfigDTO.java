/*
 * Holds a port's IPv4, IPv6, VLAN and frame-size settings as plain strings, with a getter and a
 * setter per field and no parsing, checking or defaults, so anything unset stays null. The DHCP
 * flags and the VLAN switch are text too, not booleans, so the spelling of on and off is whatever
 * producer and consumer agree on. It has no id, one fixed config type, and a toString that lists
 * every field.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * DTO of the TCP/IP configuration of a port (IPv4, IPv6, VLAN and frame size); input of the "MODIFY_TCP"
 * operation and part of the Ethernet adapter settings ({@link EthAdapterInfoDTO}).
 */
public class IscsiTcpIPConfigDTO extends DomainConfigModel {

	private String DHCPEnabled;
	private String IPAddress;
	private String SubnetMask;
	private String Gateway;
	/**
	 * The IPv6 group has its own DHCP flag, so IPv4 and IPv6 addressing are set independently.
	 * StaticPrefixlen is an IPv6 prefix length, 0 to 128 by that standard, and is not checked
	 * here.
	 */
	private String DHCPEnabledIpv6;
	private String StaticIpv6;
	private String GatewayIpv6;
	private String StaticPrefixlen;
	/**
	 * VlanID and VlanPriority are stored whatever VlanEnabled says. IEEE 802.1Q allows IDs 1 to
	 * 4094 and priorities 0 to 7, and nothing here enforces either range.
	 */
	private String VlanEnabled;
	private String VlanID;
	private String VlanPriority;
	/**
	 * MaxFrameSize is text like the rest, for example "9000" rather than the number 9000.
	 */
	private String MaxFrameSize;

	public String getDHCPEnabled() {
		return DHCPEnabled;
	}

	public void setDHCPEnabled(String dHCPEnabled) {
		this.DHCPEnabled = dHCPEnabled;
	}

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String iPAddress) {
		this.IPAddress = iPAddress;
	}

	public String getSubnetMask() {
		return SubnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.SubnetMask = subnetMask;
	}

	public String getGateway() {
		return Gateway;
	}

	public void setGateway(String gateway) {
		this.Gateway = gateway;
	}

	public String getDHCPEnabledIpv6() {
		return DHCPEnabledIpv6;
	}

	public void setDHCPEnabledIpv6(String dHCPEnabledIpv6) {
		this.DHCPEnabledIpv6 = dHCPEnabledIpv6;
	}

	public String getStaticIpv6() {
		return StaticIpv6;
	}

	public void setStaticIpv6(String staticIpv6) {
		this.StaticIpv6 = staticIpv6;
	}

	public String getGatewayIpv6() {
		return GatewayIpv6;
	}

	public void setGatewayIpv6(String gatewayIpv6) {
		this.GatewayIpv6 = gatewayIpv6;
	}

	public String getStaticPrefixlen() {
		return StaticPrefixlen;
	}

	public void setStaticPrefixlen(String staticPrefixlen) {
		this.StaticPrefixlen = staticPrefixlen;
	}

	public String getVlanEnabled() {
		return VlanEnabled;
	}

	public void setVlanEnabled(String vlanEnabled) {
		this.VlanEnabled = vlanEnabled;
	}

	public String getVlanID() {
		return VlanID;
	}

	public void setVlanID(String vlanID) {
		this.VlanID = vlanID;
	}

	public String getVlanPriority() {
		return VlanPriority;
	}

	public void setVlanPriority(String vlanPriority) {
		this.VlanPriority = vlanPriority;
	}

	public String getMaxFrameSize() {
		return MaxFrameSize;
	}

	public void setMaxFrameSize(String maxFrameSize) {
		this.MaxFrameSize = maxFrameSize;
	}

	/**
	 * No id: getId always returns null and setId discards its argument.
	 */
	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	public String getConfigType() {
		return "M_ISCSI_NETWORK_INFO";
	}

	/**
	 * Prints each field on its own line in declaration order; every value is printed and nothing
	 * is masked.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTcpIPConfigDTO { \n");
		buf.append("DHCPEnabled : " + this.DHCPEnabled + "\n");
		buf.append("IPAddress : " + this.IPAddress + "\n");
		buf.append("SubnetMask : " + this.SubnetMask + "\n");
		buf.append("Gateway : " + this.Gateway + "\n");
		buf.append("DHCPEnabledIpv6 : " + this.DHCPEnabledIpv6 + "\n");
		buf.append("StaticIpv6 : " + this.StaticIpv6 + "\n");
		buf.append("GatewayIpv6 : " + this.GatewayIpv6 + "\n");
		buf.append("StaticPrefixlen : " + this.StaticPrefixlen + "\n");
		buf.append("VlanEnabled : " + this.VlanEnabled + "\n");
		buf.append("VlanID : " + this.VlanID + "\n");
		buf.append("VlanPriority : " + this.VlanPriority + "\n");
		buf.append("MaxFrameSize : " + this.MaxFrameSize + "\n");
		buf.append("}\n");
		return buf.toString();
	}
}
