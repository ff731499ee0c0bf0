/*
 * Switches the application language in two steps that share the static configLocale field.
 * Choosing an entry in the language ComboBox builds a new ConfigLocale, sets the short locale code
 * and asks for confirmation. The dialog's Button action then closes the dialog and passes the
 * stored locale to changeSettings, which writes the settings and reloads the engine. The static
 * helpers load settings, fill in a locale from the operating system when none is stored, and
 * publish settings to the ApplicationContext.
 */
package com.selnotec.framework.controller;

import com.selnotec.framework.config.SettingsWriter;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.ApplicationUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.ConfirmDialog;
import com.selnotec.platform.CNUAppEngine;
import com.selnotec.platform.FlexConfigUtility;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.utility.ConfigLocale;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.stage.Stage;

/**
 * The locale controller class responds to action events and updates the
 * application locale.
 * 
 */
public class LocaleController extends LayoutEventController {

    /**
     * Set by the ComboBox branch and read by the Button branch. Because it is static, the button
     * applies whatever locale was last chosen through any instance of this controller.
     */
    private static ConfigLocale configLocale = null;

    /**
     * This object store all application settings.
     */
    protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

    /**
     * {@link ConfigLogger} object for handling Log request.
     */
    private static ConfigLogger logger = ConfigLogger.getConfigLogger();

    /**
     * This {@link ApplicationDataUtility} holds all information and its
     * properties required for application.
     */

    ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();

    private FlexConfigUtility flexConfigUtility = FlexConfigUtility.getInstance();

    /**
     * {@inheritDoc}
     */
    @Override
    public void handle(Event event) {

        Node source = (Node) event.getSource();

        if ((event.getEventType() == ActionEvent.ACTION) && source != null && source instanceof ComboBox) {
            ComboBox<String> comboBox = (ComboBox<String>) source;
            // Matching uses the exact display strings, so the ComboBox items must be spelled the
            // same way. For any other value the new ConfigLocale gets none of the fields set
            // below.
            String locale = comboBox.getSelectionModel().selectedItemProperty().getValue();

            configLocale = new ConfigLocale();

            if (locale.equals("English")) {

                configLocale.setLanguage("English");
                configLocale.setCountry("US");
                configLocale.setVariant("");
                // The data utility gets a short code ("en", "jp" or "cn") alongside the display
                // name that is stored in the ConfigLocale.
                appDataUtil.setLocale("en");

            } else if (locale.equals("日本語 (Japanese)")) {

                configLocale.setLanguage("日本語 (Japanese)");
                configLocale.setCountry("Japan");
                configLocale.setVariant("");
                appDataUtil.setLocale("jp");

            } else if (locale.equals("中文 (Chinese)")) {
                configLocale.setLanguage("中文 (Chinese)");
                configLocale.setCountry("China");
                configLocale.setVariant("");
                appDataUtil.setLocale("cn");

            }

            // The prompt uses the language from the settings read when this controller was built,
            // not the one just chosen. A Japanese user switching to English therefore sees the
            // prompt in Japanese.
            String labelName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.framework.controller.LocaleController.languageChangeText");
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            ConfirmDialog.showConfirmationDialog(labelName);

        } else if ((event.getEventType() == ActionEvent.ACTION) && source != null && source instanceof Button) {

            Stage stage = null;
            ConfirmDialog confirmDialog = new ConfirmDialog();
            // Closes the confirmation window, if one is open, before the new settings are applied
            // and the engine reloads.
            stage = confirmDialog.getStage();

            if (stage != null) {
                stage.close();
            }
            changeSettings(configLocale);
        }
    }

    /**
     * This method is used to apply changes made to flex config
     * 
     * @param configLocale
     */
    private void changeSettings(ConfigLocale configLocale) {

        // The locale is put on the global Settings object in every case. It is written to disk and
        // the engine reloaded only when a locale was actually chosen.
        Settings appSettings = Settings.getSettings();
        appSettings.setConfigLocale(configLocale);
        /*
         * Writing settings
         */
        if (configLocale != null) {
            SettingsWriter.write(appSettings);
            CNUAppEngine.getCNUAppEngine().reload();
        }
    }

    /**
     * Retrieves settings objects from flex config file
     * 
     * @return settings object
     */
    public static Settings getSettings() {

        ApplicationUtility appUtil = new ApplicationUtility();
        Settings settings = null;
        try {
            // Returns null when loading fails; the exception is only logged.
            settings = appUtil.loadSettings();

        } catch (ModelException e) {
            logger.logException(e);
        }
        return settings;

    }

    /**
     * Update model data of flex config file
     * 
     * @param settings
     *            object
     */
    public static void updateLocaleSettings(final Settings settings) {
        ApplicationUtility appUtil = new ApplicationUtility();

        ConfigLocale localesetting = settings == null ? null : settings.getConfigLocale();

        String currentLocale = localesetting == null ? null : localesetting.getLanguage();

        // Fills in a locale only when none is stored or its language is empty. An existing choice
        // is left untouched and nothing is written.
        if (currentLocale == null || currentLocale.length() < 1) {
            ConfigLocale locale = appUtil.getOSLocale();
            if (locale != null) {
                String language = locale.getLanguage();
                // Maps the OS language code to a display name: "ja" gives "日本語 (Japanese)" with
                // country Japan, and "zh" gives "中文 (Chinese)" with country China. Any other code,
                // such as "de", falls back to English with country US.
                if (language.equals("ja")) {
                    locale.setLanguage("日本語 (Japanese)");
                    locale.setCountry("Japan");
                    locale.setVariant("");
                    settings.setConfigLocale(locale);

                } else if (language.equals("zh")) {
                    locale.setLanguage("中文 (Chinese)");
                    locale.setCountry("China");
                    locale.setVariant("");
                    settings.setConfigLocale(locale);
                }

                else {
                    locale.setLanguage("English");
                    locale.setCountry("US");
                    locale.setVariant("");
                    settings.setConfigLocale(locale);

                }

                // Write the settings
                SettingsWriter.write(settings);

            }
        }
    }

    /**
     * update Applications locale Settings
     * 
     * @param settings
     */

    public static void updateApplicationLocaleSettings(final Settings settings) {
        // Replaces the settings that the rest of the application reads through ApplicationContext,
        // including the language used for localized text.
        ApplicationContext.getApplicationContext().setSettings(settings);
    }

}
