/*
 * Holds the local DCB state of an FCoE configuration: five status properties, each mapped to its
 * own named XML element, plus nested PFC and ETS models. The copying constructor rebuilds the five
 * status properties around a shared change listener. The nested models are only set and read
 * through their accessors. The config type and subtype are both null, and a subtype passed in is
 * ignored.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class FCoELocalDCBInformation extends ConfigModel {

	@XmlElement(name = "PFCStatus")
	private ConfigProperty PFCStatus = null;
	
	@XmlElement(name = "ETSStatus")
	private ConfigProperty ETSStatus = null;
	
	@XmlElement(name = "ConfigurationMismatch")
	private ConfigProperty ConfigurationMismatch = null;
	
	@XmlElement(name = "PriorityAppMismatch")
	private ConfigProperty PriorityAppMismatch = null;
	
	@XmlElement(name = "PriorityTaggingStatus")
	private ConfigProperty PriorityTaggingStatus = null;
	
	@XmlElement(name = "FCoEPFCInfo")
	private FCoEPFCInformation fcoePFCInfo = null;
	
	@XmlElement(name = "FCoEETSInfo")
	private FCoEETSInformation fcoeETSInfo = null;
	
	/**
	 * Field initializers run before any constructor body, so this listener is already set when the
	 * copying constructor uses it.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	public FCoELocalDCBInformation(FCoELocalDCBInformation localDCBInformation)
	{
		// Each of the source's five status properties is wrapped in a new ConfigProperty with the
		// change listener; the nested PFC and ETS models are not carried over, and a null source
		// throws NullPointerException here.
		this.PFCStatus = new ConfigProperty(localDCBInformation.getPFCStatus(), listener);
		this.ETSStatus = new ConfigProperty(localDCBInformation.getETSStatus(), listener);
		this.ConfigurationMismatch = new ConfigProperty(localDCBInformation.getConfigurationMismatch(), listener);
		this.PriorityAppMismatch = new ConfigProperty(localDCBInformation.getPriorityAppMismatch(), listener);
		this.PriorityTaggingStatus = new ConfigProperty(localDCBInformation.getPriorityTaggingStatus(), listener);
	}
	
	public FCoELocalDCBInformation()
	{
		
	}
	
	public ConfigProperty getPFCStatus() {
		return PFCStatus;
	}

	public void setPFCStatus(ConfigProperty property) {
		this.PFCStatus = property;
	}

	public ConfigProperty getETSStatus() {
		return ETSStatus;
	}

	public void setETSStatus(ConfigProperty property) {
		this.ETSStatus = property;
	}

	public ConfigProperty getConfigurationMismatch() {
		return ConfigurationMismatch;
	}

	public void setConfigurationMismatch(ConfigProperty property) {
		this.ConfigurationMismatch = property;
	}
	
	public ConfigProperty getPriorityAppMismatch() {
		return PriorityAppMismatch;
	}

	public void setPriorityAppMismatch(ConfigProperty property) {
		this.PriorityAppMismatch = property;
	}
	
	public ConfigProperty getPriorityTaggingStatus() {
		return PriorityTaggingStatus;
	}

	public void setPriorityTaggingStatus(ConfigProperty priorityTaggingStatus) {
		PriorityTaggingStatus = priorityTaggingStatus;
	}

	/**
	 * Returns null; because this is a JAXB attribute named id, a null value leaves the attribute
	 * out of the XML.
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

	/**
	 * The argument is discarded and nothing is notified, so getConfigSubType keeps returning null.
	 */
	@Override
	public void setConfigSubType(String configSubType) {
		
	}

	public FCoEPFCInformation getFcoePFCInfo() {
		return fcoePFCInfo;
	}

	public void setFcoePFCInfo(FCoEPFCInformation fcoePFCInfo) {
		this.fcoePFCInfo = fcoePFCInfo;
	}

	public FCoEETSInformation getFcoeETSInfo() {
		return fcoeETSInfo;
	}

	public void setFcoeETSInfo(FCoEETSInformation fcoeETSInfo) {
		this.fcoeETSInfo = fcoeETSInfo;
	}
	
	
}
