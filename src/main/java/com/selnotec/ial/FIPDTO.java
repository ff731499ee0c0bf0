/*
 * Holds five string settings for a fabric, a switch, two VLAN ids and an FC map as a domain config
 * model tagged "M_FIP", with plain getters and setters and a multi-line toString for logs.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FIPDTO extends DomainConfigModel {

	private String PrimaryFabricName;

	private String PrimarySwitchName;

	private String VLANID;

	private String AdditionalVLANID;

	private String FCMap;

	public String getPrimaryFabricName() {
		return PrimaryFabricName;
	}

	public void setPrimaryFabricName(String primaryFabricName) {
		PrimaryFabricName = primaryFabricName;
	}

	public String getPrimarySwitchName() {
		return PrimarySwitchName;
	}

	public void setPrimarySwitchName(String primarySwitchName) {
		PrimarySwitchName = primarySwitchName;
	}

	public String getVLANID() {
		return VLANID;
	}

	public void setVLANID(String vLANID) {
		VLANID = vLANID;
	}

	public String getAdditionalVLANID() {
		return AdditionalVLANID;
	}

	public void setAdditionalVLANID(String aditionalVLANID) {
		AdditionalVLANID = aditionalVLANID;
	}

	public String getFCMap() {
		return FCMap;
	}

	public void setFCMap(String fCMap) {
		FCMap = fCMap;
	}

	/**
	 * Always returns null, and setId below discards its argument, so instances carry no id of
	 * their own.
	 */
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {
		
	}

	@Override
	public String getConfigType() {
		// Constant tag, returned for every instance whatever its field values.
		return "M_FIP";
	}
	public String toString(){
		// Builds one "name : value" line per field, each ending in a newline; string concatenation
		// turns an unset field into the text "null" rather than failing.
		StringBuffer buffer = new StringBuffer();
		buffer.append("FIPDTO { \n");
		buffer.append("PrimaryFabricName : "+this.PrimaryFabricName+" \n");
		buffer.append("PrimarySwitchName : "+this.PrimarySwitchName+" \n");
		buffer.append("VLANID : "+this.VLANID+" \n");
		buffer.append("AdditionalVLANID : "+this.AdditionalVLANID+" \n");
		buffer.append("FCMap : "+this.FCMap+" \n");
		buffer.append("} \n");
		return buffer.toString();
	}
}
