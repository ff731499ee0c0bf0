/*
 * Root model of a tree view that owns a HostCNAList built with the same observer, so host entries
 * added through addHostCNAInfo notify that observer through the list. The list is written as an
 * element reference, which takes its HostCNAs root element name, and toString nests the list's own
 * dump inside this model's.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

@XmlAccessorType(XmlAccessType.FIELD)
public class TreeViewModel extends ConfigModel {
	/**
	 * Never null after the observer constructor, which is the only constructor; addHostCNAInfo
	 * depends on that.
	 */
	@XmlElementRef
	private HostCNAList hostCNAList = null;
	
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	public TreeViewModel(Observer observer) {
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
		return "M_TREEVIEW";
	}
	
	@Override
	public String toString() {
		
		StringBuffer treeViewModelValue = new StringBuffer();
		treeViewModelValue.append("TreeViewModel { \n");
		treeViewModelValue.append("configType : " + getConfigType() + " \n");
		treeViewModelValue.append("configSubType : " + getConfigSubType() + " \n");
		treeViewModelValue.append(hostCNAList + "\n");
		treeViewModelValue.append(" }\n");
		return treeViewModelValue.toString();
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
