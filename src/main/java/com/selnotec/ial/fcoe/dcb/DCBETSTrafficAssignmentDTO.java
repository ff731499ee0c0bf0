package com.selnotec.ial.fcoe.dcb;

import java.util.ArrayList;

/**
 *  
 *	This class is DTO class for one DCB ETS priority group and the priorities assigned to it, key (priority group)
 *	and value list (priorities)
 *
 */
public class DCBETSTrafficAssignmentDTO {

	private String key;
	private ArrayList<String> valueList;

	public DCBETSTrafficAssignmentDTO(){
		valueList = new ArrayList<String>();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public ArrayList<String> getValueList() {
		return valueList;
	}

	public void addValue(String value){
		valueList.add(value);
	}

	public String toString(){
		return "DCBETSTrafficAssignmentDTO : key : " + key + " valueList : " + valueList;
	}
}
