/*
 * Root of the FCoE tree view: a ConfigModel with config type M_TREEVIEW_FCOE that owns a
 * HostCNAList built with the same observer and passes host CNA additions on to it. JAXB marshals
 * that list through an element reference, so its element name comes from the binding of the
 * HostCNAList type.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

@XmlAccessorType(XmlAccessType.FIELD)
public class TreeViewModelFCOE extends ConfigModel {

	@XmlAttribute(name="configSubType")
	private String configSubType =  "CONFIG_MODEL_SUBTYPE";
	
	@XmlElementRef
	private HostCNAList hostCNAList = null;
	
	public TreeViewModelFCOE(Observer obs) {
		super(obs);
		// The list is created here and no setter replaces it, so it is never null afterwards and
		// addHostCNAInfo can pass additions on without a check.
		hostCNAList = new HostCNAList(obs);
	}

	public void addHostCNAInfo(HostCNA hostCNA) {
		
		hostCNAList.addHostCNA(hostCNA);
	}
	
	/**
	 * Returns the owned list itself, so changes made through it affect this model.
	 */
	public HostCNAList getHostCNAInfo() {

		return this.hostCNAList;		
	}

	@Override
	public String getConfigType() {
		return "M_TREEVIEW_FCOE";
	}
	
	
	@Override
	public String toString() {
				
		StringBuffer returnMsg = new StringBuffer();
		returnMsg.append("TreeViewModelFCOE { \n");
		returnMsg.append("configType : " + this.getConfigType() + " \n");	
		returnMsg.append("configSubType : " + this.getConfigSubType() + " \n");	
		returnMsg.append(hostCNAList+"\n");
		returnMsg.append(" }\n");
		return returnMsg.toString();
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
