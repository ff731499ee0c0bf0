/*
 * Runs discovery once, opens the boot configuration tab of one FCoE port, chooses the edit action
 * and finds the dialog window by that action's localized text. It fills the dialog and fires OK in
 * one JavaFX-thread block, then waits for the dialog's success status before reading the tab's
 * reloaded model. It then cancels the dialog, opens it again through the same action, and compares
 * its target and LUN combos with the values that were saved.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.view.fcoe.FCoEBootConfigurationView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;

import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The FCoE boot configuration edit dialog, opened from the boot configuration tab, saves the boot settings and a
 * boot device in the adapter; the reloaded tab shows them, and the dialog opened again shows the saved boot device.
 */
public class FCoEBootConfigEditDialogControllerTest {

	private static final String FCOE = "20:01:00:1B:21:AA:00:21";
	private static final String TARGET = "50:06:0B:00:00:C2:62:00";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void bootSettingIsSavedAndReloaded() throws Exception {
		FCoEBootConfigurationView view = (FCoEBootConfigurationView) TabTestSupport.openView("V_FCoE_BOOTCONFG",
				"M_FCOE_BOOTCONFIG", FCOE);
		String edit = "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.EditFCoEBootConfiguration";
		TabTestSupport.chooseAction(view.getActionPane(), edit);
		// The window is found by its title, which is the same localized text as the edit action.
		Parent dialog = TabTestSupport.window(TabTestSupport.text(edit));
		// The block returns the LUN combo's shown text so that it can be compared with the model
		// and with the reopened dialog after the block ends.
		String lun = FxTestSupport.onFx(() -> {
			((ComboBox<String>) dialog.lookup("#bootToFCoECombo")).setValue(TabTestSupport.text("com.selnotec.app.view.Enabled"));
			((TextField) dialog.lookup("#linkUpDelayTime")).setText("7");
			((ComboBox<String>) dialog.lookup("#targetListCombo")).setValue(TARGET);
			ComboBox<String> lunCombo = (ComboBox<String>) dialog.lookup("#LUNListCombo");
			// Takes the first LUN the combo lists; get(0) throws if the list is empty.
			lunCombo.setValue(lunCombo.getItems().get(0));
			((Button) dialog.lookup("#btnOk")).fire();
			return lunCombo.getValue();
		});

		String success = TabTestSupport.text("com.selnotec.app.controller.FCoEBootConfigEditDialogController.bootSetSuccess");
		assertTrue(FxTestSupport.waitFor(() -> success.equals(TabTestSupport.status(dialog).getText()), 30));
		FCoEBootConfigurationCurrentSettingsDTO reloaded = view.getModel();
		// The model keeps the plain word "Enabled", while the combo was given the localized text.
		assertEquals("Enabled", reloaded.getBootToFCoETarget());
		assertEquals(7, reloaded.getLinkUpDelytime());
		assertEquals(TARGET, reloaded.getTargetDetails()[0].getPortWWN());
		// The combo entry may hold more text before the LUN, so only its end is matched against
		// the model's boot LUN.
		assertTrue(lun.endsWith(reloaded.getTargetDetails()[0].getBootLun()));
		assertEquals("Enabled", reloaded.getTargetDetails()[0].getStatus());

		// opened again, the dialog shows the saved boot device
		FxTestSupport.runFx(() -> ((Button) dialog.lookup("#btnCancel")).fire());
		TabTestSupport.chooseAction(view.getActionPane(), edit);
		Parent reopened = TabTestSupport.window(TabTestSupport.text(edit));
		// The reopened dialog must preselect the saved target and the exact LUN entry chosen
		// before.
		assertEquals(TARGET, FxTestSupport.onFx(() -> ((ComboBox<String>) reopened.lookup("#targetListCombo")).getValue()));
		assertEquals(lun, FxTestSupport.onFx(() -> ((ComboBox<String>) reopened.lookup("#LUNListCombo")).getValue()));
	}
}
