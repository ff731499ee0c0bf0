/*
 * Model for iSCSI login options in the ConfigModel framework, keyed by type M_iSCSI_LOGIN_OPTIONS;
 * its subtype is marshalled as an XML attribute and changes to it are pushed to observers.
 */
package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class ISCSILoginOptions extends ConfigModel {
	
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE"; 
	   
	/**
	 * Constructor
	 * @param mdlConfig
	 */
	public ISCSILoginOptions(ISCSILoginOptions mdlConfig,Observer observer) {
		super(observer);
		// The new instance gets its own property clone bound to the given observer; the subtype
		// falls back to the default.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}
	public ISCSILoginOptions(Observer observer) {
		super(observer);
	}

	
	/**
	 * Setter for configSubType.
	 * 
	 * @param configSubType
	 */
	@Override
	public void setConfigSubType(String configSubType){
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}

	/**
	 *	Getter for configType.
	 */
	public String getConfigType(){
		return "M_iSCSI_LOGIN_OPTIONS" ;
	}
	
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#getConfigSubType()
	 */
	@Override
	public String getConfigSubType() {
		return configSubType;
	}	
	
}
