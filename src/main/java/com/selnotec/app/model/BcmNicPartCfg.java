/*
 * Holds the configuration of one partitioned network adapter as a ConfigModel of type
 * M_NIC_PARTITION. It carries a list of port sub-models, a list of function sub-models and five
 * typed ConfigProperty fields, all bound to XML through JAXB annotations. The two lists are nested
 * under NPARPorts and NPARFunctions wrapper elements. An instance is built empty, built around an
 * Observer, or built by copying another instance's inherited property collection through
 * modelUtility.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementWrapper;

public class BcmNicPartCfg extends ConfigModel {

	/**
	 * Written as an XML attribute, and it keeps this placeholder value until setConfigSubType
	 * replaces it.
	 */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	/**
	 * Both lists start empty rather than null, so callers can iterate or add without a null check.
	 * The setters replace the list reference outright and do not merge.
	 */
	@XmlElementWrapper(name = "NPARPorts")
	@XmlElement(name = "NPARPort")
	private ArrayList<BcmNicPartPortCfg> bcmNicPartPortCfgList = new ArrayList<BcmNicPartPortCfg>();
	
	@XmlElementWrapper(name = "NPARFunctions")
	@XmlElement(name = "NPARFunction")
	private ArrayList<BcmNicPartFuncCfg> bcmNicPartFuncCfgList = new ArrayList<BcmNicPartFuncCfg>();
	
	/**
	 * Each typed property maps to a Property element reference and stays null until a setter or
	 * unmarshalling fills it.
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty flags = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty prevent_fcoe = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty sriov = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty sriov_supported = null;

	@XmlElementRef(name = "Property")
	private ConfigProperty prevent_iscsi = null;


	public BcmNicPartCfg() {
		super();
	}
	
	/**
	 * Only the inherited property collection is cloned through modelUtility, with obs attached.
	 * The typed fields and both lists of the new instance keep their initial null or empty values.
	 */
	public BcmNicPartCfg(BcmNicPartCfg bcmNicPartCfg, Observer obs) {
		super(obs);
		super.setProperties(modelUtility.getPropertyClone(bcmNicPartCfg.getProperties(), obs));
	}

	public BcmNicPartCfg(Observer obs) {
		super(obs);
		super.addObserver(obs);
	}
	
	public ArrayList<BcmNicPartPortCfg> getBcmNicPartPortCfgList() {
		return bcmNicPartPortCfgList;
	}

	public void setBcmNicPartPortCfgList(
			ArrayList<BcmNicPartPortCfg> bcmNicPartPortCfgList) {
		this.bcmNicPartPortCfgList = bcmNicPartPortCfgList;
	}

	public ArrayList<BcmNicPartFuncCfg> getBcmNicPartFuncCfgList() {
		return bcmNicPartFuncCfgList;
	}

	public void setBcmNicPartFuncCfgList(ArrayList<BcmNicPartFuncCfg> bcmNicPartFuncCfgList) {
		this.bcmNicPartFuncCfgList = bcmNicPartFuncCfgList;
	}

	public ConfigProperty getFlags() {
		return flags;
	}

	public void setFlags(ConfigProperty flags) {
		this.flags = flags;
	}

	public ConfigProperty getPrevent_fcoe() {
		return prevent_fcoe;
	}

	public void setPrevent_fcoe(ConfigProperty prevent_fcoe) {
		this.prevent_fcoe = prevent_fcoe;
	}

	public ConfigProperty getSriov() {
		return sriov;
	}

	public void setSriov(ConfigProperty sriov) {
		this.sriov = sriov;
	}

	public ConfigProperty getSriov_supported() {
		return sriov_supported;
	}

	public void setSriov_supported(ConfigProperty sriov_supported) {
		this.sriov_supported = sriov_supported;
	}

	public ConfigProperty getPrevent_iscsi() {
		return prevent_iscsi;
	}

	public void setPrevent_iscsi(ConfigProperty prevent_iscsi) {
		this.prevent_iscsi = prevent_iscsi;
	}

	@Override
	public String toString() {
		return "BcmNicPartCfg [configSubType="
				+ configSubType + ", bcmNicPartFuncCfgList="
				+ bcmNicPartFuncCfgList + ", bcmNicPartFuncCfgList="
				+ bcmNicPartFuncCfgList + ", flags=" + flags
				+ ", prevent_fcoe=" + prevent_fcoe + ", sriov=" + sriov
				+ ", sriov_supported=" + sriov_supported + ", prevent_iscsi="
				+ prevent_iscsi + "]";
	}

	@Override
	public String getConfigType() {
		// This is a fixed type key, so every instance reports M_NIC_PARTITION whatever its
		// subtype.
		return "M_NIC_PARTITION";
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}
	
	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
	}

	
}
