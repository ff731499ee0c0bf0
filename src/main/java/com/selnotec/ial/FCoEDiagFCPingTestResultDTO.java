/*
 * Holds the outcome of an FC ping test: attempted, successful and unsuccessful ping counts plus
 * minimum, maximum and total wait times suffixed _ms. Every value is a string stored as given, and
 * nothing here computes one field from another or checks that successful plus unsuccessful equals
 * attempted. getConfigType and getId return null, and setId ignores its input.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoEDiagFCPingTestResultDTO extends DomainConfigModel {
	/**
	 * Defaults are "" rather than null, so a result object that was never filled reads back empty
	 * strings and prints empty values.
	 */
	private String totalPingsAttempted = "";
	private String successfulPings = "";
	private String unsuccessfulPings = "";
	/**
	 * The three wait fields are kept as supplied; this class derives no average or other figure
	 * from them.
	 */
	private String minPingWait_ms = "";
	private String maxPingWait_ms = "";
	private String totalOfPingWait_ms = "";

	public String getTotalPingsAttempted() {
		return totalPingsAttempted;
	}

	public void setTotalPingsAttempted(String totalPingsAttempted) {
		this.totalPingsAttempted = totalPingsAttempted;
	}

	public String getSuccessfulPings() {
		return successfulPings;
	}

	public void setSuccessfulPings(String successfulPings) {
		this.successfulPings = successfulPings;
	}

	public String getUnsuccessfulPings() {
		return unsuccessfulPings;
	}

	public void setUnsuccessfulPings(String unsuccessfulPings) {
		this.unsuccessfulPings = unsuccessfulPings;
	}

	public String getMinPingWait_ms() {
		return minPingWait_ms;
	}

	public void setMinPingWait_ms(String minPingWait_ms) {
		this.minPingWait_ms = minPingWait_ms;
	}

	public String getMaxPingWait_ms() {
		return maxPingWait_ms;
	}

	public void setMaxPingWait_ms(String maxPingWait_ms) {
		this.maxPingWait_ms = maxPingWait_ms;
	}

	public String getTotalOfPingWait_ms() {
		return totalOfPingWait_ms;
	}

	public void setTotalOfPingWait_ms(String totalOfPingWait_ms) {
		this.totalOfPingWait_ms = totalOfPingWait_ms;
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
	 * Prints all six fields in one bracketed line in declaration order. With the defaults this
	 * gives "FCoEDiagFCPingTestResultDTO [totalPingsAttempted=, successfulPings=, ...]".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEDiagFCPingTestResultDTO [totalPingsAttempted=");
		builder.append(totalPingsAttempted);
		builder.append(", successfulPings=");
		builder.append(successfulPings);
		builder.append(", unsuccessfulPings=");
		builder.append(unsuccessfulPings);
		builder.append(", minPingWait_ms=");
		builder.append(minPingWait_ms);
		builder.append(", maxPingWait_ms=");
		builder.append(maxPingWait_ms);
		builder.append(", totalOfPingWait_ms=");
		builder.append(totalOfPingWait_ms);
		builder.append("]");
		return builder.toString();
	}

}
