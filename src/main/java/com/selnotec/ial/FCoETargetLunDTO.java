/*
 * Describes one target LUN as text fields on a DomainConfigModel subclass: name, manufacturer,
 * product, revision, capacity, block size, serial, status, FCP LUN, OS device name, device type
 * and the target port WWN. Values are stored and returned unchanged. getConfigType always reports
 * M_FCOE_CURRENT_MAPPING_TARGET_LUNS, and no id is kept.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoETargetLunDTO extends DomainConfigModel {
	private String LunName;
	private String Manufacture;
	private String ProductId;
	private String Revision;
	/**
	 * Capacity and BlockSize are strings, so any size arithmetic needs parsing by the caller, and
	 * null means the value is unset.
	 */
	private String Capacity;
	private String BlockSize;
	private String SerialNumber;
	private String Status;
	private String FcpLun;
	private String OSDeviceName;
	private String DeviceType;
	/**
	 * TargetPWWN is set through its own accessors and is printed last by toString, after
	 * deviceType.
	 */
	private String TargetPWWN;
	
	
	@Override
	public String getConfigType() {
		return "M_FCOE_CURRENT_MAPPING_TARGET_LUNS";
	}

	public String getTargetPWWN() {
		return TargetPWWN;
	}

	public void setTargetPWWN(String targetPWWN) {
		TargetPWWN = targetPWWN;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {
	}

	public String getLunName() {
		return LunName;
	}

	public void setLunName(String lunName) {
		LunName = lunName;
	}

	public String getManufacture() {
		return Manufacture;
	}

	public void setManufacture(String manufacture) {
		Manufacture = manufacture;
	}

	public String getProductId() {
		return ProductId;
	}

	public void setProductId(String productId) {
		ProductId = productId;
	}

	public String getRevision() {
		return Revision;
	}

	public void setRevision(String revision) {
		Revision = revision;
	}

	public String getCapacity() {
		return Capacity;
	}

	public void setCapacity(String capacity) {
		Capacity = capacity;
	}

	public String getBlockSize() {
		return BlockSize;
	}

	public void setBlockSize(String blockSize) {
		BlockSize = blockSize;
	}

	public String getSerialNumber() {
		return SerialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		SerialNumber = serialNumber;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getFcpLun() {
		return FcpLun;
	}

	public void setFcpLun(String fcpLun) {
		FcpLun = fcpLun;
	}

	/**
	 * getoSDeviceName/setoSDeviceName and getOSDeviceName/setOSDeviceName both read and write the
	 * same OSDeviceName field, so a value set through either pair is visible through both.
	 */
	public String getoSDeviceName() {
		return OSDeviceName;
	}

	public void setoSDeviceName(String oSDeviceName) {
		OSDeviceName = oSDeviceName;
	}

	public String getDeviceType() {
		return DeviceType;
	}

	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}

	public String getOSDeviceName() {
		return OSDeviceName;
	}

	public void setOSDeviceName(String oSDeviceName) {
		OSDeviceName = oSDeviceName;
	}

	/**
	 * The labels use lower-case names such as lunName and oSDeviceName rather than the field
	 * names, and targetPWWN follows its comma with no space.
	 */
	@Override
	public String toString() {
		return "FCoETargetLunDTO [lunName=" + LunName + ", manufacture="
				+ Manufacture + ", productId=" + ProductId + ", revision="
				+ Revision + ", capacity=" + Capacity + ", blockSize="
				+ BlockSize + ", serialNumber=" + SerialNumber + ", status="
				+ Status + ", fcpLun=" + FcpLun + ", oSDeviceName="
				+ OSDeviceName + ", deviceType=" + DeviceType + 
				",targetPWWN=" + TargetPWWN +"]";
	}

	
	
}
