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
 * One LUN of a Target, serialized as a TargetLun element inside the target's TargetLuns wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TargetLun extends ConfigModel
{
	/**
	 * Written as an XML attribute. It keeps "CONFIG_MODEL_SUBTYPE" until setConfigSubType, which
	 * notifies observers.
	 */
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE" ;
	
	/**
	 * Initialized before any constructor body runs. The copy constructor attaches it to every
	 * copied property.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	/**
	 * Identifier
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty identifier = null;

	/**
	 * Lun Name
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty LunName = null;

	/**
	 * Set by both setManufacture and setManufacturer; the two assign this same field.
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty Manufacturer = null;

	/**
	 * Capacity
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty Capacity = null;

	/**
	 * Block Size
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty BlockSize = null;

	/**
	 * Model
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty Model = null;

	/**
	 * Device Type
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty DeviceType = null;

	/**
	 * Unlike Target.setStatusValue, setStatus changes this field without notifying observers.
	 */
	@XmlElementRef(name = "Property")
	private ConfigProperty Status = null;

	/**
	 * @return the identifier
	 */
	public ConfigProperty getIdentifier()
	{
		return identifier;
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
	 * @return the LunName
	 */
	public ConfigProperty getLunName()
	{
		return LunName;
	}

	/**
	 * @param LunName
	 *            the LunName to set
	 */
	public void setLunName(ConfigProperty LunName)
	{
		this.LunName = LunName;
	}

	/**
	 * @return the Lun Manufacturer
	 */
	public ConfigProperty getManufacturer()
	{
		return Manufacturer;
	}

	/**
	 * @param Manufacturer
	 *            the Lun Manufacturer to set
	 */
	public void setManufacture(ConfigProperty Manufacturer)
	{
		// Same effect as setManufacturer below.
		this.Manufacturer = Manufacturer;
	}

	/**
	 * @return the Capacity
	 */
	public ConfigProperty getCapacity()
	{
		return Capacity;
	}

	/**
	 * @param Capacity
	 *            the Capacity to set
	 */
	public void setCapacity(ConfigProperty Capacity)
	{
		this.Capacity = Capacity;
	}

	/**
	 * @return the BlockSize
	 */
	public ConfigProperty getBlockSize()
	{
		return BlockSize;
	}

	/**
	 * @param BlockSize
	 *            the BlockSize to set
	 */
	public void setBlockSize(ConfigProperty BlockSize)
	{
		this.BlockSize = BlockSize;
	}

	/**
	 * @return the Lun Model
	 */
	public ConfigProperty getModel()
	{
		return Model;
	}

	/**
	 * @param Model
	 *            the Model to set
	 */
	public void setModel(ConfigProperty Model)
	{
		this.Model = Model;
	}

	/**
	 * @return the DeviceType
	 */
	public ConfigProperty getDeviceType()
	{
		return DeviceType;
	}

	/**
	 * @param DeviceType
	 *            the DeviceType to set
	 */
	public void setDeviceType(ConfigProperty DeviceType)
	{
		this.DeviceType = DeviceType;
	}
	
	/**
	 * @return the Status
	 */
	public ConfigProperty getStatus()
	{
		return Status;
	}

	/**
	 * @param Status
	 *            the Status to set
	 */
	public void setStatus(ConfigProperty Status)
	{
		this.Status = Status;
	}

	/**
	 * @param Manufacturer
	 *            the Manufacturer to set
	 */
	public void setManufacturer(ConfigProperty Manufacturer)
	{
		this.Manufacturer = Manufacturer;
	}
	
	/**
	 * The iSCSI Target Lun Object can be modified on listen for event from GUI.
	 * 
	 * @param observer the Observer argument
	 */
	public TargetLun(Observer observer)
	{
		super(observer);
		// Registers the observer that setConfigSubType notifies. No property setter in this class
		// notifies.
		addObserver(observer);
	}
	
	/**
	 * Leaves all properties null with no observer. This is the constructor JAXB uses when
	 * unmarshalling.
	 */
	public TargetLun()
	{
	}

	@Override
	public String getConfigType()
	{
		return "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS";
	}
	
	@Override
	public String toString()
	{
		// Unlike Target.toString, this includes the sub type. The closing "TargetLun" has no
		// trailing newline.
		StringBuffer strBuffer =  new StringBuffer();
		strBuffer.append("TargetLun \n");
		strBuffer.append("Config Type : " + getConfigType() + "\n");
		strBuffer.append("Config Sub Type : " + getConfigSubType() + "\n");
		strBuffer.append("identifier : " + identifier + "\n");
		strBuffer.append("Lun Name : " + LunName + "\n");
		strBuffer.append("Manufacturer : " + Manufacturer + "\n");
		strBuffer.append("Capacity : " + Capacity + "\n");
		strBuffer.append("Block Size : " + BlockSize + "\n");
		strBuffer.append("Model : " + Model + "\n");
		strBuffer.append("Status : " + Status + "\n");
		strBuffer.append("DeviceType : " + DeviceType + "\n");
		strBuffer.append("TargetLun");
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
	 * Copies the properties of the given lun, attaching the change listener.
	 * 
	 * @param targetLun the lun to copy
	 */
	public TargetLun(TargetLun targetLun)
	{
		// A null targetLun throws NullPointerException. The copy registers no observer and keeps
		// the default configSubType.
		identifier = new ConfigProperty(targetLun.getIdentifier(), listener);
		LunName = new ConfigProperty(targetLun.getLunName(), listener);
		Manufacturer = new ConfigProperty(targetLun.getManufacturer(), listener);
		Capacity = new ConfigProperty(targetLun.getCapacity(), listener);
		BlockSize = new ConfigProperty(targetLun.getBlockSize(), listener);
		Model = new ConfigProperty(targetLun.getModel(), listener);
		DeviceType = new ConfigProperty(targetLun.getDeviceType(), listener);
		Status = new ConfigProperty(targetLun.getStatus(), listener);
	}
}
