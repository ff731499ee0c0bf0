/*
 * Carries FCoE DCB settings as strings: PFC and ETS enable values, the priorities with PFC enabled
 * and disabled, a priority assignment table, application priority assignments and a priority-group
 * bandwidth table. The class stores each value exactly as set and neither parses nor cross-checks
 * them, so their format is fixed wholly by whoever fills and reads them. getConfigType and getId
 * return null, and setId ignores its input.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoEDCBSetConfigurationDTO extends DomainConfigModel {

	/**
	 * The explicit null initializers match the default for the fields below, so every field reads
	 * null until its setter runs.
	 */
	private String PFCEnable = null;
	private String ETSEnable = null;
	/**
	 * The enabled and disabled priority lists are separate fields. This class keeps no relation
	 * between them, so a caller can set either, both or neither.
	 */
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

	/**
	 * Returns null, unlike the statistics and physical-port DTOs, which return fixed type strings.
	 */
	public String getConfigType() {
		return null;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {
	}

	/**
	 * Single-line form "FCoEDCBSetConfigurationDTO [PFCEnable=..., ...]" listing all seven fields;
	 * a field that is still null prints as "null".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEDCBSetConfigurationDTO [PFCEnable=");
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

}
