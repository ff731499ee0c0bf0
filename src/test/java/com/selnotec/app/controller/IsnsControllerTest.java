/*
 * Discovers once and opens the host's iSNS view. Adding a server goes through its add button and a
 * dialog found by title. An incomplete address keeps OK disabled and a full one enables it. After
 * the success status, the table must list the address and the iSCSI function's discovery model
 * must list a target. Removal selects the first row, fires Remove, confirms, waits for the address
 * to leave the table, and reopens the view to check the change.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.iscsi.IscsiIsnsView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;
import com.selnotec.test.TabTestSupport;

import java.util.ArrayList;
import java.util.List;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The iSNS tab of the host adds an iSNS server, whose targets the discovery of the iSCSI function then lists (an
 * address that is no IP address keeps OK disabled), and removes the selected server after confirmation; the table,
 * also when the tab is opened again, shows the change.
 */
public class IsnsControllerTest {

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void addedServerDiscoversItsTargets() throws Exception {
		IscsiIsnsView view = (IscsiIsnsView) TabTestSupport.openView("V_iSCSI_iSNS", "M_ISCSI_ISNS_LIST", "SIMHOST01");
		FxTestSupport.runFx(() -> click(view.getisnsButtonsPane().lookup("#btnAddIsns")));
		Parent dialog = TabTestSupport.window(TabTestSupport.text("com.selnotec.app.controller.IsnsController.isnsAdd"));
		FxTestSupport.runFx(() -> type(dialog, "127.0.10"));
		assertTrue(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));

		FxTestSupport.runFx(() -> type(dialog, "127.0.10.6"));
		assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
		FxTestSupport.runFx(() -> click(dialog.lookup("#btnOk")));
		String added = TabTestSupport.text("com.selnotec.app.controller.IsnsController.isnsSuccess");
		// Adding the server completes asynchronously, so the status text is polled for up to 30
		// before the table is read.
		assertTrue(FxTestSupport.waitFor(() -> added.equals(TabTestSupport.status(dialog).getText()), 30));
		assertTrue(FxTestSupport.onFx(() -> addresses(view.getIsnsTable()).contains("127.0.10.6")));
		// listed accumulates with |= over every target, so the loop checks all entries and passes
		// if any one of them matches.
		boolean listed = false;
		for (Target target : ((ISCSITargetDiscovery) TabTestSupport.model("M_iSCSI_TARGET_DISCOVERY",
				"00:1B:21:AA:00:11")).getTargetsList()) {
			listed |= "iqn.2001-05.com.example:array2.t1".equals(target.getIscsiNameValue().getValue());
		}
		assertTrue(listed);
	}

	@Test
	public void selectedServerIsRemoved() throws Exception {
		IscsiIsnsView view = (IscsiIsnsView) TabTestSupport.openView("V_iSCSI_iSNS", "M_ISCSI_ISNS_LIST", "SIMHOST01");
		TableView<ISCSIISNS> table = view.getIsnsTable();
		// Selection, the table click and Remove run in one FX task, so no other queued event runs
		// between them.
		FxTestSupport.runFx(() -> {
			table.getSelectionModel().select(0);
			click(table);
			((Button) view.getisnsButtonsPane().lookup("#btnRemoveIsns")).fire();
		});
		// Row 0, the selected row, must hold 127.0.10.5. This is checked after Remove fires but
		// before confirming, so the confirmation applies to that server.
		assertEquals("127.0.10.5", FxTestSupport.onFx(() -> table.getItems().get(0).getIPAddress().getValue()));
		ProgramSupport.confirm();
		assertTrue(FxTestSupport.waitFor(() -> !addresses(table).contains("127.0.10.5"), 30));
		// Reopening the view shows that the address is gone beyond the table instance edited
		// above.
		IscsiIsnsView reopened = (IscsiIsnsView) TabTestSupport.openView("V_iSCSI_iSNS", "M_ISCSI_ISNS_LIST", "SIMHOST01");
		assertFalse(FxTestSupport.onFx(() -> addresses(reopened.getIsnsTable()).contains("127.0.10.5")));
	}

	/**
	 * Collects the IP address of each row in table order; an empty table gives an empty list.
	 */
	private static List<String> addresses(TableView<ISCSIISNS> table) {
		List<String> addresses = new ArrayList<>();
		for (ISCSIISNS isns : table.getItems()) {
			addresses.add(isns.getIPAddress().getValue());
		}
		return addresses;
	}

	/**
	 * Fills the #ipAddressValue field, then fires an empty key-typed event so the dialog checks
	 * the address again.
	 */
	private static void type(Parent dialog, String value) {
		TextField field = (TextField) dialog.lookup("#ipAddressValue");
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
