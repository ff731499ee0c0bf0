package com.selnotec.framework.utility;

import static com.selnotec.test.DiscoverySupport.model;
import static org.junit.Assert.assertEquals;

import com.selnotec.framework.config.SettingsWriter;
import com.selnotec.framework.controller.LocaleController;
import com.selnotec.test.DiscoverySupport;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLocale;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The language change (LocaleController writes the chosen language to Settings.xml, the reload reads it back and
 * discovers anew): discovery builds the same models from the Model.xml block of the new language, with its display
 * names, and the texts come in that language.
 */
public class LanguageChangeTest {

	private static final String CNA_A = "Sim FlexConverged 2-port 10Gb CNA A";

	private static ArrayList<String> englishModels;

	@BeforeClass
	public static void discoverInEnglish() throws Exception {
		DiscoverySupport.startUp();
		DiscoverySupport.discover();
		// Captured once in English; each language test compares its rediscovered collection with
		// this list, so a language changes names, not which models exist.
		englishModels = models();
	}

	@Test
	public void japanese() throws Exception {
		changeLanguage("日本語 (Japanese)", "Japan");
		assertLanguage("ダッシュボード", "CNA モデル");
	}

	@Test
	public void chinese() throws Exception {
		changeLanguage("中文 (Chinese)", "China");
		assertLanguage("仪表板", "CNA 型号");
	}

	/** LocaleController.changeSettings, then CNUAppEngine.reload: settings read back, model collection rebuilt. */
	private static void changeLanguage(String language, String country) throws Exception {
		ConfigLocale configLocale = new ConfigLocale();
		configLocale.setLanguage(language);
		configLocale.setCountry(country);
		configLocale.setVariant("");
		Settings appSettings = Settings.getSettings();
		appSettings.setConfigLocale(configLocale);
		// Written first, because the reload reads the language back from Settings.xml rather than
		// from memory.
		SettingsWriter.write(appSettings);

		Settings settings = LocaleController.getSettings();
		// Both updates in the program's order, then a fresh discovery that builds the models in
		// the new language.
		LocaleController.updateLocaleSettings(settings);
		LocaleController.updateApplicationLocaleSettings(settings);
		DiscoverySupport.rediscover();
	}

	private static void assertLanguage(String dashboardText, String cnaModelName) {
		String language = ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage();
		// Compared sorted, so the check does not depend on discovery order.
		assertEquals(englishModels, models());
		assertEquals(dashboardText,
				Internationalization.getLocaleText(language, "com.selnotec.framework.view.CNUTabPane.dashBoardInfo"));
		String[] cnaModel = new GUIUtility().getNameValueByID(model("M_CNA", CNA_A), "cnaModel");
		// getNameValueByID gives the label at index 0 and the value at index 1: the label is
		// translated, the value stays the adapter's name.
		assertEquals(cnaModelName, cnaModel[0]);
		assertEquals(CNA_A, cnaModel[1]);
	}

	/** @return the config types and sub types of the model collection, sorted */
	private static ArrayList<String> models() {
		ArrayList<String> models = new ArrayList<>();
		for (ConfigModel model : ModelCollection.getModelCollection().getConfigCollection()) {
			models.add(model.getConfigType() + " / " + model.getConfigSubType());
		}
		Collections.sort(models);
		return models;
	}
}
