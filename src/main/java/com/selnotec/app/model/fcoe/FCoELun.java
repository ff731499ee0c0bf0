package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

/**
 * The Class FCoELun
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class FCoELun extends ConfigModel { 
	
	/** The config sub type. */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	/**
	 * Field initializers run before any constructor body, so the copy constructor below can
	 * already hand this listener to each new ConfigProperty.
	 */
	private ConfigChangeProxyListener listener = ConfigChangeProxyListener
            .getConfigChangeProxyListener();
	/**
	 * With field access, JAXB binds these annotated fields directly rather than the getter and
	 * setter pairs. This annotation applies to LunName even though it appears before the field's
	 * doc comment.
	 */
	@XmlElementRef(name = "Property")
	/** The LunName. */
	private ConfigProperty LunName = null;
	
	/** The Manufacturer. */
	@XmlElementRef(name = "Property")
	private ConfigProperty Manufacturer = null;
	
	/** The ProductID. */
	@XmlElementRef(name = "Property")
	private ConfigProperty ProductID = null;
	
	/** The Revision. */
	@XmlElementRef(name = "Property")
	private ConfigProperty Revision = null;
	
	/** The Capacity. */
	@XmlElementRef(name = "Property")
	private ConfigProperty Capacity = null;
	
	/** The BlockSize. */
	@XmlElementRef(name = "Property")
	private ConfigProperty BlockSize = null;	
		
	/** The SerialNumber. */
	@XmlElementRef(name = "Property")
	private ConfigProperty SerialNumber = null;	
	
	/** The Status. */
	@XmlElementRef(name = "Property")
	private ConfigProperty Status = null;	
	
	/** The FCPLun. */
	@XmlElementRef(name = "Property")
	private ConfigProperty FCPLun = null;
	
	/** The OSDeviceName. */
	@XmlElementRef(name = "Property")
	private ConfigProperty OSDeviceName = null;
	
	/** The deviceType. */
	@XmlElementRef(name = "Property")
	private ConfigProperty deviceType = null;

	
	/**
	 * Instantiates a new FCoE LUN.
	 */
	public FCoELun() {
	}
	
	
	/**
	 * The source must be non-null. All eleven properties are rebuilt as new ConfigProperty objects
	 * from the source's getters, each bound to the same listener. The sub type is not taken from
	 * the source, so it keeps the "CONFIG_MODEL_SUBTYPE" default.
	 */
	public FCoELun(FCoELun targetlun ) {
		 	this.LunName = new ConfigProperty(targetlun.getLunName(),listener);
		 	// Reads through getManufacture, which returns the same Manufacturer field as
		 	// getManufacturer.
		 	this.Manufacturer = new ConfigProperty(targetlun.getManufacture(),listener);
		 	this.ProductID = new ConfigProperty(targetlun.getProductID(),listener);
		 	this.Revision = new ConfigProperty(targetlun.getRevision(),listener);
		 	this.Capacity = new ConfigProperty(targetlun.getCapacity(),listener);
		 	this.BlockSize = new ConfigProperty(targetlun.getBlockSize(),listener);
		 	this.SerialNumber = new ConfigProperty(targetlun.getSerialNumber(),listener);
		 	this.Status = new ConfigProperty(targetlun.getStatus(),listener);
		 	this.FCPLun = new ConfigProperty(targetlun.getFCPLun(),listener);
		 	this.OSDeviceName = new ConfigProperty(targetlun.getOSDeviceName(),listener);
		 	this.deviceType = new ConfigProperty(targetlun.getDeviceType(),listener);
		}	
	

	/**
	 * Gets the LunName.
	 *
	 * @return the LunName
	 */
	public ConfigProperty getLunName() {
		return LunName;
	}

	/**
	 * Sets the LunName.
	 *
	 * @param property the new LunName
	 */
	
	public void setLunName(ConfigProperty property) {
		this.LunName = property;
	}

	/**
	 * Gets Manufacturer.
	 *
	 * @return the Manufacture
	 */
	public ConfigProperty getManufacture() {
		return Manufacturer;
	}

	/**
	 * Sets the Manufacture.
	 *
	 * @param property the new Manufacture
	 */
	public void setManufacture(ConfigProperty property) {
		this.Manufacturer = property;
	}

	/**
	 * 
	 * Gets Capacity.
	 * @return the Capacity
	 */
	public ConfigProperty getCapacity() {
		return Capacity;
	}

	/**
	 * 
	 * Sets the Capacity.
	 * @param property the new Capacity
	 */
	public void setCapacity(ConfigProperty property) {
		this.Capacity = property;
	}
	
	/**
	 * 
	 * Gets BlockSize.
	 * 
	 * @return the BlockSize
	 */
	public ConfigProperty getBlockSize() {
		return BlockSize;
	}

	/**
	 * 
	 * Sets the BlockSize.
	 * 
	 * @param property the new BlockSize
	 */
	public void setBlockSize(ConfigProperty property) {
		this.BlockSize = property;
	}	

	/**
	 * Instantiates a new FCoE LUN.
	 *
	 * @param observer the observer
	 */
	public FCoELun(Observer observer) {
		// The observer goes to the superclass constructor and is also added here explicitly.
		super(observer);
		this.addObserver(observer);
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.interfaces.ModelModifierInterface#getConfigType()
	 */
	@Override
	public String getConfigType() {
		// This is a fixed type key that does not depend on instance state.
		return "M_FCOE_CURRENT_MAPPING_TARGET_LUNS";
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	
	@Override
	public String toString(){
	
		
		// Lists only the config type, sub type, LunName, Manufacturer, Capacity and BlockSize.
		// String concatenation renders an unset property as "null", for example "Capacity : null".
		StringBuffer stringBuffer = new StringBuffer();
			
		   stringBuffer.append("TargetLun \n"); 
		   stringBuffer.append("Config Type : " + getConfigType() + "\n");
		   stringBuffer.append("Config Sub Type : " + getConfigSubType() + "\n");		   
		   stringBuffer.append("Lun Name : " + LunName + "\n");		
		   stringBuffer.append("Manufacture : " + Manufacturer + "\n");		
		   stringBuffer.append("Capacity : " +  Capacity + "\n");			
		   stringBuffer.append("BlockSize : " +  BlockSize + "\n");		   
		   stringBuffer.append("TargetLun");
		
	return stringBuffer.toString();
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.interfaces.ModelModifierInterface#getConfigSubType()
	 */
	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.interfaces.ModelModifierInterface#setConfigSubType(java.lang.String)
	 */
	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		// notifyObservers delivers only while the changed flag is set, so setChanged must precede
		// it. Observers receive this model instance as the argument.
		this.setChanged();
		this.notifyObservers(this);
	}

	/**
	 * This is a second accessor pair over the same Manufacturer field as getManufacture and
	 * setManufacture. A write through either pair is visible through both.
	 */
	public ConfigProperty getManufacturer() {
		return Manufacturer;
	}

	public void setManufacturer(ConfigProperty manufacturer) {
		Manufacturer = manufacturer;
	}

	public ConfigProperty getProductID() {
		return ProductID;
	}

	public void setProductID(ConfigProperty property) {
		this.ProductID = property;
	}

	public ConfigProperty getRevision() {
		return Revision;
	}

	public void setRevision(ConfigProperty property) {
		this.Revision = property;
	}

	public ConfigProperty getSerialNumber() {
		return SerialNumber;
	}

	/**
	 * 
	 * Sets the SerialNumber.
	 * 
	 * @param property the new Serial Number
	 */
	public void setSerialNumber(ConfigProperty property) {
		this.SerialNumber = property;
	}

	/**
	 * 
	 * Gets Status.
	 * @return the Status
	 */
	public ConfigProperty getStatus() {
		return Status;
	}

	/**
	 * 
	 * Sets the Status.
	 * 
	 * @param property the new Status
	 */
	public void setStatus(ConfigProperty property) {
		this.Status = property;
	}

	/**
	 * 
	 * Gets FCPLun.
	 * @return  FCPLun
	 */
	public ConfigProperty getFCPLun() {
		return FCPLun;
	}

	/**
	 * 
	 * Sets FCPLun. 
	 * @param property the new FCPLun
	 */
	public void setFCPLun(ConfigProperty property) {
		this.FCPLun = property;
	}

	/**
	 * 
	 * Gets OSDeviceName.
	 * @return OSDeviceName
	 */
	public ConfigProperty getOSDeviceName() {
		return OSDeviceName;
	}

	/**
	 * 
	 * Sets OSDeviceName. 
	 * @param property the new OSDeviceName
	 */
	public void setOSDeviceName(ConfigProperty property) {
		this.OSDeviceName = property;
	}


	public ConfigProperty getDeviceType() {
		return deviceType;
	}


	public void setDeviceType(ConfigProperty deviceType) {
		this.deviceType = deviceType;
	}
	
}
