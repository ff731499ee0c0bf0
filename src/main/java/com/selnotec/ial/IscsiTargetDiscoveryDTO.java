/*
 * Groups the result of a discovery as two arrays, portals and targets, both null until set and
 * stored by reference. toString prints every portal and then every target, each through its own
 * toString, so the target output nests the session lines from IscsiTargetDTO.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiTargetDiscoveryDTO extends DomainConfigModel{

	/**
	 * These fields have package access, so classes in this package can read or replace the arrays
	 * without going through the setters.
	 */
	IscsiTargetPortalDTO iscsiTargetPortalDTO [] = null;
	IscsiTargetDTO iscsiTargetDTO [] = null;
	
	public IscsiTargetPortalDTO[] getIscsiTargetPortalDTO() {
		return iscsiTargetPortalDTO;
	}

	public void setIscsiTargetPortalDTO(IscsiTargetPortalDTO[] iscsiTargetPortalDTO) {
		this.iscsiTargetPortalDTO = iscsiTargetPortalDTO;
	}

	public IscsiTargetDTO[] getIscsiTargetDTO() {
		return iscsiTargetDTO;
	}

	public void setIscsiTargetDTO(IscsiTargetDTO[] iscsiTargetDTO) {
		this.iscsiTargetDTO = iscsiTargetDTO;
	}


	public String getId() {
		return null;
	}

	public void setId(String id) {

	}
	
	public String getConfigType(){
		return "M_iSCSI_TARGET_DISCOVERY";
	}
	
	public String toString(){
		StringBuffer buf = new StringBuffer();
		
		buf.append("IscsiTargetDiscoveryDTO { \n");
		if(iscsiTargetPortalDTO != null && iscsiTargetPortalDTO.length > 0){
			for( int i=0; i< iscsiTargetPortalDTO.length; i++){
				buf.append("iscsiTargetPortalDTO["+i+"] : " + this.iscsiTargetPortalDTO[i] + "\n");
			}
		}
		if(iscsiTargetDTO != null && iscsiTargetDTO.length > 0){
			for( int i=0; i< iscsiTargetDTO.length; i++){
				buf.append("iscsiTargetDTO["+i+"] : " + this.iscsiTargetDTO[i] + "\n");
			}
		}
		buf.append("}\n");
		return buf.toString();
		
	}
	
}
