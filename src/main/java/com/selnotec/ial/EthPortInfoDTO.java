/*
 * Carries a flat snapshot of one Ethernet port, covering MAC, MTU, link, driver, addressing, PCI
 * location, team and firmware details. Every value is kept as a String. There is no constructor,
 * so each field stays null until its setter runs, and toString then prints null for it. The config
 * type is M_ETHERNET_PORT_INFO, and like the adapter DTO this class keeps no id.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class EthPortInfoDTO extends DomainConfigModel {

    /**
     * Numeric values such as mtu, speedMbps and the PCI numbers are stored as text too. Callers
     * must parse them and handle null or non-numeric content themselves.
     */
    private String current_mac_addr;
    private String mtu;
    private String link_status;
    private String driver_version;
    private String driver_name;
    private String duplex_mode;
    private String driver_loaded;
    private String ip_addr;
    private String default_gateway;

    private String speedMbps;
    private String pciFunctionNum;
    private String pciBusNum;
    private String pciSlotNum;
    private String pciBusType;
    private String vlanID;
    private String dhcpEnabled;
    private String teamStatus;
    private String memoryAddr;
    private String lacName;
    /**
     * Here this is a plain string, whereas the adapter DTO holds the same-named setting as an
     * EthAdvSetting pair.
     */
    private String locallyAdminAddress;
    private String phyLayer;
    private String firmware_version;

	public String getCurrent_mac_addr() {		return current_mac_addr;	}
	public void setCurrent_mac_addr(String current_mac_addr) {	this.current_mac_addr = current_mac_addr;	}

	public String getMtu() {		return mtu;	}
	public void setMtu(String mtu) {		this.mtu = mtu;	}

	public String getLink_status() {	return link_status;	}
	public void setLink_status(String link_status) {		this.link_status = link_status;	}

	public String getDriver_version() {	return driver_version;}
	public void setDriver_version(String driver_version) {	this.driver_version = driver_version;}

	public String getDriver_name() {	return driver_name;	}
	public void setDriver_name(String driver_name) { this.driver_name = driver_name; }

	public String getDuplex_mode() {		return duplex_mode;	}
	public void setDuplex_mode(String duplex_mode) { this.duplex_mode = duplex_mode; }

	public String getDriver_loaded() { return driver_loaded; }
	public void setDriver_loaded(String driver_loaded) {this.driver_loaded = driver_loaded;	}

	public String getIp_addr() {		return ip_addr;}
	/**
	 * Despite the parameter name, the value lands in ip_addr, the same field getIp_addr returns.
	 */
	public void setIp_addr(String iscsi_ip_addr) {	this.ip_addr = iscsi_ip_addr; }

	public String getDefault_gateway() {	return default_gateway;}
	public void setDefault_gateway(String iscsi_default_gateway) {		this.default_gateway = iscsi_default_gateway; }

	public String getSpeedMbps() {		return speedMbps;	}
	/**
	 * The text is stored under speedMbps as given, with no conversion. The caller must supply it
	 * exactly as it should be read back.
	 */
	public void setSpeedMbps(String speed) {	this.speedMbps = speed; }

	public String getPciFunctionNum() {	return pciFunctionNum;	}
	public void setPciFunctionNum(String pciFunctionNum) { this.pciFunctionNum = pciFunctionNum; }

	public String getPciBusNum() {		return pciBusNum; }
	public void setPciBusNum(String pciBusNum) { this.pciBusNum = pciBusNum;}

	public String getPciSlotNum() { 		return pciSlotNum;	}
	public void setPciSlotNum(String pciSlotNum) {this.pciSlotNum = pciSlotNum;}

	public String getPciBusType() { 	return pciBusType;	}
	public void setPciBusType(String pciBusType) {this.pciBusType = pciBusType;	}

	public String getVlanID() {return vlanID;	}
	public void setVlanID(String vlanID) {this.vlanID = vlanID;	}

	public String getDhcpEnabled() { return dhcpEnabled;	}
	public void setDhcpEnabled(String dhcpEnabled) {this.dhcpEnabled = dhcpEnabled;	}

	public String getTeamStatus() {return teamStatus;}
	public void setTeamStatus(String teamStatus) { this.teamStatus = teamStatus; }

	public String getMemoryAddr() { return memoryAddr;	}
	public void setMemoryAddr(String memoryAddr) {this.memoryAddr = memoryAddr;	}

	public String getLacName() { 	return lacName;	}
	public void setLacName(String lacName) {this.lacName = lacName;	}

	public String getLocallyAdminAddress() { return locallyAdminAddress; }
	/**
	 * The argument is named currentMacAddr but is stored only in locallyAdminAddress. The
	 * current_mac_addr field is left unchanged.
	 */
	public void setLocallyAdminAddress(String currentMacAddr) { this.locallyAdminAddress = currentMacAddr; }

	public String getPhyLayer() { return phyLayer;	}
	public void setPhyLayer(String phyLayer) { this.phyLayer = phyLayer;}

	public String getFirmware_version() 	{		return firmware_version;}
	public void setFirmware_version(String firmware_version) {this.firmware_version = firmware_version; }

	/**
	 * setId ignores its argument and getId always returns null.
	 */
	@Override public String getId() {return null;}
	@Override public void setId(String id) {}

	@Override
	public String getConfigType() 
	{
		return "M_ETHERNET_PORT_INFO";
	}
	

	@Override
	public String toString() {
		// The text starts with EthAdapterInfoDTO rather than this class's name and lists the
		// fields in declaration order. An unset field prints as null, so a fresh object begins
		// EthAdapterInfoDTO [current_mac_addr=null, mtu=null and continues the same way.
		return "EthAdapterInfoDTO [current_mac_addr=" + current_mac_addr + ", mtu=" + mtu + ", link_status="
				+ link_status + ", driver_version=" + driver_version + ", driver_name=" + driver_name + ", duplex_mode="
				+ duplex_mode + ", driver_loaded=" + driver_loaded + ", ip_addr=" + ip_addr + ", default_gateway="
				+ default_gateway + ", speedMbps=" + speedMbps + ", pciFunctionNum=" + pciFunctionNum + ", pciBusNum="
				+ pciBusNum + ", pciSlotNum=" + pciSlotNum + ", pciBusType=" + pciBusType + ", vlanID=" + vlanID
				+ ", dhcpEnabled=" + dhcpEnabled + ", teamStatus=" + teamStatus + ", memoryAddr=" + memoryAddr
				+ ", lacName=" + lacName + ", locallyAdminAddress=" + locallyAdminAddress + ", phyLayer=" + phyLayer
				+ ", firmware_version=" + firmware_version + "]";
	}

}
