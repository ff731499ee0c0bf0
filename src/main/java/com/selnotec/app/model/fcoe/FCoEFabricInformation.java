/*
 * Holds the Fabric-side properties of an FCoE configuration as a JAXB-mapped model whose values
 * are ConfigProperty objects, each mapped to an element named Property, beside a configSubType
 * attribute. Values are stored and read through plain getters and setters that notify no one; only
 * setConfigSubType marks the model changed and notifies its observers with the model itself. The
 * Observer constructors hand the observer to the ConfigModel superclass. The copying constructor
 * fills the inherited property collection from a clone of the source's collection rather than
 * copying the named fields. getConfigType always reports M_FCOE_FABRIC_INFO, whatever the subtype.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;

/**
 * The Class FCoEFabricInformation represents the Fabric properties in FCoE 
 * Configuration.
 */

public class FCoEFabricInformation extends ConfigModel{
	/**
	 * Serialized as the configSubType XML attribute, starting at CONFIG_MODEL_SUBTYPE; it is the
	 * only state whose change is announced to observers, through setConfigSubType.
	 */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener
            .getConfigChangeProxyListener();	
	@XmlElementRef(name = "Property")
	private ConfigProperty PortWWN = null;
	
	/**
	 * This and the following ConfigProperty fields all map to elements named Property, so the XML
	 * carries no per-field element name; a field left null is omitted from the output, as JAXB
	 * does by default for null elements.
	 */
	@XmlElement(name="Property")
	private ConfigProperty NodeWWN = null;
	
	@XmlElement(name="Property")	
	private ConfigProperty FabricName = null;

	@XmlElement(name="Property")	
	private ConfigProperty PortFCID = null;

	@XmlElement(name="Property")	
	private ConfigProperty SupportedClassOfService = null;

	@XmlElement(name="Property")	
	private ConfigProperty SupportedFC4Types = null;

	@XmlElement(name="Property")	
	private ConfigProperty SymbolicNodeName = null;

	@XmlElement(name = "Property")
	private ConfigProperty FCFPortWWN;
	
	@XmlElement(name = "Property")
	private ConfigProperty FCFNodeWWN;
	
	@XmlElement(name = "Property")
	private ConfigProperty FPMAMacAddress;
	
	@XmlElement(name = "Property")
	private ConfigProperty FCFMacAddress;
	
	@XmlElement(name = "Property")
	private ConfigProperty FabricVLAN;
	
	@XmlElement(name = "Property")
	private ConfigProperty FabricPriority;
	
	@XmlElement(name = "Property")
	private ConfigProperty FCFSelectionMethod;
	
	@XmlElement(name = "Property")
	private ConfigProperty type = null;
	
	public ConfigProperty getFCFPortWWN() {
		return FCFPortWWN;
	}

	/**
	 * Like every property setter here, this only replaces the reference; unlike setConfigSubType,
	 * it tells no observer.
	 */
	public void setFCFPortWWN(ConfigProperty fCFPortWWN) {
		FCFPortWWN = fCFPortWWN;
	}

	public ConfigProperty getFCFNodeWWN() {
		return FCFNodeWWN;
	}

	public void setFCFNodeWWN(ConfigProperty fCFNodeWWN) {
		FCFNodeWWN = fCFNodeWWN;
	}

	public ConfigProperty getFPMAMacAddress() {
		return FPMAMacAddress;
	}

	public void setFPMAMacAddress(ConfigProperty fPMAMacAddress) {
		FPMAMacAddress = fPMAMacAddress;
	}

	public ConfigProperty getFCFMacAddress() {
		return FCFMacAddress;
	}

	public void setFCFMacAddress(ConfigProperty fCFMacAddress) {
		FCFMacAddress = fCFMacAddress;
	}

	public ConfigProperty getFabricVLAN() {
		return FabricVLAN;
	}

	public void setFabricVLAN(ConfigProperty fabricVLAN) {
		FabricVLAN = fabricVLAN;
	}

	public ConfigProperty getFabricPriority() {
		return FabricPriority;
	}

	public void setFabricPriority(ConfigProperty fabricPriority) {
		FabricPriority = fabricPriority;
	}

	public ConfigProperty getFCFSelectionMethod() {
		return FCFSelectionMethod;
	}

	public void setFCFSelectionMethod(ConfigProperty fCFSelectionMethod) {
		FCFSelectionMethod = fCFSelectionMethod;
	}

	/**
	 * Instantiates a new FCoE fabric information.
	 */
	public FCoEFabricInformation() {
	}

	/**
	 * Instantiates a new FCoE fabric information as a copy of another one.
	 *
	 * @param fabricInformation the fabric information to copy
	 * @param observer the observer
	 */
	
	public FCoEFabricInformation(FCoEFabricInformation fabricInformation, Observer observer) {
		// The same observer is handed both to the superclass and to getPropertyClone below.
		super(observer);
		// Fills the inherited property collection with a clone made from the source's collection;
		// the named fields such as PortWWN are not assigned and stay null, and a null source
		// throws NullPointerException here.
		super.setProperties(modelUtility.getPropertyClone(
				fabricInformation.getProperties(), observer));

	}
	public FCoEFabricInformation(Observer observer) {
		super(observer);
		// Registers the observer on this model as well, after the superclass constructor has
		// received it, so the notification sent by setConfigSubType reaches it.
		this.addObserver(observer);
	}
	
	/**
	 * @return the portWWN
	 */
	public ConfigProperty getPortWWN() {
		return PortWWN;
	}

	/**
	 * @param property the portWWN to set
	 */
	public void setPortWWN(ConfigProperty property) {
		this.PortWWN = property;
	}

	/**
	 * @return the nodeWWN
	 */
	public ConfigProperty getNodeWWN() {
		return NodeWWN;
	}

	/**
	 * @param property the nodeWWN to set
	 */
	public void setNodeWWN(ConfigProperty property) {
		this.NodeWWN = property;
	}

	/**
	 * @return the fabricName
	 */
	public ConfigProperty getFabricName() {
		return FabricName;
	}

	/**
	 * @param property the fabricName to set
	 */
	public void setFabricName(ConfigProperty property) {
		this.FabricName = property;
	}

	/**
	 * @return the portFCID
	 */
	public ConfigProperty getPortFCID() {
		return PortFCID;
	}

	/**
	 * @param property the portFCID to set
	 */
	public void setPortFCID(ConfigProperty property) {
		this.PortFCID = property;
	}

	/**
	 * @return the supportedClassOfService
	 */
	public ConfigProperty getSupportedClassOfService() {
		return SupportedClassOfService;
	}

	/**
	 * @param property the supportedClassOfService to set
	 */
	public void setSupportedClassOfService(ConfigProperty property) {
		this.SupportedClassOfService = property;
	}

	/**
	 * @return the supportedFC4Types
	 */
	public ConfigProperty getSupportedFC4Types() {
		return SupportedFC4Types;
	}

	/**
	 * @param property the supportedFC4Types to set
	 */
	public void setSupportedFC4Types(ConfigProperty property) {
		this.SupportedFC4Types = property;
	}

	public ConfigProperty getSymbolicNodeName() {
		return SymbolicNodeName;
	}

	public void setSymbolicNodeName(ConfigProperty symbolicNodeName) {
		SymbolicNodeName = symbolicNodeName;
	}
	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		// The model is flagged as changed before the notify call, and observers receive the model
		// itself as the argument.
		this.setChanged();
		this.notifyObservers(this);
		
	}

	@Override
	public String getConfigType() {
		
		// Fixed kind tag for this model; it does not depend on configSubType.
		return "M_FCOE_FABRIC_INFO";
	}	
	@Override
	public String toString() {
		// Prints configSubType and the seven properties from PortWWN through SymbolicNodeName,
		// each through its own toString or as null; the FCF, MAC, VLAN, priority and
		// selection-method fields are not included.
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEFabricInformation [configSubType=");
		builder.append(configSubType);
		builder.append(", PortWWN=");
		builder.append(PortWWN);
		builder.append(", NodeWWN=");
		builder.append(NodeWWN);
		builder.append(", FabricName=");
		builder.append(FabricName);
		builder.append(", PortFCID=");
		builder.append(PortFCID);
		builder.append(", SupportedClassOfService=");
		builder.append(SupportedClassOfService);
		builder.append(", SupportedFC4Types=");
		builder.append(SupportedFC4Types);
		builder.append(", SymbolicNodeName=");
		builder.append(SymbolicNodeName);
		builder.append("]");
		return builder.toString();
	}

}
