/*
 * Checks that settings written to config/Settings.xml are read back by
 * ApplicationUtility.loadSettings. Before any test runs, the class points user.dir at a fresh
 * temporary directory. Before each test, it deletes the file and clears the locale on the shared
 * Settings object, so each test sees only what it writes itself.
 */
package com.selnotec.framework.utility;

import static org.junit.Assert.assertEquals;

import com.selnotec.framework.config.SettingsWriter;
import com.selnotec.framework.controller.LocaleController;
import com.peltara.framework.utility.ConfigLocale;
import com.peltara.framework.utility.Settings;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The settings the program writes (language change, first start) come back
 * when it reads them again at the next start or reload.
 */
public class ApplicationUtilityTest {

	private static File settingsFile;

	@BeforeClass
	public static void useTemporaryWorkingDirectory() throws Exception {
		File dir = Files.createTempDirectory("cnu-settings").toFile();
		new File(dir, "config").mkdirs();
		// settingsFile is built from the same directory, so the file deleted before each test is
		// the one under this temporary directory.
		System.setProperty("user.dir", dir.getAbsolutePath());
		settingsFile = new File(dir, "config/Settings.xml");
	}

	@Before
	public void startWithoutSettings() {
		settingsFile.delete();
		Settings.getSettings().setConfigLocale(null);
	}

	@Test
	public void chosenLanguageIsReadBackAfterReload() throws Exception {
		ConfigLocale japanese = new ConfigLocale();
		japanese.setLanguage("日本語 (Japanese)");
		japanese.setCountry("Japan");
		japanese.setVariant("");
		Settings settings = Settings.getSettings();
		settings.setConfigLocale(japanese);
		settings.setConfigInitiatorAlias("host-alias");
		SettingsWriter.write(settings);
		// The values are cleared in memory, so the assertions below depend on what loadSettings
		// reads and not on values left in the shared object.
		settings.setConfigLocale(null);
		settings.setConfigInitiatorAlias(null);

		Settings read = new ApplicationUtility().loadSettings();

		assertEquals("日本語 (Japanese)", read.getConfigLocale().getLanguage());
		assertEquals("Japan", read.getConfigLocale().getCountry());
		assertEquals("host-alias", read.getConfigInitiatorAlias());
	}

	@Test
	public void firstStartWritesTheLanguageOfTheSystem() throws Exception {
		// Changes the JVM-wide default locale for the rest of the run.
		Locale.setDefault(Locale.CHINA);

		LocaleController.updateLocaleSettings(LocaleController.getSettings());
		// The locale is cleared after the write, so the assertion below depends on what is read
		// back.
		Settings.getSettings().setConfigLocale(null);

		assertEquals("中文 (Chinese)", new ApplicationUtility().loadSettings().getConfigLocale().getLanguage());
	}
}
