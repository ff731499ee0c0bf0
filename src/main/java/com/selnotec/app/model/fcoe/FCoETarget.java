/*
 * Models FCoE target information as a ConfigModel whose data lives in the inherited property list,
 * with config type M_FCOE_TARGET_INFO and a subtype that can be changed. JAXB reads its fields
 * directly, so the private subtype is written as an attribute.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class FCoETarget extends ConfigModel {

	@XmlAttribute(name="configSubType")
	private String configSubType =  "CONFIG_MODEL_SUBTYPE";
	
	/**
	 * Copy constructor - deep copy of defaultNetworkAdaptor
	 * @param defaultNetworkAdaptor
	 * @param observer
	 */
	public FCoETarget(FCoETarget defaultNetworkAdaptor, Observer observer) {	
		super(observer);
		// Builds the copy from the source's property list, cloned against the new observer, and
		// installs it in place of this model's list; the subtype is not copied and keeps its
		// default.
		ArrayList<ConfigProperty> defNAConfigPropertyClone = modelUtility.getPropertyClone(defaultNetworkAdaptor.getProperties(),observer);
		super.setProperties(defNAConfigPropertyClone);
	}

	public FCoETarget(Observer observer) {	
		super(observer);
	}
	
	@Override
	public String getConfigType() {
		return "M_FCOE_TARGET_INFO";
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType ;	
		setChanged();
		notifyObservers(this);
	}
	
	/**
	 * Prints only the subtype; the property list is left out.
	 */
	@Override
	public String toString() {
		
		StringBuffer returnString = new StringBuffer();
		returnString.append("FCoETargetInformation{ \n");
		returnString.append("configSubType : " + getConfigSubType() + "\n");
		returnString.append("} \n");
		return returnString.toString();
	}
}
