package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Class FCoEPhysicalPort represents an FCoE physical port.
 */
public class FCoEPhysicalPort extends ConfigModel {
	
	/** The config sub type. */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * JAXB needs a no-argument constructor to create instances while unmarshalling.
	 */
	public FCoEPhysicalPort() {
	}

	/**
	 * Instantiates a new FCoE PhysicalPort as a copy of another one.
	 *
	 * @param fCoEPhysicalPort the physical port to copy
	 * @param observer the observer
	 */
	
	public FCoEPhysicalPort(FCoEPhysicalPort fCoEPhysicalPort, Observer observer) {
		// The source must be non-null. Its properties go through modelUtility.getPropertyClone
		// with the given observer, and the sub type keeps its default.
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(
				fCoEPhysicalPort.getProperties(), observer));

	}

	public FCoEPhysicalPort(Observer observer) {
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
		 return "M_FCOE_PHYSICAL_PORT";
	
	}

	@Override
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("PhysicalPort{ \n");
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
		// Only stores the value, so observers get no notification when the sub type changes here.
		this.configSubType = configSubType;
	}
		

}
