package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * iSCSI Target Details
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Target extends ConfigModel
{
	/**
	 * Written as an XML attribute. It stays "CONFIG_MODEL_SUBTYPE" until setConfigSubType replaces
	 * it, and that setter also notifies observers.
	 */
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE" ;
	
	/**
	 * Field initializers run before any constructor body, so the copy constructor can rely on this
	 * listener already being set. It is attached only to the properties built there.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	@XmlElementRef(name = "Property")
	private ConfigProperty identifier = null;
	
	/**
	 * iSCSI Name
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty iscsiNameValue = null;

	/**
	 * Alias Name
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty aliasValue = null;

	/**
	 * Status
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty statusValue = null;

	/**
	 * Portal IP
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty portalIpValue = null;

	/**
	 * Port No
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty portNumberValue = null;

	@XmlElementRef(name = "Property")	
	private ConfigProperty manualValue = null;
	
	@XmlElementRef(name = "Property")
	private ConfigProperty sessionCountValue = null;
	
	/**
	 * Serialized as a TargetLuns element holding one TargetLun element per entry. It starts empty,
	 * not null, but setTargetsLunsList can replace it with any list, including null.
	 */
	@XmlElementWrapper(name = "TargetLuns")
	@XmlElement(name = "TargetLun")
	ArrayList<TargetLun> targetsLunsList = new ArrayList<TargetLun>();

	/**
	 * @return the manualValue
	 */
	public ConfigProperty getManualValue()
	{
		return manualValue;
	}

	/**
	 * @param manualValue the manualValue to set
	 */
	public void setManualValue(ConfigProperty manualValue)
	{
		this.manualValue = manualValue;
	}

	/**
	 * @return the sessionCountValue
	 */
	public ConfigProperty getSessionCountValue()
	{
		return sessionCountValue;
	}

	/**
	 * @param sessionCountValue the sessionCountValue to set
	 */
	public void setSessionCountValue(ConfigProperty sessionCountValue)
	{
		this.sessionCountValue = sessionCountValue;
	}

	/**
	 * The iSCSI Target can be modified on listen for event from GUI.
	 * 
	 * @param observer
	 *            the Observer argument
	 */
	public Target(Observer observer)
	{
		super(observer);
		// Registers the observer that setStatusValue and setConfigSubType notify.
		addObserver(observer);
	}

	/**
	 * Leaves every property null and registers no observer. This is the constructor JAXB uses when
	 * unmarshalling.
	 */
	public Target()
	{
	}

	/**
	 * @return the iscsiNameValue
	 */
	public ConfigProperty getIscsiNameValue()
	{
		return iscsiNameValue;
	}

	/**
	 * @return the aliasValue
	 */
	public ConfigProperty getAliasValue()
	{
		return aliasValue;
	}

	/**
	 * @return the statusValue
	 */
	public ConfigProperty getStatusValue()
	{
		return statusValue;
	}

	/**
	 * @return the targetsLunsList
	 */
	public ArrayList<TargetLun> getTargetsLunsList()
	{
		// Returns the live list, so callers that add or remove LUNs change this target without any
		// notification.
		return targetsLunsList;
	}

	/**
	 * @param identifier
	 *            the identifier to set
	 */
	public void setIdentifier(ConfigProperty identifier)
	{
		this.identifier = identifier;
	}

	/**
	 * @return the identifier
	 */
	public ConfigProperty getIdentifier()
	{
		return identifier;
	}

	/**
	 * @param iscsiNameValue
	 *            the iscsiNameValue to set
	 */
	public void setIscsiNameValue(ConfigProperty iscsiNameValue)
	{
		this.iscsiNameValue = iscsiNameValue;
	}

	/**
	 * @param aliasValue
	 *            the aliasValue to set
	 */
	public void setAliasValue(ConfigProperty aliasValue)
	{
		this.aliasValue = aliasValue;
	}

	/**
	 * @param statusValue
	 *            the statusValue to set
	 */
	public void setStatusValue(ConfigProperty statusValue)
	{
		this.statusValue = statusValue;
		// Only this setter and setConfigSubType notify observers; the other property setters
		// assign silently. Observers receive this target as the argument.
		setChanged();
		notifyObservers(this);
	}

	/**
	 * @param targetsLunsList
	 *            the targetsLunsList to set
	 */
	public void setTargetsLunsList(ArrayList<TargetLun> targetsLunsList)
	{
		this.targetsLunsList = targetsLunsList;
	}

	/**
	 * @return the portalIpValue
	 */
	public ConfigProperty getPortalIpValue()
	{
		return portalIpValue;
	}

	/**
	 * @param portalIpValue
	 *            the portalIpValue to set
	 */
	public void setPortalIpValue(ConfigProperty portalIpValue)
	{
		this.portalIpValue = portalIpValue;
	}

	/**
	 * @return the portNumberValue
	 */
	public ConfigProperty getPortNumberValue()
	{
		return portNumberValue;
	}

	/**
	 * @param portNumberValue
	 *            the portNumberValue to set
	 */
	public void setPortNumberValue(ConfigProperty portNumberValue)
	{
		this.portNumberValue = portNumberValue;
	}
	
	@Override
	public String getConfigType()
	{
		// Fixed per class, so each model kind has its own type string.
		return "M_iSCSI_TARGET_DISCOVERY_TARGETS";
	}

	@Override
	public String toString()
	{
		// Null properties print as "null" through string concatenation. configSubType is not
		// included here.
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("Target{ \n");
		strBuffer.append("Config Type : " + getConfigType() + "\n");
		strBuffer.append("identifier : " + identifier + "\n");
		strBuffer.append("iSCSI Name : " + iscsiNameValue + "\n");
		strBuffer.append("Alias : " + aliasValue + "\n");
		strBuffer.append("Status : " + statusValue + "\n");
		strBuffer.append("portalIpValue : " + portalIpValue + "\n");
		strBuffer.append("portNumberValue : " + portNumberValue + "\n");
		strBuffer.append("manualValue : " + manualValue + "\n");
		strBuffer.append("sessionCountValue : " + sessionCountValue + "\n");
		strBuffer.append("Targets Luns : " + targetsLunsList + "\n");
		strBuffer.append("}\n" );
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
	 * Copies the properties of the given target, attaching the change listener.
	 * 
	 * @param target the target to copy
	 */
	public Target(Target target)
	{
		// A null target throws NullPointerException. The copy registers no observer, keeps the
		// default configSubType and starts with an empty LUN list, because only the eight
		// properties are copied.
		identifier = new ConfigProperty(target.getIdentifier(), listener);
		iscsiNameValue = new ConfigProperty(target.getIscsiNameValue(), listener);
		aliasValue = new ConfigProperty(target.getAliasValue(), listener);
		statusValue = new ConfigProperty(target.getStatusValue(), listener);
		portalIpValue = new ConfigProperty(target.getPortalIpValue(), listener);
		portNumberValue = new ConfigProperty(target.getPortNumberValue(), listener);
		manualValue = new ConfigProperty(target.getManualValue(), listener);
		sessionCountValue = new ConfigProperty(target.getSessionCountValue(), listener);

	}
}
