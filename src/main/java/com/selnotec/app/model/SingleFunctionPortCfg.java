/*
 * Holds one single-function port's storage type as a ConfigProperty, written as a Property element
 * reference, plus a subtype attribute. Neither setter notifies observers.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

public class SingleFunctionPortCfg extends ConfigModel
{
	/**
	 * Obtained from a static accessor when the object is built, and handed to the property that
	 * the copy constructor creates.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	@XmlElementRef(name = "Property")
	private ConfigProperty storageType = null;
	
	/**
	 * Copy constructor that wraps the source's storage type in a new ConfigProperty tied to the
	 * shared listener rather than to an observer. It passes no observer to the superclass and does
	 * not copy the source's subtype.
	 */
	public SingleFunctionPortCfg(SingleFunctionPortCfg singleFunctionPortCfg){
		storageType = new ConfigProperty(singleFunctionPortCfg.getStorageType(), listener);
	}
	public SingleFunctionPortCfg(Observer observer){
		super(observer);
		addObserver(observer);
	}

	public ConfigProperty getStorageType() {
		return storageType;
	}

	public void setStorageType(ConfigProperty storageType) {
		this.storageType= storageType;
	}

	@Override
	public String toString() {
		StringBuffer singlePort = new StringBuffer();
		singlePort.append("SingleFunctionPortCfg [storageType="+storageType+"]");
		
		return singlePort.toString();
	}

	@Override
	public String getConfigType() {
		return null;
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		
	}

}
