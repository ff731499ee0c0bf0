/*
 * Groups remote and local DCB information as two nested JAXB elements beside the inherited
 * property list. The annotated getter writes the type "M_DCB_INFO" as the "id" attribute.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class FCoEDCBInformation extends ConfigModel{

	@XmlAttribute(name = "configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	@XmlElement(name = "FCoERemoteDCBInfo")
	private FCoERemoteDCBInformation fcoeRemoteDCBInformation = null;
	@XmlElement(name = "FCoELocalDCBInfo")
	private FCoELocalDCBInformation fcoeLocalDCBInformation = null;

	public FCoEDCBInformation() {
	}

	/**
	 * The copy takes only the source's properties through modelUtility. The remote and local
	 * objects are not copied, so they start null, and the subtype starts at the placeholder.
	 */
	public FCoEDCBInformation(FCoEDCBInformation fcoeDCBInformation, Observer observer) {
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(fcoeDCBInformation.getProperties(), observer));
	}

	public FCoEDCBInformation(Observer observer) {
		super(observer);
		// Also registers the observer directly with addObserver after the superclass constructor
		// receives it.
		this.addObserver(observer);
	}

	public FCoERemoteDCBInformation getFcoeRemoteDCBInformation() {
		return fcoeRemoteDCBInformation;
	}

	public void setFcoeRemoteDCBInformation(
			FCoERemoteDCBInformation fcoeRemoteDCBInformation) {
		this.fcoeRemoteDCBInformation = fcoeRemoteDCBInformation;
	}

	public FCoELocalDCBInformation getFcoeLocalDCBInformation() {
		return fcoeLocalDCBInformation;
	}

	public void setFcoeLocalDCBInformation(
			FCoELocalDCBInformation fcoeLocalDCBInformation) {
		this.fcoeLocalDCBInformation = fcoeLocalDCBInformation;
	}

	
	@XmlAttribute(name = "id")
	@Override
	public String getConfigType() {
		return "M_DCB_INFO";
	}

	@Override
	public String getConfigSubType() {
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		// Replaces the subtype without notifying observers.
		this.configSubType = configSubType;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FCoEDCBInformation [fcoeRemoteDCBInformation=");
		builder.append(fcoeRemoteDCBInformation);
		builder.append(", fcoeLocalDCBInformation=");
		builder.append(fcoeLocalDCBInformation);
		builder.append("]");
		return builder.toString();
	}

	

}
