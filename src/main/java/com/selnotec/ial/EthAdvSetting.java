/*
 * Holds one advanced adapter setting as two strings, a current value and a selection list, and
 * both start as NA. The list is read and written through the ETHPROPERTYMAP accessors, and
 * toString prints both values inside brackets.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class EthAdvSetting extends DomainConfigModel {

	private String currentValue = null;
	private String selectionList = null;

	public EthAdvSetting()
	{
		currentValue = "NA";
		selectionList = "NA";
	}
	
	public String getCurrentValue() {
		return currentValue;
	}
	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}
	public String getETHPROPERTYMAP() {
		return selectionList;
	}
	public void setETHPROPERTYMAP(String selectionList) {
		this.selectionList = selectionList;
	}

	@Override public String getId() {return null;}
	@Override public void setId(String id) {}
	@Override public String getConfigType() {return null ;}
	
	@Override
	public String toString() 
	{
		return "[CurrentValue = " +currentValue + ",\tETHPROPERTYMAP = " + selectionList + "]";
	}

}
