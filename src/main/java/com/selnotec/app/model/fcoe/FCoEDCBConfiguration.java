/*
 * Holds FCoE DCB configuration as seven string fields: PFC and ETS enable flags, PFC priority
 * lists, priority and application assignment tables, and priority-group bandwidth. It extends
 * ConfigModel but uses only its own fields and a subtype that defaults to a placeholder. The
 * config type "M_DCB_CONFIGURATION" is exposed through an annotated getter, and no setter notifies
 * observers.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;

import javax.xml.bind.annotation.XmlAttribute;

public class FCoEDCBConfiguration extends ConfigModel {
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * This is the only constructor, with no observer or copy variant, and every string field stays
	 * null until a setter assigns it.
	 */
	public FCoEDCBConfiguration() {
	}
	
	
	
	/**
	 * Values are kept as raw strings with no parsing or range checks, so whatever format the
	 * caller supplies is stored and printed unchanged.
	 */
	private String PFCEnable;
	private String ETSEnable;
	private String PFCEnabledOnPriorities;
	private String PFCDisabledOnPriorities;
	private String PriorityAssignmentStringTable;
	private String AppPriorityAssignments;
	private String PriGroupBandwidthTable;
	
	public String getPFCEnable() {
		return PFCEnable;
	}
	public void setPFCEnable(String pFCEnable) {
		PFCEnable = pFCEnable;
	}	

	public String getETSEnable() {
		return ETSEnable;
	}

	public void setETSEnable(String eTSEnable) {
		ETSEnable = eTSEnable;
	}	
	
	public String getPFCEnabledOnPriorities() {
		return PFCEnabledOnPriorities;
	}

	public void setPFCEnabledOnPriorities(String pFCEnabledOnPriorities) {
		PFCEnabledOnPriorities = pFCEnabledOnPriorities;
	}

	public String getPFCDisabledOnPriorities() {
		return PFCDisabledOnPriorities;
	}

	public void setPFCDisabledOnPriorities(String pFCDisabledOnPriorities) {
		PFCDisabledOnPriorities = pFCDisabledOnPriorities;
	}
	
	public String getPriorityAssignmentStringTable() {
		return PriorityAssignmentStringTable;
	}

	public void setPriorityAssignmentStringTable(
			String priorityAssignmentStringTable) {
		PriorityAssignmentStringTable = priorityAssignmentStringTable;
	}

	public String getAppPriorityAssignments() {
		return AppPriorityAssignments;
	}

	public void setAppPriorityAssignments(String appPriorityAssignments) {
		AppPriorityAssignments = appPriorityAssignments;
	}

	public String getPriGroupBandwidthTable() {
		return PriGroupBandwidthTable;
	}

	public void setPriGroupBandwidthTable(String priGroupBandwidthTable) {
		PriGroupBandwidthTable = priGroupBandwidthTable;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// configSubType comes first, followed by each field in declaration order, with "null"
		// printed for any field not yet set.
		builder.append("FCoEDCBConfiguration [configSubType=");
		builder.append(configSubType);
		builder.append(", PFCEnable=");
		builder.append(PFCEnable);
		builder.append(", ETSEnable=");
		builder.append(ETSEnable);
		builder.append(", PFCEnabledOnPriorities=");
		builder.append(PFCEnabledOnPriorities);
		builder.append(", PFCDisabledOnPriorities=");
		builder.append(PFCDisabledOnPriorities);
		builder.append(", PriorityAssignmentStringTable=");
		builder.append(PriorityAssignmentStringTable);
		builder.append(", AppPriorityAssignments=");
		builder.append(AppPriorityAssignments);
		builder.append(", PriGroupBandwidthTable=");
		builder.append(PriGroupBandwidthTable);
		builder.append("]");
		return builder.toString();
	}


	

	/**
	 * The XmlAttribute on this getter maps the fixed type name to an attribute named "id" during
	 * JAXB marshalling.
	 */
	@XmlAttribute(name = "id")
	@Override
	public String getConfigType() {
		return "M_DCB_CONFIGURATION";
	}

	public String getConfigSubType() {
		return configSubType;
	}

	public void setConfigSubType(String configSubType) {
		// Unlike the Ethernet models, replacing the subtype here neither flags a change nor
		// notifies observers.
		this.configSubType = configSubType;
	}

}
