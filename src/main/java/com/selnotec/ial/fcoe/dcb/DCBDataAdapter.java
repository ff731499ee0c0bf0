/*
 * Converts DCB settings between user text, DTOs and the configuration model. Three parse methods
 * turn input strings into DTOs through the private tokenizer helpers. Space-separated priority
 * lists become a PFC enable/disable map, and comma-separated key:value pairs become ETS bandwidth
 * or traffic assignment lists. Two generate methods copy the PFC and ETS fields between a
 * set-configuration DTO, the library DTO FCoE_DCBCfgDTO and the FCoEDCBConfiguration model. All
 * methods are static and share no state.
 */
package com.selnotec.ial.fcoe.dcb;

import com.selnotec.app.model.fcoe.FCoEDCBConfiguration;
import com.selnotec.ial.FCoEDCBSetConfigurationDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.FcoeETSInfo;
import com.selnotec.ial.FcoePFCInfo;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class DCBDataAdapter {
	
	/**
	 * Splits on commas with StringTokenizer, which drops empty tokens, so "0:50,,1:50" yields two
	 * elements; a null argument throws NullPointerException, so callers check for null before
	 * calling.
	 */
	private static String[] sepratedByComma(String string) {
		    StringTokenizer tokenizer = new StringTokenizer(string, ",");
		    String[] ary = new String[tokenizer.countTokens()];
		    int i = 0;
		    while (tokenizer.hasMoreTokens()) {
		        ary[i] = tokenizer.nextToken();
		        i++;
		    }
		    return ary;
		   }
	
	/**
	 * Splits one element on colons: "2:30" gives {"2","30"}, while "2" gives one element and ":30"
	 * gives only {"30"}.
	 */
	private static String[] separatedByColon(String string) {
		    StringTokenizer tokenizer = new StringTokenizer(string, ":");
		    String[] ary = new String[tokenizer.countTokens()];
		    int i = 0;
		    while (tokenizer.hasMoreTokens()) {
		        ary[i] = tokenizer.nextToken();
		        i++;
		    }
		    return ary;
		   }
	
	/**
	 * Unlike the other two splitters it accepts null and returns null, which the callers treat as
	 * an empty list; a run of spaces counts as one separator.
	 */
	private static String[] spaceSeparatedValue(String string) {
		if(string != null){
		    StringTokenizer tokenizer = new StringTokenizer(string, " ");
		    String[] ary = new String[tokenizer.countTokens()];
		    int i = 0;
		    while (tokenizer.hasMoreTokens()) {
		        ary[i] = tokenizer.nextToken();
		        i++;
		    }
		    return ary;
		}
		return null;
	}
	
	/**
	 * Builds a map from priority to enabled flag out of two space-separated priority lists, either
	 * of which may be null.
	 */
	public static PFCPriorityAssignmentDTO processPriorityPFCInput(String epStr,String dpStr) {
		
		
		PFCPriorityAssignmentDTO pfcPriorityAssignmentDTO = new PFCPriorityAssignmentDTO();
		
		// Enable PFCs on each Priority
		String[]  enbPriorStrLst = spaceSeparatedValue(epStr);
		
		if(enbPriorStrLst != null){		
			for(int i = 0 ; i< enbPriorStrLst.length; i++){
				pfcPriorityAssignmentDTO.addProrityEnablement(enbPriorStrLst[i], true);		
			}
		}
		// Disable PFCs on each Priority
		String[] disebPriorStrLst = spaceSeparatedValue(dpStr);
		// Runs after the enable loop, so a priority named in both lists ends up disabled; for
		// example, epStr "3 4" and dpStr "4" give {3=true, 4=false}.
		if(disebPriorStrLst != null){
			for(int i = 0 ; i< disebPriorStrLst.length; i++){
				pfcPriorityAssignmentDTO.addProrityEnablement(disebPriorStrLst[i], false);		
			}
		}
		return pfcPriorityAssignmentDTO;
		
	}
	
	public static DCBETSPriorityBandwidthAssignmentDTO processPriorityBandwidthInput(String str) {
		
		DCBETSPriorityBandwidthAssignmentDTO dsbPriorityAssignDTO = new DCBETSPriorityBandwidthAssignmentDTO();
		
		// A null, empty or comma-terminated string is rejected as a whole and yields an empty DTO.
		// Otherwise each comma part must hold key:value, because a part without a colon makes
		// index 1 throw ArrayIndexOutOfBoundsException. For example, "0:60,1:40" adds the entries
		// (0,60) and (1,40) in input order.
		if(str != null && !str.isEmpty() && !str.endsWith(",")){
			String[] splitedStrArry = sepratedByComma(str);
			Hashtable<String,String> table = new Hashtable<String,String>();
			for(int i = 0 ; i< splitedStrArry.length; i++){
				String strElement = splitedStrArry[i];
				String[] strElementArry = separatedByColon(strElement); 
				DCBETSBandwidthAssignmentDTO eTSBandwidthAssignmentDto = new DCBETSBandwidthAssignmentDTO();
				eTSBandwidthAssignmentDto.setKey(strElementArry[0]);
				table.put(strElementArry[0], strElementArry[1]);
				eTSBandwidthAssignmentDto.setValue(strElementArry[1]);
				dsbPriorityAssignDTO.addPriorityAssignment(eTSBandwidthAssignmentDto);
			}
			
		}
		
		return dsbPriorityAssignDTO;
	}
	
	

	public static DCBETSPriorityTrafficAssignmentDTO processPriorityTrafficInput(String str) {
		
		DCBETSPriorityTrafficAssignmentDTO priorityAssignDTO = new DCBETSPriorityTrafficAssignmentDTO();
		
		// Parses any non-null, non-empty string, including one that ends in a comma, since the
		// tokenizer drops the trailing separator; each part must still contain a colon.
		if(str != null && !str.isEmpty() && (!str.endsWith(",") || str.endsWith(","))){
			String[] splitedStrArry = sepratedByComma(str);
			Hashtable<String,String> table = new Hashtable<String,String>();
			for(int i = 0 ; i< splitedStrArry.length; i++){
				String strElement = splitedStrArry[i];
				String[] strElementArryPri = separatedByColon(strElement); 
				DCBETSTrafficAssignmentDTO trafficAssignmentDto = new DCBETSTrafficAssignmentDTO();
				trafficAssignmentDto.setKey(strElementArryPri[0]);
				table.put(strElementArryPri[0], strElementArryPri[1]);
				
				// The text after the colon is split on spaces into the entry's value list, so "0:a
				// b" gives key 0 with values a and b. The token passed in is never null here, so
				// the returned array is never null either.
				String[]  strElementArryCT= spaceSeparatedValue(strElementArryPri[1]);
				for(int j=0; j<strElementArryCT.length; j++){
					trafficAssignmentDto.addValue(strElementArryCT[j]);
				}
				priorityAssignDTO.addPriorityAssignment(trafficAssignmentDto);
			}
		}
		
		return priorityAssignDTO;
	}
	
		
	/**
	 * Copies the enable flags and the PFC and ETS settings into a fresh library DTO with new
	 * FcoePFCInfo and FcoeETSInfo children; the argument must not be null, because it is
	 * dereferenced without a check.
	 */
	public static FCoE_DCBCfgDTO generateSetOperationLibraryDTO(FCoEDCBSetConfigurationDTO fcoeDCBConfig){
		
		FCoE_DCBCfgDTO fcoeDCB_CfgDTO = new FCoE_DCBCfgDTO();
						
		fcoeDCB_CfgDTO.setPFCEnable(fcoeDCBConfig.getPFCEnable());
		fcoeDCB_CfgDTO.setETSEnable(fcoeDCBConfig.getETSEnable());
		
		FcoePFCInfo fcoePFCInfo =  new FcoePFCInfo();
		fcoePFCInfo.setPFCEnabledOnPriorities(fcoeDCBConfig.getPFCEnabledOnPriorities());
		fcoePFCInfo.setPFCDisabledOnPriorities(fcoeDCBConfig.getPFCDisabledOnPriorities());
		fcoeDCB_CfgDTO.setPFCCfg(fcoePFCInfo);
		
		FcoeETSInfo fcoeETSInfo = new FcoeETSInfo(); 
		fcoeETSInfo.setAppPriorityAssignments(fcoeDCBConfig.getAppPriorityAssignments());
		fcoeETSInfo.setPriGroupBandwidthTable(fcoeDCBConfig.getPriGroupBandwidthTable());	
		fcoeETSInfo.setPriorityAssignmentStringTable(fcoeDCBConfig.getPriorityAssignmentStringTable());
		
		fcoeDCB_CfgDTO.setETSCfg(fcoeETSInfo);
						
		return fcoeDCB_CfgDTO;
	}	
	
	/**
	 * Maps in the opposite direction, into the model. A null DTO yields a model with no fields
	 * set, and a missing PFC or ETS part leaves only that part's fields at their defaults.
	 */
	public static FCoEDCBConfiguration generateDCBConfigurationModel(FCoE_DCBCfgDTO fcoeDcbDto){	
		
		FCoEDCBConfiguration fcoeDCBConfig = new FCoEDCBConfiguration();
		
		if(fcoeDcbDto != null)
		{
			
			fcoeDCBConfig.setPFCEnable(fcoeDcbDto.getPFCEnable());
			fcoeDCBConfig.setETSEnable(fcoeDcbDto.getETSEnable());
        
			
			if(fcoeDcbDto.getPFCCfg() != null){
				fcoeDCBConfig.setPFCEnabledOnPriorities(fcoeDcbDto.getPFCCfg().getPFCEnabledOnPriorities());
				fcoeDCBConfig.setPFCDisabledOnPriorities(fcoeDcbDto.getPFCCfg().getPFCDisabledOnPriorities());
			}
		
			if(fcoeDcbDto.getETSCfg() != null){
				fcoeDCBConfig.setAppPriorityAssignments(fcoeDcbDto.getETSCfg().getAppPriorityAssignments());
				fcoeDCBConfig.setPriGroupBandwidthTable(fcoeDcbDto.getETSCfg().getPriGroupBandwidthTable());
				fcoeDCBConfig.setPriorityAssignmentStringTable(fcoeDcbDto.getETSCfg().getPriorityAssignmentStringTable());							
			}
			
        }
		
		return fcoeDCBConfig;
	} 
	
	
}
