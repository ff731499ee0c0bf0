package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

/**
 * Class for ISNS specific detail initiator
 */
public class ISCSIISNS extends ConfigModel
{

	/**
	 * The config sub type.
	 */
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * The iP address.
	 */
	@XmlElementRef(name="Property")
	private ConfigProperty iPAddress = null;

	/**
	 * Gets the value of the iPAddress property.
	 * 
	 * @return the IP address property
	 */
	public ConfigProperty getIPAddress() {
		return iPAddress;
	}

	/**
	 * Sets the value of the iPAddress property.
	 * 
	 * @param value
	 *        the IP address property
	 */
	public void setIPAddress(ConfigProperty value) {
		this.iPAddress = value;
	}

	/** The listener. */
	private ConfigChangeProxyListener listener =
																							 ConfigChangeProxyListener.getConfigChangeProxyListener();
	/**
	 * Constructor
	 * @param mdlConfig
	 * @param observer
	 */
	public ISCSIISNS(ISCSIISNS mdlConfig,Observer observer) {
		// Properties are cloned, and the IP address is wrapped in a new ConfigProperty tied to the
		// shared change listener. configSubType is not copied and resets to the default.
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
		if (mdlConfig.getIPAddress() != null) {
			this.iPAddress =
					new ConfigProperty(mdlConfig.getIPAddress(), listener);
		}
	}
	
	public ISCSIISNS(Observer observer) {
		super(observer);
	}

	/**
	 * Constructor
	 * @param iSCSIISNS
	 */
	public ISCSIISNS(ISCSIISNS iSCSIISNS)
	{
		// Copies only the IP address, not the properties or configSubType, and passes no observer
		// to the super constructor.
		this.iPAddress =
				new ConfigProperty(iSCSIISNS.getIPAddress(), listener);
	}

	@Override
	public String getConfigType() {
		
		return "M_ISCSI_ISNS";
	}

	@Override
	public String toString() {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("ISCSIISNS{" + " \n");
		strBuff.append("Config Type : "+getConfigType()+"\n");
		strBuff.append("properties : "+super.getProperties()+"\n");
		// Prints "null" when no IP address is set.
		strBuff.append("IPAddress : "+iPAddress+"\n");
		strBuff.append("ConfigSubType : "+getConfigSubType()+"\n");
		strBuff.append("}\n");
		
		
		return strBuff.toString();
	}

	@Override
	public String getConfigSubType() {
		
		return configSubType;
	}

	@Override
	public void setConfigSubType(String value) {
		
				// Marks the model changed first, then notifies observers with this instance.
				this.configSubType = value;
				setChanged();
				notifyObservers(this);
		}

}
