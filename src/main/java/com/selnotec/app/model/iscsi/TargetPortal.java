package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

/**
 * iSCSI Target Portal Entity
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TargetPortal extends ConfigModel
{
	/**
	 * Initialized before any constructor body runs, so the copy constructor can attach it to the
	 * copied properties.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	@XmlElementRef(name = "Property")
	private ConfigProperty identifier = null;
	
	/**
	 * iSCSI IP Address
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty ipAddressValue = null;

	/**
	 * iSCSI PortNumber
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty portNumberValue = null;
	
	/**
	 * Written as an XML attribute. It keeps "CONFIG_MODEL_SUBTYPE" until setConfigSubType changes
	 * it and notifies observers.
	 */
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE" ;
	
	/**
	 * Leaves the three properties null with no observer. This is the constructor JAXB uses when
	 * unmarshalling.
	 */
	public TargetPortal()
	{
	}
	
	/**
	 * The iSCSI Target Portal can be modified on listen for event from GUI.
	 * @param observer the Observer argument
	 */
	public TargetPortal(Observer observer)
	{
		super(observer);
		// Registers the observer that setConfigSubType notifies. The property setters assign
		// without notifying.
		addObserver(observer);
	}
	
	/**
	 * @return the identifier
	 */
	public ConfigProperty getIdentifier()
	{
		return identifier;
	}

	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(ConfigProperty identifier)
	{
		this.identifier = identifier;
	}
	

	/**
	 * @return the ipAddressValue
	 */
	public ConfigProperty getIpAddressValue()
	{
		return ipAddressValue;
	}

	/**
	 * @param ipAddressValue the ipAddressValue to set
	 */
	public void setIpAddressValue(ConfigProperty ipAddressValue)
	{
		this.ipAddressValue = ipAddressValue;
	}

	/**
	 * @return the portNumberValue
	 */
	public ConfigProperty getPortNumberValue()
	{
		return portNumberValue;
	}

	/**
	 * @param portNumberValue the portNumberValue to set
	 */
	public void setPortNumberValue(ConfigProperty portNumberValue)
	{
		this.portNumberValue = portNumberValue;
	}

	@Override
	public String getConfigType()
	{
		return "M_iSCSI_TARGET_DISCOVERY_PORTALS";
	}
	
	@Override
	public String toString()
	{
		StringBuffer strBuffer =  new StringBuffer();
		strBuffer.append("TargetPortal \n");
		strBuffer.append("Config Type : " + getConfigType() + "\n");
		strBuffer.append("identifier : " + identifier + "\n");
		strBuffer.append("IP Address : " + ipAddressValue + "\n");
		strBuffer.append("Port Number : " + portNumberValue + "\n");
		strBuffer.append("TargetPortal");
		return strBuffer.toString();
		
	}

	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#getConfigSubType()
	 */
	@Override
	public String getConfigSubType()
	{
		return configSubType;
	}
	
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#setConfigSubType(java.lang.String)
	 */
	@Override
	public void setConfigSubType(String configSubType)
	{
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}
	
	/**
	 * Copies the properties of the given portal, attaching the change listener.
	 * 
	 * @param targetPortal the portal to copy
	 */
	public TargetPortal(TargetPortal targetPortal)
	{
		// A null targetPortal throws NullPointerException. Only the three properties are copied;
		// the copy has no observer and the default configSubType.
		identifier = new ConfigProperty(targetPortal.getIdentifier(), listener);
		ipAddressValue = new ConfigProperty(targetPortal.getIpAddressValue(), listener);
		portNumberValue = new ConfigProperty(targetPortal.getPortNumberValue(), listener);
		
	}
}
