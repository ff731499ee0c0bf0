/*
 * Holds two PFC properties, the priorities on which PFC is enabled and those on which it is
 * disabled, each mapped to its own XML element. The copying constructor rebuilds both around the
 * shared change listener. Type, subtype and setConfigSubType carry no state.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class FCoEPFCInformation extends ConfigModel {

	@XmlElement(name = "PFCEnabledOnPriorities")
	private ConfigProperty PFCEnabledOnPriorities = null;
	
	@XmlElement(name = "PFCDisabledOnPriorities")
	private ConfigProperty PFCDisabledOnPriorities = null;
	
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	public FCoEPFCInformation(FCoEPFCInformation pfcInformation)
	{
		// Wraps the source's two properties in new ConfigProperty objects with the listener, which
		// the field initializer has already set; a null source throws NullPointerException.
		this.PFCEnabledOnPriorities = new ConfigProperty(pfcInformation.getPFCEnabledOnPriorities(), listener);
		this.PFCDisabledOnPriorities = new ConfigProperty(pfcInformation.getPFCDisabledOnPriorities(), listener);
	}
	
	public FCoEPFCInformation()
	{
		
	}

	public ConfigProperty getPFCEnabledOnPriorities() {
		return PFCEnabledOnPriorities;
	}

	public void setPFCEnabledOnPriorities(ConfigProperty pFCEnabledOnPriorities) {
		PFCEnabledOnPriorities = pFCEnabledOnPriorities;
	}

	public ConfigProperty getPFCDisabledOnPriorities() {
		return PFCDisabledOnPriorities;
	}

	public void setPFCDisabledOnPriorities(ConfigProperty pFCDisabledOnPriorities) {
		PFCDisabledOnPriorities = pFCDisabledOnPriorities;
	}

	/**
	 * Null here, so the id attribute is left out when the model is marshalled.
	 */
	@Override
	@XmlAttribute(name = "id")
	public String getConfigType() {
		return null;
	}

	@Override
	public String getConfigSubType() {
		return null;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		
	}
	
	
}
