/*
 * One slot under the CNA root, made of an integer value attribute and one Port_Number child for
 * each PortNumberDTO added or set.
 */
package com.selnotec.framework.export;

import com.peltara.framework.model.DomainConfigModel;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SlotNumberDTO  extends DomainConfigModel{

	/**
	 * Because this is a primitive int, the attribute is always written, so a slot never given a
	 * number marshals with value 0.
	 */
	@XmlAttribute(name = "value")
	private int slot_number = 0;
	
	@XmlElement(name = "Port_Number")
	ArrayList<PortNumberDTO> PortNumberList = new ArrayList<PortNumberDTO>();

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String Id) {

	}

	@Override
	public String getConfigType() {
		return null;
	}
	
	public int getSlot_number() {
		return slot_number;
	}

	public void setSlot_number(int slot_number) {
		this.slot_number = slot_number;
	}

	/**
	 * Returns the live list, so adding to it changes what is marshalled, just as addPortNumber
	 * does.
	 */
	public ArrayList<PortNumberDTO> getPortNumberList() {
		return PortNumberList;
	}
	
	/**
	 * Skips the add when setPortNumberList has stored null. Otherwise entries are kept in
	 * insertion order, duplicates included.
	 */
	public void addPortNumber(PortNumberDTO portNumberDTO) {
		if(PortNumberList != null) {
			PortNumberList.add(portNumberDTO);
		}
	}

	public void setPortNumberList(ArrayList<PortNumberDTO> list) {
		PortNumberList = list;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SlotNumberDTO [slot_number=");
		builder.append(slot_number);
		builder.append(", PortNumberList=");
		builder.append(PortNumberList);
		builder.append("]");
		return builder.toString();
	}
}
