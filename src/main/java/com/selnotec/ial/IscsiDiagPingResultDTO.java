/*
 * Holds two string values as a configuration model; toString prints each on its own line, and the
 * config type is a fixed tag.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiDiagPingResultDTO extends DomainConfigModel
{
	private String Status;
	private String ResponsesReceived;
	
	/**
	 * @return the status
	 */
	public String getStatus() {
		return Status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		Status = status;
	}
	/**
	 * @return the responsesReceived
	 */
	public String getResponsesReceived() {
		return ResponsesReceived;
	}
	/**
	 * @param responsesReceived the responsesReceived to set
	 */
	public void setResponsesReceived(String responsesReceived) {
		ResponsesReceived = responsesReceived;
	}
	@Override
	public String toString(){
		// A null field prints as the text "null", since string concatenation converts it.
		StringBuffer sb = new StringBuffer();
		sb.append("IscsiDiagPingResultDTO { \n");
		sb.append("Status" + " : " + Status + " \n");
		sb.append("ResponsesReceived" + " : " + ResponsesReceived + " \n");
		sb.append("} \n");
		return sb.toString();
		
	}
	
	/**
	 * Always returns null, so no instance carries an identifier.
	 */
	@Override
	public String getId() {
		return null;
	}
	
	/**
	 * Discards its argument, so a later getId still returns null.
	 */
	@Override
	public void setId(String id) {
	}
	
	@Override
	public String getConfigType() {
		// The same constant for every instance, whatever the field values.
		return "M_ISCSI_DIAG_PING_RESULT";
	}
}
