/*
 * Checks the port information tab and the statistics tab of the iSCSI function named by ISCSI
 * against the models that TabTestSupport holds after discovery. Each test fetches a model with
 * TabTestSupport.model and builds a tab for it with showView. It then reads the tab's nodes on the
 * FX thread through FxTestSupport.onFx. The expected values come from the model itself, so the tab
 * is compared with its own data rather than with fixed strings.
 */
package com.selnotec.app.view.iscsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;
import com.peltara.framework.model.ConfigModel;

import javafx.scene.Parent;
import javafx.scene.control.TableView;
import javafx.scene.text.Text;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The port information tab (also the physical port tab) and the statistics tab of an iSCSI function show the
 * discovered port information with its driver parameters, and the iSCSI counters.
 */
public class IscsiPortTabsTest {

	private static final String ISCSI = "00:1B:21:AA:00:11";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void portInformationTabShowsPortAndDriverParameters() throws Exception {
		ConfigModel portInfo = TabTestSupport.model("M_ISCSI_PORTINFORMATION", ISCSI);
		// One port information model drives both view types, so both views must show the same
		// driver name.
		for (String viewType : new String[] { "V_iSCSI_PORT_INFORMATION", "V_PHYSICAL_PORT" }) {
			Parent tab = TabTestSupport.showView(viewType, portInfo);
			// Element 1 of the array returned by getNameValueByID is the text the tab is expected
			// to show.
			assertEquals(new GUIUtility().getNameValueByID(portInfo, "DriverName")[1],
					FxTestSupport.onFx(() -> ((Text) tab.lookup("#DriverNameValue")).getText()));
			assertNotNull(FxTestSupport.onFx(() -> tab.lookup("#initialR2TValue")));
		}
	}

	@Test
	public void statisticsTabListsTheCounters() throws Exception {
		ConfigModel statistics = TabTestSupport.model("M_iSCSI_STATISTICS", ISCSI);
		Parent tab = TabTestSupport.showView("V_iSCSI_STATISTICS", statistics);
		TableView<?> table = FxTestSupport.onFx(() -> (TableView<?>) tab.lookup(".tableview"));
		// This check guards the equality below, which would also pass if the model and the table
		// were both empty.
		assertTrue(statistics.getProperties().size() > 0);
		assertEquals(statistics.getProperties(), FxTestSupport.onFx(() -> table.getItems()));
	}
}
