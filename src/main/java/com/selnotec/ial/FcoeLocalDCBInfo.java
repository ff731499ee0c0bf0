/*
 * Groups the local side's DCB state: five status and mismatch strings, plus one nested FcoePFCInfo
 * and one FcoeETSInfo. Its toString embeds the nested objects' own toString output, so a single
 * call renders the whole tree. Like its nested parts, it has no id and a null config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FcoeLocalDCBInfo extends DomainConfigModel {
	private String PFCStatus;
	private String ETSStatus;
	private String ConfigurationMismatch;
	private String PriorityAppMismatch;
	private String PriorityTaggingStatus;
	private FcoePFCInfo PFC;
	private FcoeETSInfo ETS;

	/**
	 * Ignores the id; getId always returns null.
	 */
	@Override
	public void setId(String id) {

	}

	public String getPFCStatus() {
		return PFCStatus;
	}

	public void setPFCStatus(String pFCStatus) {
		PFCStatus = pFCStatus;
	}

	public String getETSStatus() {
		return ETSStatus;
	}

	public void setETSStatus(String eTSStatus) {
		ETSStatus = eTSStatus;
	}

	public String getConfigurationMismatch() {
		return ConfigurationMismatch;
	}

	public void setConfigurationMismatch(String configurationMismatch) {
		ConfigurationMismatch = configurationMismatch;
	}

	public String getPriorityAppMismatch() {
		return PriorityAppMismatch;
	}

	public void setPriorityAppMismatch(String priorityAppMismatch) {
		PriorityAppMismatch = priorityAppMismatch;
	}

	public String getPriorityTaggingStatus() {
		return PriorityTaggingStatus;
	}

	public void setPriorityTaggingStatus(String priorityTaggingStatus) {
		PriorityTaggingStatus = priorityTaggingStatus;
	}

	public FcoePFCInfo getPFC() {
		return PFC;
	}

	/**
	 * Stores the reference as given, so later changes to that FcoePFCInfo show through this object
	 * too.
	 */
	public void setPFC(FcoePFCInfo pFC) {
		PFC = pFC;
	}

	public FcoeETSInfo getETS() {
		return ETS;
	}

	public void setETS(FcoeETSInfo eTS) {
		ETS = eTS;
	}
	
	public String toString (){
		// Fields appear in declaration order; PFC and ETS are appended through their toString, or
		// as "null" when not set.
		StringBuilder builder = new StringBuilder();
		builder.append("FCoELocalDCBInfoDTO [PFCStatus=");
		builder.append(PFCStatus);
		builder.append(", ETSStatus=");
		builder.append(ETSStatus);
		builder.append(", ConfigurationMismatch=");
		builder.append(ConfigurationMismatch);
		builder.append(", PriorityAppMismatch=");
		builder.append(PriorityAppMismatch);
		builder.append(", PriorityTaggingStatus=");
		builder.append(PriorityTaggingStatus);
		builder.append(", PFC=");
		builder.append(PFC);
		builder.append(", ETS=");
		builder.append(ETS);
		builder.append("]");
		return builder.toString();
	}
	
	@Override
	public String getConfigType() {
		// Returns null, so this model carries no config type of its own.
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

}
