/*
 * Plain holder for the current FCoE boot settings: vendor, boot and first-disk choices as strings,
 * three integer timing and retry values, and an array of target port details. It extends
 * ConfigModel but stores everything in its own fields. It has no identifier or config type, since
 * getId and getConfigType return null and setId discards its argument.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.ial.TargetPortDetails;
import com.peltara.framework.model.ConfigModel;

import java.util.Arrays;

public class FCoEBootConfigurationCurrentSettingsDTO extends ConfigModel {
	
	private String Vendor;
	private String BootToFCoETarget;
	private String TargetAsFirstHDD;
	/**
	 * Integer fields default to 0 when unset, and toString prints those zeros the same way as real
	 * values.
	 */
	private int LinkUpDelytime;
	private int LUNBusyRetryCount;
	private int FabricDiscoveryRetry;	
	/**
	 * The array is stored and returned by reference, not copied, so a change made through either
	 * side shows on the other.
	 */
	private TargetPortDetails[] TargetDetails;
	private String configSubType;

	public String getVendor() {
		return Vendor;
	}

	public void setVendor(String vendor) {
		Vendor = vendor;
	}

	public String getBootToFCoETarget() {
		return BootToFCoETarget;
	}

	public void setBootToFCoETarget(String bootToFCoETarget) {
		BootToFCoETarget = bootToFCoETarget;
	}

	public String getTargetAsFirstHDD() {
		return TargetAsFirstHDD;
	}

	public void setTargetAsFirstHDD(String targetAsFirstHDD) {
		TargetAsFirstHDD = targetAsFirstHDD;
	}

	public int getLinkUpDelytime() {
		return LinkUpDelytime;
	}

	public void setLinkUpDelytime(int linkUpDelytime) {
		LinkUpDelytime = linkUpDelytime;
	}

	public int getLUNBusyRetryCount() {
		return LUNBusyRetryCount;
	}

	public void setLUNBusyRetryCount(int lUNBusyRetryCount) {
		LUNBusyRetryCount = lUNBusyRetryCount;
	}

	public int getFabricDiscoveryRetry() {
		return FabricDiscoveryRetry;
	}

	public void setFabricDiscoveryRetry(int fabricDiscoveryRetry) {
		FabricDiscoveryRetry = fabricDiscoveryRetry;
	}

	public TargetPortDetails[] getTargetDetails() {
		return TargetDetails;
	}

	public void setTargetDetails(TargetPortDetails[] targetDetails) {
		TargetDetails = targetDetails;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {
		
	}

	@Override
	public String getConfigType() {
		return null;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEBootConfigurationDTO [Vendor=");
		builder.append(Vendor);
		builder.append(", BootToFCoETarget=");
		builder.append(BootToFCoETarget);
		builder.append(", TargetAsFirstHDD=");
		builder.append(TargetAsFirstHDD);
		builder.append(", LinkUpDelytime=");
		builder.append(LinkUpDelytime);
		builder.append(", LUNBusyRetryCount=");
		builder.append(LUNBusyRetryCount);
		builder.append(", FabricDiscoveryRetry=");
		builder.append(FabricDiscoveryRetry);
		builder.append(", TargetDetails=");
		builder.append(Arrays.toString(TargetDetails));
		builder.append("]");
		return builder.toString();
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		// Stores the subtype without flagging a change or notifying observers.
		this.configSubType = configSubType;
		
	}
}
