/*
 * Holds the port WWN, boot LUN and status of one target port as text and prints them on a single
 * line. It has neither an id nor a config type, since getId and getConfigType both return null.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class TargetPortDetails extends DomainConfigModel {
	private String PortWWN = null;
	private String BootLun = null;
	private String Status = null;
	
	public String getPortWWN() {
	    return PortWWN;
    }
	
	public void setPortWWN(String portWWN) {
	    PortWWN = portWWN;
    }
	
	public String getBootLun() {
	    return BootLun;
    }
	
	public void setBootLun(String bootLun) {
	    BootLun = bootLun;
    }
	
	public String getStatus() {
	    return Status;
    }
	
	public void setStatus(String status) {
	    Status = status;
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
	
	@Override
	public String toString() {
		// Unset fields print as null, so a new instance gives "TargetPortDetails [PortWWN=null,
		// BootLun=null, Status=null]".
		StringBuilder sb = new StringBuilder();
		sb.append("TargetPortDetails [PortWWN=");
		sb.append(PortWWN);
		sb.append(", BootLun=");
		sb.append(BootLun);
		sb.append(", Status=");
		sb.append(Status);
		sb.append("]");
		return sb.toString();
	}
}
