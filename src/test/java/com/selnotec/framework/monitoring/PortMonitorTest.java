package com.selnotec.framework.monitoring;

import static org.junit.Assert.assertTrue;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import javafx.scene.control.ScrollPane;
import javafx.scene.control.TreeItem;
import javafx.scene.text.Text;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J6: the port monitor picks up a link change on the stand-in without a refresh: the tree, the dashboard and
 * the port's models follow, for an Ethernet and for an iSCSI function.
 */
public class PortMonitorTest {

	private static final String CNA_A = "Sim FlexConverged 2-port 10Gb CNA A";

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramSupport.start();
	}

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
		return Integer.parseInt(((Text) content.getContent().lookup("#downCount")).getText().replaceAll("[^0-9]", ""));
	}

	private static String value(String configType, String configSubType, String propertyId) {
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel(configType, configSubType);
		for (ConfigProperty property : model.getProperties()) {
			if (property.getId().equals(propertyId)) {
				return property.getValue();
			}
		}
		return null;
	}

	@Test
	public void ethernetLinkDownLeavesTreeAndCountsTheDashboard() throws Exception {
		int down = FxTestSupport.onFx(PortMonitorTest::downCount);
		AdapterAPI.setLinkState("00:1B:21:AA:00:12", "Down");
		CNUMonitoringService.getInstance().run();
		assertTrue("Ethernet function left the tree", FxTestSupport.waitFor(
				() -> !treeHas(CNA_A, "Port 1", "00:1B:21:AA:00:12") && treeHas(CNA_A, "Port 1", "00:1B:21:AA:00:10"),
				30));
		assertTrue("dashboard counts it down", FxTestSupport.waitFor(() -> downCount() == down + 1, 10));
	}

	@Test
	public void iscsiLinkDownReachesItsNetworkInformation() throws Exception {
		int down = FxTestSupport.onFx(PortMonitorTest::downCount);
		AdapterAPI.setLinkState("00:1B:21:AA:00:11", "Down");
		CNUMonitoringService.getInstance().run();
		assertTrue("iSCSI link state in the network information", FxTestSupport.waitFor(
				() -> "Down".equals(value("M_ISCSI_NETWORK_INFO", "00:1B:21:AA:00:11", "LinkStatus")), 30));
		assertTrue("dashboard counts it down", FxTestSupport.waitFor(() -> downCount() == down + 1, 10));
	}
}
