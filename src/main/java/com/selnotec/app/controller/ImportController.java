package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.ImportDialogView;
import com.selnotec.framework.config.ConfigImporter;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.EncryptionUtility;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

/**
 * Controller of the import dialog: Import reads the chosen configuration file
 * into the model collection and decrypts its login secrets with the chosen key
 * file; Cancel closes the dialog.
 */
public class ImportController extends LayoutEventController {

	/** The import dialog */
	private ImportDialogView view = null;

	/** setting instance */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** logger instance */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	private String CLOSE = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ExportController.close");
	private String importSuccess = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ImportController.importSuccess");
	private String importFail = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ImportController.importFail");

	/**
	 * Constructor
	 * @param view the import dialog
	 */
	public ImportController(ImportDialogView view) {
		this.view = view;
		this.layoutView = view;
	}

	/**
	 * Handles the Import and Cancel buttons
	 * @param event the event
	 */
	@Override
	public void handle(Event event) {
		if (event.getSource() instanceof Button && event.getEventType() == MouseEvent.MOUSE_CLICKED) {
			Button button = (Button) event.getSource();
			if ("btnImport".equals(button.getId())) {
				importConfiguration(view.getDirectoryPath(), view.getKeyDirectoryPath());
			} else if ("btnCancel".equals(button.getId())) {
				view.getimportStage().close();
			}
		}
	}

	/**
	 * Reads the key and the configuration, and shows the result
	 * @param fileName the configuration file
	 * @param keyFileName the key file, or null
	 */
	private void importConfiguration(String fileName, String keyFileName) {
		boolean imported = false;
		try {
			byte[] key = keyFileName == null ? null : ConfigImporter.readSecretKey(keyFileName);
			if (fileName != null && ConfigImporter.importConfig(fileName)) {
				if (key != null) {
					decryptLoginOptions(EncryptionUtility.generateDecryptionKey(new SecretKeySpec(key, "DES")));
				}
				imported = true;
			}
		} catch (ModelException | IOException | GeneralSecurityException e) {
			logger.logException(e);
		}
		logger.log("ImportController: import of " + fileName + " with key " + keyFileName + ": " + imported);
		if (imported) {
			view.getStatusText().setText(importSuccess);
			view.getBtnImport().setDisable(true);
			view.getBtnCancel().setText(CLOSE);
		} else {
			view.getStatusText().setText(importFail);
		}
	}

	/**
	 * Decrypts the target and initiator secrets of the imported login options,
	 * which the export encrypted
	 * @param secretKey the key of the export
	 */
	private void decryptLoginOptions(SecretKey secretKey) throws GeneralSecurityException, IOException {
		for (ConfigModel model : ModelCollection.getModelCollection().getConfigCollection()) {
			if ("M_iSCSI_LOGIN_OPTIONS".equals(model.getConfigType())) {
				for (ConfigProperty property : model.getProperties()) {
					if ((property.getId().equals("TargetSecret") || property.getId().equals("InitiatorSecret")) && property.getValue() != null) {
						property.setValue(EncryptionUtility.getDecryptedText(property.getValue(), secretKey));
					}
				}
			}
		}
	}
}
