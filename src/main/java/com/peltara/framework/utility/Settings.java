/*
 * Single shared preference bean, bound by JAXB as the Preference root element with locale and
 * initiatorAlias children.
 */
package com.peltara.framework.utility;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="Preference")
public class Settings {
	private static Settings settings=null;
	private ConfigLocale configLocale=null;
	/**
	 * Starts as an empty string rather than null, unlike configLocale.
	 */
	private String configInitiatorAlias="";
	
	/**
	 * Creates the instance lazily on the first call; every later call returns that same object.
	 */
	public static Settings getSettings(){
		if(settings==null){
			settings=new Settings();
		}
		return settings;
	}
	private Settings(){}
	public ConfigLocale getConfigLocale() {
		return configLocale;
	}
	public String getConfigInitiatorAlias() {
		return configInitiatorAlias;
	}
	@XmlElement(name="locale")
	public void setConfigLocale(ConfigLocale configLocale) {
		this.configLocale = configLocale;
	}
	@XmlElement(name="initiatorAlias")
	public void setConfigInitiatorAlias(String configInitiatorAlias) {
		this.configInitiatorAlias = configInitiatorAlias;
	}
	
}
