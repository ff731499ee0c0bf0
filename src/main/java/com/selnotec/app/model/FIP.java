/*
 * Holds the FIP model as a ConfigModel of type M_FIP, keeping every value in the inherited
 * property collection and notifying observers whenever the subtype changes.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class FIP extends ConfigModel {

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Only the property collection is cloned, so the subtype of the copy restarts at its initial
	 * value.
	 */
	public FIP(FIP fip, Observer obs) {
		super(obs);
		super.setProperties(modelUtility.getPropertyClone(fip.getProperties(), obs));
	}

	public FIP(Observer obs) {
		super(obs);
	}

	@Override
	public String getConfigType() {
		return "M_FIP";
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
