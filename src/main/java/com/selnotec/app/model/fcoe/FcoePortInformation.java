/*
 * Holds FCoE port information entirely in the inherited property list, with config type
 * M_FCOE_PORTINFORMATION and a subtype whose setter notifies observers.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class FcoePortInformation extends ConfigModel{

	@XmlAttribute(name="configSubType")
	private String configSubType =  "CONFIG_MODEL_SUBTYPE";
	
	public FcoePortInformation(FcoePortInformation fcoePortInfo, Observer obs) {
		super(obs);
		// The source properties are cloned against the new observer before they replace this
		// model's list; configSubType keeps its default rather than taking the source's value.
		ArrayList<ConfigProperty> fcoePortInfoPropClone = modelUtility.getPropertyClone(fcoePortInfo.getProperties(),obs);
		super.setProperties(fcoePortInfoPropClone);
	}

	public FcoePortInformation(Observer observer) {
		super(observer);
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

	@Override
	public String getConfigType() {
		return "M_FCOE_PORTINFORMATION";
	}

	
	
}
