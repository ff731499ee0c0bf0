/*
 * Holds the statistics values of an FCoE device in the inherited property list, with config type
 * M_STATISTICS and a subtype whose setter notifies observers.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Statistics model will represent all the Statistics parameters of FCoE device
 *
 */
public class Statistics extends ConfigModel{

	@XmlAttribute(name="configSubType")
	private String configSubType =  "CONFIG_MODEL_SUBTYPE";
	
	public Statistics(Statistics statistics, Observer obs) {
		super(obs);
		// Clones the source's properties against the given observer and installs them; the subtype
		// is not copied.
		ArrayList<ConfigProperty> statisticsPropClone = modelUtility.getPropertyClone(statistics.getProperties(),obs);
		super.setProperties(statisticsPropClone);
	}

	public Statistics(Observer observer) {
		super(observer);
	}
	
	@Override
	public String getConfigType() {
		return "M_STATISTICS";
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
