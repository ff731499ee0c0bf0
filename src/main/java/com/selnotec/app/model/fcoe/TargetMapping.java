/*
 * Groups a target's mapping data: the inherited property list plus two JAXB-wrapped lists of
 * current mappings and persistent bindings, with config type M_TARGETMAPPING. The lists are
 * exposed directly, so callers edit them in place. Only a subtype change notifies observers.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

@XmlAccessorType(XmlAccessType.FIELD)
public class TargetMapping extends ConfigModel {

	@XmlAttribute(name="configSubType")
	private String configSubType =  "CONFIG_MODEL_SUBTYPE";
	
	/**
	 * Written as one CurrentMappings element that wraps a CurrentMapping element for each entry;
	 * the list starts non-null, so callers can add through the getter without a null check.
	 */
	@XmlElementWrapper(name="CurrentMappings")
	@XmlElement(name="CurrentMapping")
	private ArrayList<CurrentMapping> currentMappingsList = new ArrayList<CurrentMapping>();
	
	@XmlElementWrapper(name="PersistentBindings")
	@XmlElement(name = "PersistentBinding")
	private ArrayList<PersistentBinding> persistentBindingsList = new ArrayList<PersistentBinding>();

	/**
	 * JAXB needs this constructor for unmarshalling; no observer is attached.
	 */
	public TargetMapping() {
		
	}
	
	/**
	 * Copy constructor - Deep copy of targetMapping 
	 * @param targetMapping
	 * @param observer
	 */
	public TargetMapping(TargetMapping targetMapping, Observer observer) {
		super(observer);
		// Copies only the inherited properties, cloned against the new observer; both mapping
		// lists start empty and the subtype keeps its default.
		ArrayList<ConfigProperty> targetMappingPropClone = modelUtility.getPropertyClone(targetMapping.getProperties(),observer);
		super.setProperties(targetMappingPropClone);
	}
	
	public TargetMapping(Observer observer) {
		super(observer);
		addObserver(observer);
	}
	
	/**
	 * Returns the live list, not a copy; adding to it changes this model without notifying any
	 * observer.
	 */
	public ArrayList<CurrentMapping> getCurrentMappingsList() {
		return currentMappingsList;
	}

	public void setCurrentMappingsList(ArrayList<CurrentMapping> currentMappingsList) {
		this.currentMappingsList = currentMappingsList;
	}

	public ArrayList<PersistentBinding> getPersistentBindingsList() {
		return persistentBindingsList;
	}

	public void setPersistentBindingsList(ArrayList<PersistentBinding> persistentBindingsList) {
		this.persistentBindingsList = persistentBindingsList;
	}

	@Override
	public String getConfigType() {
		return "M_TARGETMAPPING";
	}
	
	@Override
	public String toString() {
		// Writes the type, the properties and both lists between dashed banner lines; each list
		// entry is formatted by its own toString.
		StringBuffer returnMsg = new StringBuffer();
		returnMsg.append("TargetMapping------------------------------------ "+"\n");
		returnMsg.append("Config Type : "+ this.getConfigType() +"\n");
		returnMsg.append("properties : "+this.getProperties()+"\n");
		returnMsg.append("Current Mappings : "+currentMappingsList+"\n");
		returnMsg.append("Persistent Bindings : "+persistentBindingsList+"\n");
		returnMsg.append("TargetMapping------------------------------------- "+"\n");
		return returnMsg.toString();
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}
}
