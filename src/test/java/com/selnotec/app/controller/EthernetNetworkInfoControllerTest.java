package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.ethernet.EthernetNetworkInfoView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * "Edit" on the Ethernet network tab opens the Ethernet settings dialog; its OK sets an advanced property and a
 * TCP/IP value in the adapter and the tab reads them back. A receive buffer count off the adapter's increments
 * disables OK.
 */
public class EthernetNetworkInfoControllerTest {

	/**
	 * The port whose settings the first test changes; the second test edits another port.
	 */
	private static final String NIC = "00:1B:21:AA:00:10";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void settingsAreSetAndReadBack() throws Exception {
		EthernetNetworkInfoView view = (EthernetNetworkInfoView) TabTestSupport.openView("V_ETHERNET_NETWORK_INFO",
				"M_ETHERNET_NETWORK_INFO", NIC);
		Parent dialog = openDialog(view);
		FxTestSupport.runFx(() -> {
			// 1500 lies on the adapter's receive buffer increments; 1234, used below, does not.
			type(dialog, "ReceiveBufferValue", "1500");
			type(dialog, "IPAddressValue", "127.0.1.99");
			click(dialog, "btnOk");
		});

		// Waits, with the limit 30 given to waitFor, until the IP address reads back; that shows
		// the set has finished.
		assertTrue(FxTestSupport.waitFor(() -> "127.0.1.99".equals(value(view.getModel(), "IPAddress")), 30));
		// the rebuilt tab holds its Actions combo and its settings pane once
		assertEquals(2, (int) FxTestSupport.onFx(() -> view.getEthernetNetworkInfoView().getChildren().size()));
		// The stored value begins with the count and "@@" before its further parts.
		assertTrue(value(view.getModel(), "ReceiveBuffer").startsWith("1500@@"));
		// The tab's model must be the one held in the model collection.
		assertSame(view.getModel(), TabTestSupport.model("M_ETHERNET_NETWORK_INFO", NIC));
	}

	@Test
	public void receiveBufferOffTheIncrementsDisablesOK() throws Exception {
		EthernetNetworkInfoView view = (EthernetNetworkInfoView) TabTestSupport.openView("V_ETHERNET_NETWORK_INFO",
				"M_ETHERNET_NETWORK_INFO", "00:1B:21:AA:00:20");
		Parent dialog = openDialog(view);
		try {
			FxTestSupport.runFx(() -> type(dialog, "ReceiveBufferValue", "1234"));
			// Only the first line of the status text is compared.
			assertTrue(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
			assertEquals(TabTestSupport.text("com.selnotec.app.controller.EthernetNetworkInfoController.out_range"),
					FxTestSupport.onFx(() -> TabTestSupport.status(dialog).getText().split("\n")[0]));

			// Correcting the value enables OK again, so the check runs on every key-typed event.
			FxTestSupport.runFx(() -> type(dialog, "ReceiveBufferValue", "1500"));
			assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
		} finally {
			// The edit is cancelled, so the dialog does not stay open for later tests.
			FxTestSupport.runFx(() -> click(dialog, "btnCancel"));
		}
	}

	private static Parent openDialog(EthernetNetworkInfoView view) throws Exception {
		TabTestSupport.chooseAction(view.getActionNode(), "com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");
		return TabTestSupport.window(TabTestSupport.text("com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.modifyInfo"));
	}

	/** The value of the model's property with the id, or null. */
	private static String value(ConfigModel model, String id) {
		for (ConfigProperty property : model.getProperties()) {
			if (id.equals(property.getId())) {
				return property.getValue();
			}
		}
		return null;
	}

	/** Puts the text into the field and sends the key-typed event that the user's typing ends with. */
	private static void type(Parent dialog, String id, String text) {
		TextField field = (TextField) dialog.lookup("#" + id);
		field.setText(text);
		// setText alone sends no key event, so without this event the dialog's checks would not
		// run.
		Event.fireEvent(field, new KeyEvent(KeyEvent.KEY_TYPED, "", "", KeyCode.UNDEFINED, false, false, false, false));
	}

	private static void click(Parent dialog, String id) {
		Node button = dialog.lookup("#" + id);
		Event.fireEvent(button, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false,
				false, false, false, true, false, false, true, false, false, null));
	}
}
