/*
 * Models one M_ETHERNET_NETWORK_INFO configuration: the ConfigModel base holds its named
 * properties, and a configSubType string is written as an XML attribute. Setting the subtype marks
 * the model changed and notifies its observers, and the copy constructor seeds a new instance with
 * properties built from another one.
 */
package com.selnotec.app.model.nic;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.List;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class EthernetNetworkInfo extends ConfigModel {

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Properties come from the source through the inherited modelUtility, bound to the new
	 * observer; configSubType is not copied and stays at its default.
	 */
	public EthernetNetworkInfo(EthernetNetworkInfo ethernetNetworkInfo, Observer observer) {
		super(observer);
		List<ConfigProperty> clonedConfigProperties = modelUtility.getPropertyClone(
				ethernetNetworkInfo.getProperties(), observer);
		super.setProperties(clonedConfigProperties);
	}

	public EthernetNetworkInfo(Observer observer) {
		super(observer);
	}

	public String getConfigType() {
		return "M_ETHERNET_NETWORK_INFO";
	}

	public String getConfigSubType() {
		return configSubType;
	}

	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		this.setChanged();
		this.notifyObservers(this);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("EthernetNetworkInfo{ \n");
		sb.append("configSubType : " + this.getConfigSubType() + "\n");
		// An empty property list yields only the header, subtype and closing lines.
		for (int i = 0; i < getProperties().size(); i++) {
			sb.append(((ConfigProperty) getProperties().get(i)).getName() + " : "
					+ ((ConfigProperty) getProperties().get(i)).getValue() + "\n");
		}
		sb.append("} \n");
		return sb.toString();
	}
}
