/*
 * Carries the target mapping state as two text settings plus two arrays of per-target DTOs, and
 * reports it to the framework as config type M_TARGETMAPPING with no id. The arrays start out null
 * and change only when a setter swaps in a whole array. toString walks both arrays to produce a
 * readable dump.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class TargetMappingDTO extends DomainConfigModel {
	private String ActiveBindType;
	private String Automapping;
	private FcoeMappedTargetInfoDTO[] currentMappings = null;
	private FcoePersistentTInfoDTO[] persistentBindings = null;
	
	public String getActiveBindType() {
		return ActiveBindType;
	}
	
	public void setActiveBindType(String activeBindType) {
		ActiveBindType = activeBindType;
	}
	
	public String getAutomapping() {
		return Automapping;
	}
	
	public void setAutomapping(String automapping) {
		Automapping = automapping;
	}
	
	/**
	 * The getter hands back the stored array itself, so writing into its elements changes this
	 * DTO; the setter likewise keeps the caller's array reference.
	 */
	public FcoeMappedTargetInfoDTO[] getCurrentMappings() {
		return currentMappings;
	}
	
	public void setCurrentMappings(FcoeMappedTargetInfoDTO[] currentMappings) {
		this.currentMappings = currentMappings;
	}
	
	public FcoePersistentTInfoDTO[] getPersistentBindings() {
		return persistentBindings;
	}
	
	public void setPersistentBindings(FcoePersistentTInfoDTO[] persistentBindings) {
		this.persistentBindings = persistentBindings;
	}
	
	@Override
	public String getConfigType() {
		return "M_TARGETMAPPING";
	}
	
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {
	}
	
	@Override
	public String toString() {
		StringBuffer targetMappingStr = new StringBuffer();
		targetMappingStr.append("TargetMappingDTO { \n");
		targetMappingStr.append("ActiveBindType : " + ActiveBindType + "\n");
		targetMappingStr.append("Automapping : " + Automapping + "\n");
		
		// A null or empty array adds no lines at all. Otherwise each element gets a line tagged
		// with its index, so two mappings give CurrentMappingsDTO[0] and CurrentMappingsDTO[1],
		// and a null element prints as null.
		if ( currentMappings != null && currentMappings.length > 0 ) {
			for ( int i = 0; i < currentMappings.length; i++ ) {
				targetMappingStr.append("CurrentMappingsDTO[" + i + "] : " + currentMappings[i] + "\n");
			}
		}
		
		if ( persistentBindings != null && persistentBindings.length > 0 ) {
			for ( int i = 0; i < persistentBindings.length; i++ ) {
				targetMappingStr.append("PersistentBindingDTO[" + i + "] : " + persistentBindings[i] + "\n");
			}
		}
		
		targetMappingStr.append("}\n");
		
		return targetMappingStr.toString();
	}
}
