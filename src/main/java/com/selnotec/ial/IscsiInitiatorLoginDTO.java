package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Login options for an iSCSI initiator, including CHAP names and secrets, all as text and stored
 * without checks.
 */
public class IscsiInitiatorLoginDTO extends DomainConfigModel
{
	/**
	 * Defaults differ by field. The name, alias and CHAP fields start as "", while ImmediateData,
	 * HeaderDigest, DataDigest and AuthMethod start as null. An untouched instance therefore
	 * prints empty text for the former and "null" for the latter.
	 */
	private String InitiatoriScsiName="";
	private String InitiatorAlias="";
	private String ImmediateData=null;
	private String HeaderDigest=null;
	private String DataDigest=null;
	private String AuthMethod=null;
	private String TargetCHAPName="";
	private String TargetSecret="";
	private String InitiatorCHAPName="";
	private String InitiatorSecret="";
	
	/**
	 * @return the initiatoriScsiName
	 */
	public String getInitiatoriScsiName() {
		return InitiatoriScsiName;
	}
	/**
	 * @param initiatoriScsiName the initiatoriScsiName to set
	 */
	public void setInitiatoriScsiName(String initiatoriScsiName) {
		InitiatoriScsiName = initiatoriScsiName;
	}
	/**
	 * @return the initiatorAlias
	 */
	public String getInitiatorAlias() {
		return InitiatorAlias;
	}
	/**
	 * @param initiatorAlias the initiatorAlias to set
	 */
	public void setInitiatorAlias(String initiatorAlias) {
		InitiatorAlias = initiatorAlias;
	}
	/**
	 * @return the immediateData
	 */
	public String getImmediateData() {
		return ImmediateData;
	}
	/**
	 * @param immediateData the immediateData to set
	 */
	public void setImmediateData(String immediateData) {
		ImmediateData = immediateData;
	}
	/**
	 * @return the headerDigest
	 */
	public String getHeaderDigest() {
		return HeaderDigest;
	}
	/**
	 * @param headerDigest the headerDigest to set
	 */
	public void setHeaderDigest(String headerDigest) {
		HeaderDigest = headerDigest;
	}
	/**
	 * @return the dataDigest
	 */
	public String getDataDigest() {
		return DataDigest;
	}
	/**
	 * @param dataDigest the dataDigest to set
	 */
	public void setDataDigest(String dataDigest) {
		DataDigest = dataDigest;
	}
	/**
	 * @return the authMethod
	 */
	public String getAuthMethod() {
		return AuthMethod;
	}
	/**
	 * @param authMethod the authMethod to set
	 */
	public void setAuthMethod(String authMethod) {
		AuthMethod = authMethod;
	}
	/**
	 * @return the targetCHAPName
	 */
	public String getTargetCHAPName() {
		return TargetCHAPName;
	}
	/**
	 * @param targetCHAPName the targetCHAPName to set
	 */
	public void setTargetCHAPName(String targetCHAPName) {
		TargetCHAPName = targetCHAPName;
	}
	/**
	 * @return the targetSecret
	 */
	public String getTargetSecret() {
		return TargetSecret;
	}
	/**
	 * @param targetSecret the targetSecret to set
	 */
	public void setTargetSecret(String targetSecret) {
		TargetSecret = targetSecret;
	}
	/**
	 * @return the initiatorCHAPName
	 */
	public String getInitiatorCHAPName() {
		return InitiatorCHAPName;
	}
	/**
	 * @param initiatorCHAPName the initiatorCHAPName to set
	 */
	public void setInitiatorCHAPName(String initiatorCHAPName) {
		InitiatorCHAPName = initiatorCHAPName;
	}
	/**
	 * @return the initiatorSecret
	 */
	public String getInitiatorSecret() {
		return InitiatorSecret;
	}
	/**
	 * @param initiatorSecret the initiatorSecret to set
	 */
	public void setInitiatorSecret(String initiatorSecret) {
		InitiatorSecret = initiatorSecret;
	}
	
	/**
	 * Returns the same key for every instance. The exact spelling includes a lower-case "i" in
	 * "iSCSI".
	 */
	@Override
	public String getConfigType() {
		return "M_iSCSI_LOGIN_OPTIONS";
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("IscsiInitiatorLoginDTO { \n");
		sb.append("InitiatoriScsiName" + " : " + InitiatoriScsiName + " \n");
		sb.append("InitiatorAlias" + " : " + InitiatorAlias + " \n");
		sb.append("ImmediateData" + " : " + ImmediateData + " \n");
		sb.append("HeaderDigest" + " : " + HeaderDigest + " \n");
		sb.append("DataDigest" + " : " + DataDigest + " \n");
		sb.append("AuthMethod" + " : " + AuthMethod + " \n");
		sb.append("TargetCHAPName" + " : " + TargetCHAPName + " \n");
		// Both secrets print as a fixed "****" whatever they hold, even "" or null. Unlike the
		// boot config dump, this output does not reveal whether a secret is set.
		sb.append("TargetSecret" + " : " + "****" + " \n");
		sb.append("InitiatorCHAPName" + " : " + InitiatorCHAPName + " \n");
		sb.append("InitiatorSecret" + " : " + "****" + " \n");
		sb.append("} \n");
		return sb.toString();
		
	}
	/**
	 * No id is kept. getId always returns null, and setId discards its argument.
	 */
	@Override
	public String getId() {
		return null;
	}
	
	@Override
	public void setId(String id) {
	}
}
