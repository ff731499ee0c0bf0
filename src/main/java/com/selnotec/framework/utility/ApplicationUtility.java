package com.selnotec.framework.utility;

import com.selnotec.framework.config.SettingsReader;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.utility.ConfigLocale;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;

import java.io.File;
import java.util.Locale;

/**
 * <b>ApplicationUtility</b> reads the settings of the utility and tells the
 * locale of the operating system.
 */
public class ApplicationUtility {
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * Reads the settings from config/Settings.xml in the working directory,
	 * the file SettingsWriter writes.
	 * @return the settings; when the file is missing or holds no settings
	 *         they hold no locale, so that the start chooses the language of
	 *         the operating system and writes the file again
	 * @throws ModelException as declared for the callers
	 */
	public Settings loadSettings() throws ModelException {
		String configFileName = System.getProperty("user.dir") + "/config/" + "Settings.xml";
		Settings settings = null;
		if (new File(configFileName).isFile()) {
			settings = new SettingsReader().readSettings(configFileName);
		}
		if (settings == null) {
			logger.log("ApplicationUtility : no settings read from " + configFileName);
			settings = Settings.getSettings();
		}
		return settings;
	}

	/**
	 * @return the locale of the operating system; its language is the ISO
	 *         code, e.g. "ja"
	 */
	public ConfigLocale getOSLocale() {
		Locale osLocale = Locale.getDefault();
		ConfigLocale configLocale = new ConfigLocale();
		configLocale.setLanguage(osLocale.getLanguage());
		configLocale.setCountry(osLocale.getCountry());
		configLocale.setVariant(osLocale.getVariant());
		return configLocale;
	}
}
