/*
 * Model for an iSCSI target session with type key M_iSCSI_TARGET_SESSION; data lives in the
 * inherited properties, and setting the subtype notifies observers.
 */
package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class ISCSITargetSession extends ConfigModel {
	
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";  
	
	/**
	 * Constructor
	 * @param mdlConfig
	 */
	public ISCSITargetSession(ISCSITargetSession mdlConfig,Observer observer) {
		super(observer);
		// The copy holds a property clone bound to the new observer, and its subtype restarts at
		// the default rather than the source's.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}

	public ISCSITargetSession(Observer observer) {
		super(observer);
	}

	
	/**
	 *	Getter for configType.
	 */
	public String getConfigType(){
		return "M_iSCSI_TARGET_SESSION" ;
	}


	@Override
	public String getConfigSubType() {
		return configSubType;
	}


	@Override
	public void setConfigSubType(String value) {
		this.configSubType = value;
		setChanged();
		notifyObservers(this);
	}
}
