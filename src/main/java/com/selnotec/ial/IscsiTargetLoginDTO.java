/*
 * Carries the options for logging in to one target: the multipath and manual flags, target name
 * and alias, portal address and port, digest and immediate-data settings, an auth method, and CHAP
 * names and secrets for both directions. A caller fills it through the setters and passes it on
 * under the config type tag. toString writes every option except the manual flag and the two
 * secrets, which appear masked.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiTargetLoginDTO extends DomainConfigModel{
	/**
	 * Most text fields start as "", but ImmediateData, HeaderDigest, DataDigest and AuthMethod
	 * start as null, so until they are set those four print as "null" in toString while the others
	 * print empty.
	 */
	private String  Multipath = "";
	private String  TargetName = "";
	private String  TargetAlias = "";
	private String  PortalIPAddress = "";
	private String  PortalPortNumber = "";
	private String  ImmediateData = null;
	private String  HeaderDigest = null;
	private String  DataDigest = null;
	private String  AuthMethod = null;
	private String  TargetCHAPName = "";
	/**
	 * The secrets are held as plain Strings and returned unchanged by their getters; only toString
	 * hides them.
	 */
	private String  TargetSecret = "";
	private String  InitiatorCHAPName = "";
	private String  InitiatorSecret = "";
	/**
	 * Manual is a primitive boolean, so it defaults to false and can never be null; its accessor
	 * is named getManual rather than isManual.
	 */
	private boolean Manual;
	
	public String getMultipath() {
		return Multipath;
	}

	public void setMultipath(String multipath) {
		Multipath = multipath;
	}

	public String getTargetName() {
		return TargetName;
	}

	public void setTargetName(String targetName) {
		TargetName = targetName;
	}

	public String getTargetAlias() {
		return TargetAlias;
	}

	public void setTargetAlias(String targetAlias) {
		TargetAlias = targetAlias;
	}

	public String getPortalIPAddress() {
		return PortalIPAddress;
	}

	public void setPortalIPAddress(String portalIPAddress) {
		PortalIPAddress = portalIPAddress;
	}

	public String getPortalPortNumber() {
		return PortalPortNumber;
	}

	public void setPortalPortNumber(String portalPortNumber) {
		PortalPortNumber = portalPortNumber;
	}

	public String getImmediateData() {
		return ImmediateData;
	}

	public void setImmediateData(String immediateData) {
		ImmediateData = immediateData;
	}

	public String getHeaderDigest() {
		return HeaderDigest;
	}

	public void setHeaderDigest(String headerDigest) {
		HeaderDigest = headerDigest;
	}

	public String getDataDigest() {
		return DataDigest;
	}

	public void setDataDigest(String dataDigest) {
		DataDigest = dataDigest;
	}

	public String getAuthMethod() {
		return AuthMethod;
	}

	public void setAuthMethod(String authMethod) {
		AuthMethod = authMethod;
	}

	public String getTargetCHAPName() {
		return TargetCHAPName;
	}

	public void setTargetCHAPName(String targetCHAPName) {
		TargetCHAPName = targetCHAPName;
	}

	public String getTargetSecret() {
		return TargetSecret;
	}

	public void setTargetSecret(String targetSecret) {
		TargetSecret = targetSecret;
	}

	public String getInitiatorCHAPName() {
		return InitiatorCHAPName;
	}

	public void setInitiatorCHAPName(String initiatorCHAPName) {
		InitiatorCHAPName = initiatorCHAPName;
	}

	public String getInitiatorSecret() {
		return InitiatorSecret;
	}

	public void setInitiatorSecret(String initiatorSecret) {
		InitiatorSecret = initiatorSecret;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}
	
	public String getConfigType(){
		// This is the same string the logout DTO returns, so the config type alone does not tell a
		// login from a logout.
		return "M_LOGIN_OPTIONS_FOR_DIALOGS";
	}
	
	/**
	 * Each line here ends with a bare "\n", without the trailing space that most other DTOs in
	 * this package add before the newline.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTargetLoginDTO { \n");
		buf.append("Multipath : " + this.Multipath + "\n");
		buf.append("TargetName : " + this.TargetName +"\n");
		buf.append("TargetAlias : " + this.TargetAlias + "\n");
		buf.append("PortalIPAddress : " + this.PortalIPAddress + "\n");
		buf.append("PortalPortNumber : " + this.PortalPortNumber + "\n");
		buf.append("ImmediateData : " + this.ImmediateData + "\n");
		buf.append("HeaderDigest : " + this.HeaderDigest + "\n");
		buf.append("DataDigest : " + this.DataDigest + "\n");
		buf.append("AuthMethod : " + this.AuthMethod + "\n");
		buf.append("TargetCHAPName : " + this.TargetCHAPName + "\n");
		// CHAP secrets are masked so they never end up in logs
		buf.append("TargetSecret : ****\n");
		buf.append("InitiatorCHAPName : " + this.InitiatorCHAPName + "\n");
		buf.append("InitiatorSecret : ****\n");
		buf.append("}\n");
		return buf.toString(); 
	}

	public boolean getManual() {
		return Manual;
	}

	public void setManual(boolean manual) {
		Manual = manual;
	}

}
