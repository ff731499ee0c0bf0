/*
 * Each case opens the target discovery view of one iSCSI function. It finds target tiles in the
 * view's tile pane by their displayed name, and Target entries in the view's model by their iSCSI
 * name. Remove and Logout All are clicked on a tile's buttons, then ProgramSupport.confirm or
 * cancel answers the confirmation before the test polls for the tile to change. The cases share
 * adapter state, and connectT1AndKnowT2 puts t1 and t2 back into the state one case needs. Refresh
 * adds a portal through AdapterAPI directly, so only the refresh action can bring its target onto
 * the tab.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.iscsi.ISCSITargetView;
import com.selnotec.ial.IscsiTargetLoginDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.ial.IscsiTargetPortalLoginDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;
import com.selnotec.test.TabTestSupport;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The target tiles of the target discovery tab remove a target and log out all sessions of a target after
 * confirmation, and Refresh Targets shows a target that the library discovered since.
 */
public class IscsiTargetActionsTest {

	private static final String ISCSI = "00:1B:21:AA:00:11";
	private static final String T1 = "iqn.2001-05.com.example:storage.t1";
	private static final String T2 = "iqn.2001-05.com.example:storage.t2";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void unconnectedTargetIsRemoved() throws Exception {
		ISCSITargetView view = openView();
		// t2 is the unconnected target, and its tile must be present before the click: targetTile
		// returns null otherwise and the lookup would throw.
		FxTestSupport.runFx(() -> click(targetTile(view, "iqn.2001-05.com.example:storage.t2").lookup("#removeTarget")));
		ProgramSupport.confirm();
		// Removal completes asynchronously, so the tile's absence is polled for up to 30.
		assertTrue(FxTestSupport.waitFor(() -> targetTile(view, "iqn.2001-05.com.example:storage.t2") == null, 30));
	}

	@Test
	public void allSessionsOfATargetAreLoggedOut() throws Exception {
		ISCSITargetView view = openView();
		FxTestSupport.runFx(() -> click(targetTile(view, "iqn.2001-05.com.example:storage.t1").lookup("#logoutAll")));
		ProgramSupport.confirm();
		// The tile stays but loses its Logout All button once no session remains. Both parts are
		// checked so that a tile which vanished entirely does not pass.
		assertTrue(FxTestSupport.waitFor(() -> targetTile(view, "iqn.2001-05.com.example:storage.t1") != null
				&& targetTile(view, "iqn.2001-05.com.example:storage.t1").lookup("#logoutAll") == null, 30));
		assertEquals("0", target(view, "iqn.2001-05.com.example:storage.t1").getSessionCountValue().getValue());
	}

	/** Logout All confirmed after a cancelled Remove Target of another target logs out, and removes nothing. */
	@Test
	public void logoutAllAfterCancelledRemoveLogsOut() throws Exception {
		// Restores t1 as connected and t2 as known but unconnected. Other cases may have removed
		// t2 or logged out t1, and JUnit does not guarantee the order in which cases run.
		connectT1AndKnowT2();
		ISCSITargetView view = openView();
		FxTestSupport.runFx(() -> click(targetTile(view, T2).lookup("#removeTarget")));
		// Cancelling the remove confirmation must leave no pending removal that the later
		// confirmation could carry out on t2.
		ProgramSupport.cancel();
		FxTestSupport.runFx(() -> click(targetTile(view, T1).lookup("#logoutAll")));
		ProgramSupport.confirm();
		assertTrue(FxTestSupport.waitFor(() -> targetTile(view, T1) != null
				&& targetTile(view, T1).lookup("#logoutAll") == null, 30));
		assertEquals("0", target(view, T1).getSessionCountValue().getValue());
		// t2 is still in the model, so the confirmation meant for Logout All did not also remove
		// it.
		assertNotNull(target(view, T2));
		// Resets t1 and t2 again for cases that run after this one.
		connectT1AndKnowT2();
	}

	@Test
	public void refreshShowsNewlyDiscoveredTarget() throws Exception {
		ISCSITargetView view = openView();
		IscsiTargetPortalLoginDTO portal = new IscsiTargetPortalLoginDTO();
		portal.setIPAddress("127.0.10.60");
		portal.setPortNumber("3260");
		// A return of 0 is expected from the library call. The portal is added outside the tab, so
		// its targets can appear only after the refresh below.
		assertEquals(0, new AdapterAPI().addTargetPortal(ISCSI, portal));

		TabTestSupport.chooseAction(view.getActionNode(), "com.selnotec.app.view.iscsi.ISCSITargetView.RefreshTarget");
		// Refresh runs asynchronously. The tile of the target behind the new portal is polled for,
		// then its model entry is checked as well.
		assertTrue(FxTestSupport.waitFor(() -> targetTile(view, "iqn.2001-05.com.example:array2.t1") != null, 30));
		assertNotNull(target(view, "iqn.2001-05.com.example:array2.t1"));
	}

	private static ISCSITargetView openView() throws Exception {
		return (ISCSITargetView) TabTestSupport.openView("V_iSCSI_TARGET_DISCOVERY", "M_iSCSI_TARGET_DISCOVERY", ISCSI);
	}

	/** Logs t1 in and leaves t2 known and unconnected on the adapter, then discovers anew (other cases change both). */
	private static void connectT1AndKnowT2() throws Exception {
		AdapterAPI api = new AdapterAPI();
		IscsiTargetLoginDTO login = new IscsiTargetLoginDTO();
		// Logging t2 in first makes it known to the adapter even if an earlier case removed it;
		// its sessions are then logged out.
		login.setTargetName(T2);
		api.iSCSITargetLogin(ISCSI, login);
		IscsiTargetLogoutDTO logout = new IscsiTargetLogoutDTO();
		logout.setTargetName(T2);
		logout.setSessionIDs(new String[] { "-1" });
		api.iSCSITargetLogout(ISCSI, logout);
		login.setTargetName(T1);
		// Only the result of t1's login is asserted; the return codes of t2's login and logout are
		// not checked.
		assertEquals(0, api.iSCSITargetLogin(ISCSI, login));
		// Rediscovers so that the view opened next reads the adapter state just set.
		TabTestSupport.discover();
	}

	/**
	 * Scans the tiles for a #targetName Text whose text equals the name. It returns null when no
	 * tile matches, which the callers use to detect a removal.
	 */
	private static Node targetTile(ISCSITargetView view, String iscsiName) {
		for (Node tile : view.getTargetsTilePane().getChildren()) {
			Node name = tile.lookup("#targetName");
			if (name != null && iscsiName.equals(((Text) name).getText())) {
				return tile;
			}
		}
		return null;
	}

	/**
	 * Searches the view's current model, cast to ISCSITargetDiscovery, and returns null when no
	 * target has that name.
	 */
	private static Target target(ISCSITargetView view, String iscsiName) {
		for (Target target : ((ISCSITargetDiscovery) view.getModel()).getTargetsList()) {
			if (iscsiName.equals(target.getIscsiNameValue().getValue())) {
				return target;
			}
		}
		return null;
	}

	/**
	 * Fires a single primary-button MOUSE_CLICKED event at (0, 0), with no modifier keys.
	 */
	private static void click(Node node) {
		Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false,
				false, false, true, false, false, false, false, false, null));
	}
}
