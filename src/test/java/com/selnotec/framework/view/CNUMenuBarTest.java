/*
 * Starts the program once for the whole class and then, on the FX thread, fires the Import, Export
 * and Help items of the main window's menu bar in turn. Each item must open exactly one new stage,
 * which is found by comparing the showing stages before and after the item fires. The Help
 * window's title must also contain the utility's name.
 */
package com.selnotec.framework.view;

import static org.junit.Assert.assertTrue;

import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main window's menu bar opens the Import, Export and Help windows.
 */
public class CNUMenuBarTest {

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramSupport.start();
	}

	/**
	 * Snapshot of the stages showing right now; open compares two of these to find the window an
	 * item added.
	 */
	private static List<Window> shown() {
		List<Window> windows = new ArrayList<>();
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && window instanceof Stage) {
				windows.add(window);
			}
		}
		return windows;
	}

	/** Fires the menu item and returns the window it opened (FX thread). */
	private static Window open(String itemId) {
		// Taken before firing so that windows already open, such as the main window, are removed
		// from the later snapshot.
		List<Window> before = shown();
		MenuBar menuBar = (MenuBar) ProgramSupport.mainStage().getScene().lookup("#CNUMenuBar");
		for (Menu menu : menuBar.getMenus()) {
			for (MenuItem item : menu.getItems()) {
				// Every item with a matching id fires; if none matches, nothing opens and the
				// assertion below fails.
				if (itemId.equals(item.getId())) {
					item.fire();
				}
			}
		}
		List<Window> after = shown();
		after.removeAll(before);
		// The after snapshot is taken in the same FX call as fire, so the item's handler must show
		// its window before it returns.
		assertTrue(itemId + " opens one window", after.size() == 1);
		return after.get(0);
	}

	@Test
	public void importExportAndHelpOpenTheirWindows() throws Exception {
		FxTestSupport.runFx(() -> {
			((Stage) open("importMenuItem")).close();
			((Stage) open("exportMenuItem")).close();
			// Import and Export are closed right away; only Help is kept long enough to check its
			// title.
			Stage help = (Stage) open("helpMenuItem");
			assertTrue(help.getTitle().contains("Converged Network Utility"));
			help.close();
		});
	}
}
