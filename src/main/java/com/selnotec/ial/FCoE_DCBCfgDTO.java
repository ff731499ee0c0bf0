/*
 * Groups a port's DCB settings on a DomainConfigModel subclass that has no id and a null config
 * type: PFC and ETS enable flags as strings, plus an FcoePFCInfo and an FcoeETSInfo object.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FCoE_DCBCfgDTO extends DomainConfigModel {
	
	/**
	 * Both flags start as null; the explicit initializer matches the default, so null means not
	 * set.
	 */
	private String PFCEnable = null;
	private String ETSEnable = null;
	private FcoePFCInfo PFCCfg;
	private FcoeETSInfo ETSCfg;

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
	public FcoePFCInfo getPFCCfg() {
		return PFCCfg;
	}
	public void setPFCCfg(FcoePFCInfo pFCCfg) {
		PFCCfg = pFCCfg;
	}
	public FcoeETSInfo getETSCfg() {
		return ETSCfg;
	}
	public void setETSCfg(FcoeETSInfo eTSCfg) {
		ETSCfg = eTSCfg;
	}
	@Override
	public String getId() {
		return null;
	}
	
	@Override
	public void setId(String id) {
		
	}
	
	@Override
	public String getConfigType() {
		return null;
	}
	
	/**
	 * Appends PFCCfg and ETSCfg through their own toString, or the text null when either is unset.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoE_DCBCfgDTO [PFCEnable=");
		builder.append(PFCEnable);
		builder.append(", ETSEnable=");
		builder.append(ETSEnable);
		builder.append(", PFCCfg=");
		builder.append(PFCCfg);
		builder.append(", ETSCfg=");
		builder.append(ETSCfg);
		builder.append("]");
		return builder.toString();
	}
	
	
}
