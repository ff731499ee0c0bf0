package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class FCoEPortInfo extends ConfigModel {

	
	/** The config sub type. */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	
	/**
	 * JAXB needs a no-argument constructor to create instances while unmarshalling.
	 */
	public FCoEPortInfo() {
	}

	/**
	 * Instantiates a new FCoE port info as a copy of another one.
	 *
	 * @param fabricInformation the port info to copy
	 * @param observer the observer
	 */
	
	public FCoEPortInfo(FCoEPortInfo fabricInformation, Observer observer) {
		// The source must be non-null. Its properties go through modelUtility.getPropertyClone
		// with the given observer, and the sub type keeps its default.
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(
				fabricInformation.getProperties(), observer));

	}

	public FCoEPortInfo(Observer observer) {
		super(observer);
	}
	
	/**
	 * 
	 * Gets the config type.
	 *
	 * @return the config type
	 */
	@Override
	public String getConfigType() {
		 return "M_FCOE_PORTINFORMATION";
	
	}

	@Override
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("FCoEPortInfo { \n");
		   stringBuffer.append("Config Type : " + getConfigType() + "\n");
		   stringBuffer.append("properties : " + super.getProperties() + "\n");
		   stringBuffer.append("ConfigSubType : " + getConfigSubType() + "\n");
		   stringBuffer.append("}\n");
		return stringBuffer.toString();
		
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		// Only stores the value, so observers get no notification of the new sub type.
		this.configSubType = configSubType;
		
	}
	
}
