/*
 * Model for iSCSI statistics, typed M_iSCSI_STATISTICS, carrying its values in the inherited
 * property list and a subtype whose changes notify observers.
 */
package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class ISCSIStatistics extends ConfigModel {	
  	
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Constructor
	 * @param mdlConfig
	 */
	public ISCSIStatistics(ISCSIStatistics mdlConfig,Observer observer) {
		super(observer);
		// Clones the source's properties for the new observer; the subtype is not copied.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}

	public ISCSIStatistics(Observer observer) {
		super(observer);
	}

	@Override
	public String getConfigType() {
		
		return "M_iSCSI_STATISTICS";
	}
	
		
	@Override
	public String getConfigSubType() {
		return configSubType;
	}


	@Override
	public void setConfigSubType(String value) {
		this.configSubType = value;
		// Needed before notifyObservers for observers to be called.
		setChanged();
		notifyObservers(this);
	}


	
}
