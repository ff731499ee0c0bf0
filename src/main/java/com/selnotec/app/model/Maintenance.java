/*
 * Configuration model with config type M_MAINTENANCE; its subtype is an XML attribute, and
 * changing it notifies observers.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class Maintenance extends ConfigModel {
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Copy constructor that clones only the source's properties, re-bound to the given observer;
	 * the subtype keeps its default instead of taking the source's value.
	 */
	public Maintenance(Maintenance maintenance, Observer observer){

		super(observer);
		super.setProperties(modelUtility.getPropertyClone(maintenance.getProperties(), observer));
	}

	public Maintenance(Observer observer) {
		super(observer);
	}

	@Override
	public String getConfigType() {
		return "M_MAINTENANCE";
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
