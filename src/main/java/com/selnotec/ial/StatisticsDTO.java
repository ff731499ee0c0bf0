/*
 * Holds one snapshot of link and frame counters as plain text and exposes it to the framework as a
 * DomainConfigModel of config type M_STATISTICS. A caller fills the counters through the setters,
 * then reads them back or dumps them all through toString. Nothing here parses, totals or checks
 * the values, and getId returns null for every instance.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Each of the 26 counters below is kept as a String, so a value such as "1024", an empty string or
 * null is stored exactly as given, and no numeric range or overflow rule applies here.
 */
public class StatisticsDTO extends DomainConfigModel {
	/**
	 * Fields start as null; a counter that is never set stays null and shows up as the text null
	 * in toString.
	 */
	private String TxFrames;
	private String RxFrames;
	private String TxWords;
	private String RxWords;
	private String TxKBCount;
	private String RxKBCount;
	private String LIPCount;
	private String NOSCount;
	private String ErrorFrames;
	private String DumpedFrames;
	private String LinkFailures;
	private String LossOfSync;
	private String LossOfSignal;
	private String PrimSeqProtErrs;
	private String InvalidTxWords;
	private String InvalidCRCs;
	private String ExCountOrig;
	private String ExCountResp;
	private String ActiveXRIs;
	private String ActiveRPIs;
	private String ReceiveP_BSY;
	private String ReceiveF_BSY;
	private String LinkTransitions;
	private String PrimitiveSeqTimeouts;
	private String ElasticBufOverruns;
	private String ArbitrationTimeouts;
	
	public String getTxFrames() {
		return TxFrames;
	}
	/**
	 * Each setter overwrites one field. The field names start with a capital letter while the
	 * parameters do not, which is why the assignments need no this qualifier. Renaming a parameter
	 * to match its field would turn the line into a self-assignment and leave the field unchanged.
	 */
	public void setTxFrames(String txFrames) {
		TxFrames = txFrames;
	}
	public String getRxFrames() {
		return RxFrames;
	}
	public void setRxFrames(String rxFrames) {
		RxFrames = rxFrames;
	}
	public String getTxWords() {
		return TxWords;
	}
	public void setTxWords(String txWords) {
		TxWords = txWords;
	}
	public String getRxWords() {
		return RxWords;
	}
	public void setRxWords(String rxWords) {
		RxWords = rxWords;
	}
	public String getTxKBCount() {
		return TxKBCount;
	}
	public void setTxKBCount(String txKBCount) {
		TxKBCount = txKBCount;
	}
	public String getRxKBCount() {
		return RxKBCount;
	}
	public void setRxKBCount(String rxKBCount) {
		RxKBCount = rxKBCount;
	}
	public String getLIPCount() {
		return LIPCount;
	}
	public void setLIPCount(String lIPCount) {
		LIPCount = lIPCount;
	}
	public String getNOSCount() {
		return NOSCount;
	}
	public void setNOSCount(String nOSCount) {
		NOSCount = nOSCount;
	}
	public String getErrorFrames() {
		return ErrorFrames;
	}
	public void setErrorFrames(String errorFrames) {
		ErrorFrames = errorFrames;
	}
	public String getDumpedFrames() {
		return DumpedFrames;
	}
	public void setDumpedFrames(String dumpedFrames) {
		DumpedFrames = dumpedFrames;
	}
	public String getLinkFailures() {
		return LinkFailures;
	}
	public void setLinkFailures(String linkFailures) {
		LinkFailures = linkFailures;
	}
	public String getLossOfSync() {
		return LossOfSync;
	}
	public void setLossOfSync(String lossOfSync) {
		LossOfSync = lossOfSync;
	}
	public String getLossOfSignal() {
		return LossOfSignal;
	}
	public void setLossOfSignal(String lossOfSignal) {
		LossOfSignal = lossOfSignal;
	}
	public String getPrimSeqProtErrs() {
		return PrimSeqProtErrs;
	}
	public void setPrimSeqProtErrs(String primSeqProtErrs) {
		PrimSeqProtErrs = primSeqProtErrs;
	}
	public String getInvalidTxWords() {
		return InvalidTxWords;
	}
	public void setInvalidTxWords(String invalidTxWords) {
		InvalidTxWords = invalidTxWords;
	}
	public String getInvalidCRCs() {
		return InvalidCRCs;
	}
	public void setInvalidCRCs(String invalidCRCs) {
		InvalidCRCs = invalidCRCs;
	}
	public String getExCountOrig() {
		return ExCountOrig;
	}
	public void setExCountOrig(String exCountOrig) {
		ExCountOrig = exCountOrig;
	}
	public String getExCountResp() {
		return ExCountResp;
	}
	public void setExCountResp(String exCountResp) {
		ExCountResp = exCountResp;
	}
	public String getActiveXRIs() {
		return ActiveXRIs;
	}
	public void setActiveXRIs(String activeXRIs) {
		ActiveXRIs = activeXRIs;
	}
	public String getActiveRPIs() {
		return ActiveRPIs;
	}
	public void setActiveRPIs(String activeRPIs) {
		ActiveRPIs = activeRPIs;
	}
	public String getReceiveP_BSY() {
		return ReceiveP_BSY;
	}
	public void setReceiveP_BSY(String receiveP_BSY) {
		ReceiveP_BSY = receiveP_BSY;
	}
	public String getReceiveF_BSY() {
		return ReceiveF_BSY;
	}
	public void setReceiveF_BSY(String receiveF_BSY) {
		ReceiveF_BSY = receiveF_BSY;
	}
	public String getLinkTransitions() {
		return LinkTransitions;
	}
	public void setLinkTransitions(String linkTransitions) {
		LinkTransitions = linkTransitions;
	}
	public String getPrimitiveSeqTimeouts() {
		return PrimitiveSeqTimeouts;
	}
	public void setPrimitiveSeqTimeouts(String primitiveSeqTimeouts) {
		PrimitiveSeqTimeouts = primitiveSeqTimeouts;
	}
	public String getElasticBufOverruns() {
		return ElasticBufOverruns;
	}
	public void setElasticBufOverruns(String elasticBufOverruns) {
		ElasticBufOverruns = elasticBufOverruns;
	}
	public String getArbitrationTimeouts() {
		return ArbitrationTimeouts;
	}
	public void setArbitrationTimeouts(String arbitrationTimeouts) {
		ArbitrationTimeouts = arbitrationTimeouts;
	}
	
	/**
	 * Statistics carry no identifier: getId always returns null and setId below discards its
	 * argument, so an id passed in cannot be read back.
	 */
	@Override
	public String getId() {
		return null;
	}
	@Override
	public void setId(String id) {
		
	}
	/**
	 * The fixed type string is what this model reports to the framework, in contrast with the
	 * target mapping model, which returns M_TARGETMAPPING.
	 */
	@Override
	public String getConfigType() {
		return "M_STATISTICS";
	}
	
	@Override
	public String toString() {
		// Builds a multi-line dump with one "name : value" line per counter in declaration order,
		// wrapped in "StatisticsDTO {" and "}" lines; each line ends with a space before the
		// newline.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("StatisticsDTO { \n");
		// String concatenation turns a null field into the text null, so with only TxFrames set to
		// "120" this line yields "TxFrames : 120 \n" while the next one yields "RxFrames : null
		// \n".
		stringBuffer.append("TxFrames : " + TxFrames + " \n");
		stringBuffer.append("RxFrames : " + RxFrames + " \n");
		stringBuffer.append("TxWords : " + TxWords + " \n");
		stringBuffer.append("RxWords : " + RxWords + " \n");
		stringBuffer.append("TxKBCount : " + TxKBCount + " \n");
		stringBuffer.append("RxKBCount : " + RxKBCount + " \n");
		stringBuffer.append("LIPCount : " + LIPCount + " \n");
		stringBuffer.append("NOSCount : " + NOSCount + " \n");
		stringBuffer.append("ErrorFrames : " + ErrorFrames + " \n");
		stringBuffer.append("DumpedFrames : " + DumpedFrames + " \n");
		stringBuffer.append("LinkFailures : " + LinkFailures + " \n");
		stringBuffer.append("LossOfSync : " + LossOfSync + " \n");
		stringBuffer.append("LossOfSignal : " + LossOfSignal + " \n");
		stringBuffer.append("PrimSeqProtErrs : " + PrimSeqProtErrs + " \n");
		stringBuffer.append("InvalidTxWords : " + InvalidTxWords + " \n");
		stringBuffer.append("InvalidCRCs : " + InvalidCRCs + " \n");
		stringBuffer.append("ExCountOrig : " + ExCountOrig + " \n");
		stringBuffer.append("ExCountResp : " + ExCountResp + " \n");
		stringBuffer.append("ActiveXRIs : " + ActiveXRIs + " \n");
		stringBuffer.append("ActiveRPIs : " + ActiveRPIs + " \n");
		stringBuffer.append("ReceiveP_BSY : " + ReceiveP_BSY + " \n");
		stringBuffer.append("ReceiveF_BSY : " + ReceiveF_BSY + " \n");
		stringBuffer.append("LinkTransitions : " + LinkTransitions + " \n");
		stringBuffer.append("PrimitiveSeqTimeouts : " + PrimitiveSeqTimeouts + " \n");
		stringBuffer.append("ElasticBufOverruns : " + ElasticBufOverruns + " \n");
		stringBuffer.append("ArbitrationTimeouts : " + ArbitrationTimeouts + " \n");
		// The closing line also carries the trailing space, so the result always ends in "} \n".
		stringBuffer.append("} \n");
		return stringBuffer.toString();
	}
}
