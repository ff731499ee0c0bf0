/*
 * Describes a converged network adapter as a ConfigModel of type M_CNA, adding a personality
 * string and a slot number to the inherited properties. An instance is created around an Observer
 * or as a copy of another adapter's property collection. Its toString prints the type, properties,
 * subtype, personality and slot.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class CNA extends ConfigModel {

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	private String personality;

	/**
	 * Exposed through getSlots and setSlots. It defaults to 0 and is not carried over by the copy
	 * constructor.
	 */
	private int SlotNumber;
	
	public int getSlots() {
		return SlotNumber;
	}

	public void setSlots(int slotNumber) {
		this.SlotNumber = slotNumber;
	}

	/**
	 * Only the property collection is cloned through modelUtility, so personality and the slot
	 * number start unset.
	 */
	public CNA(CNA cna, Observer obs) {
		super(obs);
		super.setProperties(modelUtility.getPropertyClone(cna.getProperties(), obs));
	}
	
	public CNA(Observer obs) {
		super(obs);
	}

	/**
	 * @return the personality
	 */
	public String getPersonality() {
		return personality;
	}

	/**
	 * @param personality
	 *            the personality to set
	 */
	public void setPersonality(String personality) {
		this.personality = personality;
	}

	@Override
	public String getConfigType() {

		return "M_CNA";
	}

	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append("CNA{ \n");
		sb.append("Config Type : " + getConfigType() + "\n");
		sb.append("properties : " + super.getProperties() + "\n");
		sb.append("ConfigSubType : " + getConfigSubType() + "\n");
		sb.append("personality : " + personality + "\n");
		sb.append("slots : " + SlotNumber + "\n");
		sb.append("}\n");

		return sb.toString();
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}
	
	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
	}


}
