/*
 * Holds FCoE boot settings: a vendor string, two setting strings for booting to the FCoE target
 * and treating the target as first disk, a nested GenBootConfigDetails, and an array of
 * TargetPortDetails. Getters and setters pass references straight through. getId and getConfigType
 * return null, and setId does nothing.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

import java.util.Arrays;

public class FCoEBootConfigDTO extends DomainConfigModel {

	private String Vendor;
	private String BootToFCoETarget;
	private String TargetAsFirstHDD;
	private GenBootConfigDetails GenBootConfig;
	/**
	 * Starts as null. The setter stores the caller's array reference and the getter returns that
	 * same array, so element changes made by either side are shared.
	 */
	private TargetPortDetails[] TargetDetails = null;

	public String getTargetAsFirstHDD() {
		return TargetAsFirstHDD;
	}

	public void setTargetAsFirstHDD(String targetAsFirstHDD) {
		TargetAsFirstHDD = targetAsFirstHDD;
	}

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

	public GenBootConfigDetails getGenBootConfig() {
		return GenBootConfig;
	}

	public void setGenBootConfig(GenBootConfigDetails genBootConfig) {
		GenBootConfig = genBootConfig;
	}

	public TargetPortDetails[] getTargetDetails() {
		return TargetDetails;
	}

	public void setTargetDetails(TargetPortDetails[] targetDetails) {
		TargetDetails = targetDetails;
	}

	
	public String getId() {
		return null;
	}

	public void setId(String id) {
	}

	public String getConfigType() {
		return null;
	}

	/**
	 * Renders one bracketed line. GenBootConfig is appended through its own toString (or "null"),
	 * and Arrays.toString prints the target array element by element, or "null" when it was never
	 * set.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEBootConfigDTO [Vendor=");
		builder.append(Vendor);
		builder.append(", BootToFCoETarget=");
		builder.append(BootToFCoETarget);
		builder.append(", TargetAsFirstHDD=");
		builder.append(TargetAsFirstHDD);
		builder.append(", GenBootConfig=");
		builder.append(GenBootConfig);
		builder.append(", TargetDetails=");
		builder.append(Arrays.toString(TargetDetails));
		builder.append("]");
		return builder.toString();
	}

	
}
