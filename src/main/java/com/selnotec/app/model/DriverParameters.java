/*
 * Wraps driver parameter settings as a ConfigModel of type M_DRIVERPARAMETERS, with all data held
 * in the inherited property collection. The copy constructor clones that collection through
 * modelUtility, and each subtype change notifies observers.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class DriverParameters extends ConfigModel {

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	public DriverParameters(DriverParameters parameters, Observer obs) {
		super(obs);
		super.setProperties(modelUtility.getPropertyClone(parameters.getProperties(), obs));
	}

	public DriverParameters(Observer obs) {
		super(obs);
	}

	@Override
	public String getConfigType() {
		return "M_DRIVERPARAMETERS";
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		// Marks the model as changed before notifying, so observers receive this instance after
		// each subtype change.
		setChanged();
		notifyObservers(this);
	}

}
