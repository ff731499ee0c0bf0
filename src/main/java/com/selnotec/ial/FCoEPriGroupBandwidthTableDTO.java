/*
 * Holds one row that pairs a priority group with its bandwidth percentage, both as unchecked
 * strings, on a DomainConfigModel subclass that keeps no id and reports a null config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoEPriGroupBandwidthTableDTO extends DomainConfigModel {
	private String PriorityGroup;
	private String BandWidthPercentage;
	
	@Override
	public String getId() {
		return null;
	}
	@Override
	public void setId(String id) {
		
	}
	
	/**
	 * Returns null, so rows of this type carry no config type tag of their own.
	 */
	@Override
	public String getConfigType() {
		return null;
	}
	/**
	 * Prints both values, showing null for any value that was never set.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEPriGroupBandwidthTableDTO [PriorityGroup=");
		builder.append(PriorityGroup);
		builder.append(", BandWidthPercentage=");
		builder.append(BandWidthPercentage);
		builder.append("]");
		return builder.toString();
	}
	public String getPriorityGroup() {
		return PriorityGroup;
	}
	public void setPriorityGroup(String priorityGroup) {
		PriorityGroup = priorityGroup;
	}
	public String getBandWidthPercentage() {
		return BandWidthPercentage;
	}
	public void setBandWidthPercentage(String bandWidthPercentage) {
		BandWidthPercentage = bandWidthPercentage;
	}
	
	
}
