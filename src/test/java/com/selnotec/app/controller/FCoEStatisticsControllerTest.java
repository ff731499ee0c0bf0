package com.selnotec.app.controller;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.fcoe.FCoEStatisticsView;
import com.selnotec.sil.FCoEServiceImpl;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reset on the FCoE statistics tab clears the port's counters in the adapter; the tab and the model collection
 * show the zeros read back. The discovery builds the statistics model on Windows only: the test builds it as the
 * discovery does there.
 */
public class FCoEStatisticsControllerTest {

	private static final String FCOE = "20:01:00:1B:21:AA:00:21";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
		// Parented to the network info model of the same function and added to the collection, as
		// the discovery does, so the tab finds it under M_STATISTICS.
		ConfigModel statistics = new FCoEServiceImpl().buildStatisticsModel(FCOE);
		statistics.setParent(TabTestSupport.model("M_FCOE_NETWORK_INFO", FCOE));
		ModelCollection.getModelCollection().addToModelCollection(statistics);
	}

	@Test
	public void resetShowsZeroCounters() throws Exception {
		FCoEStatisticsView view = (FCoEStatisticsView) TabTestSupport.openView("V_FCOE_STATISTICS", "M_STATISTICS",
				FCOE);
		ConfigModel before = view.getModel();
		// The counters must be non-zero first, otherwise zeros after Reset would prove nothing.
		assertTrue(!EthernetStatisticsControllerTest.allZero(before));

		TabTestSupport.chooseAction(view.getActionPane(), "com.selnotec.app.view.fcoe.FCoEStatisticsView.Reset");

		// Reset replaces the model, so the wait needs both a new instance and all zeros.
		assertTrue(FxTestSupport.waitFor(
				() -> view.getModel() != before && EthernetStatisticsControllerTest.allZero(view.getModel()), 30));
		// The tab shows the model that the collection holds for the function.
		assertSame(view.getModel(), TabTestSupport.model("M_STATISTICS", FCOE));
	}
}
