/*
 * Model for iSCSI network information, typed M_ISCSI_NETWORK_INFO, whose fields JAXB binds
 * directly because of FIELD access. Its state is the inherited property list plus a subtype string
 * whose changes are broadcast to observers.
 */
package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ISCSINetworkInfo extends ConfigModel{

	/** The config sub type.*/
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	
	/**
	 * Constructor
	 * @param mdlConfig
	 */
	public ISCSINetworkInfo(ISCSINetworkInfo mdlConfig,Observer observer) {
		super(observer);
		// Copies by cloning properties for the new observer; the subtype is not carried over, and
		// a null source throws NullPointerException.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}


	public ISCSINetworkInfo(Observer observer) {
		super(observer);
	}

	@Override
	public String getConfigType() {
		
		return "M_ISCSI_NETWORK_INFO";
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		// setChanged must come before notifyObservers, or the Observable-style notification is
		// skipped.
		setChanged();
		notifyObservers(this);
	}
	
	@Override
	public String toString() {
		StringBuffer strBuff = new StringBuffer();
		
		strBuff.append("ISCSINetworkInfo { "+" \n");
		strBuff.append("Config Type : "+getConfigType()+"\n");
		strBuff.append("properties : "+super.getProperties()+"\n");
		strBuff.append("configSubType : "+getConfigSubType()+"\n");
		
		strBuff.append("} \n");
	
		return strBuff.toString();
	}
	
}
