/*
 * Holds the maintenance data of a port, namely its flash and active firmware versions, two
 * firmware names, and its current and pending WWNN and WWPN, as a config model with getters only.
 * It has no identity and reports a fixed config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * DTO of the maintenance information of a port (firmware versions, current and pending WWNs).
 */
public class MaintenanceDTO extends DomainConfigModel {

	/**
	 * No setters are declared here, so these fields stay null unless code elsewhere fills them.
	 */
	private String FlashFwVersion;
	private String ActiveFwVersion;
	private String ServerProcessorFwName;
	private String ULPFwName;
	private String CurrentWWNN;
	private String CurrentWWPN;
	private String PendingWWNN;
	private String PendingWWPN;

	public String getFlashFwVersion() {
		return FlashFwVersion;
	}

	public String getActiveFwVersion() {
		return ActiveFwVersion;
	}

	public String getServerProcessorFwName() {
		return ServerProcessorFwName;
	}

	public String getULPFwName() {
		return ULPFwName;
	}

	public String getCurrentWWNN() {
		return CurrentWWNN;
	}

	public String getCurrentWWPN() {
		return CurrentWWPN;
	}

	public String getPendingWWNN() {
		return PendingWWNN;
	}

	public String getPendingWWPN() {
		return PendingWWPN;
	}

	/**
	 * Always returns null, and setId ignores its argument.
	 */
	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	public String getConfigType() {
		return "M_MAINTENANCE";
	}

	/**
	 * Writes one "name : value" line per field between braces; an unset field prints as
	 * "FlashFwVersion : null".
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("MaintenanceDTO { \n");
		buf.append("FlashFwVersion : " + this.FlashFwVersion + "\n");
		buf.append("ActiveFwVersion : " + this.ActiveFwVersion + "\n");
		buf.append("ServerProcessorFwName : " + this.ServerProcessorFwName + "\n");
		buf.append("ULPFwName : " + this.ULPFwName + "\n");
		buf.append("CurrentWWNN : " + this.CurrentWWNN + "\n");
		buf.append("CurrentWWPN : " + this.CurrentWWPN + "\n");
		buf.append("PendingWWNN : " + this.PendingWWNN + "\n");
		buf.append("PendingWWPN : " + this.PendingWWPN + "\n");
		buf.append("}\n");
		return buf.toString();
	}
}
