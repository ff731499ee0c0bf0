/*
 * Configuration model with config type M_PCIREGISTER whose only own state is the subtype, held as
 * an XML attribute; changing it notifies observers with this model.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class PCIRegisters extends ConfigModel {

	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	public PCIRegisters(Observer observer) {
		super(observer);
	}

	@Override
	public String getConfigType() {
		return "M_PCIREGISTER";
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
