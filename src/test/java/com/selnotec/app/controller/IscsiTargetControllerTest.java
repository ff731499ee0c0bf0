/*
 * Discovers once, then drives the target discovery view of one iSCSI function through its Add
 * Portal and Add Target actions, each of which opens a dialog window found by its localized title.
 * Fields are filled through type, which fires a key event after setting the text, and then OK is
 * clicked or fired. The test polls the dialog's status text for the success message. Portal tiles
 * are matched by address, and the portal is removed through a confirmation button searched for
 * across all windows. The added target's model status must read Connected.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.iscsi.ISCSITargetView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import javafx.stage.Window;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The target discovery tab of an iSCSI function adds a target portal with mutual CHAP (the CHAP fields open for
 * it), removes it again after confirmation, and adds and logs in to a target.
 */
public class IscsiTargetControllerTest {

	private static final String ISCSI = "00:1B:21:AA:00:11";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void portalIsAddedWithMutualCHAPAndRemoved() throws Exception {
		ISCSITargetView view = (ISCSITargetView) TabTestSupport.openView("V_iSCSI_TARGET_DISCOVERY",
				"M_iSCSI_TARGET_DISCOVERY", ISCSI);
		TabTestSupport.chooseAction(view.getActionNode(), "com.selnotec.app.view.iscsi.ISCSITargetView.AddPortal");
		Parent dialog = TabTestSupport.window(TabTestSupport.text(
				"com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalTitle"));
		// Address and port are typed before mutual CHAP is selected, and selecting it must enable
		// the initiator secret field checked next.
		FxTestSupport.runFx(() -> {
			type(dialog, "PortalAddressValue", "127.0.10.60");
			type(dialog, "PortValue", "3260");
			((ComboBox<String>) dialog.lookup("#AuthMethodValue")).setValue(
					TabTestSupport.text("com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP"));
		});
		assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#InitiatorSecretValue").isDisabled()));
		FxTestSupport.runFx(() -> {
			type(dialog, "TargetCHAPNameValue", "target");
			type(dialog, "TargetSecretValue", "targetsecret12");
			type(dialog, "InitiatorCHAPNameValue", "initiator");
			type(dialog, "InitiatorSecretValue", "initiatorsecret");
			click(dialog.lookup("#btnOk"));
		});
		String added = TabTestSupport.text("com.selnotec.app.controller.IscsiPortalDialogController.portalSuccessInfo");
		// Adding the portal completes asynchronously, so the status text is polled for up to 30.
		// Its tile must then be in the portal pane.
		assertTrue(FxTestSupport.waitFor(() -> added.equals(TabTestSupport.status(dialog).getText()), 30));
		assertTrue(FxTestSupport.onFx(() -> portalTile(view, "127.0.10.60") != null));

		// The remove button is looked up inside the tile of the portal just added.
		FxTestSupport.runFx(() -> click(portalTile(view, "127.0.10.60").lookup("#removePortal")));
		// Presses #confirmButton through fire() in every showing window that has one, so the
		// confirmation is answered without knowing which window opened it.
		FxTestSupport.runFx(() -> {
			for (Window window : Window.getWindows()) {
				Node confirm = window.getScene().getRoot().lookup("#confirmButton");
				if (confirm != null && window.isShowing()) {
					((Button) confirm).fire();
				}
			}
		});
		// Removal is asynchronous, so the tile's absence is polled for up to 30.
		assertTrue(FxTestSupport.waitFor(() -> portalTile(view, "127.0.10.60") == null, 30));
	}

	@Test
	public void targetIsAddedAndLoggedIn() throws Exception {
		// The target name typed into the dialog and searched for in the model afterwards.
		String t2 = "iqn.2001-05.com.example:storage.t2";
		ISCSITargetView view = (ISCSITargetView) TabTestSupport.openView("V_iSCSI_TARGET_DISCOVERY",
				"M_iSCSI_TARGET_DISCOVERY", ISCSI);
		TabTestSupport.chooseAction(view.getActionNode(), "com.selnotec.app.view.iscsi.ISCSITargetView.AddTarget");
		Parent dialog = TabTestSupport.window(TabTestSupport.text(
				"com.selnotec.app.view.dialog.AddTargetDialogView.targetTitleText"));
		FxTestSupport.runFx(() -> {
			type(dialog, "TargetNameValue", t2);
			type(dialog, "PortalAddressValue", "127.0.10.50");
			type(dialog, "PortValue", "3260");
			((Button) dialog.lookup("#btnOk")).fire();
		});
		String added = TabTestSupport.text("com.selnotec.app.controller.IscsiTargetDialogController.targetSucessInfo");
		assertTrue(FxTestSupport.waitFor(() -> added.equals(TabTestSupport.status(dialog).getText()), 30));
		// Walks the view's model once the add has succeeded. The loop returns at the first target
		// named t2 after its status reads Connected, and the AssertionError below fires only if t2
		// is not listed at all.
		for (Target target : ((ISCSITargetDiscovery) view.getModel()).getTargetsList()) {
			if (t2.equals(target.getIscsiNameValue().getValue())) {
				assertEquals("Connected", target.getStatusValue().getValue());
				return;
			}
		}
		throw new AssertionError(t2 + " is not on the tab");
	}

	/**
	 * Matches a tile by the text of its #portalAddress node. It returns null when none matches,
	 * which the removal wait relies on.
	 */
	private static Node portalTile(ISCSITargetView view, String address) {
		for (Node tile : view.getTargetPortalTilePane().getChildren()) {
			Node portal = tile.lookup("#portalAddress");
			if (portal != null && address.equals(((Text) portal).getText())) {
				return tile;
			}
		}
		return null;
	}

	/**
	 * Sets the text, then fires an empty KEY_TYPED event so key-driven checks run on the new
	 * value.
	 */
	private static void type(Parent dialog, String id, String value) {
		TextField field = (TextField) dialog.lookup("#" + id);
		field.setText(value);
		Event.fireEvent(field, new KeyEvent(KeyEvent.KEY_TYPED, KeyEvent.CHAR_UNDEFINED, "", KeyCode.UNDEFINED,
				false, false, false, false));
	}

	/**
	 * Fires a single primary-button MOUSE_CLICKED event at (0, 0), with no modifier keys.
	 */
	private static void click(Node node) {
		Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false,
				false, false, true, false, false, false, false, false, null));
	}
}
