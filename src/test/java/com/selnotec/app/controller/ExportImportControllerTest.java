package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.dialog.ExportDialogView;
import com.selnotec.app.view.dialog.ImportDialogView;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.test.DiscoverySupport;
import com.selnotec.test.FxTestSupport;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.view.ApplicationContext;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A configuration that the export dialog wrote, with its key, is read again by
 * the import dialog.
 */
public class ExportImportControllerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void discover() throws Exception {
		// The start-up runs before discovery, so the model collection holds the adapters' models.
		DiscoverySupport.startUp();
		DiscoverySupport.discover();
	}

	@Test
	public void exportedConfigurationIsImportedAgain() throws Exception {
		String language = ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage();
		// The address is read now because the collection is cleared before the import.
		String ipAddress = value("M_ISCSI_NETWORK_INFO", "00:1B:21:AA:00:11", "IPAddress");
		// a CHAP secret whose length is no multiple of the cipher's padding
		for (ConfigProperty property : ModelCollection.getModelCollection()
				.getConfgiModel("M_iSCSI_LOGIN_OPTIONS", "SIMHOST01").getProperties()) {
			if ("InitiatorSecret".equals(property.getId())) {
				property.setValue("secret1");
			}
		}

		// the file chooser's choice: the dialog appends ".xml" to the chosen name
		String fileName = new File(folder.getRoot(), "cna").getAbsolutePath() + ".xml";
		FxTestSupport.runFx(() -> {
			ExportDialogView exportView = new ExportDialogView();
			choose(exportView, "directoryPath", fileName);
			click(exportView.getBtnExport());
		});
		// The key file is written beside the configuration under the same base name: "cna.xml"
		// gets "cna.key".
		assertTrue(new File(fileName).isFile());
		String keyFileName = new File(folder.getRoot(), "cna.key").getAbsolutePath();
		assertTrue(new File(keyFileName).isFile());

		// the import reads into an empty model collection, as after a reset of the program
		ModelCollection.getModelCollection().clearCollection();
		String importText = FxTestSupport.onFx(() -> {
			ImportDialogView importView = new ImportDialogView();
			choose(importView, "directoryPath", fileName);
			choose(importView, "directoryKeyPath", keyFileName);
			click(importView.getBtnImport());
			return importView.getStatusText().getText();
		});
		assertEquals(Internationalization.getLocaleText(language, "com.selnotec.app.controller.ImportController.importSuccess"), importText);
		// "contains" is used because models of this type from several ports may be imported.
		assertTrue(importedValues("M_ISCSI_NETWORK_INFO", "IPAddress").contains(ipAddress));
		// the export encrypted the login secrets, the import decrypted them with the key
		assertEquals(Arrays.asList("secret1"), importedValues("M_iSCSI_LOGIN_OPTIONS", "InitiatorSecret"));
	}

	/** A configuration that cannot be written shows the failure, and no key file is written for it. */
	@Test
	public void exportThatCannotWriteShowsTheFailure() throws Exception {
		String language = ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage();
		// the chosen file name is taken by a directory
		String fileName = folder.newFolder("taken.xml").getAbsolutePath();
		String status = FxTestSupport.onFx(() -> {
			ExportDialogView exportView = new ExportDialogView();
			choose(exportView, "directoryPath", fileName);
			click(exportView.getBtnExport());
			return exportView.getStatusLabel().getText();
		});
		assertEquals(Internationalization.getLocaleText(language, "com.selnotec.app.controller.ExportController.exportFail"), status);
		// Besides the failure text, no key file is written under the base name of the failed
		// export.
		assertFalse(new File(folder.getRoot(), "taken.key").exists());
	}

	/** The values of a property in the imported models of a type (the export keeps no port of a model). */
	private static List<String> importedValues(String configType, String propertyId) {
		List<String> values = new ArrayList<String>();
		for (ConfigModel model : ModelCollection.getModelCollection().getConfigCollection()) {
			if (configType.equals(model.getConfigType())) {
				// Element 1 of the name-value pair is the value.
				values.add(new GUIUtility().getNameValueByID(model, propertyId)[1]);
			}
		}
		return values;
	}

	private static String value(String configType, String configSubType, String propertyId) {
		return new GUIUtility().getNameValueByID(
				ModelCollection.getModelCollection().getConfgiModel(configType, configSubType), propertyId)[1];
	}

	/** Sets the path that the dialog's file chooser would have set. */
	private static void choose(Object dialog, String pathField, String path) {
		try {
			// getDeclaredField finds only fields declared in the dialog's own class, not inherited
			// ones.
			Field field = dialog.getClass().getDeclaredField(pathField);
			field.setAccessible(true);
			field.set(dialog, path);
		} catch (ReflectiveOperationException e) {
			// A renamed field fails the test instead of leaving the path unset.
			throw new AssertionError(e);
		}
	}

	private static void click(Button button) {
		// The file chooser is skipped, so the button is enabled here as if a path had been chosen.
		button.setDisable(false);
		Event.fireEvent(button, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
				false, false, false, false, true, false, false, false, false, false, null));
	}
}
