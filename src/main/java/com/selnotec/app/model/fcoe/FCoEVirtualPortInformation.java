package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class defines the global variables and methods required for
 * FCOEVirtual Port Information of FCoE Model.
 * 
 * The user can get/set the sub type of the model using
 * getConfigSubType/setConfigSubType methods respectively.
 * 
 */
public class FCoEVirtualPortInformation extends ConfigModel {

	/**
	 * Constructor with parameter.
	 * @param obj
	 *            of type FCoEVirtualPortInformation
	 */
	public FCoEVirtualPortInformation(FCoEVirtualPortInformation obj, Observer observer) {
		// The observer is handed to the superclass first. The properties of obj are then run
		// through getPropertyClone with that same observer and installed on this model.
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(obj
				.getProperties(), observer));

	}

	/**
	 * Constructor.
	 */
	public FCoEVirtualPortInformation(Observer observer) {
		super(observer);
	}

	/**
	 * 
	 * This method returns the model type.
	 * 
	 * @return string
	 */
	@Override
	public String getConfigType() {
		return "M_FCOE_VIRTUAL_PORT_INFO";
	}

	/**
	 * 
	 * The sub type of the model.
	 * 
	 */
	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**
	 * 
	 * The user can get the sub type of the model
	 * 
	 * @return the configuration sub type
	 */
	@Override
	public String getConfigSubType() {
		// Returns "CONFIG_MODEL_SUBTYPE" until setConfigSubType is called. Whatever the setter
		// receives, null included, is returned unchanged.
		return configSubType;
	}

	/**
	 * 
	 * The user can set the sub type of the model.
	 * 
	 * @param configSubType
	 */
	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
	}

	/**
	 * This method is used to display the name of model.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		StringBuffer sbReturn = new StringBuffer();
		sbReturn.append("FCoEVirtualPortInformation { \n");
		sbReturn.append("ConfigType : " + getConfigType() + "\n");
		sbReturn.append("ConfigSubType : " + getConfigSubType() + "\n");
		sbReturn.append("properties : " + super.getProperties() + "\n");

		// Every property entry is cast to ConfigProperty, so any other element type in the list
		// throws ClassCastException here.
		for (int index = 0; index < getProperties().size(); index++) {
			sbReturn.append(((ConfigProperty) getProperties().get(index)).getName() + " : "
					+ ((ConfigProperty) getProperties().get(index)).getValue() + "\n");
		}
		sbReturn.append("}\n");
		return sbReturn.toString();

	}

}
