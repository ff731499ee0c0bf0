/*
 * Discovers once and shows the host's login options view with its model, then takes the registered
 * view object from the view collection to compare models. Selecting mutual CHAP must enable the
 * initiator CHAP name field. After the name and CHAP fields are filled and Apply is clicked, the
 * test polls until the view holds a different model object whose InitiatoriScsiName property
 * equals the new name.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.iscsi.ISCSILoginOptionsView;
import com.selnotec.framework.view.ViewCollection;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;
import com.peltara.framework.model.ConfigModel;

import javafx.event.Event;
import javafx.scene.Parent;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The login options tab of the host opens the CHAP fields for mutual CHAP and sets a new initiator name, which the
 * tab then shows.
 */
public class IscsiLoginOptionsControllerTest {

	/**
	 * The renamed initiator name that Apply sets and that the reloaded model must report.
	 */
	private static final String NEW_NAME = "iqn.1991-05.com.example:simhost01.renamed";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void initiatorNameIsSetWithMutualCHAP() throws Exception {
		Parent tab = TabTestSupport.showView("V_iSCSI_LOGIN_OPTIONS",
				TabTestSupport.model("M_iSCSI_LOGIN_OPTIONS", "SIMHOST01"));
		ISCSILoginOptionsView view = (ISCSILoginOptionsView) ViewCollection.getViewCollection().get("V_iSCSI_LOGIN_OPTIONS");
		// The model is captured before Apply so the wait can tell a reloaded model, which is a new
		// object, from the one the tab started with.
		ConfigModel before = view.getModel();
		// Choosing the mutual CHAP entry by its resource text is what enables the initiator CHAP
		// fields checked next.
		FxTestSupport.runFx(() -> ((ComboBox<String>) tab.lookup("#AuthMethodValue")).setValue(
				TabTestSupport.text("com.selnotec.framework.view.AuthenticationPanelView.MutualCHAP")));
		assertFalse(FxTestSupport.onFx(() -> tab.lookup("#InitiatorCHAPNameValue").isDisabled()));

		FxTestSupport.runFx(() -> {
			((TextField) tab.lookup("#InitiatoriScsiNameValue")).setText(NEW_NAME);
			((TextField) tab.lookup("#TargetCHAPNameValue")).setText("target");
			((TextField) tab.lookup("#TargetSecretValue")).setText("targetsecret12");
			((TextField) tab.lookup("#InitiatorCHAPNameValue")).setText("initiator");
			((TextField) tab.lookup("#InitiatorSecretValue")).setText("initiatorsecret");
			Event.fireEvent(tab.lookup("#btnApplyChanges"), new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0,
					MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, false, null));
		});
		// Both conditions must hold: the view has a new model object, and that model's
		// InitiatoriScsiName property equals NEW_NAME. findFirst().get() expects the property to
		// be present in the reloaded model.
		assertTrue(FxTestSupport.waitFor(() -> view.getModel() != before
				&& NEW_NAME.equals(view.getModel().getProperties().stream()
						.filter(p -> "InitiatoriScsiName".equals(p.getId())).findFirst().get().getValue()), 30));
	}
}
