/*
 * Changes a function's link state through AdapterAPI and runs the monitoring service once by hand.
 * It then polls the tree, the dashboard's down count, the model collection and the function's open
 * tabs until they show the change. The program is started once for the class, so a link state
 * changed by one test carries over to the next. Only the FCoE test sets its link back to Up, in a
 * finally block, and then waits for the model to follow. Helpers marked for the FX thread are
 * called through FxTestSupport.onFx.
 */
package com.selnotec.framework.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.selnotec.app.view.NavigationView;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabPane;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TreeItem;
import javafx.scene.text.Text;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The port monitor picks up a link change on the stand-in without a refresh: the tree, the dashboard and
 * the port's models follow, for an Ethernet and for an iSCSI function, and so do the function's open tabs.
 */
public class PortMonitorTest {

	private static final String CNA_A = "Sim FlexConverged 2-port 10Gb CNA A";

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramSupport.start();
	}

	/**
	 * Walks down from the root, matching one id per level. If several children share an id, the
	 * loop keeps the last one, and a missing level returns false. Example: a path of CNA_A, "Port
	 * 1" and a function id gives false once that function has left Port 1, even though CNA_A and
	 * Port 1 are still found.
	 */
	private static boolean treeHas(String... path) {
		TreeItem<?> item = Layout.getLayout().getTreeViewAdapter().getRoot();
		for (String id : path) {
			TreeItem<?> next = null;
			for (TreeItem<?> child : item.getChildren()) {
				next = id.equals(((NavigationItem) child).getId()) ? child : next;
			}
			if (next == null) {
				return false;
			}
			item = next;
		}
		return true;
	}

	/** The dashboard's count of functions whose link is down. */
	private static int downCount() {
		ScrollPane content = (ScrollPane) ProgramSupport.tabPane("#tabHost").getTab("V_DASHBOARD").getContent();
		// Removes every non-digit before parsing, so "Down (3)" gives 3. A text with no digits at
		// all makes parseInt throw NumberFormatException.
		return Integer.parseInt(((Text) content.getContent().lookup("#downCount")).getText().replaceAll("[^0-9]", ""));
	}

	/**
	 * Reads the property straight from the model in the collection, not from any view. Returns
	 * null when no property has the given id.
	 */
	private static String value(String configType, String configSubType, String propertyId) {
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel(configType, configSubType);
		for (ConfigProperty property : model.getProperties()) {
			if (property.getId().equals(propertyId)) {
				return property.getValue();
			}
		}
		return null;
	}

	/** Clicks the function in the tree and selects the tab of the pane; returns the tab's content (FX thread). */
	private static Parent openTab(String paneId, String tabId, String... path) {
		NavigationView tree = Layout.getLayout().getTreeViewAdapter();
		ProgramSupport.click(tree, ProgramSupport.item(tree, path));
		return tab(paneId, tabId);
	}

	/**
	 * Selects the tab before reading it, and assumes the tab's content is a ScrollPane that wraps
	 * a Parent.
	 */
	private static Parent tab(String paneId, String tabId) {
		CNUTabPane pane = ProgramSupport.tabPane(paneId);
		pane.getSelectionModel().select(pane.getTab(tabId));
		return (Parent) ((ScrollPane) pane.getTab(tabId).getContent()).getContent();
	}

	/** The link states the status labels of a tab show, by text or tooltip (FX thread). */
	private static List<String> states(Parent tab) {
		List<String> states = new ArrayList<>();
		// Every node with this style class is cast to Label. The tooltip text is used when there
		// is one, and the label text otherwise.
		for (Node node : tab.lookupAll(".com_selnotec_app_view_fcoe_DCBETSChartView")) {
			Label label = (Label) node;
			states.add(label.getTooltip() != null ? label.getTooltip().getText() : label.getText());
		}
		return states;
	}

	@Test
	public void ethernetLinkDownLeavesTreeAndCountsTheDashboard() throws Exception {
		// The count is read before the change, so the check below is relative and holds whatever
		// earlier tests left down.
		int down = FxTestSupport.onFx(PortMonitorTest::downCount);
		AdapterAPI.setLinkState("00:1B:21:AA:00:12", "Down");
		// run() is called directly, so one monitoring pass happens on the test's thread at this
		// point.
		CNUMonitoringService.getInstance().run();
		// The condition needs the changed function to be gone while the other function named under
		// Port 1 is still present.
		assertTrue("Ethernet function left the tree", FxTestSupport.waitFor(
				() -> !treeHas(CNA_A, "Port 1", "00:1B:21:AA:00:12") && treeHas(CNA_A, "Port 1", "00:1B:21:AA:00:10"),
				30));
		assertTrue("dashboard counts it down", FxTestSupport.waitFor(() -> downCount() == down + 1, 10));
	}

	@Test
	public void iscsiLinkDownReachesItsNetworkInformation() throws Exception {
		// The tab is opened before the link changes, so the check covers a refresh of a tab that
		// is already open.
		Parent port = FxTestSupport.onFx(() -> openTab("#tabPaneISCSI", "V_iSCSI_PORT_INFORMATION", CNA_A, "Port 1",
				"00:1B:21:AA:00:11"));
		int down = FxTestSupport.onFx(PortMonitorTest::downCount);
		AdapterAPI.setLinkState("00:1B:21:AA:00:11", "Down");
		CNUMonitoringService.getInstance().run();
		assertTrue("iSCSI link state in the network information", FxTestSupport.waitFor(
				() -> "Down".equals(value("M_ISCSI_NETWORK_INFO", "00:1B:21:AA:00:11", "LinkStatus")), 30));
		assertTrue("dashboard counts it down", FxTestSupport.waitFor(() -> downCount() == down + 1, 10));
		// its open Port Information tab follows too, showing each value once
		assertTrue("its Port Information refreshed", FxTestSupport.waitFor(() -> states(port).contains("Link Down"), 10));
		FxTestSupport.runFx(() -> {
			// The list must hold exactly one entry, so a refresh that added status labels next to
			// the old ones fails this check. The DriverNameValue count checks the value nodes in
			// the same way.
			assertEquals("its Port Information shows the new state once", List.of("Link Down"), states(port));
			assertEquals(1, port.lookupAll("#DriverNameValue").size());
		});
	}

	/** A link change refreshes the FCoE function's open Port and Network Information tabs, each value once. */
	@Test
	public void fcoeLinkDownRefreshesItsPortAndNetworkInformation() throws Exception {
		String fcoe = "20:01:00:1B:21:AA:00:21";
		Parent port = FxTestSupport.onFx(() -> openTab("#tabPaneFCOE", "V_FCOE_PORT_INFORMATION", CNA_A, "Port 2", fcoe));
		// Switching to the network tab leaves the port tab's content node, held in port, available
		// for the checks below.
		Parent network = FxTestSupport.onFx(() -> tab("#tabPaneFCOE", "V_FCOE_NETWORK_INFO"));
		try {
			AdapterAPI.setLinkState(fcoe, "Down");
			CNUMonitoringService.getInstance().run();
			assertTrue("both tabs refreshed", FxTestSupport.waitFor(
					() -> states(port).contains("Link Down") && states(network).contains("Link Down"), 30));
			FxTestSupport.runFx(() -> {
				assertEquals("Port Information shows the new state once", List.of("Link Down"), states(port));
				assertEquals("Network Information shows the new state once", List.of("Link Down"), states(network));
				assertEquals(1, port.lookupAll("#DriverNameValue").size());
				assertEquals(1, network.lookupAll("#PortWWNValue").size());
			});
		} finally {
			// Restores Up and waits for the model, so the FCoE link is up for the tests that
			// follow. The result of this wait is not asserted.
			AdapterAPI.setLinkState(fcoe, "Up");
			CNUMonitoringService.getInstance().run();
			FxTestSupport.waitFor(() -> "Up".equals(value("M_FCOE_PORTINFORMATION", fcoe, "portStatus")), 30);
		}
	}
}
