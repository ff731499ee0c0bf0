/*
 * ConfigModel with type key M_LOGIN_OPTIONS_FOR_DIALOGS; beyond the inherited properties it keeps
 * only a subtype, sent as an XML attribute, and notifies observers when that subtype is set.
 */
package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Class LoginOptionforDialogs.
 */
public class LoginOptionforDialogs extends ConfigModel
{
	
	/** The config sub type. */
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	
	/**
	 * The only constructor: instances always start from an observer, with the default subtype.
	 */
	public LoginOptionforDialogs(Observer observer) {
		super(observer);
	}

	@Override
	public String getConfigType() {
		
		return "M_LOGIN_OPTIONS_FOR_DIALOGS";
	}


	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#getConfigSubType()
	 */
	@Override
	public String getConfigSubType() {
		return configSubType;
	}


	/* (non-Javadoc)
	 * @see com.peltara.framework.model.ConfigModel#setConfigSubType(java.lang.String)
	 */
	@Override
	public void setConfigSubType(String value) {
		this.configSubType = value;
		setChanged();
		notifyObservers(this);
	}


}
