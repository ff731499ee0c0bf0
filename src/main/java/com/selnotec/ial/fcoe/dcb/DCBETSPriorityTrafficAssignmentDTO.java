/*
 * Holds the parsed ETS traffic assignment entries, one per priority key, in the order they were
 * added, and renders them as text.
 */
package com.selnotec.ial.fcoe.dcb;

import java.util.ArrayList;

/**
 *  
 *	This class is DTO class for upper side DCB ETS class traffic Type and class, its consist PriorityAssignment Listnformation
 *
 */
public class DCBETSPriorityTrafficAssignmentDTO {

	ArrayList<DCBETSTrafficAssignmentDTO> valueList ;

	public DCBETSPriorityTrafficAssignmentDTO(){
		valueList = new ArrayList<DCBETSTrafficAssignmentDTO>();
	}
	
	public ArrayList<DCBETSTrafficAssignmentDTO> getValueList() {
		return valueList;
	}

	public void addPriorityAssignment(DCBETSTrafficAssignmentDTO dcbDTO){
		valueList.add(dcbDTO);
	}
	
	/**
	 * The output is two banner lines with one line per entry between them; an empty list gives
	 * just the two banners.
	 */
	public String toString(){
		StringBuffer strbuff = new StringBuffer();
		strbuff.append("PriorityAssignmentDTO------------------------------------------- \n");
		if(valueList!= null && !valueList.isEmpty()){
			for(DCBETSTrafficAssignmentDTO dcbDTO : valueList){
				strbuff.append("TrafficAssignmentDTO : "+dcbDTO+"\n");
			}
		}
		strbuff.append("PriorityAssignmentDTO------------------------------------------- \n");

		return strbuff.toString();

	}
}
