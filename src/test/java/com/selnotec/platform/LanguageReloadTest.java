/*
 * Starts the program in English in a new temporary working directory and picks Japanese in the
 * language combo box. After confirming, it waits for the main window to be rebuilt. It then checks
 * four things: the stored setting, the File menu text, the dashboard tab text, and the size of the
 * tree.
 */
package com.selnotec.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnotec.framework.controller.LocaleController;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import javafx.scene.Parent;
import javafx.scene.control.ComboBox;
import javafx.scene.control.MenuBar;
import javafx.stage.Stage;

import org.junit.Test;

/**
 * Choosing another language in the menu bar's language box, confirmed, writes it to Settings.xml and reloads
 * the main window (CNUAppEngine.reload) in that language, with the same tree.
 */
public class LanguageReloadTest {

	private static final String JAPANESE = "日本語 (Japanese)";

	@Test
	public void languageChoiceReloadsTheWindowInThatLanguage() throws Exception {
		// settings and log in a fresh working directory, first start in English
		File workDir = Files.createTempDirectory("cnu-language").toFile();
		// The config folder must exist in the working directory before the program writes its
		// settings there.
		new File(workDir, "config").mkdirs();
		// Set before the program starts so that its settings and log go into this empty directory,
		// not into ones left by earlier runs.
		System.setProperty("user.dir", workDir.getAbsolutePath());
		// With no settings file, the first start takes the language from the default locale, so US
		// makes it English.
		Locale.setDefault(Locale.US);

		Stage stage = ProgramSupport.start();
		// The old root is read on the FX thread; the wait below treats a different root object as
		// the sign that the window was rebuilt.
		Parent before = FxTestSupport.onFx(() -> stage.getScene().getRoot());
		FxTestSupport.runFx(() -> {
			@SuppressWarnings("unchecked")
			ComboBox<String> languageBox = (ComboBox<String>) stage.getScene().lookup("#LanguageComboBox");
			// Setting the value fires the box's change handling, which asks for confirmation
			// before anything is written or reloaded.
			languageBox.setValue(JAPANESE);
		});
		ProgramSupport.confirm();

		// The condition is polled on the FX thread every 100 ms for up to 60 seconds. It needs a
		// new scene root, the tree view in the stage's own scene, and a dashboard tab that has
		// content.
		assertTrue("window rebuilt after the rediscovery", FxTestSupport.waitFor(() -> {
			Parent root = stage.getScene().getRoot();
			return root != before && Layout.getLayout().getCnuTreeView().getScene() == stage.getScene()
					&& ProgramSupport.tabPane("#tabHost").isVisible()
					&& ProgramSupport.tabPane("#tabHost").getTab("V_DASHBOARD").getContent() != null;
		}, 60));
		assertEquals(JAPANESE, LocaleController.getSettings().getConfigLocale().getLanguage());
		FxTestSupport.runFx(() -> {
			MenuBar menuBar = (MenuBar) stage.getScene().lookup("#CNUMenuBar");
			// Expected texts come from Internationalization for the chosen language, so the test
			// does not hard-code Japanese strings.
			assertEquals(Internationalization.getLocaleText(JAPANESE, "com.selnotec.framework.view.CNUMenuBar.fileInfo"),
					menuBar.getMenus().get(0).getText());
			assertEquals(Internationalization.getLocaleText(JAPANESE, "com.selnotec.framework.view.CNUTabPane.dashBoardInfo"),
					ProgramSupport.tabPane("#tabHost").getTab("V_DASHBOARD").getText());
			// The tree still has two root children after the reload, the same count StartTest sees
			// on a first start.
			assertEquals(2, Layout.getLayout().getTreeViewAdapter().getRoot().getChildren().size());
		});
	}
}
