package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.iscsi.ISCSINetworkInfoView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The network information tab of an iSCSI function edits the TCP/IP settings: a bad subnet mask disables OK, a
 * good one and a VLAN are applied and the tab shows them; an invalid static IPv6 address keeps OK disabled even
 * when the prefix length typed next is valid.
 */
public class TcpIpControllerTest {

	private static final String ISCSI = "00:1B:21:AA:00:11";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void subnetMaskAndVlanAreApplied() throws Exception {
		ISCSINetworkInfoView view = (ISCSINetworkInfoView) TabTestSupport.openView("V_iSCSI_NETWORK_INFO",
				"M_ISCSI_NETWORK_INFO", ISCSI);
		Parent dialog = edit(view);
		// The ones of a mask must be contiguous from the left; here a 0 octet is followed by a 1,
		// so this is no mask.
		FxTestSupport.runFx(() -> type(dialog, "SubnetMaskValue", "255.0.1.0"));
		assertTrue(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
		// a last octet that is no mask value (4 is only the end of 254)
		FxTestSupport.runFx(() -> type(dialog, "SubnetMaskValue", "255.255.255.4"));
		assertTrue(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
		FxTestSupport.runFx(() -> type(dialog, "SubnetMaskValue", "255.255.255.0"));
		assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));

		FxTestSupport.runFx(() -> {
			type(dialog, "SubnetMaskValue", "255.255.0.0");
			CheckBox vlan = (CheckBox) dialog.lookup("#VLANEnabled");
			// A fired click event does not toggle a CheckBox, so the state is set first and the
			// click reaches any click handler of the dialog.
			vlan.setSelected(true);
			click(vlan);
			type(dialog, "VLANIDValue", "100");
		});
		assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
		FxTestSupport.runFx(() -> click(dialog.lookup("#btnOk")));
		// The change is applied in the background, so wait until the tab shows the new mask.
		assertTrue(FxTestSupport.waitFor(() -> "255.255.0.0".equals(value(view, "SubnetMaskValue")), 30));
		assertEquals("100", FxTestSupport.onFx(() -> value(view, "VLANIDValue")));
	}

	@Test
	public void invalidIpv6AddressKeepsOkDisabled() throws Exception {
		ISCSINetworkInfoView view = (ISCSINetworkInfoView) TabTestSupport.openView("V_iSCSI_NETWORK_INFO",
				"M_ISCSI_NETWORK_INFO", ISCSI);
		Parent dialog = edit(view);
		FxTestSupport.runFx(() -> {
			CheckBox dhcpv6 = (CheckBox) dialog.lookup("#DHCPEnabledIpv6");
			dhcpv6.setSelected(false);
			click(dhcpv6);
			// The shortened "::" form is rejected while the same address written with all eight
			// groups is accepted, so a valid prefix length alone never enables OK.
			type(dialog, "StaticIpv6Value", "fe80::1");
			type(dialog, "StaticPrefixlenValue", "64");
		});
		assertTrue(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));

		FxTestSupport.runFx(() -> type(dialog, "StaticIpv6Value", "fe80:0:0:0:0:0:0:1"));
		assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
		// Cancel closes the dialog without applying anything.
		FxTestSupport.runFx(() -> click(dialog.lookup("#btnCancel")));
	}

	/** Chooses Edit in the Actions box of the tab and returns the TCP/IP dialog. */
	private static Parent edit(ISCSINetworkInfoView view) throws Exception {
		// The action and the dialog title are given by resource keys, not by their shown text.
		TabTestSupport.chooseAction(view.getActionNode(), "com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");
		return TabTestSupport.window(TabTestSupport.text(
				"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.modifyInfo"));
	}

	/** The value the tab shows (its panes get their skins from the CSS pass), or null. */
	private static String value(ISCSINetworkInfoView view, String id) {
		view.getiscsiPortInfoView().applyCss();
		Text value = (Text) view.getiscsiPortInfoView().lookup("#" + id);
		return value == null ? null : value.getText();
	}

	private static void type(Parent dialog, String id, String value) {
		TextField field = (TextField) dialog.lookup("#" + id);
		// setText alone fires no key event; the empty KEY_TYPED runs the field's key handlers,
		// which validate it and update OK.
		field.setText(value);
		Event.fireEvent(field, new KeyEvent(KeyEvent.KEY_TYPED, KeyEvent.CHAR_UNDEFINED, "", KeyCode.UNDEFINED,
				false, false, false, false));
	}

	private static void click(Node node) {
		Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false,
				false, false, true, false, false, false, false, false, null));
	}
}
