/*
 * Checks the host dashboard and the search box against the program that ProgramSupport starts once
 * for the whole class. Both tests reach the dashboard through dashboard(), which unwraps the
 * V_DASHBOARD tab of the #tabHost pane from its ScrollPane, and they read node texts by id with
 * text(). The first test only reads the dashboard. The second types into the search box and fires
 * Enter, then polls until the result list fills. It then clicks the result's Details button and
 * checks that the LUN pane and the current navigation context point at LUN0. Each read of the
 * scene graph runs on the FX thread through FxTestSupport.
 */
package com.selnotec.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.framework.model.ConfigModel;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import java.util.Set;

import javafx.scene.Node;
import javafx.scene.control.ListView;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The host's dashboard: the counts and donut charts of the functions and targets on the stand-in; and
 * search: a search from the search box lists the matches on the dashboard, and "Details" opens one.
 */
public class DashboardSearchTest {

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramSupport.start();
	}

	/**
	 * Looks the content up again on each call instead of keeping it in a field, and casts the
	 * tab's content to ScrollPane.
	 */
	private static Node dashboard() {
		return ((ScrollPane) ProgramSupport.tabPane("#tabHost").getTab("V_DASHBOARD").getContent()).getContent();
	}

	/**
	 * A missing id gives null from lookup, so getText then throws a NullPointerException rather
	 * than failing an assertion with a message.
	 */
	private static String text(String id) {
		return ((Text) dashboard().lookup("#" + id)).getText();
	}

	@Test
	public void dashboardChartsCountFunctionsAndTargets() throws Exception {
		FxTestSupport.runFx(() -> {
			assertEquals("SIMHOST01", text("hostValue"));
			assertEquals("Functions (12)", text("cnaPorts"));
			assertTrue(text("target").endsWith(" (6)"));
			// The selector has no dot or hash, so it matches nodes by type selector, here the
			// DonutArc nodes of both charts.
			Set<Node> arcs = dashboard().lookupAll("DonutArc");
			assertEquals("up/down and connected/unconnected arcs", 4, arcs.size());
		});
	}

	@SuppressWarnings("unchecked")
	@Test
	public void searchListsTheLunAndDetailsOpensIt() throws Exception {
		FxTestSupport.runFx(() -> {
			TextField box = (TextField) ProgramSupport.mainStage().getScene().lookup("#SearchTextBox");
			box.setText("LUN0");
			// The search is started by firing a released Enter key on the box once its text is
			// set.
			box.fireEvent(new KeyEvent(KeyEvent.KEY_RELEASED, "", "", KeyCode.ENTER, false, false, false, false));
		});
		// The list is polled rather than read once. The condition needs exactly one item, that
		// item must be a TargetLun, and a #showButton must exist inside the list.
		assertTrue("result listed with its Details button", FxTestSupport.waitFor(() -> {
			ListView<ConfigModel> list = (ListView<ConfigModel>) dashboard().lookup("#listView");
			return list.getItems().size() == 1 && list.getItems().get(0) instanceof TargetLun
					&& list.lookup("#showButton") != null;
		}, 10));
		FxTestSupport.runFx(() -> {
			Node details = dashboard().lookup("#listView").lookup("#showButton");
			// The event is fired straight at the button, so no hit testing or on-screen position
			// is involved.
			details.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false,
					false, false, false, true, false, false, true, false, false, null));
			// These checks run in the same FX task as the click, so they see the state right after
			// the click handler returns.
			assertTrue(ProgramSupport.tabPane("#tabPaneLun").isVisible());
			assertEquals("LUN0", CNUTabBar.getCurrentNavigationContext().getIdentifier());
			assertEquals("00:1B:21:AA:00:11", CNUTabBar.getCurrentNavigationContext().getConfigSubType());
		});
	}
}
