/*
 * Runs discovery once for the class, opens the iSCSI boot configuration view for a function, and
 * picks its set-boot action, which opens a wizard window found by its title. One case types into
 * the link-up delay field to check the state of Next, pages to the Submit button and submits. It
 * then waits for the success status and rediscovers to read the stored value back from the model.
 * The other case opens the view for a second function and expects a message dialog whose labels
 * include the refusal text.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.iscsi.IscsiBootConfigView;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The iSCSI boot configuration tab sets the boot configuration of a function of a single-function adapter through
 * the wizard (a link-up delay above 99 disables Next) and refuses it on an adapter in NPAR mode.
 */
public class IscsiBootConfigControllerTest {

	/** The iSCSI function of CNA B (single function, the port is down). */
	private static final String ISCSI_SF = "00:1B:21:BB:00:21";

	@BeforeClass
	public static void discover() throws Exception {
		// Runs once before both cases, so each case works on the models this discovery produced.
		TabTestSupport.discover();
	}

	@Test
	public void bootConfigurationIsSetThroughTheWizard() throws Exception {
		IscsiBootConfigView view = (IscsiBootConfigView) TabTestSupport.openView("V_iSCSI_BOOT_CONFIGURATION",
				"M_ISCSI_BOOTCONFIG", ISCSI_SF);
		TabTestSupport.chooseAction(view.getActionNode(),
				"com.selnotec.app.view.iscsi.IscsiBootConfigView.SetBootConfiguration");
		Parent dialog = TabTestSupport.window("Set Boot Config");
		// 150 is above the limit of 99, so Next must be disabled. Typing 5 then lies in range and
		// enables Next again.
		FxTestSupport.runFx(() -> type(dialog, "LinkUpDelayText", "150"));
		assertTrue(FxTestSupport.onFx(() -> dialog.lookup("#btnNext").isDisabled()));
		FxTestSupport.runFx(() -> type(dialog, "LinkUpDelayText", "5"));
		assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#btnNext").isDisabled()));

		// The Submit label is looked up by key before paging, to compare with the button text once
		// the last page is reached.
		String submit = TabTestSupport.text("com.selnotec.app.controller.IscsiBootConfigController.Submit");
		// Four clicks (page 1 to page 4) move to the last page, where the Next button reads
		// Submit. The fifth click, below, then submits.
		for (int page = 1; page < 5; page++) {
			FxTestSupport.runFx(() -> click(dialog.lookup("#btnNext")));
		}
		assertEquals(submit, FxTestSupport.onFx(() -> ((Button) dialog.lookup("#btnNext")).getText()));
		FxTestSupport.runFx(() -> click(dialog.lookup("#btnNext")));
		String set = TabTestSupport.text("com.selnotec.app.controller.IscsiBootConfigController.SetBootSuccess");
		// The boot setting completes asynchronously, so the dialog's status text is polled for up
		// to 30 until it matches the success text.
		assertTrue(FxTestSupport.waitFor(() -> set.equals(TabTestSupport.status(dialog).getText()), 30));

		// Discovery runs again so the model reflects what the adapter stored, not what the wizard
		// held. Element 1 of the returned name-value array is compared with the typed 5.
		TabTestSupport.discover();
		assertEquals("5", new GUIUtility().getNameValueByID(TabTestSupport.model("M_ISCSI_BOOTCONFIG", ISCSI_SF),
				"LinkUpDelay")[1]);
	}

	@Test
	public void adapterInNparModeRefusesTheBootConfiguration() throws Exception {
		IscsiBootConfigView view = (IscsiBootConfigView) TabTestSupport.openView("V_iSCSI_BOOT_CONFIGURATION",
				"M_ISCSI_BOOTCONFIG", "00:1B:21:AA:00:11");
		TabTestSupport.chooseAction(view.getActionNode(),
				"com.selnotec.app.view.iscsi.IscsiBootConfigView.SetBootConfiguration");
		Parent message = TabTestSupport.window(TabTestSupport.text("com.selnotec.framework.view.MessageDialog.Message"));
		String refused = TabTestSupport.text("com.selnotec.app.controller.IscsiBootConfigController.NotAllowedInUnknownFlex");
		// Searches every label in the message window, since the refusal text is one label among
		// others.
		assertTrue(FxTestSupport.onFx(() -> message.lookupAll(".label").stream()
				.anyMatch(label -> refused.equals(((Label) label).getText()))));
	}

	/**
	 * Sets the text, then fires an empty KEY_TYPED event at the field, so listeners that react to
	 * key events, not only to text changes, check the new value.
	 */
	private static void type(Parent dialog, String id, String value) {
		TextField field = (TextField) dialog.lookup("#" + id);
		field.setText(value);
		Event.fireEvent(field, new KeyEvent(KeyEvent.KEY_TYPED, KeyEvent.CHAR_UNDEFINED, "", KeyCode.UNDEFINED,
				false, false, false, false));
	}

	/**
	 * Fires a single primary-button MOUSE_CLICKED event at (0, 0), with no modifier keys and the
	 * primary button marked as down.
	 */
	private static void click(Node node) {
		Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false,
				false, false, true, false, false, false, false, false, null));
	}
}
