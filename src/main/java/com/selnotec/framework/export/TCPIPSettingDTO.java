/*
 * Network settings for one port, written as the TCP_IP_Setting child of PortNumberDTO, with every
 * value held as an ExportProperty. Going by their element names, the fields cover VLAN settings,
 * DHCP and static addressing, frame size, and a parallel set of IPv6 settings. The accessors only
 * read and replace references, and toString lists all twelve fields in declaration order.
 */
package com.selnotec.framework.export;

import com.peltara.framework.model.DomainConfigModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Tcp_IP_Setting root name is spelled differently from the TCP_IP_Setting element name in
 * PortNumberDTO. It is used only when this object is marshalled by itself; when nested, the
 * enclosing field's name wins.
 */
@XmlRootElement(name = "Tcp_IP_Setting")
@XmlAccessorType(XmlAccessType.FIELD)

public class TCPIPSettingDTO extends DomainConfigModel{
	
	/**
	 * Field access binds these private fields directly. Each starts as null and is omitted from
	 * the XML until set, because none is declared nillable.
	 */
	@XmlElement(name = "Vlan_Enabled")
	private ExportProperty vlan_enabled = null;
	
	@XmlElement(name = "Vlan_Id")
	private ExportProperty vlan_id = null;
	
	@XmlElement(name = "Vlan_Priority")
	private ExportProperty vlan_priority = null;
	
	/**
	 * The DHCP flag and the address, mask and gateway fields are stored independently. The class
	 * does not check one against another, so whatever combination the caller sets is exported as
	 * is.
	 */
	@XmlElement(name = "Dhcp_Enabled")
	private ExportProperty dhcp_enabled = null;
	
	@XmlElement(name = "IP_Address")
	private ExportProperty ip_address = null;
	
	@XmlElement(name = "Subnet_Mask")
	private ExportProperty subnet_mask = null;
	
	@XmlElement(name = "Default_Gateway")
	private ExportProperty default_gateway = null;
	
	@XmlElement(name = "Max_Frame_Size")
	private ExportProperty max_frame_size = null;
	
	/**
	 * These IPv6 elements are separate from the earlier address fields, so setting one group
	 * leaves the other's fields untouched and null unless set.
	 */
	@XmlElement(name = "Dhcp_Enabled_IPv6")
	private ExportProperty dhcp_enabled_ipv6 = null;
	
	@XmlElement(name = "Static_IPv6")
	private ExportProperty static_ipv6 = null;
	
	/**
	 * The prefix length is its own ExportProperty rather than part of the static address, so the
	 * two must be set separately.
	 */
	@XmlElement(name = "Static_Prefixlen")
	private ExportProperty static_prefixlen = null;
	
	@XmlElement(name = "Gateway_IPv6")
	private ExportProperty gateway_ipv6 = null;

	
	public ExportProperty getVlan_enabled() {
		return vlan_enabled;
	}

	public void setVlan_enabled(ExportProperty vlan_enabled) {
		this.vlan_enabled = vlan_enabled;
	}

	public ExportProperty getVlan_id() {
		return vlan_id;
	}

	public void setVlan_id(ExportProperty vlan_id) {
		this.vlan_id = vlan_id;
	}

	public ExportProperty getVlan_priority() {
		return vlan_priority;
	}

	public void setVlan_priority(ExportProperty vlan_priority) {
		this.vlan_priority = vlan_priority;
	}

	public ExportProperty getDhcp_enabled() {
		return dhcp_enabled;
	}

	public void setDhcp_enabled(ExportProperty dhcp_enabled) {
		this.dhcp_enabled = dhcp_enabled;
	}

	public ExportProperty getIp_address() {
		return ip_address;
	}

	public void setIp_address(ExportProperty ip_address) {
		this.ip_address = ip_address;
	}

	public ExportProperty getSubnet_mask() {
		return subnet_mask;
	}

	public void setSubnet_mask(ExportProperty subnet_mask) {
		this.subnet_mask = subnet_mask;
	}

	public ExportProperty getDefault_gateway() {
		return default_gateway;
	}

	public void setDefault_gateway(ExportProperty default_gateway) {
		this.default_gateway = default_gateway;
	}

	public ExportProperty getMax_frame_size() {
		return max_frame_size;
	}

	public void setMax_frame_size(ExportProperty max_frame_size) {
		this.max_frame_size = max_frame_size;
	}

	public ExportProperty getDhcp_enabled_ipv6() {
		return dhcp_enabled_ipv6;
	}

	public void setDhcp_enabled_ipv6(ExportProperty dhcp_enabled_ipv6) {
		this.dhcp_enabled_ipv6 = dhcp_enabled_ipv6;
	}

	public ExportProperty getStatic_ipv6() {
		return static_ipv6;
	}

	public void setStatic_ipv6(ExportProperty static_ipv6) {
		this.static_ipv6 = static_ipv6;
	}

	public ExportProperty getStatic_prefixlen() {
		return static_prefixlen;
	}

	public void setStatic_prefixlen(ExportProperty static_prefixlen) {
		this.static_prefixlen = static_prefixlen;
	}

	public ExportProperty getGateway_ipv6() {
		return gateway_ipv6;
	}

	public void setGateway_ipv6(ExportProperty gateway_ipv6) {
		this.gateway_ipv6 = gateway_ipv6;
	}

	/**
	 * getId and getConfigType return null and setId discards its argument, so the object carries
	 * no identity of its own.
	 */
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String Id) {

	}

	@Override
	public String getConfigType() {
		return null;
	}

	/**
	 * Builds a one-line summary with each field printed through StringBuilder.append, so unset
	 * fields show as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TCPIPSettingDTO [vlan_enabled=");
		builder.append(vlan_enabled);
		builder.append(", vlan_id=");
		builder.append(vlan_id);
		builder.append(", vlan_priority=");
		builder.append(vlan_priority);
		builder.append(", dhcp_enabled=");
		builder.append(dhcp_enabled);
		builder.append(", ip_address=");
		builder.append(ip_address);
		builder.append(", subnet_mask=");
		builder.append(subnet_mask);
		builder.append(", default_gateway=");
		builder.append(default_gateway);
		builder.append(", max_frame_size=");
		builder.append(max_frame_size);
		builder.append(", dhcp_enabled_ipv6=");
		builder.append(dhcp_enabled_ipv6);
		builder.append(", static_ipv6=");
		builder.append(static_ipv6);
		builder.append(", static_prefixlen=");
		builder.append(static_prefixlen);
		builder.append(", gateway_ipv6=");
		builder.append(gateway_ipv6);
		builder.append("]");
		return builder.toString();
	}
}
