/*
 * Carries a single IP address under the config type "M_ISCSI_ISNS"; the id accessors hold nothing,
 * so getId returns null whatever setId received.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiIsnsDTO extends DomainConfigModel{
	
	private String IPAddress;

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String iPAddress) {
		IPAddress = iPAddress;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}
	
	public String getConfigType(){
		return "M_ISCSI_ISNS";
	}
	
	public String toString(){
		return "IPAddress : " + this.IPAddress;
	}	
}
