package com.selnotec.framework.utility;

import com.peltara.framework.utility.ConfigLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * <b>Internationalization</b> gives the texts of the user interface and the
 * texts of the adapter library errors in the language of the settings. The
 * texts of a language are read from the UTF-8 properties file
 * strings_&lt;code&gt;.properties beside this class on the class path.
 * A language other than Japanese and Chinese reads the English texts, as the
 * start does for a system language other than those two; a key missing from
 * a language is looked up in English, and a key missing there too is
 * returned as it is.
 */
public class Internationalization {
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * The language of the English texts, as held by the settings.
	 */
	private static final String ENGLISH = "English";

	/**
	 * The texts read, by language.
	 */
	private static Map<String, Properties> localeTexts = new HashMap<String, Properties>();

	/**
	 * Gives the text of a key in a language.
	 * @param language is the language of the settings, e.g. "English"
	 * @param key is the key of the text
	 * @return the text, or the key when no text is found
	 */
	public static String getLocaleText(String language, String key) {
		String text = getTexts(language).getProperty(key);
		if (text == null) {
			text = getTexts(ENGLISH).getProperty(key);
		}
		if (text == null) {
			logger.log("Internationalization : no text for the key " + key + " in " + language);
			text = key;
		}
		return text;
	}

	/**
	 * Gives the text of an error code of the adapter library in a language.
	 * @param language is the language of the settings, e.g. "English"
	 * @param hexCode is the error code, "0x" and the upper-case hexadecimal code
	 * @return the text of the error, or the error code when no text is found
	 */
	public static String getLocaleErrorText(String language, String hexCode) {
		return getLocaleText(language, hexCode);
	}

	/**
	 * Gives the texts of a language, reading them on the first use.
	 * @param language is the language of the settings
	 * @return the texts of the language
	 */
	private static synchronized Properties getTexts(String language) {
		String code = getLanguageCode(language);
		Properties texts = localeTexts.get(code);
		if (texts == null) {
			texts = new Properties();
			String fileName = "strings_" + code + ".properties";
			try (InputStream in = Internationalization.class.getResourceAsStream(fileName)) {
				if (in != null) {
					texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				} else {
					logger.log("Internationalization : " + fileName + " not found");
				}
			} catch (IOException e) {
				logger.logException(e);
			}
			localeTexts.put(code, texts);
		}
		return texts;
	}

	/**
	 * @param language is the language of the settings
	 * @return the code in the name of the properties file of the language
	 */
	private static String getLanguageCode(String language) {
		String code = "en";
		if ("日本語 (Japanese)".equals(language)) {
			code = "ja";
		} else if ("中文 (Chinese)".equals(language)) {
			code = "zh";
		}
		return code;
	}
}
