/*
 * Configuration model for the tree-view toolbar that reports a fixed config type. It holds a
 * sub-type serialized as an XML attribute, and each change to that sub-type notifies observers
 * with this model.
 */
package com.selnotec.framework.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class ToolBarModel extends ConfigModel {
	
	@XmlAttribute(name="configSubType")
    private String configSubType=null;
	public ToolBarModel(Observer observer) {
		super(observer);
	
	}

	public String getConfigType() {
		 return ("M_TREEVIEW_TOOLBAR");
	}

	public String getConfigSubType() {
		 return (this.configSubType);
	}
	
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}

}
