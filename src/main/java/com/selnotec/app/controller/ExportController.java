package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.ExportDialogView;
import com.selnotec.framework.config.ConfigExporter;
import com.selnotec.framework.model.PseudoModelCollection;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.io.IOException;

import javax.crypto.SecretKey;

import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

/**
 * Controller of the export dialog: Export writes the configuration of the
 * program to the chosen file, and the key of its encrypted login secrets to a
 * key file beside it; Cancel closes the dialog.
 */
public class ExportController extends LayoutEventController {

	/** The export dialog */
	private ExportDialogView view = null;

	/** setting instance */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** logger instance */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	private String CLOSE = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ExportController.close");
	private String exportSuccess = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ExportController.exportSuccess");
	private String exportFail = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.controller.ExportController.exportFail");

	/**
	 * Constructor
	 * @param view the export dialog
	 */
	public ExportController(ExportDialogView view) {
		this.view = view;
		this.layoutView = view;
	}

	/**
	 * Handles the Export and Cancel buttons
	 * @param event the event
	 */
	@Override
	public void handle(Event event) {
		if (event.getSource() instanceof Button && event.getEventType() == MouseEvent.MOUSE_CLICKED) {
			Button button = (Button) event.getSource();
			if ("btnExport".equals(button.getId())) {
				export(view.getDirectoryPath());
			} else if ("btnCancel".equals(button.getId())) {
				view.getExportStage().close();
			}
		}
	}

	/**
	 * Writes the configuration and the key, and shows the result
	 * @param fileName the chosen file
	 */
	private void export(String fileName) {
		try {
			ConfigExporter.write(new PseudoModelCollection(), fileName);
			SecretKey secretKey = ConfigExporter.getSecretKey();
			if (secretKey != null) {
				ConfigExporter.writeKey(secretKey, getKeyFileName(fileName));
			}
			logger.log("ExportController: configuration exported to " + fileName);
			view.getStatusText().setText(exportSuccess + " " + fileName);
			view.getBtnExport().setDisable(true);
			view.getBtnCancel().setText(CLOSE);
		} catch (IOException e) {
			logger.logException(e);
			view.getStatusLabel().setText(exportFail);
		}
	}

	/**
	 * The key file of an exported configuration: its name with ".key" for ".xml"
	 * @param fileName the configuration file
	 * @return the key file
	 */
	private static String getKeyFileName(String fileName) {
		return fileName.replaceAll("\\.xml$", "") + ".key";
	}
}
