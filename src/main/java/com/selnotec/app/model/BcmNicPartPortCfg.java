/*
 * Models one port of a partitioned network adapter as a ConfigModel of type M_NIC_PARTITION_PORT,
 * holding a single flow_control property bound to a Property element reference. Its constructors
 * match the function model's. One of them copies by wrapping the source's flow_control in a new
 * ConfigProperty tied to the shared ConfigChangeProxyListener.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

public class BcmNicPartPortCfg extends ConfigModel {
	
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	@XmlElementRef(name = "Property")
	private ConfigProperty flow_control = null;

	public BcmNicPartPortCfg() {
		super();
	}
	
	/**
	 * Copies only the inherited property collection through modelUtility, so flow_control stays
	 * null.
	 */
	public BcmNicPartPortCfg(BcmNicPartPortCfg nicPartPortCfg, Observer obs) {
		super(obs);
		super.setProperties(modelUtility.getPropertyClone(nicPartPortCfg.getProperties(), obs));
	}

	public BcmNicPartPortCfg(Observer obs) {
		super(obs);
		super.addObserver(obs);
	}
	
	/**
	 * Rebuilds flow_control from the source with listener attached. Inherited properties are not
	 * carried over.
	 */
	public BcmNicPartPortCfg(BcmNicPartPortCfg nicPartPortCfg){
		flow_control = new ConfigProperty(nicPartPortCfg.getFlow_control(), listener);
	}

	public ConfigProperty getFlow_control() {
		return flow_control;
	}

	public void setFlow_control(ConfigProperty flow_control) {
		this.flow_control = flow_control;
	}

	@Override
	public String getConfigType() {
		return "M_NIC_PARTITION_PORT";
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}
	
	@Override
	public void setConfigSubType(String configSubType) {
	}

	@Override
	public String toString() {
		return "BcmNicPartPortCfg [configSubType="
				+ configSubType + ", flow_control=" + flow_control + "]";
	}

}
