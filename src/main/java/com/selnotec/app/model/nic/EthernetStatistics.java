/*
 * Models an M_ETHERNET_STATISTICS configuration: properties held by ConfigModel, a subtype
 * attribute whose change is pushed to observers, and a copy constructor that takes only the
 * source's properties.
 */
package com.selnotec.app.model.nic;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.List;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

@SuppressWarnings("deprecation")
public class EthernetStatistics extends ConfigModel {

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * The copy's properties are produced by modelUtility for the new observer; its subtype keeps
	 * the field default.
	 */
	public EthernetStatistics(EthernetStatistics ethernetStatistics, Observer observer) {
		super(observer);
		List<ConfigProperty> clonedConfigProperties = modelUtility.getPropertyClone(ethernetStatistics.getProperties(),
				observer);
		super.setProperties(clonedConfigProperties);
	}

	public EthernetStatistics(Observer observer) {
		super(observer);
	}

	public String getConfigType() {
		return "M_ETHERNET_STATISTICS";
	}

	public String getConfigSubType() {
		return configSubType;
	}

	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		this.setChanged();
		this.notifyObservers(this);
	}

}
