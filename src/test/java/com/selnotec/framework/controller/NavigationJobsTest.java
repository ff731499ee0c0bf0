/*
 * Drives the main window's navigation through the program's own handlers, after ProgramSupport
 * starts the program once for the class. After each step it checks which tab pane, tab and
 * navigation context are left in place. Most tests go through clickShows, which finds a tree item
 * by its path, clicks it, and asserts the visible pane, the pane's selected tab and that tab's
 * content. The filter tests set values on two combo boxes, found by id in the main scene, through
 * choose. A finally block then restores the default view or the "All" adapter, because every test
 * shares one running program and later tests expect the full adapter tree.
 */
package com.selnotec.framework.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.NavigationView;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.CNUTabPane;
import com.selnotec.framework.view.ComboBoxViewDataUtil;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TreeItem;
import javafx.scene.input.Clipboard;
import javafx.scene.text.Text;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The navigation jobs on the main window, driven through the program's own handlers: browse the adapter tree,
 * switch tabs, switch the tree view, filter by adapter, copy a tree label and
 * the CNA tab.
 */
public class NavigationJobsTest {

	private static final String CNA_A = "Sim FlexConverged 2-port 10Gb CNA A";
	private static final String CNA_B = "Sim FlexConverged 2-port 10Gb CNA B";

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramSupport.start();
	}

	/** Clicks the tree item and checks that the pane shows the tab with content for it. */
	private static void clickShows(String paneId, String tabId, String... path) throws Exception {
		// The click and the checks run as one FX task, so the pane is inspected right after the
		// click handler returns, with no other FX work in between.
		FxTestSupport.runFx(() -> {
			NavigationView tree = Layout.getLayout().getTreeViewAdapter();
			ProgramSupport.click(tree, ProgramSupport.item(tree, path));
			CNUTabPane pane = ProgramSupport.tabPane(paneId);
			assertTrue(paneId + " shown for " + String.join(" > ", path), pane.isVisible());
			assertEquals(tabId, pane.getSelectionModel().getSelectedItem().getId());
			assertNotNull(pane.getTab(tabId).getContent());
		});
	}

	@Test
	public void browseIscsiBranchHostToLun() throws Exception {
		// With an empty path, the item that ProgramSupport.item returns for no labels is clicked,
		// and the host pane with its dashboard is expected.
		clickShows("#tabHost", "V_DASHBOARD");
		clickShows("#tabCNAAdapter", "V_CNA", CNA_A);
		clickShows("#tabPaneISCSI", "V_iSCSI_PORT_INFORMATION", CNA_A, "Port 1", "00:1B:21:AA:00:11");
		clickShows("#tabISCSIInitiator", "V_iSCSI_TARGET_DISCOVERY", CNA_A, "Port 1", "00:1B:21:AA:00:11",
				"iqn.1991-05.com.example:simhost01");
		clickShows("#tabPaneTarget", "V_iSCSI_TARGET", CNA_A, "Port 1", "00:1B:21:AA:00:11",
				"iqn.1991-05.com.example:simhost01", "iqn.2001-05.com.example:storage.t1");
		clickShows("#tabPaneLun", "V_iSCSI_LUN", CNA_A, "Port 1", "00:1B:21:AA:00:11",
				"iqn.1991-05.com.example:simhost01", "iqn.2001-05.com.example:storage.t1", "LUN0");
		// The last click leaves the navigation context on the LUN, and its identifier is the same
		// string as the last path element.
		assertEquals("LUN0", FxTestSupport.onFx(() -> CNUTabBar.getCurrentNavigationContext().getIdentifier()));
	}

	@Test
	public void browseFcoeAndEthernetBranches() throws Exception {
		// Each call walks the path from the adapter again, so one call does not depend on the item
		// the previous call selected.
		clickShows("#tabPaneEthernet", "V_ETHERNET_PORT_INFO", CNA_A, "Port 1", "00:1B:21:AA:00:10");
		clickShows("#tabPaneFCOE", "V_FCOE_PORT_INFORMATION", CNA_A, "Port 2", "20:01:00:1B:21:AA:00:21");
		clickShows("#tabFabric", "V_FCOE_FABRIC_INFO", CNA_A, "Port 2", "20:01:00:1B:21:AA:00:21",
				"10:00:00:05:1E:0A:0B:0C");
		clickShows("#tabPaneTargetFCoE", "V_FCOE_TARGET", CNA_A, "Port 2", "20:01:00:1B:21:AA:00:21",
				"10:00:00:05:1E:0A:0B:0C", "50:06:0B:00:00:C2:62:00");
		// The last path element is the model type string M_FCOE_CURRENT_MAPPING_TARGET_LUNS, not a
		// name like the elements before it.
		clickShows("#tabPaneTargetFCoELUN", "V_FCOE_TARGET_LUNS", CNA_A, "Port 2", "20:01:00:1B:21:AA:00:21",
				"10:00:00:05:1E:0A:0B:0C", "50:06:0B:00:00:C2:62:00", "M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
	}

	@Test
	public void switchTabLoadsItsView() throws Exception {
		clickShows("#tabFabric", "V_FCOE_FABRIC_INFO", CNA_A, "Port 2", "20:01:00:1B:21:AA:00:21",
				"10:00:00:05:1E:0A:0B:0C");
		FxTestSupport.runFx(() -> {
			CNUTabPane pane = ProgramSupport.tabPane("#tabFabric");
			// Selecting V_DCB_INFO is expected to load its content and to switch the context's
			// type to M_DCB_INFO, while the FCoE function stays as the subtype.
			pane.getSelectionModel().select(pane.getTab("V_DCB_INFO"));
			assertNotNull(pane.getTab("V_DCB_INFO").getContent());
			assertEquals("M_DCB_INFO", CNUTabBar.getCurrentNavigationContext().getConfigType());
			assertEquals("20:01:00:1B:21:AA:00:21", CNUTabBar.getCurrentNavigationContext().getConfigSubType());
		});
	}

	/**
	 * Scene.lookup returns a plain Node, so this cast is unchecked and the item type is never
	 * verified at run time.
	 */
	@SuppressWarnings("unchecked")
	private static ComboBox<ComboBoxViewDataUtil> combo(String id) {
		return (ComboBox<ComboBoxViewDataUtil>) ProgramSupport.mainStage().getScene().lookup("#" + id);
	}

	/**
	 * Every item whose ID matches is set in turn, so with duplicate IDs the last match wins. With
	 * no match the combo keeps its old value and nothing fails here.
	 */
	private static void choose(ComboBox<ComboBoxViewDataUtil> combo, String id) {
		for (ComboBoxViewDataUtil item : combo.getItems()) {
			if (item.getID().equals(id)) {
				combo.setValue(item);
			}
		}
	}

	@Test
	public void switchTreeViewShowsThatTreeAndTheDashboard() throws Exception {
		FxTestSupport.runFx(() -> {
			Layout layout = Layout.getLayout();
			// The finally block puts the adapter view back even when an assertion fails, because
			// the tests that follow use the adapter tree.
			try {
				choose(combo("ViewFilterComboBox"), "V_NAVIGATION_ISCSI");
				assertTrue(layout.getTreeViewISCSI().isVisible());
				assertFalse(layout.getTreeViewAdapter().isVisible());
				// Switching to the iSCSI tree is also expected to bring the host pane and its
				// dashboard forward.
				assertTrue(ProgramSupport.tabPane("#tabHost").isVisible());
				choose(combo("ViewFilterComboBox"), "V_NAVIGATION_ETHERNET");
				assertTrue(layout.getTreeViewEthernet().isVisible());
				assertFalse(layout.getTreeViewISCSI().isVisible());
				choose(combo("ViewFilterComboBox"), "V_NAVIGATION_FCOE");
				assertTrue(layout.getTreeViewFCOE().isVisible());
				assertFalse(layout.getTreeViewEthernet().isVisible());
			} finally {
				choose(combo("ViewFilterComboBox"), "V_NAVIGATION");
			}
			assertTrue(layout.getTreeViewAdapter().isVisible());
		});
	}

	/**
	 * Collects the ids of the root's direct children only, in tree order. A child that is not a
	 * NavigationItem makes the cast throw.
	 */
	private static List<String> cnaItems() {
		List<String> ids = new ArrayList<>();
		for (TreeItem<?> item : Layout.getLayout().getTreeViewAdapter().getRoot().getChildren()) {
			ids.add(((NavigationItem) item).getId());
		}
		return ids;
	}

	@Test
	public void filterByAdapterKeepsOnlyThatAdapter() throws Exception {
		FxTestSupport.runFx(() -> {
			try {
				choose(combo("AdapterFilterComboBox"), CNA_B);
				assertEquals(List.of(CNA_B), cnaItems());
				assertTrue(ProgramSupport.tabPane("#tabHost").isVisible());
			} finally {
				choose(combo("AdapterFilterComboBox"), "All");
			}
			// List.of equality checks the order as well, so the adapters must come back as A and
			// then B.
			assertEquals(List.of(CNA_A, CNA_B), cnaItems());
		});
	}

	@Test
	public void copyTreeLabelToClipboard() throws Exception {
		FxTestSupport.runFx(() -> {
			NavigationItem item = ProgramSupport.item(Layout.getLayout().getTreeViewAdapter(), CNA_A, "Port 1",
					"00:1B:21:AA:00:11");
			// Fires the first entry of the label's context menu directly, without opening the
			// menu. The expected clipboard text is the function id followed by its type in
			// brackets.
			item.getValue().getLabelText().getContextMenu().getItems().get(0).fire();
			assertEquals("00:1B:21:AA:00:11 [iSCSI]", Clipboard.getSystemClipboard().getString());
		});
	}

	@Test
	public void cnaTabShowsTheAdapter() throws Exception {
		clickShows("#tabCNAAdapter", "V_CNA", CNA_B);
		// The model text is polled rather than read once. The null check covers the time before
		// #CNAModelValue exists in the content.
		assertTrue(FxTestSupport.waitFor(() -> {
			Node content = ((ScrollPane) ProgramSupport.tabPane("#tabCNAAdapter").getTab("V_CNA").getContent())
					.getContent();
			Node model = content.lookup("#CNAModelValue");
			return model != null && CNA_B.equals(((Text) model).getText());
		}, 10));
	}
}
