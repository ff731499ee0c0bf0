/*
 * Both tests drive the set-DCB dialog through its PFC radio buttons, which pfcRadioButtons
 * collects in pairs. Index 2p enables PFC on priority p and index 2p+1 disables it. setPFC opens
 * the DCB tab and its dialog, enables one priority, fires OK and waits for the success status. The
 * first test sets priority 4 and then 5, reading the enabled list first from the tab's model and
 * then from the model collection. The second test swaps the adapter name mapped to another port
 * for one with limited DCB features, and puts the previous name back in finally.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.view.fcoe.DCBInformationView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TitledPane;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * "Edit DCB Config" on the DCB tab opens the set-DCB dialog; its OK sets the PFC priorities in the adapter and the
 * tab shows them, also when it is opened again after a second set. On the adapters with limited DCB features the
 * dialog lets at most two priorities have PFC.
 */
public class FCoEDCBControllerTest {

	private static final String FCOE = "20:01:00:1B:21:AA:00:21";
	private static final String OTHER_FCOE = "20:01:00:1B:21:BB:00:11";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void newPFCPrioritiesAreSetAndShown() throws Exception {
		DCBInformationView view = setPFC(4);
		// The value lists priorities separated by spaces; priority 3 already has PFC, so enabling
		// 4 gives "3 4".
		assertEquals("3 4", ((FCoEDCBInformation) view.getModel()).getFcoeLocalDCBInformation().getFcoePFCInfo()
				.getPFCEnabledOnPriorities().getValue());

		setPFC(5);
		// setPFC opened the tab again, so the model is read from the collection rather than from
		// the first view.
		FCoEDCBInformation reopened = (FCoEDCBInformation) TabTestSupport.model("M_DCB_INFO", FCOE);
		assertEquals("3 4 5", reopened.getFcoeLocalDCBInformation().getFcoePFCInfo().getPFCEnabledOnPriorities()
				.getValue());
	}

	@Test
	public void limitedAdapterAllowsTwoPFCPriorities() throws Exception {
		// put returns the name mapped before, which the finally block puts back.
		String adapter = LayoutView.hmMACAdapterPair.put(OTHER_FCOE, "HP 3520C 10/20Gb Converged Network Adapter");
		try {
			DCBInformationView view = (DCBInformationView) TabTestSupport.openView("V_DCB_INFO", "M_DCB_INFO", OTHER_FCOE);
			List<RadioButton> pfc = pfcRadioButtons(openDialog(view));
			// Worked indices: enabled of priority 3 is 6, enabled of 4 is 8, disabled of 4 is 9,
			// enabled of 5 is 10.
			int enabled3 = 2 * 3, enabled4 = 2 * 4, disabled4 = 2 * 4 + 1, enabled5 = 2 * 5;
			// At the start only priority 3 has PFC, so one of the two allowed places is still free
			// and priority 5 can be enabled.
			assertTrue(FxTestSupport.onFx(() -> pfc.get(enabled3).isSelected() && !pfc.get(enabled5).isDisabled()));

			// Enabling priority 4 fills the second place, so the enable button of priority 5 must
			// become disabled.
			FxTestSupport.runFx(() -> pfc.get(enabled4).fire());
			assertTrue(FxTestSupport.onFx(() -> pfc.get(enabled5).isDisabled()));

			// Disabling priority 4 frees a place again, so priority 5's enable button must become
			// usable.
			FxTestSupport.runFx(() -> pfc.get(disabled4).fire());
			assertFalse(FxTestSupport.onFx(() -> pfc.get(enabled5).isDisabled()));
		} finally {
			LayoutView.hmMACAdapterPair.put(OTHER_FCOE, adapter);
		}
	}

	/** Opens the DCB tab and its dialog, enables PFC on the priority and sets it. */
	private static DCBInformationView setPFC(int priority) throws Exception {
		DCBInformationView view = (DCBInformationView) TabTestSupport.openView("V_DCB_INFO", "M_DCB_INFO", FCOE);
		Parent dialog = openDialog(view);
		List<RadioButton> pfc = pfcRadioButtons(dialog);
		FxTestSupport.runFx(() -> {
			// 2 * priority picks the enable button; for priority 4 that is index 8.
			pfc.get(2 * priority).fire();
			((Button) dialog.lookup("#btnOk")).fire();
		});
		String success = TabTestSupport.text("com.selnotec.app.controller.FCoESetDCBViewDialogController.dcbSetSuccess");
		assertTrue(FxTestSupport.waitFor(() -> success.equals(TabTestSupport.status(dialog).getText()), 30));
		return view;
	}

	private static Parent openDialog(DCBInformationView view) throws Exception {
		TabTestSupport.chooseAction(view.getActionPane(), "com.selnotec.app.view.fcoe.DCBInformationView.Edit_DCB_Config");
		return TabTestSupport.window(TabTestSupport.text("com.selnotec.app.view.dialog.FCoESetDCBDialogView.Set_DCB_Settings"));
	}

	/** The PFC radio buttons: enabled, disabled of priority 0, of priority 1, ... */
	private static List<RadioButton> pfcRadioButtons(Parent dialog) throws Exception {
		return FxTestSupport.onFx(() -> {
			List<RadioButton> radioButtons = new ArrayList<>();
			String title = TabTestSupport.text("com.selnotec.app.view.dialog.FCoESetDCBDialogView.Config_PFC_Settings");
			for (Node pane : dialog.lookupAll(".titled-pane")) {
				// startsWith lets the PFC pane's title carry text after the localized heading.
				if (((TitledPane) pane).getText().startsWith(title)) {
					for (Node radioButton : ((TitledPane) pane).getContent().lookupAll(".radio-button")) {
						radioButtons.add((RadioButton) radioButton);
					}
				}
			}
			// Keeps 16 buttons, two for each of priorities 0 to 7; subList throws if fewer were
			// found.
			return radioButtons.subList(0, 16);
		});
	}
}
