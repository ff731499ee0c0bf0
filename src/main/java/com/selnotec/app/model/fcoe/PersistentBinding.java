/*
 * Represents one persistent binding entry of a target mapping as eight ConfigProperty fields:
 * device id, OS device name, SCSI bus, target and LUN numbers, node and port WWNs, and binding
 * type. Unlike the list-based models beside it, it keeps its values in named fields rather than
 * the inherited property list. JAXB binds those fields directly, each as an element named
 * Property. Setters replace fields without notifying anyone; only a subtype change notifies
 * observers, passing this model.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PersistentBinding")
@XmlAccessorType(XmlAccessType.FIELD)
public class PersistentBinding extends ConfigModel {

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Set by a field initializer, which runs before any constructor body, so the copy constructor
	 * can attach each copied property to it; a later setListener does not rebind properties
	 * already built.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();	
	
	@XmlElement(name = "Property")
	private ConfigProperty deviceId = null; 

	@XmlElement(name = "Property")
	private ConfigProperty OSDeviceName = null;
	
	@XmlElement(name = "Property")
	private ConfigProperty ScsiBusNumber = null;
	
	@XmlElement(name = "Property")
	private ConfigProperty ScsiTargetNumber = null;
	
	@XmlElement(name = "Property")
	private ConfigProperty ScsiOSLun = null;
	
	@XmlElement(name = "Property")
	private ConfigProperty NodeWWN = null;
	
	@XmlElement(name = "Property")
	private ConfigProperty PortWWN = null; 
	
	@XmlElement(name = "Property")
	private ConfigProperty bindingType = null;

	/**
	 * No-argument form that JAXB uses to create instances when unmarshalling; all eight properties
	 * start null and no observer is attached.
	 */
	public PersistentBinding() {
		
	}
	
	/**
	 * Copy constructor - Deep copy of PerBind
	 * @param perBind
	 */
	public PersistentBinding(PersistentBinding perBind){
		// Rebuilds each of the eight properties from the source's value with this binding's
		// listener; no observer is passed to a superclass constructor here, so the copy is not
		// registered with any observer.
		deviceId = new ConfigProperty(perBind.getDeviceId(),listener);
		OSDeviceName = new ConfigProperty(perBind.getOSDeviceName(),listener);
		ScsiBusNumber = new ConfigProperty(perBind.getScsiBusNumber(),listener);
		ScsiTargetNumber = new ConfigProperty(perBind.getScsiTargetNumber(),listener);
		ScsiOSLun = new ConfigProperty(perBind.getScsiOSLun(),listener);
		NodeWWN = new ConfigProperty(perBind.getNodeWWN(),listener);
		PortWWN = new ConfigProperty(perBind.getPortWWN(),listener);
		bindingType = new ConfigProperty(perBind.getBindingType(),listener);
	}
	
	public PersistentBinding(Observer observer) {
		super(observer);
		// Registers the observer directly, as well as passing it to the superclass constructor.
		addObserver(observer);
	}

	public ConfigChangeProxyListener getListener() {
		return listener;
	}

	public void setListener(ConfigChangeProxyListener listener) {
		this.listener = listener;
	}

	public ConfigProperty getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(ConfigProperty deviceId) {
		this.deviceId = deviceId;
	}

	public ConfigProperty getOSDeviceName() {
		return OSDeviceName;
	}

	public void setOSDeviceName(ConfigProperty oSDeviceName) {
		OSDeviceName = oSDeviceName;
	}

	public ConfigProperty getScsiBusNumber() {
		return ScsiBusNumber;
	}

	public void setScsiBusNumber(ConfigProperty scsiBusNumber) {
		ScsiBusNumber = scsiBusNumber;
	}

	public ConfigProperty getScsiTargetNumber() {
		return ScsiTargetNumber;
	}

	public void setScsiTargetNumber(ConfigProperty scsiTargetNumber) {
		ScsiTargetNumber = scsiTargetNumber;
	}

	public ConfigProperty getScsiOSLun() {
		return ScsiOSLun;
	}

	public void setScsiOSLun(ConfigProperty scsiOSLun) {
		ScsiOSLun = scsiOSLun;
	}

	public ConfigProperty getNodeWWN() {
		return NodeWWN;
	}

	public void setNodeWWN(ConfigProperty nodeWWN) {
		NodeWWN = nodeWWN;
	}

	public ConfigProperty getPortWWN() {
		return PortWWN;
	}

	public void setPortWWN(ConfigProperty portWWN) {
		PortWWN = portWWN;
	}

	public ConfigProperty getBindingType() {
		return bindingType;
	}

	public void setBindingType(ConfigProperty bindingType) {
		this.bindingType = bindingType;
	}

	@Override
	public String getConfigType() {
		return "M_TARGETMAPPING_PERSISTENT_BINDING";
	}
	
	@Override
	public String toString() {
		// Lists the subtype, the listener and all eight properties, each formatted by its own
		// toString; null fields print as null.
		StringBuilder builder = new StringBuilder();
		builder.append("PersistentBinding [configSubType=");
		builder.append(configSubType);
		builder.append(", listener=");
		builder.append(listener);
		builder.append(", deviceId=");
		builder.append(deviceId);
		builder.append(", OSDeviceName=");
		builder.append(OSDeviceName);
		builder.append(", ScsiBusNumber=");
		builder.append(ScsiBusNumber);
		builder.append(", ScsiTargetNumber=");
		builder.append(ScsiTargetNumber);
		builder.append(", ScsiOSLun=");
		builder.append(ScsiOSLun);
		builder.append(", NodeWWN=");
		builder.append(NodeWWN);
		builder.append(", PortWWN=");
		builder.append(PortWWN);
		builder.append(", bindingType=");
		builder.append(bindingType);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public String getConfigSubType() {
		return this.configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		// Stores the new subtype, marks the model changed, then notifies observers with this
		// binding as the argument.
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}

}
