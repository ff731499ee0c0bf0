package com.selnotec.test;

import static org.junit.Assert.assertEquals;

import com.selnotec.framework.controller.LocaleController;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.ViewCollection;
import com.selnotec.sil.api.ServiceAPI;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.LayoutView;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Test support for the tabs and their dialogs: discovery on the stand-in host, a tab's view as ViewCollection
 * builds it, its Actions combo box, and the dialog window the action opens.
 */
public final class TabTestSupport {

	private static String language;

	private TabTestSupport() {
	}

	/** Loads the settings as the program does, starts JavaFX and runs the discovery. */
	public static void discover() throws Exception {
		// The settings are loaded and applied before the language is read, so that text() uses the
		// same language as the program.
		Settings settings = LocaleController.getSettings();
		LocaleController.updateLocaleSettings(settings);
		LocaleController.updateApplicationLocaleSettings(settings);
		language = settings.getConfigLocale().getLanguage();
		// The toolkit must run before views are built, because their controls are JavaFX nodes.
		FxTestSupport.startToolkit();
		// The collection is a shared singleton. Clearing it drops models left by an earlier
		// discovery in the same JVM.
		ModelCollection.getModelCollection().clearCollection();
		ServiceAPI serviceAPI = new ServiceAPI();
		serviceAPI.startSession("en");
		// The test expects status 0 from the discovery.
		assertEquals(0, serviceAPI.discoverCNA());
	}

	public static ConfigModel model(String configType, String configSubType) {
		return ModelCollection.getModelCollection().getConfgiModel(configType, configSubType);
	}

	/** The view of a tab, built by ViewCollection for the model and shown (its controls have skins). */
	public static LayoutView openView(String viewType, String configType, String configSubType) throws Exception {
		showView(viewType, model(configType, configSubType));
		// Returns the view that ViewCollection holds for viewType, not the node that showView
		// returned.
		return ViewCollection.getViewCollection().get(viewType);
	}

	/** The node of a tab, as ViewCollection gives it to the tab bar, in a scene so that its controls have skins. */
	public static Parent showView(String viewType, ConfigModel model) throws Exception {
		return FxTestSupport.onFx(() -> {
			Parent tab = (Parent) ViewCollection.getInstance().lookup(viewType, model);
			// The scene is not kept. It only gives the node a scene so that applyCss creates the
			// controls' skins. The node must not already be in a scene graph, because Scene
			// rejects such a root.
			new Scene(tab);
			tab.applyCss();
			return tab;
		});
	}

	/** Chooses the entry with the given text key in the Actions combo box of the action pane. */
	public static void chooseAction(Node actionPane, String key) throws Exception {
		FxTestSupport.runFx(() -> {
			// The action pane may itself be the combo box. Otherwise the box is looked up by the
			// id ActionCombo.
			Node combo = actionPane instanceof ComboBox ? actionPane : actionPane.lookup("#ActionCombo");
			((ComboBox<?>) combo).getSelectionModel().select(((ComboBox<?>) combo).getItems().indexOf(text(key)));
		});
	}

	/** The content of the last opened window with the given title (a dialog). */
	public static Parent window(String title) throws Exception {
		return FxTestSupport.onFx(() -> {
			Parent root = null;
			for (Window window : Window.getWindows()) {
				// There is no break, so the last window with that title in Window.getWindows order
				// wins.
				if (window instanceof Stage && title.equals(((Stage) window).getTitle())) {
					root = window.getScene().getRoot();
				}
			}
			if (root == null) {
				throw new AssertionError("no window " + title);
			}
			return root;
		});
	}

	public static Text status(Parent dialog) {
		return (Text) dialog.lookup("#statusLabel");
	}

	public static String text(String key) {
		// Uses the language read in discover, so discover must run first; until then language is
		// null.
		return Internationalization.getLocaleText(language, key);
	}
}
