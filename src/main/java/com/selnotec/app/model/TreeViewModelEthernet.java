/*
 * Ethernet tree view model with config type M_TREEVIEW_ETHERNET. It owns a HostCNAList built with
 * the same observer and forwards addHostCNAInfo to it, so each added entry triggers the list's
 * notification rather than this model's. toString places the list's multi-line dump between this
 * model's type and subtype header and its closing brace.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

@XmlAccessorType(XmlAccessType.FIELD)
public class TreeViewModelEthernet extends ConfigModel {
	
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Assigned in the only constructor, so it is never null once the object is built;
	 * getHostCNAInfo returns this live instance.
	 */
	@XmlElementRef
	private HostCNAList hostCNAList = null;
	
	public TreeViewModelEthernet(Observer observer) {
		super(observer);
		hostCNAList = new HostCNAList(observer);
	}
	
	public void addHostCNAInfo(HostCNA hostCNAInfo) {
		this.hostCNAList.addHostCNA(hostCNAInfo);
	}
	
	public HostCNAList getHostCNAInfo() {
		return hostCNAList;
	}

	@Override
	public String getConfigType() {

		return "M_TREEVIEW_ETHERNET";
	}
	
	@Override
	public String toString() {
		
		StringBuffer treeViewModelEthernetValue = new StringBuffer();
		treeViewModelEthernetValue.append("TreeViewModelEthernet { \n");
		treeViewModelEthernetValue.append("configType : " + getConfigType() + " \n");
		treeViewModelEthernetValue.append("configSubType : " + getConfigSubType() + " \n");
		treeViewModelEthernetValue.append(hostCNAList + "\n");
		treeViewModelEthernetValue.append(" }\n");
		return treeViewModelEthernetValue.toString();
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
