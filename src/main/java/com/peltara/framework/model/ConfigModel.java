package com.peltara.framework.model;

import com.peltara.framework.exception.ConfigError;
import com.peltara.framework.utility.ModelUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public abstract class ConfigModel extends DomainConfigModel {
	protected Observer listener = null;
	protected ModelUtility modelUtility = new ModelUtility();
	private String id = null;
	private ConfigModel parent = null;
	private ConfigError error = null;
	
	
	public ConfigError getError() {
		return error;
	}

	public void setError(ConfigError error) {
		this.error = error;
	}


	//Array on property
	
	@XmlElement(name="Property")
	private ArrayList<ConfigProperty> properties  = new ArrayList<>();
	
	public ConfigModel(Observer listener) {
		this.listener = listener;
	}
	
	public ConfigModel() {
		
	}
		
	@Override
	public String getId() {
		return id;
	}

	

	@Override
	public void setId(String id) {
		this.id = id;
	}


	/**
	 * The config type, not the id field, is bound as the XML attribute named "id".
	 */
	@Override
	@XmlAttribute(name="id")
	public abstract String getConfigType();
	public abstract String getConfigSubType();
	public abstract void setConfigSubType(String configType);
	/**
	 * <b>addProperty</b> from API is the API  used to add the properties
	 * @param id is the property containername
	 * @param name is the property Name
	 * @param value is the property value
	 * @see ConfigProperty
	 */
	
	public void addProperty(String id,String name,String value) {
		// Every new property shares this model's listener and is tagged with the concrete
		// subclass's simple name.
		ConfigProperty p = new ConfigProperty(listener);
		p.setModel(this.getClass().getSimpleName());
		p.setId(id);
		p.setName(name);
		p.setValue(value);
		// Duplicates are allowed; adding the same id twice keeps both entries.
		properties.add(p);		
	}
		
	/**
	 * <b>updateIfExists</b> is utilized for updating individual property value in
	 * case it already exists in the list; only the first matching property is
	 * updated
	 * 
	 * @param configProperty
	 *            is the individual for updating
	 * @return flag reflecting success in updating individual property
	 */
	public boolean updateIfExists(ConfigProperty configProperty) {
		String existingUID = null;
		boolean isUpdated = false;
		if (this.properties != null) {
			if (!this.properties.isEmpty()) {
				for (ConfigProperty property : this.properties) {
					existingUID = property.getId();
					// A null id, on either side, never matches, so such a property is never
					// updated here.
					if (configProperty.getId() != null) {
						if (existingUID != null) {
							if (configProperty.getId().equals(existingUID)) {
								// Only name and value are copied; the existing entry keeps its
								// model tag and listener.
								property.setName(configProperty.getName());
								property.setValue(configProperty.getValue());
								isUpdated = true;
								break;
							}
						}
					}
				}
			}
		}
		return isUpdated;
	}
	
	/**
	 * Returns the live list, so changes made by the caller alter this model directly.
	 */
	public ArrayList<ConfigProperty> getProperties() {
		return properties;
	}
	
	protected void setProperties(ArrayList<ConfigProperty> properties) {
		this.properties = properties;
	}


	@Override
	public String toString() {
		StringBuffer toStringMethod = new StringBuffer();
		toStringMethod.append("ConfigModel------------------------------------------- \n");
		
		// Calls the abstract getters, so a subclass must be able to answer them before toString is
		// used.
		toStringMethod.append("Config Sub Type : "+ this.getConfigSubType()+"\n");
		toStringMethod.append("Config Type : "+ this.getConfigType()+"\n");
		toStringMethod.append("id : "+id+"\n");
		toStringMethod.append("properties : "+ properties+"\n");
		toStringMethod.append("ConfigModel------------------------------------------- \n");
		return toStringMethod.toString();
	}

	/**
	 * Kept out of XML binding so the parent back-reference is not written out with the child.
	 */
	@javax.xml.bind.annotation.XmlTransient
	public ConfigModel getParent() {
		return parent;
	}

	public void setParent(ConfigModel parent) {
		this.parent = parent;
	
	}
	
	

}
