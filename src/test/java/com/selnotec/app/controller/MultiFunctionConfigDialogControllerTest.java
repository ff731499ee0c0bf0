/*
 * Starts the environment and discovers once, then builds multi-function configuration dialogs on
 * the FX thread from the model of one of two CNAs. Each case types or selects values, clicks OK,
 * and polls the dialog's statusLabel for a success or reboot message, looked up by key in the
 * configured language. Running rediscovery and then building a new dialog reads the values back
 * from the adapter state. One case switches CNA A to SF, and its finally block sets it back to
 * NPAR so the remaining cases find CNA A as before.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.MultiFunctionConfiguration;
import com.selnotec.app.view.MultiFunctionConfigView;
import com.selnotec.app.view.dialog.MultiFunctionConfigDialogView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.test.DiscoverySupport;
import com.selnotec.test.FxTestSupport;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.Event;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The multi-function configuration dialog of a CNA tab sets the NPAR
 * bandwidths and the SF port personalities on the stand-in host, and refuses a
 * bandwidth that is not a percentage.
 */
public class MultiFunctionConfigDialogControllerTest {

	private static final String CNA_A = "Sim FlexConverged 2-port 10Gb CNA A";
	private static final String CNA_B = "Sim FlexConverged 2-port 10Gb CNA B";

	@BeforeClass
	public static void discover() throws Exception {
		DiscoverySupport.startUp();
		DiscoverySupport.discover();
	}

	@Test
	public void nparBandwidthsAreSetAndReadBack() throws Exception {
		// The first case reaches the dialog through the tab's action combo instead of building it
		// directly, so the tab's own path into the dialog is covered.
		Node dialog = FxTestSupport.onFx(() -> {
			// the CNA tab, shown as the tab pane shows it (its combo fires its action from its skin)
			MultiFunctionConfigView view = new MultiFunctionConfigView(model(CNA_A));
			Stage tab = new Stage();
			tab.setScene(new Scene(new Group(view.getView())));
			// The stage must be showing before index 0 is selected, so the dialog opens and
			// openedDialog can find its window.
			tab.show();
			Node content = ((ScrollPane) view.getView()).getContent();
			((ComboBox<?>) content.lookup("#ActionCombo")).getSelectionModel().select(0);
			return openedDialog();
		});
		FxTestSupport.runFx(() -> {
			// 30 and 80 both lie within 0 to 100, so OK stays enabled and the click submits.
			type(dialog, "minBandwidth2", "30");
			type(dialog, "maxBandwidth2", "80");
			click(dialog, "btnOk");
		});
		String success = text("com.selnotec.app.controller.MultiFunctionConfigDialogController.success");
		// Applying the bandwidths is asynchronous, so the status text is polled for up to 30.
		assertTrue(FxTestSupport.waitFor(() -> success.equals(status(dialog).getText()), 30));

		// Rediscovery refreshes the models so that a dialog built anew shows the values the
		// adapter reports, not the typed ones.
		DiscoverySupport.rediscover();
		Node reopened = FxTestSupport.onFx(() -> new MultiFunctionConfigDialogView(model(CNA_A)).getView());
		assertEquals("30", FxTestSupport.onFx(() -> field(reopened, "minBandwidth2").getText()));
		assertEquals("80", FxTestSupport.onFx(() -> field(reopened, "maxBandwidth2").getText()));
	}

	@Test
	public void sfPortPersonalityIsSwitched() throws Exception {
		Node dialog = FxTestSupport.onFx(() -> new MultiFunctionConfigDialogView(model(CNA_B)).getView());
		FxTestSupport.runFx(() -> {
			((ComboBox<String>) dialog.lookup("#sfPortPersonality1")).setValue("FCoE");
			click(dialog, "btnOk");
		});
		String reboot = text("com.selnotec.app.controller.MultiFunctionConfigDialogController.reboot");
		assertTrue(FxTestSupport.waitFor(() -> reboot.equals(status(dialog).getText()), 30));

		DiscoverySupport.rediscover();
		Node reopened = FxTestSupport.onFx(() -> new MultiFunctionConfigDialogView(model(CNA_B)).getView());
		assertEquals("FCoE", FxTestSupport.onFx(() -> ((ComboBox<?>) reopened.lookup("#sfPortPersonality1")).getValue()));
	}

	/** NPAR switched to SF, the port personalities left as shown (iSCSI), is set; CNA A goes back to NPAR after. */
	@Test
	public void nparSwitchedToSfWithShownPersonalitiesIsSet() throws Exception {
		Node dialog = FxTestSupport.onFx(() -> new MultiFunctionConfigDialogView(model(CNA_A)).getView());
		try {
			FxTestSupport.runFx(() -> {
				dialog.applyCss(); // the combo fires its action from its skin, as when shown
				((ComboBox<String>) dialog.lookup("#selectModeCombo")).setValue("SF");
				// The SF pane appears only after the mode combo's action has run, so its
				// personality combo must exist before OK is pressed.
				assertTrue("SF pane shown", dialog.lookup("#sfPortPersonality0") != null);
				click(dialog, "btnOk");
			});
			String reboot = text("com.selnotec.app.controller.MultiFunctionConfigDialogController.reboot");
			// The result of the wait is not asserted; the assertEquals below reports the actual
			// status text if it never matched.
			FxTestSupport.waitFor(() -> reboot.equals(status(dialog).getText()), 30);
			assertEquals(reboot, FxTestSupport.onFx(() -> status(dialog).getText()));
		} finally {
			// back to NPAR as the model read before the switch shows it, as the other cases expect CNA A
			Node restore = FxTestSupport.onFx(() -> new MultiFunctionConfigDialogView(model(CNA_A)).getView());
			// The restore dialog must show NPAR before OK is pressed, so the restore writes NPAR
			// and not the SF just set.
			assertEquals("NPAR", FxTestSupport.onFx(() -> ((ComboBox<?>) restore.lookup("#selectModeCombo")).getValue()));
			FxTestSupport.runFx(() -> click(restore, "btnOk"));
			String success = text("com.selnotec.app.controller.MultiFunctionConfigDialogController.success");
			assertTrue(FxTestSupport.waitFor(() -> success.equals(status(restore).getText()), 30));
			// Rediscovery after the restore leaves the models current for the cases that follow.
			DiscoverySupport.rediscover();
		}
	}

	@Test
	public void bandwidthAboveOneHundredPercentIsRefused() throws Exception {
		Node dialog = FxTestSupport.onFx(() -> new MultiFunctionConfigDialogView(model(CNA_A)).getView());
		// 150 exceeds 100 percent, so OK is disabled and the status begins with the out-of-range
		// text, which may be followed by more text.
		FxTestSupport.runFx(() -> type(dialog, "maxBandwidth0", "150"));
		assertTrue(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
		assertTrue(FxTestSupport.onFx(() -> status(dialog).getText())
				.startsWith(text("com.selnotec.app.controller.EthernetNetworkInfoController.out_range")));

		// 100 is accepted and enables OK, so the upper bound is inclusive.
		FxTestSupport.runFx(() -> type(dialog, "maxBandwidth0", "100"));
		assertFalse(FxTestSupport.onFx(() -> dialog.lookup("#btnOk").isDisabled()));
	}

	/** The dialog that the tab's action opened last: the content of its window. */
	private static Node openedDialog() {
		// The search does not stop at the first match: each later window with the title replaces
		// the earlier one. It returns null if no window has the title.
		Node dialog = null;
		for (Window window : Window.getWindows()) {
			if (window instanceof Stage && "NPAR Configuration".equals(((Stage) window).getTitle())) {
				dialog = window.getScene().getRoot();
			}
		}
		return dialog;
	}

	private static MultiFunctionConfiguration model(String cna) {
		// Looks up the configuration model by its id and the CNA's displayed name.
		return (MultiFunctionConfiguration) DiscoverySupport.model("M_MULTI_FUNCTION_CONFIG", cna);
	}

	private static String text(String key) {
		// Resolves a resource key in the language of the configured locale, giving the same texts
		// the dialog puts in its status.
		return Internationalization.getLocaleText(ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage(), key);
	}

	private static Text status(Node dialog) {
		return (Text) dialog.lookup("#statusLabel");
	}

	private static TextField field(Node dialog, String id) {
		return (TextField) dialog.lookup("#" + id);
	}

	/**
	 * A KEY_RELEASED event with DIGIT0 follows the text change, so checks that run on key release
	 * see the new value.
	 */
	private static void type(Node dialog, String id, String value) {
		TextField field = field(dialog, id);
		field.setText(value);
		Event.fireEvent(field, new KeyEvent(KeyEvent.KEY_RELEASED, "", "", KeyCode.DIGIT0, false, false, false, false));
	}

	private static void click(Node dialog, String id) {
		// Looks up the node by id within the dialog and fires a single primary-button click at it.
		Event.fireEvent(dialog.lookup("#" + id), new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
				false, false, false, false, true, false, false, false, false, false, null));
	}
}
