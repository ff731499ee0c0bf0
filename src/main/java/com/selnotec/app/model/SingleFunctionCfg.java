/*
 * Holds the per-port single-function settings as a list of SingleFunctionPortCfg entries, written
 * to XML as SFPort elements inside an SFPorts wrapper. Its subtype is fixed at M_NIC_PARTITION,
 * and setConfigSubType leaves it unchanged.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

public class SingleFunctionCfg extends ConfigModel {
	
	@XmlElementWrapper(name = "SFPorts")
	@XmlElement(name = "SFPort")
	private ArrayList<SingleFunctionPortCfg> singleFunctionPortCfgList = new ArrayList<>();
	
	/**
	 * No-argument constructor used when MultiFunctionConfiguration creates its default field and
	 * when JAXB builds the object.
	 */
	public SingleFunctionCfg(){
		
	}
	
	/**
	 * Copy constructor that clones only the inherited properties, so the port list starts empty.
	 */
	public SingleFunctionCfg(SingleFunctionCfg singleFunctionCfg, Observer observer){
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(singleFunctionCfg.getProperties(), observer));
	}
	
	public SingleFunctionCfg(Observer observer){
		super(observer);
		addObserver(observer);
	}
	
	public ArrayList<SingleFunctionPortCfg> getSingleFunctionPortCfgList() {
		return singleFunctionPortCfgList;
	}

	public void setSingleFunctionPortCfgList(
			ArrayList<SingleFunctionPortCfg> singleFunctionPortCfgList) {
		this.singleFunctionPortCfgList = singleFunctionPortCfgList;
	}
	
	@Override
	public String getConfigType() {
		return null;
	}

	@Override
	public String getConfigSubType() {
		return "M_NIC_PARTITION";
	}

	@Override
	public void setConfigSubType(String configSubType) {
	}
	
	
}
