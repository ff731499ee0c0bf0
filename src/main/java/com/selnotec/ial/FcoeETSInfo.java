/*
 * Carries three strings for ETS priority settings: a priority assignment table, app priority
 * assignments and a priority-group bandwidth table. It is used as the ETS field of both the local
 * and the remote DCB info models, and has no id and no config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FcoeETSInfo extends DomainConfigModel {
	private String PriorityAssignmentStringTable;
	private String AppPriorityAssignments;
	private String PriGroupBandwidthTable;

	/**
	 * Empty: the id passed in is dropped, matching getId, which returns null.
	 */
	@Override
	public void setId(String id) {

	}

	public String getPriorityAssignmentStringTable() {
		return PriorityAssignmentStringTable;
	}

	public void setPriorityAssignmentStringTable(String priorityAssignmentStringTable) {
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
	public String getConfigType() {
		// Returns null rather than a type tag, unlike top-level models such as FIPDTO.
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String toString() {
		// Produces a single bracketed line, and StringBuilder.append writes "null" for unset
		// fields; the label reads FCoEETSInfoDTO, not the class name, so search logs for that
		// text.
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEETSInfoDTO [PriorityAssignmentStringTable=");
		builder.append(PriorityAssignmentStringTable);
		builder.append(", AppPriorityAssignments=");
		builder.append(AppPriorityAssignments);
		builder.append(", PriGroupBandwidthTable=");
		builder.append(PriGroupBandwidthTable);
		builder.append("]");
		return builder.toString();
	}		
}
