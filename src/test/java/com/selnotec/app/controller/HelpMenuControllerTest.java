/*
 * Starts the application environment, builds a dialog status pane carrying a help icon, and fires
 * a click at that icon on the FX thread. It then finds the opened help window among all open
 * windows by its title. The test reads the expanded state of two titled panes in that window,
 * expands the other pane, and checks that the first one collapses.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.dialog.DialogStatusPaneView;
import com.selnotec.test.DiscoverySupport;
import com.selnotec.test.FxTestSupport;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.Test;

/**
 * The "?" icon of a dialog opens the help window at the dialog's topic, and
 * the help window keeps one topic open.
 */
public class HelpMenuControllerTest {

	@Test
	public void helpIconOpensTheHelpWindowAtItsTopic() throws Exception {
		DiscoverySupport.startUp();
		Node help = FxTestSupport.onFx(() -> {
			Node icon = new DialogStatusPaneView().getHelppane("iSNS", "isnsHelp", 450).lookup("#isnsHelp");
			// Checks that the icon covers the point (8, 8) in its own coordinates, so a real mouse
			// click there would land on it and not only the fired event.
			assertTrue("a mouse click picks the icon", icon.contains(8, 8));
			Event.fireEvent(icon, click());
			return helpWindow();
		});
		assertNotNull(help);
		TitledPane isns = (TitledPane) help.lookup("#isnsTitlePane");
		TitledPane dashboard = (TitledPane) help.lookup("#dashboardTitlePane");
		assertTrue(FxTestSupport.onFx(isns::isExpanded));
		assertFalse(FxTestSupport.onFx(dashboard::isExpanded));

		FxTestSupport.runFx(() -> {
			// Expands the dashboard pane before firing the click, as a user's click would. The
			// assertion after it checks that the iSNS pane has closed as a result.
			dashboard.setExpanded(true);
			Event.fireEvent(dashboard, click());
		});
		assertFalse(FxTestSupport.onFx(isns::isExpanded));
	}

	/**
	 * Returns the scene root of the first Stage whose title matches exactly, leading space
	 * included, or null when none is open. The caller asserts that the result is non-null.
	 */
	private static Node helpWindow() {
		for (Window window : Window.getWindows()) {
			if (window instanceof Stage && " HP Converged Network Utility".equals(((Stage) window).getTitle())) {
				return window.getScene().getRoot();
			}
		}
		return null;
	}

	private static MouseEvent click() {
		return new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
				false, false, false, false, true, false, false, false, false, false, null);
	}
}
