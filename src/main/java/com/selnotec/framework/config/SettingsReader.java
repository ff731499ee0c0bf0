/*
 * Reads a settings XML file through SAX into the Settings object. It builds a ConfigLocale from
 * the language, country and variant elements and attaches it when Preference closes.
 */
package com.selnotec.framework.config;

import com.peltara.framework.config.ConfigReader;
import com.peltara.framework.model.MetaConfigModel;
import com.peltara.framework.utility.ConfigLocale;
import com.peltara.framework.utility.Settings;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SettingsReader extends ConfigReader
{
	private Settings settings = null;
	private ConfigLocale configLocale = null; 
	private String configInitiatorAlias = null;
	
	public ArrayList<MetaConfigModel> readConfig(String filePath)
	{		
		return null;
	}

	/**
	 * Returns null if the file has no Preference element, since settings is assigned only there.
	 */
	public Settings readSettings(String filePath) {
		parseDocument(filePath);
		return settings;
	}
	
	@Override
	public void addContextConfig(MetaConfigModel config) {
		
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		if(qName.equalsIgnoreCase("Preference")) {
			settings = Settings.getSettings();
			// A new ConfigLocale is made for each Preference; the language, country and variant
			// handlers need this to have run first.
			configLocale = new ConfigLocale();
		}
		
		if(qName.equalsIgnoreCase("alias")) {
			configInitiatorAlias = "";
		}
		
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// The base class finishes handling the element before tempVal is read below.
		super.endElement(uri, localName, qName);
		if(qName.equalsIgnoreCase("language")) {
			configLocale.setLanguage(tempVal);
		}
		else if(qName.equalsIgnoreCase("country")) {
			configLocale.setCountry(tempVal);
		}
		else if(qName.equalsIgnoreCase("variant")) {
			configLocale.setVariant(tempVal);
		}	
		else if(qName.equalsIgnoreCase("Preference")) {
			settings.setConfigLocale(configLocale);
		}
		else if(qName.equalsIgnoreCase("initiatorAlias")) {
			// The alias is set directly on settings, so it also needs an earlier Preference start.
			settings.setConfigInitiatorAlias(tempVal);
		}
	}
	
	@Override
	public ArrayList<MetaConfigModel> readConfig(String filePath, String lang) {
		return null;
	}

}
