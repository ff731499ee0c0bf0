/*
 * Root model of the iSCSI tree view, holding a host CNA list that is built with the same observer
 * handed to the base class. CNAs are added by delegating to that list. For XML the list is written
 * as an element and the sub type as an attribute. Changing the sub type marks the model changed
 * and notifies observers with the model itself.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

@XmlAccessorType(XmlAccessType.FIELD)
public class TreeViewModelISCSI  extends ConfigModel
{
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE" ;
	
	@XmlElementRef
	private HostCNAList hostCNAList = null;
	
	/**
	 * The TreeViewModelISCSI can be modified on listen for event from GUI.
	 * 
	 * @param observer
	 *            the Observer argument
	 */
	public TreeViewModelISCSI(Observer observer)
	{
		super(observer);
		// The list is created only in this constructor, so it always shares the observer given
		// here.
		hostCNAList = new HostCNAList(observer);
	}

	/**
	 * Add the CNA instance to the list.
	 * 
	 * @param cna
	 */
	public void addHostCNAInfo(HostCNA cna)
	{
		// This delegates straight to the list, which exists from construction on because the only
		// constructor creates it.
		hostCNAList.addHostCNA(cna);
	}
	
	/**
	 * @return the hostCNAList
	 */
	public HostCNAList getHostCNAInfo()
	{
		return hostCNAList;
	}

	@Override
	public String getConfigType()
	{
		return "M_TREEVIEW_ISCSI";
	}
	
	@Override
	public String toString()
	{
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("TreeViewModelISCSI { \n");
		strBuffer.append("configType : " + getConfigType() + " \n");
		strBuffer.append("configSubType : " + getConfigSubType() + " \n");
		strBuffer.append(hostCNAList + "\n");
		strBuffer.append(" }\n");
		return strBuffer.toString();
	}
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#getConfigSubType()
	 */
	@Override
	public String getConfigSubType()
	{
		return configSubType;
	}
	
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#setConfigSubType(java.lang.String)
	 */
	@Override
	public void setConfigSubType(String configSubType)
	{
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}
}
