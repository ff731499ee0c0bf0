/*
 * Holds the inputs for an FC ping diagnostic: iteration count, LUN, timeout and target WWPN, all
 * as strings. Config type and id are null, and setId is a no-op.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoEDiagFCPingTestRequestDTO extends DomainConfigModel {
	/**
	 * All four fields start as "" rather than null, so an unset field reads back as an empty
	 * string. The setters still accept null.
	 */
	private String IterationCount = "";
	private String LUN = "";
	private String Timeout = "";
	private String TargetWWPN = "";

	public String getIterationCount() {
		return IterationCount;
	}

	public void setIterationCount(String iterationCount) {
		IterationCount = iterationCount;
	}

	public String getLUN() {
		return LUN;
	}

	public void setLUN(String lUN) {
		LUN = lUN;
	}

	public String getTimeout() {
		return Timeout;
	}

	public void setTimeout(String timeout) {
		Timeout = timeout;
	}

	public String getTargetWWPN() {
		return TargetWWPN;
	}

	public void setTargetWWPN(String targetWWPN) {
		TargetWWPN = targetWWPN;
	}

	public String getConfigType() {
		return null;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {
	}

	/**
	 * With IterationCount "5" and the rest unset, this prints "FCoEDiagFCPingTestRequestDTO
	 * [IterationCount=5, LUN=, Timeout=, TargetWWPN=]".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEDiagFCPingTestRequestDTO [IterationCount=");
		builder.append(IterationCount);
		builder.append(", LUN=");
		builder.append(LUN);
		builder.append(", Timeout=");
		builder.append(Timeout);
		builder.append(", TargetWWPN=");
		builder.append(TargetWWPN);
		builder.append("]");
		return builder.toString();
	}

}
