/*
 * Represents one adapter port as a ConfigModel of type M_CNA_PORT, naming its adapter and slot and
 * holding a list of PortInitiator entries. Field-access binding maps the adapter name, subtype and
 * slot to XML attributes and maps each initiator to a PortInitiator element. Changing the subtype
 * notifies registered observers, passing this port as the argument.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * With FIELD access, JAXB binds the fields directly, so the unannotated personality field is also
 * written, as an element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CNAPort extends ConfigModel {
	@XmlAttribute(name = "cnaName")
	private String cnaName = null;
	
	private String personality;

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Starts empty and is never reassigned, so getPortList returns the live list and callers can
	 * modify it.
	 */
	@XmlElement(name = "PortInitiator")
	private ArrayList<PortInitiator> portList = new ArrayList<PortInitiator>();

	@XmlAttribute(name = "SlotNumber")
	private int SlotNumber;
	
	public CNAPort(Observer obs) {
		super(obs);
		super.addObserver(obs);
	}

	// public methods

	/**
	 * @return the cnaName
	 */
	public String getCnaName() {
		return cnaName;
	}

	/**
	 * @param cnaName
	 *            the cnaName to set
	 */
	public void setCnaName(String cnaName) {
		this.cnaName = cnaName;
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

	/**
	 * @return the portList
	 */
	public ArrayList<PortInitiator> getPortList() {
		return portList;
	}

	/**
	 * @param list
	 *            the port initiators to add to portList
	 */
	public void setPortList(ArrayList<PortInitiator> list) {
		// Appends rather than replaces: two calls with two-entry lists leave four entries. A null
		// argument makes addAll throw a NullPointerException.
		this.portList.addAll(list);
	}

	public int getSlotNumber() {
		return SlotNumber;
	}

	public void setSlotNumber(int slotNumber) {
		this.SlotNumber = slotNumber;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("CNAPort { \n");
		sb.append("Config Type : " + getConfigType() + "\n");
		sb.append("configSubType : " + configSubType + "\n");
		sb.append("AdapterName : " + cnaName + "\n");
		sb.append("Personality : " + personality + "\n");
		sb.append("Port List : ");
		// The null check guards the loop, and an empty list leaves nothing after the "Port List :
		// " label.
		if (portList != null && !portList.isEmpty()) {
			for (PortInitiator portInitiator : portList) {
				sb.append("\t value : " + portInitiator + "\n");
			}
		}
		return sb.toString();
	}

	@Override
	public String getConfigType() {

		return "M_CNA_PORT";
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		// setChanged comes before notifyObservers so that the notification is actually delivered
		// to the observers.
		setChanged();
		notifyObservers(this);
	}
}
