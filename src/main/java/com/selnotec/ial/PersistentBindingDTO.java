/*
 * Holds one persistent binding as two strings, a target WWNN and a persistent SCSI ID, under the
 * constant config type M_TARGETMAPPING_PERSISTENT_BINDING. It keeps no id, and toString prints
 * both fields between a header line and a closing brace.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class PersistentBindingDTO extends DomainConfigModel
{
	/**
	 * Field names start with a capital letter, and the setters assign to them directly without
	 * this.
	 */
	private String FCPTargetWWNN;
	private String PersistentSCSIID;

	public String getFCPTargetWWNN() {
		return FCPTargetWWNN;
	}
	public void setFCPTargetWWNN(String fCPTargetWWNN) {
		FCPTargetWWNN = fCPTargetWWNN;
	}
	public String getPersistentSCSIID() {
		return PersistentSCSIID;
	}
	public void setPersistentSCSIID(String persistentSCSIID) {
		PersistentSCSIID = persistentSCSIID;
	}

	@Override
	public String getId() {
		return null;
	}
	@Override
	public void setId(String id) {}
	@Override
	public String getConfigType() {
		return "M_TARGETMAPPING_PERSISTENT_BINDING";
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("PersistentBindingDTO { \n");
		buffer.append("FCPTargetWWNN : " + FCPTargetWWNN + " \n");
		buffer.append("PersistentSCSIID : " + PersistentSCSIID + " \n");
		buffer.append("} \n");

		return buffer.toString();

	}



}
