/*
 * Configuration model with config type M_VPD whose own state is just the subtype, held as an XML
 * attribute through direct field binding; setting it marks the model changed and notifies
 * observers with this model.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class VPD extends ConfigModel {
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	public VPD(Observer observer) {
		super(observer);
	}

	@Override
	public String getConfigType() {
		return "M_VPD";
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
