/*
 * Describes one FCoE physical port: its name and status, a driver name and version, PCI bus and
 * function, firmware and boot versions, and a second driver name/version pair under the VB prefix.
 * It reports the fixed config type "M_FCOE_PORTINFORMATION" and no identifier. toString shows only
 * four of the ten fields.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoEPhysicalPortDTO extends DomainConfigModel
{
	/**
	 * All ten fields are strings, stored as given and null until set.
	 */
	private String Status;
	private String Name;
	private String DriverName;
	private String DriverVersion;
	private String pciFunction;
	private String pciBus;
	private String firmwareVersion;
	private String bootVersion;
	/**
	 * The VB driver pair is kept separately from DriverName/DriverVersion, and setting one pair
	 * leaves the other untouched.
	 */
	private String VBDriverVersion;
	private String VBDriverName;
	
	
	/**
	 * Creates a port with every field null; the setters fill it in.
	 */
	public FCoEPhysicalPortDTO()
	{
	}
	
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

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getBootVersion() {
		return bootVersion;
	}

	public void setBootVersion(String bootVersion) {
		this.bootVersion = bootVersion;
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
	
	/**
	 * A fixed tag for this model kind, distinct from the statistics DTO's "M_ETHERNET_STATISTICS".
	 */
	public String getConfigType()
    {
        return "M_FCOE_PORTINFORMATION";
    }
	/**
	 * Always null, and setId drops its argument, so the port carries no id.
	 */
	public String getId() {
		return null;
	}
	public void setId(String id) {
	}

	/**
	 * Prints only Name, Status, DriverVersion and DriverName under the header "PhysicalPortDTO".
	 * The PCI, firmware, boot and VB driver values never appear in this text, so log output from
	 * it will not show them.
	 */
	public String toString()
	{
		StringBuffer sbBuffer = new StringBuffer();
		sbBuffer.append("PhysicalPortDTO { \n");
		sbBuffer.append("Name : "+this.Name+" \n");
		sbBuffer.append("Status : "+this.Status+" \n");
		sbBuffer.append("driverVersion : "+this.DriverVersion+" \n");
		sbBuffer.append("driverName : "+this.DriverName+" \n");
		sbBuffer.append("} \n");
		return sbBuffer.toString();
	}

}
