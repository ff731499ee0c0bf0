/*
 * Model for an iSCSI physical port, typed M_ISCSI_PHYSICAL_PORT, combining the inherited property
 * list with an optional DriverParameters object and a subtype marshalled as an XML attribute. The
 * driver parameters are set only through their setter and are printed by toString.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.app.model.DriverParameters;
import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Class for iSCSI physical port details.
 */
public class PhysicalPort extends ConfigModel{
	
	
	/** Attribute for configSubType*/
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE"; 
	
	/** Attribute for driverParameter info. */
	private DriverParameters driverParameter=null;
	
	
	public DriverParameters getDriverParameter() {
		return driverParameter;
	}

	public void setDriverParameter(DriverParameters driverParameter) {
		this.driverParameter = driverParameter;
	}

	/**
	 * Constructor
	 * @param mdlConfig
	 */
	public PhysicalPort(PhysicalPort mdlConfig,Observer observer) {
		super(observer);
		// Only properties are cloned for the new observer; driverParameter and configSubType are
		// not copied, so the copy starts with null parameters and the default subtype.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}


	public PhysicalPort(Observer observer) {
		super(observer);
	}

	/**
	 * Builds the model without an observer through ConfigModel's no-argument constructor.
	 */
	public PhysicalPort() {
	}

	/**
	 *  Returns the ConfigType for this class.
	 *  */
	public String getConfigType(){
		return "M_ISCSI_PHYSICAL_PORT";
		}


	@Override
	public String toString() {
		StringBuffer strBuff =new StringBuffer();	
		strBuff.append("PhysicalPort{ "+" \n");
		strBuff.append("Config Type : "+getConfigType()+"\n");
		strBuff.append("properties : "+super.getProperties()+"\n");
		strBuff.append("ConfigSubType : "+getConfigSubType()+"\n");
		strBuff.append("driverParameter : "+driverParameter+"\n");
		strBuff.append("}\n");		
		return strBuff.toString();
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	/**
	 *  Setter method for configSubType attribute.
	 */
	@Override
	public void setConfigSubType(String configSubType){
		// Assigns only, without setChanged or notifyObservers, so observers are not told of the
		// new subtype.
		this.configSubType = configSubType;
	}
	 
}
