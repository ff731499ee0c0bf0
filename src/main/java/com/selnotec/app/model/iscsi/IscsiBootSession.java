/*
 * Model for an iSCSI boot session, typed M_ISCSI_BOOT_SESSION, keeping its values in the inherited
 * property list and a subtype attribute whose changes reach observers.
 */
package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Class IscsiBootSession.
 */
public class IscsiBootSession extends ConfigModel
{

	/** The config sub type. */
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Constructor
	 * @param mdlConfig
	 */
	public IscsiBootSession(IscsiBootSession mdlConfig,Observer observer) {
		super(observer);
		// Copies clone the source's properties against the new observer; the subtype is not
		// copied, and a null source throws NullPointerException.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}


	public IscsiBootSession(Observer observer) {
		super(observer);
	}

	@Override
	public String getConfigType() {
		return "M_ISCSI_BOOT_SESSION";	
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
		}

}
