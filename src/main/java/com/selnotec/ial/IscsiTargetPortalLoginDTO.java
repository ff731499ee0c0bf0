/*
 * Carries the address of a portal to add, together with the login options used to discover its
 * targets, as plain text fields that a caller fills through the setters before handing the object
 * on. Nothing here parses, checks or defaults a value, so every field that is not set stays null.
 * toString lists each field in declaration order, one per line, but writes fixed asterisks in
 * place of both secrets.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * DTO of a new iSCSI target portal with the login options used to discover its targets;
 * input of the "ADD_PORTAL" operation.
 */
public class IscsiTargetPortalLoginDTO extends DomainConfigModel {

	private String IPAddress;
	private String PortNumber;
	/**
	 * ImmediateData, HeaderDigest and DataDigest hold iSCSI login keys as text; nothing here
	 * converts them, so their spelling is passed through exactly as set.
	 */
	private String ImmediateData;
	private String HeaderDigest;
	private String DataDigest;
	private String AuthMethod;
	/**
	 * The four CHAP fields are plain strings, and no link to AuthMethod is enforced here; which of
	 * them matter depends on the method that was chosen.
	 */
	private String TargetCHAPName;
	private String TargetSecret;
	private String InitiatorCHAPName;
	private String InitiatorSecret;

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String iPAddress) {
		this.IPAddress = iPAddress;
	}

	public String getPortNumber() {
		return PortNumber;
	}

	public void setPortNumber(String portNumber) {
		this.PortNumber = portNumber;
	}

	public String getImmediateData() {
		return ImmediateData;
	}

	public void setImmediateData(String immediateData) {
		this.ImmediateData = immediateData;
	}

	public String getHeaderDigest() {
		return HeaderDigest;
	}

	public void setHeaderDigest(String headerDigest) {
		this.HeaderDigest = headerDigest;
	}

	public String getDataDigest() {
		return DataDigest;
	}

	public void setDataDigest(String dataDigest) {
		this.DataDigest = dataDigest;
	}

	public String getAuthMethod() {
		return AuthMethod;
	}

	public void setAuthMethod(String authMethod) {
		this.AuthMethod = authMethod;
	}

	public String getTargetCHAPName() {
		return TargetCHAPName;
	}

	public void setTargetCHAPName(String targetCHAPName) {
		this.TargetCHAPName = targetCHAPName;
	}

	public String getTargetSecret() {
		return TargetSecret;
	}

	public void setTargetSecret(String targetSecret) {
		this.TargetSecret = targetSecret;
	}

	public String getInitiatorCHAPName() {
		return InitiatorCHAPName;
	}

	public void setInitiatorCHAPName(String initiatorCHAPName) {
		this.InitiatorCHAPName = initiatorCHAPName;
	}

	public String getInitiatorSecret() {
		return InitiatorSecret;
	}

	public void setInitiatorSecret(String initiatorSecret) {
		this.InitiatorSecret = initiatorSecret;
	}

	/**
	 * The DTO has no id: getId always returns null and setId discards its argument.
	 */
	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	/**
	 * Every instance reports the same fixed type key, whatever its contents.
	 */
	public String getConfigType() {
		return "M_LOGIN_OPTIONS_FOR_DIALOGS";
	}

	/**
	 * Unset fields print as "null". The two secrets are never appended, so logging this object
	 * keeps them out of the log.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTargetPortalLoginDTO { \n");
		buf.append("IPAddress : " + this.IPAddress + "\n");
		buf.append("PortNumber : " + this.PortNumber + "\n");
		buf.append("ImmediateData : " + this.ImmediateData + "\n");
		buf.append("HeaderDigest : " + this.HeaderDigest + "\n");
		buf.append("DataDigest : " + this.DataDigest + "\n");
		buf.append("AuthMethod : " + this.AuthMethod + "\n");
		buf.append("TargetCHAPName : " + this.TargetCHAPName + "\n");
		buf.append("TargetSecret : ****\n");
		buf.append("InitiatorCHAPName : " + this.InitiatorCHAPName + "\n");
		buf.append("InitiatorSecret : ****\n");
		buf.append("}\n");
		return buf.toString();
	}
}
