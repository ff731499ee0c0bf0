package com.selnotec.ial.fcoe.dcb;

import java.util.TreeMap;

/**
 *  
 *	This class is DTO class for upper side DCB PFC priorities enable or disable stage,
 *	consist priority==>enbale or disable Key and value pair information
 */
public class PFCPriorityAssignmentDTO {

	/**
	 * Keys sort as strings, so "10" comes before "2". Setting a priority again replaces its
	 * earlier status.
	 */
	private TreeMap<String,Boolean> enablementTable;	

	public PFCPriorityAssignmentDTO(){
		enablementTable = new TreeMap<String,Boolean>(); 
	}
	
	public void addProrityEnablement(String priority, boolean enbStatus) {
		enablementTable.put(priority,enbStatus);
	}

	public TreeMap<String,Boolean> getEnablementTable() {
		return enablementTable;
	}

	public String toString(){

		String constring = "PFCPriorityDTO : enablementTable : " + enablementTable; 
		return constring;
	}
}
