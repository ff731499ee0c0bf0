/*
 * Starts the whole program once, then clicks target t1 in the navigation tree under CNA A, port 1,
 * the iSCSI function and the host initiator, and selects the Sessions tab. The session view and
 * its combo are looked up again on every poll, from the view collection and the tab content. The
 * test checks that switching sessions loads that session's model, and that one session logs out
 * without confirmation. It reselects the tabs to check that the target view still shows t1. It
 * then logs out the last session after confirmation and waits for the initiator tab pane.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.NavigationView;
import com.selnotec.app.view.iscsi.TargetSessionView;
import com.selnotec.app.view.iscsi.TargetView;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.view.CNUTabPane;
import com.selnotec.framework.view.ViewCollection;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.view.LayoutView;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.GridPane;
import javafx.scene.input.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Sessions tab of a connected target shows the details of the session chosen in its session box, logs out
 * one of two sessions at once, after which the target's tabs still show the target, and, after confirmation, the
 * last one, which returns to the target discovery tab.
 */
public class TargetSessionControllerTest {

	private static final String ISCSI = "00:1B:21:AA:00:11";
	private static final String T1 = "iqn.2001-05.com.example:storage.t1";

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramSupport.start();
	}

	@Test
	public void sessionsAreShownAndLoggedOut() throws Exception {
		FxTestSupport.runFx(() -> {
			NavigationView tree = Layout.getLayout().getTreeViewAdapter();
			ProgramSupport.click(tree, ProgramSupport.item(tree, "Sim FlexConverged 2-port 10Gb CNA A", "Port 1", ISCSI,
					"iqn.1991-05.com.example:simhost01", T1));
			CNUTabPane pane = ProgramSupport.tabPane("#tabPaneTarget");
			pane.getSelectionModel().select(pane.getTab("V_TARGET_SESSION"));
		});
		TargetSessionView view = FxTestSupport.onFx(() -> sessionView());
		// Two sessions are listed, and session 0 is the one loaded first.
		assertEquals(2, (int) FxTestSupport.onFx(() -> sessionBox().getItems().size()));
		assertEquals("0", FxTestSupport.onFx(() -> sessionId(view)));

		FxTestSupport.runFx(() -> sessionBox().getSelectionModel().select(1));
		// Selecting index 1 in the combo loads session 1 into the view's model.
		assertEquals("1", FxTestSupport.onFx(() -> sessionId(view)));
		// the panes of the chosen session are rebuilt: their contents are found once they are laid out
		assertTrue(FxTestSupport.waitFor(() -> sessionTab().lookup("#targetValue") != null, 30));
		assertEquals(5, (int) FxTestSupport.onFx(() -> ((GridPane) sessionTab().lookup("#targetSessionDialog")).getChildren().size()));

		FxTestSupport.runFx(() -> click(sessionTab().lookup("#logoutButton")));
		// Logout replaces the session view, so the wait needs a new view object and a combo left
		// with one session. sessionBox may be null while the tab is being rebuilt.
		assertTrue(FxTestSupport.waitFor(() -> sessionView() != view && sessionBox() != null
				&& sessionBox().getItems().size() == 1, 30));

		// The target view is captured before reselecting the tabs; selecting the target tab and
		// then Sessions again must register a new V_iSCSI_TARGET view that still holds t1.
		LayoutView shownTarget = ViewCollection.getViewCollection().get("V_iSCSI_TARGET");
		FxTestSupport.runFx(() -> {
			CNUTabPane pane = ProgramSupport.tabPane("#tabPaneTarget");
			pane.getSelectionModel().select(pane.getTab("V_iSCSI_TARGET"));
			pane.getSelectionModel().select(pane.getTab("V_TARGET_SESSION"));
		});
		LayoutView targetView = ViewCollection.getViewCollection().get("V_iSCSI_TARGET");
		assertNotSame(shownTarget, targetView);
		assertEquals(T1, ((Target) ((TargetView) targetView).getModel()).getIscsiNameValue().getValue());
		// The rebuilt Sessions tab is polled until its logout button exists again.
		assertTrue(FxTestSupport.waitFor(() -> sessionTab().lookup("#logoutButton") != null, 30));

		FxTestSupport.runFx(() -> click(sessionTab().lookup("#logoutButton")));
		// Unlike the first logout, the last one asks for confirmation.
		ProgramSupport.confirm();
		// Once the last session is gone, the program returns to the initiator tab pane. The
		// discovery model must then report a session count of 0 for t1.
		assertTrue(FxTestSupport.waitFor(() -> ProgramSupport.tabPane("#tabISCSIInitiator").isVisible(), 30));
		for (Target target : ((ISCSITargetDiscovery) ModelCollection.getModelCollection()
				.getConfgiModel("M_iSCSI_TARGET_DISCOVERY", ISCSI)).getTargetsList()) {
			if (T1.equals(target.getIscsiNameValue().getValue())) {
				assertEquals("0", target.getSessionCountValue().getValue());
			}
		}
	}

	private static TargetSessionView sessionView() {
		// Fetched on every call because the collection's entry is replaced after a logout.
		LayoutView view = ViewCollection.getViewCollection().get("V_TARGET_SESSION");
		return (TargetSessionView) view;
	}

	/** The content of the Sessions tab. */
	private static Node sessionTab() {
		// Read again on every call, as the tab's content is rebuilt when the session changes.
		return ProgramSupport.tabPane("#tabPaneTarget").getTab("V_TARGET_SESSION").getContent();
	}

	@SuppressWarnings("unchecked")
	private static ComboBox<Integer> sessionBox() {
		// The session box carries the #ActionCombo id, and its items are session numbers held as
		// Integer.
		return (ComboBox<Integer>) sessionTab().lookup("#ActionCombo");
	}

	private static String sessionId(TargetSessionView view) {
		// Reads SessionID from the model the given view currently holds; element 1 of the returned
		// name-value array is the value.
		return new GUIUtility().getNameValueByID(view.getModel(), "SessionID")[1];
	}

	/**
	 * Fires a single primary-button MOUSE_CLICKED event at (0, 0), with no modifier keys.
	 */
	private static void click(Node node) {
		Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false,
				false, false, true, false, false, false, false, false, null));
	}
}
