/*
 * Describes one port initiator: its name, port address, port name and index, numeric type and
 * state, each serialized as an XML attribute through direct field binding. The setters for
 * address, initiator name, state and subtype notify observers with the whole model. Port name,
 * index and type change silently, so observers only see those values when a notifying setter runs
 * later.
 */
package com.selnotec.app.model;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class PortInitiator extends ConfigModel {
	
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	@XmlAttribute(name = "initiatorName")
	private String initiatorName = null;

	@XmlAttribute(name = "portWWNOrMACAddr")
	private String portWWNOrMACAddr = null;

	@XmlAttribute(name = "portName")
	private String portName = null;

	@XmlAttribute(name = "portIndex")
	private String portIndex = null;

	/**
	 * Starts at -1 until setType assigns a value.
	 */
	@XmlAttribute(name = "type")
	private int Type = -1;

	@XmlAttribute(name = "state")
	private String state = null;

	public PortInitiator(Observer observer){
		super(observer);
		addObserver(observer);	
	}

	public String getPortWWNOrMACAddress() {
		return portWWNOrMACAddr;
	}

	/**
	 * Stores the value that getPortWWNOrMACAddress reads back, whether it is a WWN or a MAC
	 * address, and notifies observers.
	 */
	public void setPortWWN(String portWWNOrMACAddr) {
		this.portWWNOrMACAddr = portWWNOrMACAddr;
		setChanged();
		notifyObservers(this);
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(String portIndex) {
		this.portIndex = portIndex;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getInitiatorName() {
		return initiatorName;
	}

	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
		setChanged();
		notifyObservers(this);
	}

	public String getState() { 
		return state; 
	}
	
	public void setState(String state) {
		this.state = state;
		setChanged();
		notifyObservers(this);
	}

	@Override
	public String toString() {

		// Builds a multi-line dump in which any unset field prints as the text null.
		StringBuffer portInitiatorValue = new StringBuffer();
		portInitiatorValue.append("PortInitiator { \n");
		portInitiatorValue.append("Config Type : " + getConfigType()+"\n");
		portInitiatorValue.append("Config SubType : " + getConfigSubType()+"\n");

		portInitiatorValue.append("PortWWN : " + portWWNOrMACAddr +"\n");
		portInitiatorValue.append("Port Type : " + Type + "\n");
		// The Adapter Name line prints the inherited id, not a field of this class.
		portInitiatorValue.append("Adapter Name : " + this.getId() + "\n");
		portInitiatorValue.append("Port Name : " + portName +"\n");
		portInitiatorValue.append("Port Index : " + portIndex +"\n");
		portInitiatorValue.append("initiatorName : " + initiatorName +"\n");
		portInitiatorValue.append("state : " + state);
		portInitiatorValue.append("} \n");
		return portInitiatorValue.toString();
	}

	@Override
	public String getConfigType() {
		return "M_PORT_INITIATOR";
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
