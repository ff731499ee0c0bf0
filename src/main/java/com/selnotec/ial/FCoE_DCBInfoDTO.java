/*
 * Reports a port's DCB state: overall status and mode, PFC and ETS status as strings, plus local
 * and remote detail held in FcoeLocalDCBInfo and FcoeRemoteDCBInfo objects. Plain accessors set
 * and return each value unchanged. getConfigType always gives M_DCB_INFO, and no id is kept.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * @description			<pre>
 * FCoE DCB Information																 
 * 	</pre>
 *
 */

public class FCoE_DCBInfoDTO extends DomainConfigModel{
	
	private String DCBStatus;
	private String DCBMode;
	private String PFCStatus;
	private String ETSStatus;
	/**
	 * Local and Remote are held by reference. The setters store the object they are given, so
	 * later changes made to it through another reference show up here too.
	 */
	private FcoeLocalDCBInfo Local;
	private FcoeRemoteDCBInfo Remote;
	
	@Override
	public String getId() {
		return null;
	}
	
	public String getDCBStatus() {
		return DCBStatus;
	}
	public void setDCBStatus(String dCBStatus) {
		DCBStatus = dCBStatus;
	}
	public String getDCBMode() {
		return DCBMode;
	}
	public void setDCBMode(String dCBMode) {
		DCBMode = dCBMode;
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
	public FcoeLocalDCBInfo getLocal() {
		return Local;
	}
	public void setLocal(FcoeLocalDCBInfo local) {
		Local = local;
	}
	public FcoeRemoteDCBInfo getRemote() {
		return Remote;
	}
	public void setRemote(FcoeRemoteDCBInfo remote) {
		Remote = remote;
	}
	/**
	 * The given id is discarded, so getId keeps returning null.
	 */
	@Override
	public void setId(String id) {
	}
	@Override
	public String getConfigType() {
		return "M_DCB_INFO";
	}
	
	/**
	 * Output begins with FCoEDCBInfoDTO, without the underscore in the class name, and the nested
	 * objects print through their own toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEDCBInfoDTO [DCBStatus=");
		builder.append(DCBStatus);
		builder.append(", DCBMode=");
		builder.append(DCBMode);
		builder.append(", PFCStatus=");
		builder.append(PFCStatus);
		builder.append(", ETSStatus=");
		builder.append(ETSStatus);
		builder.append(", Local=");
		builder.append(Local);
		builder.append(", Remote=");
		builder.append(Remote);
		builder.append("]");
		return builder.toString();
	}

}
