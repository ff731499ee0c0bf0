/*
 * Writes a Settings object as indented XML through JAXB to config/Settings.xml under the working
 * directory. main builds an English/US locale with an empty variant and writes it.
 */
package com.selnotec.framework.config;

import com.peltara.framework.utility.ConfigLocale;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class SettingsWriter {
	private static String installDir = System.getProperty("user.dir");
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();
	/**
	 * The path is fixed once, at class load, from user.dir.
	 */
	private static String configFileName =	installDir + "/config/"	+ "Settings.xml";

	public static void write(Settings settings) {
		try {			
			File file = new File(configFileName);
			JAXBContext jaxbContext = JAXBContext.newInstance(Settings.class);
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			jaxbMarshaller.marshal(settings, file);
		} catch (JAXBException e) {
			logger.logException(e);
			e.printStackTrace();	
		}
	}
	
	public static void main(String[] args)  {
		
		Settings settings = Settings.getSettings();
		ConfigLocale configLocale = new ConfigLocale();
		configLocale.setLanguage("English");
		configLocale.setCountry("US");
		configLocale.setVariant("");
		settings.setConfigLocale(configLocale);
		write(settings);
		
	}
}
