/*
 * JAXB-bound bean that holds a locale's language, country and variant strings; each is bound
 * through the XmlElement annotation on its setter and stays null until set.
 */
package com.peltara.framework.utility;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ConfigLocale {
	private String language=null;
	private String country=null;
	private String variant=null;
	public String getLanguage() {
		return language;
	}
	@XmlElement
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getCountry() {
		return country;
	}
	@XmlElement
	public void setCountry(String country) {
		this.country = country;
	}
	public String getVariant() {
		return variant;
	}
	@XmlElement
	public void setVariant(String variant) {
		this.variant = variant;
	}
	/**
	 * Builds a multi-line dump with one "name : value" line per field, so unset fields print as
	 * null.
	 */
	public String toString() {
		StringBuffer stringBuf = new StringBuffer();
		stringBuf.append("ConfigLocale { \n");
		stringBuf.append("language : " + language + "\n");
		stringBuf.append("country : " + country + "\n");
		stringBuf.append("variant : " + variant + "\n");
		stringBuf.append("} \n");
		return stringBuf.toString();
	}
}
