/*
 * Runs discovery once, opens the target mapping tab of one FCoE port, picks the ping action and
 * finds the ping dialog by its localized title. ping fills the WWPN field and fires OK on the
 * JavaFX thread, and each result is polled through the dialog's status text.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.fcoe.TargetMappingFCoEView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;

import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.paint.Color;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * "Ping Target" on the FCoE target mapping tab opens the ping dialog; a target of the fabric answers, an unknown
 * WWPN does not, and the dialog says so.
 */
public class FCoEPingTestDialogControllerTest {

	private static final String FCOE = "20:01:00:1B:21:AA:00:21";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void knownTargetAnswersUnknownDoesNot() throws Exception {
		TargetMappingFCoEView view = (TargetMappingFCoEView) TabTestSupport.openView("V_TARGET_MAPPING",
				"M_TARGETMAPPING", FCOE);
		TabTestSupport.chooseAction(view.getActionPane(),
				"com.selnotec.app.view.fcoe.TargetMappingFCoEView.FCOE_PING_COMBOBOX");
		Parent dialog = TabTestSupport.window(TabTestSupport.text(
				"com.selnotec.app.view.dialog.FCoEPingTestDialogView.pingFCoETarget"));

		String successful = TabTestSupport.text("com.selnotec.app.controller.FCoEPingTestDialogController.successful");
		ping(dialog, "50:06:0B:00:00:C2:62:08");
		// A target known to the fabric must end with exactly the localized success text.
		assertTrue(FxTestSupport.waitFor(() -> successful.equals(TabTestSupport.status(dialog).getText()), 30));

		ping(dialog, "50:06:0B:00:00:C2:62:FF");
		// The failure text is not fixed here, so the failed ping is recognised by the status
		// turning red and then by its text differing from the success text.
		assertTrue(FxTestSupport.waitFor(() -> Color.RED.equals(TabTestSupport.status(dialog).getFill()), 30));
		assertTrue(!successful.equals(FxTestSupport.onFx(() -> TabTestSupport.status(dialog).getText())));
	}

	/**
	 * Sets the field and fires OK in one JavaFX-thread block, so the WWPN is in place before OK
	 * reads it.
	 */
	private static void ping(Parent dialog, String wwpn) throws Exception {
		FxTestSupport.runFx(() -> {
			((TextField) dialog.lookup("#targetWWPNValue")).setText(wwpn);
			((Button) dialog.lookup("#btnOk")).fire();
		});
	}
}
