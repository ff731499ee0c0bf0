package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Class FCoENetworkInfo represents the FCoE Network Information Data 
 */
public class FCoENetworkInfo extends ConfigModel {
	
	/** The config sub type. */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * Instantiates a new FCoENetworkInfo as a copy of another one.
	 *
	 * @param fCoENetworkInfo the network info to copy
	 * @param observer the observer
	 */
	
	public FCoENetworkInfo(FCoENetworkInfo fCoENetworkInfo, Observer observer) {
		// The source must be non-null. Its properties are passed through
		// modelUtility.getPropertyClone with the given observer, and the sub type keeps its
		// default instead of the source's value.
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(
				fCoENetworkInfo.getProperties(), observer));

	}

	public FCoENetworkInfo(Observer observer) {
		super(observer);
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.interfaces.ModelModifierInterface#getConfigSubType()
	 */
	@Override
	public String getConfigSubType() {
	return this.configSubType;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.interfaces.ModelModifierInterface#setConfigSubType(java.lang.String)
	 */
	@Override
	public void setConfigSubType(String configSubType) {
	this.configSubType = configSubType;
	// The changed flag must be set before notifyObservers, otherwise observers are not called.
	this.setChanged();
	this.notifyObservers(this);
	}

	/**
	 * 
	 * Gets the config type.
	 *
	 * @return the config type
	 */
	@Override
	public String getConfigType() {
		 return "M_FCOE_NETWORK_INFO";
	
	}

	@Override
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("FCoENetworkInfo { \n");
		   stringBuffer.append("Config Type : " + getConfigType() + "\n");
		   // The property collection comes from the superclass, because this class has no named
		   // property fields of its own.
		   stringBuffer.append("properties : " + super.getProperties() + "\n");
		   stringBuffer.append("ConfigSubType : " + getConfigSubType() + "\n");
		   stringBuffer.append("}\n");
		return stringBuffer.toString();
		
	}
		

}
