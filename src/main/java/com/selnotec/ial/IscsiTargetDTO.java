/*
 * Describes one discovered target as text: its name, alias, status, portal address and port, a
 * manual flag and a session count. It also holds two child arrays, one of session-info DTOs and
 * one of LUN DTOs. Both arrays start null and are replaced whole by their setters, which keep the
 * caller's array rather than copying it, so later changes to that array show through here.
 * toString nests each session element's own string.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiTargetDTO extends DomainConfigModel{
	private String ISCSIName;
	private String Alias;
	private String Status;
	private String PortalIPAddress;
	private String PortalPortNumber;
	private String Manual;
	/**
	 * SessionCount is text and is not kept in step with the length of the session array; the two
	 * are set independently.
	 */
	private String SessionCount;
	private IscsiTargetSessionInfoDTO iscsiTargetSessionInfoDTO [] = null;
	private IscsiTargetLunDTO iscsiTargetLunsDTO [] = null;
	
	public String getSessionCount() {
		return SessionCount;
	}

	public IscsiTargetSessionInfoDTO[] getIscsiTargetSessionInfoDTO() {
		return iscsiTargetSessionInfoDTO;
	}

	public void setIscsiTargetSessionInfoDTO(
			IscsiTargetSessionInfoDTO[] iscsiTargetSessionInfoDTO) {
		this.iscsiTargetSessionInfoDTO = iscsiTargetSessionInfoDTO;
	}

	public void setSessionCount(String sessionCount) {
		SessionCount = sessionCount;
	}

	public String getManual() {
		return Manual;
	}

	public void setManual(String manual) {
		Manual = manual;
	}

	public String getISCSIName() {
		return ISCSIName;
	}

	public void setISCSIName(String iSCSIName) {
		ISCSIName = iSCSIName;
	}

	public String getAlias() {
		return Alias;
	}

	public void setAlias(String alias) {
		Alias = alias;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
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

	public IscsiTargetLunDTO[] getIscsiTargetLunsDTO() {
		return iscsiTargetLunsDTO;
	}

	public void setIscsiTargetLunsDTO(IscsiTargetLunDTO[] iscsiTargetLunsDTO) {
		this.iscsiTargetLunsDTO = iscsiTargetLunsDTO;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}
	
	public String getConfigType(){
		// Tag for a target entry inside discovery results; the discovery container uses
		// "M_iSCSI_TARGET_DISCOVERY", and the LUN class extends the same prefix.
		return "M_iSCSI_TARGET_DISCOVERY_TARGETS";
	}
	
	/**
	 * Prints the scalar fields, then one line per session element. A null or empty session array
	 * leaves just the inner braces, and the LUN array is not printed at all.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTargetDTO { \n");
		buf.append("ISCSIName : " + this.ISCSIName + " \n");
		buf.append("Alias : " + this.Alias + " \n");
		buf.append("Status : " + this.Status + " \n");
		buf.append("PortalIPAddress : " + this.PortalIPAddress + " \n");
		buf.append("PortalPortNumber : " + this.PortalPortNumber + " \n");
		buf.append("Manual : " + this.Manual + " \n");
		buf.append("SessionCount : " + this.SessionCount + " \n");
		buf.append("iscsiTargetSessionInfoDTO { \n");
		if(iscsiTargetSessionInfoDTO != null && iscsiTargetSessionInfoDTO.length > 0){
			for( int i =0; i< iscsiTargetSessionInfoDTO.length ; i++){
				// String concatenation turns a null element into "null" rather than throwing.
				buf.append("iscsiTargetSessionInfoDTO[" + i + "] : " + this.iscsiTargetSessionInfoDTO[i] + "\n");
			}
		}
		buf.append("} \n");
		return buf.toString();
		
	}

	
}
