package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Carries iSCSI boot session details as text. Counters such as bytesSent, bytesReceived, pduSent
 * and pduReceived are strings, so no parsing, range check or overflow handling happens here. Each
 * value is stored and printed exactly as set, null included.
 */
public class IscsiBootSessionDTO extends DomainConfigModel {
	
	private String sid;
	private String intermediatedData;
	private String initialR2T;
	private String bytesSent;
	private String bytesReceived;
	private String pduSent;
	private String pduReceived;
	private String lun0;
	private String initiatorName;
	private String targetName;
	private String adapterName;
	private String targetPortal;
	private String hbaMode;
	private String multiPath;
	
	/**
	 * @return the sid
	 */
	public String getSid() {
		return sid;
	}
	/**
	 * @param sid the sid to set
	 */
	public void setSid(String sid) {
		this.sid = sid;
	}
	/**
	 * @return the intermediatedData
	 */
	public String getIntermediatedData() {
		return intermediatedData;
	}
	/**
	 * @param intermediatedData the intermediatedData to set
	 */
	public void setIntermediatedData(String intermediatedData) {
		this.intermediatedData = intermediatedData;
	}
	/**
	 * @return the initialR2T
	 */
	public String getInitialR2T() {
		return initialR2T;
	}
	/**
	 * @param initialR2T the initialR2T to set
	 */
	public void setInitialR2T(String initialR2T) {
		this.initialR2T = initialR2T;
	}
	/**
	 * @return the bytesSent
	 */
	public String getBytesSent() {
		return bytesSent;
	}
	/**
	 * @param bytesSent the bytesSent to set
	 */
	public void setBytesSent(String bytesSent) {
		this.bytesSent = bytesSent;
	}
	/**
	 * @return the bytesReceived
	 */
	public String getBytesReceived() {
		return bytesReceived;
	}
	/**
	 * @param bytesReceived the bytesReceived to set
	 */
	public void setBytesReceived(String bytesReceived) {
		this.bytesReceived = bytesReceived;
	}
	/**
	 * @return the pduSent
	 */
	public String getPduSent() {
		return pduSent;
	}
	/**
	 * @param pduSent the pduSent to set
	 */
	public void setPduSent(String pduSent) {
		this.pduSent = pduSent;
	}
	/**
	 * @return the pduReceived
	 */
	public String getPduReceived() {
		return pduReceived;
	}
	/**
	 * @param pduReceived the pduReceived to set
	 */
	public void setPduReceived(String pduReceived) {
		this.pduReceived = pduReceived;
	}
	/**
	 * @return the lun0
	 */
	public String getLun0() {
		return lun0;
	}
	/**
	 * @param lun0 the lun0 to set
	 */
	public void setLun0(String lun0) {
		this.lun0 = lun0;
	}
	/**
	 * @return the initiatorName
	 */
	public String getInitiatorName() {
		return initiatorName;
	}
	/**
	 * @param initiatorName the initiatorName to set
	 */
	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}
	/**
	 * @return the targetName
	 */
	public String getTargetName() {
		return targetName;
	}
	/**
	 * @param targetName the targetName to set
	 */
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}
	/**
	 * @return the adapterName
	 */
	public String getAdapterName() {
		return adapterName;
	}
	/**
	 * @param adapterName the adapterName to set
	 */
	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}
	/**
	 * @return the targetPortal
	 */
	public String getTargetPortal() {
		return targetPortal;
	}
	/**
	 * @param targetPortal the targetPortal to set
	 */
	public void setTargetPortal(String targetPortal) {
		this.targetPortal = targetPortal;
	}
	/**
	 * @return the hbaMode
	 */
	public String getHbaMode() {
		return hbaMode;
	}
	/**
	 * @param hbaMode the hbaMode to set
	 */
	public void setHbaMode(String hbaMode) {
		this.hbaMode = hbaMode;
	}
	/**
	 * @return the multiPath
	 */
	public String getMultiPath() {
		return multiPath;
	}
	/**
	 * @param multiPath the multiPath to set
	 */
	public void setMultiPath(String multiPath) {
		this.multiPath = multiPath;
	}
	/**
	 * No id is kept, and this always returns null.
	 */
	@Override
	public String getId() {
		return null;
	}
	/**
	 * The argument is discarded, so an id set here can never be read back.
	 */
	@Override
	public void setId(String id) {
	}
	/**
	 * Returns the same key for every instance, whatever the fields hold.
	 */
	@Override
	public String getConfigType() {
		return "M_ISCSI_BOOT_SESSION";
	}
	
	/**
	 * The header ends in " \n ", so the first field line starts with a space. The sid,
	 * intermediatedData, initialR2T and multiPath labels carry an extra space before the colon, so
	 * a sid of "7" prints as " sid  : 7 \n". Null fields print as "null".
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("IscsiBootSessionDTO { \n ");
		sb.append("sid " + " : " + sid + " \n");
		sb.append("intermediatedData " + " : " + intermediatedData + " \n");
		sb.append("initialR2T " + " : " + initialR2T + " \n");
		sb.append("bytesSent" + " : " + bytesSent + " \n");
		sb.append("bytesReceived" + " : " + bytesReceived + " \n");
		sb.append("pduSent" + " : " + pduSent + " \n");
		sb.append("pduReceived" + " : " + pduReceived + " \n");
		sb.append("lun0" + " : " + lun0 + " \n");
		sb.append("initiatorName" + " : " + initiatorName + " \n");
		sb.append("targetName" + " : " + targetName + " \n");
		sb.append("adapterName" + " : " + adapterName + " \n");
		sb.append("targetPortal" + " : " + targetPortal + " \n");
		sb.append("hbaMode" + " : " + hbaMode + " \n");
		sb.append("multiPath " + " : " + multiPath + " \n");
		return sb.toString();
	}
}
