/*
 * Holds an ordered list of HostCNA entries as the JAXB root element HostCNAs, with fields bound
 * directly, so each entry becomes a HostCNA child element and the subtype becomes an attribute.
 * Adding an entry or changing the subtype marks the model changed and notifies observers, passing
 * either the new entry or the list model itself.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="HostCNAs")
@XmlAccessorType(XmlAccessType.FIELD)
public class HostCNAList extends ConfigModel {
	@XmlAttribute(name="configSubType")
	private String configSubType="CONFIG_MODEL_SUBTYPE";
	
	@XmlElement(name="HostCNA")
	private ArrayList<HostCNA> hostCNAList = new ArrayList<>();	

	public HostCNAList(Observer observer){
		super(observer);
	}
	
	/**
	 * No-argument constructor that JAXB needs to create the object when reading XML; it passes no
	 * observer to the superclass.
	 */
	public HostCNAList(){
		
	}

	public void addHostCNA(HostCNA hostCNAInfo){
		this.hostCNAList.add(hostCNAInfo);
		setChanged();
		notifyObservers(hostCNAInfo);
	}
	
	/**
	 * Returns the live list, so entries added directly to it skip the change notification that
	 * addHostCNA sends.
	 */
	public ArrayList<HostCNA> getHostCNAList() {
		return hostCNAList;
	}

	@Override
	public String toString() {
		StringBuffer hostCNAListValue = new StringBuffer();
		
		hostCNAListValue.append("HostCNA { \n");
		hostCNAListValue.append("Config Type : " + getConfigType()+"\n");

		if(hostCNAList != null && !hostCNAList.isEmpty()) {
			Iterator<HostCNA> iterator = hostCNAList.iterator();
			while(iterator.hasNext()) {
				HostCNA hostCNAInfo1 = iterator.next();
				hostCNAListValue.append("\t value : "+hostCNAInfo1 + "\n");
			}
		}
		
		hostCNAListValue.append("} \n");
		return hostCNAListValue.toString();
	}

	@Override
	public String getConfigType() {
		return "M_HOST_CNA_LIST";
	}
	
	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}
}
