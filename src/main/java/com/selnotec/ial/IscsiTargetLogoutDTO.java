/*
 * Names one target and the session IDs to end on it, and shares its config type tag with the login
 * DTO.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiTargetLogoutDTO extends DomainConfigModel {
	String TargetName;
	String SessionIDs [];


	public String getTargetName() {
		return TargetName;
	}

	public void setTargetName(String targetName) {
		TargetName = targetName;
	}

	public String[] getSessionIDs() {
		return SessionIDs;
	}

	public void setSessionIDs(String[] sessionIDs) {
		SessionIDs = sessionIDs;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}
	
	public String getConfigType(){
		return "M_LOGIN_OPTIONS_FOR_DIALOGS";
	}
	
	/**
	 * Writes one "SessionIDs : id" line per entry. A null array is skipped and an empty one adds
	 * nothing, leaving just the target name between the braces.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiTargetLogoutDTO { \n");
		buf.append("TargetName : " + this.TargetName + " \n");
		if (this.SessionIDs != null) {
			for (int i=0;i<this.SessionIDs.length; i++){
				buf.append("SessionIDs : " + this.SessionIDs[i] + " \n");
			}
		}
		buf.append("} \n");
		return buf.toString();
	}
}
