/*
 * Groups the multi-function settings of one configuration: a current-mode property, a NIC
 * partition configuration and a single-function configuration, each bound to XML as its own child
 * element. Both nested configurations start as empty objects built with their no-argument
 * constructors, and the setters replace them wholesale. Every setter here, including
 * setConfigSubType, changes its field without notifying observers.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;

public class MultiFunctionConfiguration extends ConfigModel {
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	@XmlElementRef(name = "Property")
	private ConfigProperty currentMode= null;
	
	@XmlElement(name = "NicPartition")
	private BcmNicPartCfg bcmNicPartCfg = new BcmNicPartCfg();
	
	@XmlElement(name = "SingleFunction")
	private SingleFunctionCfg singleFunctionCfg = new SingleFunctionCfg();
	
	public MultiFunctionConfiguration(Observer observer) {

		super(observer);
		addObserver(observer);

	}
	
	/**
	 * Copy constructor that clones only the inherited properties for the new observer, so the
	 * current mode and both nested configurations stay at their defaults; unlike the
	 * single-argument constructor, it makes no extra addObserver call.
	 */
	public MultiFunctionConfiguration(MultiFunctionConfiguration multiFunctionConfiguration, Observer observer) {
		
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(multiFunctionConfiguration.getProperties(), observer));
	}

	public BcmNicPartCfg getBcmNicPartCfg() {
		return bcmNicPartCfg;
	}
	
	public void setBcmNicPartCfg(BcmNicPartCfg bcmNicPartCfg){
		this.bcmNicPartCfg = bcmNicPartCfg;
	}
	
	public ConfigProperty getCurrentMode() {
		return currentMode;
	}

	public void setCurrentMode(ConfigProperty currentMode) {
		this.currentMode = currentMode;
	}
	
	public SingleFunctionCfg getSingleFunctionCfg() {
		return singleFunctionCfg;
	}

	public void setSingleFunctionCfg(SingleFunctionCfg singleFunctionCfg) {
		this.singleFunctionCfg = singleFunctionCfg;
	}

	@Override
	public String toString() {
		// The summary lists the subtype, current mode and NIC partition configuration but leaves
		// out the single-function configuration.
		StringBuffer multiFunctionConfiguration = new StringBuffer();

		multiFunctionConfiguration.append("MultiFunctionConfiguration [configSubType="+configSubType+"");
		multiFunctionConfiguration.append(", currentMode="+currentMode+"");
		multiFunctionConfiguration.append(", bcmNicPartCfg="+bcmNicPartCfg+"]");
		
		return multiFunctionConfiguration.toString();
	}

	@Override
	public String getConfigType() {
		return "M_MULTI_FUNCTION_CONFIG";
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
