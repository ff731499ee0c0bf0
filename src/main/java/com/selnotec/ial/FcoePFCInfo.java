/*
 * Holds two strings naming the priorities on which PFC is enabled and disabled. It is nested as
 * the PFC field of both the local and the remote DCB info models, whose toString output includes
 * this object's.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FcoePFCInfo extends DomainConfigModel {

	private String PFCEnabledOnPriorities;
	private String PFCDisabledOnPriorities;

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

	/**
	 * Drops the id; getId and getConfigType both return null.
	 */
	@Override
	public void setId(String id) {
	}

	@Override
	public String getConfigType() {
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String toString() {
		// Single-line form labelled FCoEPFCInfoDTO, with "null" shown for unset fields.
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEPFCInfoDTO [PFCEnabledOnPriorities=");
		builder.append(PFCEnabledOnPriorities);
		builder.append(", PFCDisabledOnPriorities=");
		builder.append(PFCDisabledOnPriorities);
		builder.append("]");
		return builder.toString();
	}

}
