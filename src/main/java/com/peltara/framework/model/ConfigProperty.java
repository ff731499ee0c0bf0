package com.peltara.framework.model;

import java.util.Observable;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

/**
 * <b>ConfigProperty</b> is a single property (id, display name and value) of a
 * configuration model. The listener given at construction observes it and is
 * notified with the property itself when its value is set.
 */
@javax.xml.bind.annotation.XmlRootElement(name = "Property")
@SuppressWarnings("deprecation")
public class ConfigProperty extends Observable {
	private String id = null;
	private String name = null;
	private String value = null;
	private String model = null;

	/**
	 * Creates an empty property without a listener; used by JAXB.
	 */
	public ConfigProperty() {
	}

	/**
	 * Creates an empty property observed by the listener.
	 * @param listener is the observer of the property, may be null
	 */
	public ConfigProperty(Observer listener) {
		if (listener != null) {
			addObserver(listener);
		}
	}

	/**
	 * Creates a copy of a property, observed by the listener.
	 * @param configProperty is the property to copy
	 * @param listener is the observer of the copy, may be null
	 */
	public ConfigProperty(ConfigProperty configProperty, Observer listener) {
		this(listener);
		this.id = configProperty.getId();
		this.name = configProperty.getName();
		this.value = configProperty.getValue();
		this.model = configProperty.getModel();
	}

	@XmlAttribute(name = "id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@XmlAttribute(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "value")
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value and notifies the listener with this property.
	 * @param value is the new value
	 */
	public void setValue(String value) {
		this.value = value;
		setChanged();
		notifyObservers(this);
	}

	/**
	 * @return the simple class name of the model that holds this property
	 */
	@XmlTransient
	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	@Override
	public String toString() {
		return "ConfigProperty { id : " + id + ", name : " + name + ", value : " + value + " }";
	}
}
