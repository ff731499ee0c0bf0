/*
 * Carries one set of FCoE port counters as text values on a DomainConfigModel subclass: frame and
 * byte totals, error and drop counts, I/O request and megabyte totals, FIP and login counts,
 * recovery events and time since reset. Every counter is a String set and read through plain
 * accessors with no arithmetic, parsing or checks, so values come back exactly as supplied and
 * unset ones are null. getConfigType always reports M_STATISTICS and no id is kept. toString
 * prints each counter in declaration order on one line.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * @description			<pre>
 * FCoE Port Statistics																 
 * 	</pre>
 *
 */

public class FCoEPortStatisticsDTO extends DomainConfigModel{
	
	/**
	 * These are traffic and error counters held as text. A count too large for an int passes
	 * through unchanged, but any sum, difference or comparison needs the caller to parse it first.
	 */
	private String TxFrames, RxFrames, TxBytes, 
					RxBytes, DropedFrames, NOSCount, 
					SequencesDropped, FCCRCErrorFrames, 
					WrongFCoEVersionFrames, EOFAFrames,
					MissingFrames, SequenceTimeouts;

	/**
	 * Request, megabyte, FIP, login and recovery counters plus SecondsSinceLastReset; all are
	 * text, and null means the value was never set.
	 */
	private String ReadRequests, WriteRequests, ControlRequests, 
					ReadMegabytes, WriteMegabytes, 
					FIPVlanNegotiations, FIPFabricDiscoveries, 
					FLOGICount, FDISCCount, 
					ULPTOVExpirations, RECExpirations,
					ABTSCount, SRRCount, ResetLUNCount,
					ResetTargetCount, SessionLevelRecoveryCount,
					LinkFailures, SecondsSinceLastReset;
	
	/**
	 * Always returns null, because a statistics object stores no identifier.
	 */
	@Override
	public String getId() {
		return null;
	}

	/**
	 * The given id is discarded.
	 */
	@Override
	public void setId(String id) {
	}

	/**
	 * Getters return the stored text as is. Nothing here increments or resets a counter, so newer
	 * figures need new set calls or a new object.
	 */
	public String getTxFrames() {
		return TxFrames;
	}

	public void setTxFrames(String txFrames) {
		TxFrames = txFrames;
	}

	public String getRxFrames() {
		return RxFrames;
	}

	public void setRxFrames(String rxFrames) {
		RxFrames = rxFrames;
	}

	public String getTxBytes() {
		return TxBytes;
	}

	public void setTxBytes(String txBytes) {
		TxBytes = txBytes;
	}

	public String getRxBytes() {
		return RxBytes;
	}

	/**
	 * setRxWords writes the RxBytes field, which getRxBytes reads; the class has no method named
	 * setRxBytes.
	 */
	public void setRxWords(String rxBytes) {
		RxBytes = rxBytes;
	}

	public String getDropedFrames() {
		return DropedFrames;
	}

	public void setDropedFrames(String dropedFrames) {
		DropedFrames = dropedFrames;
	}

	public String getNOSCount() {
		return NOSCount;
	}

	public void setNOSCount(String nOSCount) {
		NOSCount = nOSCount;
	}

	public String getSequencesDropped() {
		return SequencesDropped;
	}

	public void setSequencesDropped(String sequencesDropped) {
		SequencesDropped = sequencesDropped;
	}

	public String getFCCRCErrorFrames() {
		return FCCRCErrorFrames;
	}

	public void setFCCRCErrorFrames(String fCCRCErrorFrames) {
		FCCRCErrorFrames = fCCRCErrorFrames;
	}

	public String getWrongFCoEVersionFrames() {
		return WrongFCoEVersionFrames;
	}

	public void setWrongFCoEVersionFrames(String wrongFCoEVersionFrames) {
		WrongFCoEVersionFrames = wrongFCoEVersionFrames;
	}

	public String getEOFAFrames() {
		return EOFAFrames;
	}

	public void setEOFAFrames(String eOFAFrames) {
		EOFAFrames = eOFAFrames;
	}

	public String getMissingFrames() {
		return MissingFrames;
	}

	public void setMissingFrames(String missingFrames) {
		MissingFrames = missingFrames;
	}

	public String getSequenceTimeouts() {
		return SequenceTimeouts;
	}

	public void setSequenceTimeouts(String sequenceTimeouts) {
		SequenceTimeouts = sequenceTimeouts;
	}

	/**
	 * Request counts and megabyte totals are independent fields, and neither is derived from the
	 * other.
	 */
	public String getReadRequests() {
		return ReadRequests;
	}

	public void setReadRequests(String readRequests) {
		ReadRequests = readRequests;
	}

	public String getWriteRequests() {
		return WriteRequests;
	}

	public void setWriteRequests(String writeRequests) {
		WriteRequests = writeRequests;
	}

	public String getControlRequests() {
		return ControlRequests;
	}

	public void setControlRequests(String controlRequests) {
		ControlRequests = controlRequests;
	}

	public String getReadMegabytes() {
		return ReadMegabytes;
	}

	public void setReadMegabytes(String readMegabytes) {
		ReadMegabytes = readMegabytes;
	}

	public String getWriteMegabytes() {
		return WriteMegabytes;
	}

	public void setWriteMegabytes(String writeMegabytes) {
		WriteMegabytes = writeMegabytes;
	}

	public String getFIPVlanNegotiations() {
		return FIPVlanNegotiations;
	}

	public void setFIPVlanNegotiations(String fIPVlanNegotiations) {
		FIPVlanNegotiations = fIPVlanNegotiations;
	}

	public String getFIPFabricDiscoveries() {
		return FIPFabricDiscoveries;
	}

	public void setFIPFabricDiscoveries(String fIPFabricDiscoveries) {
		FIPFabricDiscoveries = fIPFabricDiscoveries;
	}

	public String getFLOGICount() {
		return FLOGICount;
	}

	public void setFLOGICount(String fLOGICount) {
		FLOGICount = fLOGICount;
	}

	public String getFDISCCount() {
		return FDISCCount;
	}

	public void setFDISCCount(String fDISCCount) {
		FDISCCount = fDISCCount;
	}

	public String getULPTOVExpirations() {
		return ULPTOVExpirations;
	}

	public void setULPTOVExpirations(String uLPTOVExpirations) {
		ULPTOVExpirations = uLPTOVExpirations;
	}

	public String getRECExpirations() {
		return RECExpirations;
	}

	public void setRECExpirations(String rECExpirations) {
		RECExpirations = rECExpirations;
	}

	public String getABTSCount() {
		return ABTSCount;
	}

	public void setABTSCount(String aBTSCount) {
		ABTSCount = aBTSCount;
	}

	public String getSRRCount() {
		return SRRCount;
	}

	public void setSRRCount(String sRRCount) {
		SRRCount = sRRCount;
	}

	public String getResetLUNCount() {
		return ResetLUNCount;
	}

	public void setResetLUNCount(String resetLUNCount) {
		ResetLUNCount = resetLUNCount;
	}

	public String getResetTargetCount() {
		return ResetTargetCount;
	}

	public void setResetTargetCount(String resetTargetCount) {
		ResetTargetCount = resetTargetCount;
	}

	public String getSessionLevelRecoveryCount() {
		return SessionLevelRecoveryCount;
	}

	public void setSessionLevelRecoveryCount(String sessionLevelRecoveryCount) {
		SessionLevelRecoveryCount = sessionLevelRecoveryCount;
	}

	public String getLinkFailures() {
		return LinkFailures;
	}

	public void setLinkFailures(String linkFailures) {
		LinkFailures = linkFailures;
	}

	/**
	 * Stored like the other counters, so the elapsed time is never advanced by this class and
	 * stays at whatever was last set.
	 */
	public String getSecondsSinceLastReset() {
		return SecondsSinceLastReset;
	}

	public void setSecondsSinceLastReset(String secondsSinceLastReset) {
		SecondsSinceLastReset = secondsSinceLastReset;
	}
	
	/**
	 * Returns the constant M_STATISTICS for every instance. Unlike the port information DTO, there
	 * is no field or setter to change it.
	 */
	@Override
	public String getConfigType() {
		return "M_STATISTICS";
	}
	/**
	 * Produces FCoEPortStatisticsDTO [TxFrames=..., ..., SecondsSinceLastReset=...], showing any
	 * unset counter as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEPortStatisticsDTO [TxFrames=");
		builder.append(TxFrames);
		builder.append(", RxFrames=");
		builder.append(RxFrames);
		// The byte counters are printed under the labels TxWords and RxWords, so log lines use
		// those names for the values of TxBytes and RxBytes.
		builder.append(", TxWords=");
		builder.append(TxBytes);
		builder.append(", RxWords=");
		builder.append(RxBytes);
		builder.append(", DropedFrames=");
		builder.append(DropedFrames);
		builder.append(", NOSCount=");
		builder.append(NOSCount);
		builder.append(", SequencesDropped=");
		builder.append(SequencesDropped);
		builder.append(", FCCRCErrorFrames=");
		builder.append(FCCRCErrorFrames);
		builder.append(", WrongFCoEVersionFrames=");
		builder.append(WrongFCoEVersionFrames);
		builder.append(", EOFAFrames=");
		builder.append(EOFAFrames);
		builder.append(", MissingFrames=");
		builder.append(MissingFrames);
		builder.append(", SequenceTimeouts=");
		builder.append(SequenceTimeouts);
		// The second group of counters starts here, in the same order as the second field
		// declaration.
		builder.append(", ReadRequests=");
		builder.append(ReadRequests);
		builder.append(", WriteRequests=");
		builder.append(WriteRequests);
		builder.append(", ControlRequests=");
		builder.append(ControlRequests);
		builder.append(", ReadMegabytes=");
		builder.append(ReadMegabytes);
		builder.append(", WriteMegabytes=");
		builder.append(WriteMegabytes);
		builder.append(", FIPVlanNegotiations=");
		builder.append(FIPVlanNegotiations);
		builder.append(", FIPFabricDiscoveries=");
		builder.append(FIPFabricDiscoveries);
		builder.append(", FLOGICount=");
		builder.append(FLOGICount);
		builder.append(", FDISCCount=");
		builder.append(FDISCCount);
		builder.append(", ULPTOVExpirations=");
		builder.append(ULPTOVExpirations);
		builder.append(", RECExpirations=");
		builder.append(RECExpirations);
		builder.append(", ABTSCount=");
		builder.append(ABTSCount);
		builder.append(", SRRCount=");
		builder.append(SRRCount);
		builder.append(", ResetLUNCount=");
		builder.append(ResetLUNCount);
		builder.append(", ResetTargetCount=");
		builder.append(ResetTargetCount);
		builder.append(", SessionLevelRecoveryCount=");
		builder.append(SessionLevelRecoveryCount);
		builder.append(", LinkFailures=");
		builder.append(LinkFailures);
		builder.append(", SecondsSinceLastReset=");
		builder.append(SecondsSinceLastReset);
		
		// Closes the bracket; neither the config type nor an id appears in this output.
		builder.append("]");
		return builder.toString();
	}
}
