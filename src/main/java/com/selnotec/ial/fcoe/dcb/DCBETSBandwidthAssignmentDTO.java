package com.selnotec.ial.fcoe.dcb;

/**
 *  
 *	This class is DTO class for one DCB ETS priority group and its bandwidth %, key (priority group) and value (bandwidth %)
 *
 */
public class DCBETSBandwidthAssignmentDTO {

	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString(){
		return "DCBETSBandwidthAssignmentDTO : key : " + key + " value : " + value;
	}
}
