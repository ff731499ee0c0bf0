/*
 * Groups a host's CNAPort models under one ConfigModel of type M_HOST_CNA. Field-access binding
 * writes the host name, subtype and personality as XML attributes and nests the ports inside a
 * CNAPorts wrapper element. addCNA sets the host name and appends ports, while setCnaPortList
 * swaps in a whole new list. Subtype changes are pushed to the registered observers.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * HostCNA class holds a list of CNAPort Class instances.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class HostCNA extends ConfigModel {

	/* HostName of CNA */
	@XmlAttribute(name = "hostName")
	private String hostName = null;

	@XmlElementWrapper(name = "CNAPorts")
	@XmlElement(name = "CNAPort")
	private ArrayList<CNAPort> cnaPortList = new ArrayList<CNAPort>();

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Defaults to "1" when no personality is set or unmarshalled.
	 */
	@XmlAttribute(name = "Personality")
	private String Personality = "1";
	

	/**
	 * @return the personality
	 */
	public String getPersonality() {
		return Personality;
	}

	/**
	 * @param personality the personality to set
	 */
	public void setPersonality(String personality) {
		Personality = personality;
	}

	public HostCNA(Observer obs) {
		super(obs);
		super.addObserver(obs);
	}

	/**
	 * Overwrites hostName but appends to the existing ports, so repeated calls accumulate entries.
	 * A null list makes addAll throw a NullPointerException.
	 */
	public void addCNA(String hostName, ArrayList<CNAPort> list) {
		this.hostName = hostName;
		this.cnaPortList.addAll(list);
	}

	/**
	 * Returns the live list, not a copy. After setCnaPortList it is the caller's own list.
	 */
	public ArrayList<CNAPort> getCNAPortList() {
		return this.cnaPortList;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setCnaPortList(ArrayList<CNAPort> cnaPortList) {
		this.cnaPortList = cnaPortList;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("HostCNA { \n");
		sb.append("Config Type : " + getConfigType() + "\n");

		sb.append("hostName :" + hostName + "\n");
		sb.append("cnaPortList :" + cnaPortList + "\n");
		sb.append("Personality :" + Personality + "\n");

		// Each port's own toString runs here, so the output grows with every port and its
		// initiators.
		if (cnaPortList != null && !cnaPortList.isEmpty()) {
			for (CNAPort cnaPort : cnaPortList) {
				sb.append("\t value : " + cnaPort + "\n");
			}
		}
		sb.append("} \n");

		return sb.toString();
	}

	@Override
	public String getConfigType() {

		return "M_HOST_CNA";
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		// setChanged must precede notifyObservers for observers to be called with this host model.
		setChanged();
		notifyObservers(this);
	}


}
