/*
 * Describes one physical port for the iSCSI model: status, name, driver name and version, MAC and
 * PMAC addresses and PCI function and bus, all as strings, plus a reference to an
 * IscsiDefaultDriverParametersDTO. It reports the config type M_ISCSI_PHYSICAL_PORT and keeps no
 * id, and toString lists the eight string fields but leaves out the driver-parameter object.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class PhysicalPortDTO extends DomainConfigModel
{

	private String Status;
	private String	Name;
	private String DriverName;
	private String DriverVersion;
	private String MACAddress;
	private String PMACAddress;
	private String PCIFunction;
	private String PCIBus;
	
	/**
	 * Package-private, unlike the other fields, and null until setDriverparameterDto is called, so
	 * callers of getDriverparameterDto must handle null.
	 */
	IscsiDefaultDriverParametersDTO driverparameterDto = null;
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
	public String getMACAddress() {
		return MACAddress;
	}
	public void setMACAddress(String mACAddress) {
		MACAddress = mACAddress;
	}
	public String getPMACAddress() {
		return PMACAddress;
	}
	public void setPMACAddress(String pMACAddress) {
		PMACAddress = pMACAddress;
	}
	public String getPCIFunction() {
		return PCIFunction;
	}
	public void setPCIFunction(String pCIFunction) {
		PCIFunction = pCIFunction;
	}
	public String getPCIBus() {
		return PCIBus;
	}
	public void setPCIBus(String pCIBus) {
		PCIBus = pCIBus;
	}
	public IscsiDefaultDriverParametersDTO getDriverparameterDto() {
		return driverparameterDto;
	}
	public void setDriverparameterDto(
			IscsiDefaultDriverParametersDTO driverparameterDto) {
		this.driverparameterDto = driverparameterDto;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	
	@Override
	public String getConfigType() {
		return "M_ISCSI_PHYSICAL_PORT";
	}
	@Override
	public String getId() {
		return null;
	}
	/**
	 * Ignores the id; getId returns null for every instance.
	 */
	@Override
	public void setId(String id) {
		
		
	}
	
	/**
	 * Prints Name and Status first, then the addresses, PCI location and driver details, one per
	 * line; driverparameterDto is not included, so two ports differing only in their parameters
	 * print the same text.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("PhysicalPortDTO { \n");
		buffer.append("Name : " + Name + " \n");
		buffer.append("Status : " + Status + " \n");
		buffer.append("MACAddress : " + MACAddress + " \n");
		buffer.append("PMACAddress : " + PMACAddress + " \n");
		buffer.append("PCIFunction : " + PCIFunction + " \n");
		buffer.append("PCIBus : " + PCIBus + " \n");
		buffer.append("driverVersion : " + DriverVersion + " \n");
		buffer.append("driverName : " + DriverName + " \n");
		buffer.append("} \n");

		return buffer.toString();
	}

	
	
	

}
