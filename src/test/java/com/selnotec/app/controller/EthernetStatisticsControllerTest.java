/*
 * Runs discovery once for the class and opens the Ethernet statistics tab of one port. It checks
 * that the counters are not all zero, chooses Reset, and then polls, with a limit of 30 passed to
 * waitFor, until the tab holds a new model whose counters are all zero. Finally it checks that
 * this model is the one in the model collection.
 */
package com.selnotec.app.controller;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.ethernet.EthernetStatisticsView;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.TabTestSupport;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reset on the Ethernet statistics tab clears the port's counters in the adapter; the tab and the model
 * collection show the zeros read back.
 */
public class EthernetStatisticsControllerTest {

	private static final String NIC = "00:1B:21:AA:00:10";

	@BeforeClass
	public static void discover() throws Exception {
		TabTestSupport.discover();
	}

	@Test
	public void resetShowsZeroCounters() throws Exception {
		EthernetStatisticsView view = (EthernetStatisticsView) TabTestSupport.openView("V_ETHERNET_STATISTICS",
				"M_ETHERNET_STATISTICS", NIC);
		ConfigModel before = view.getModel();
		// Precondition: if the counters were already zero, a reset could not be told apart from
		// doing nothing.
		assertTrue(!allZero(before));

		TabTestSupport.chooseAction(view.getActionPane(), "com.selnotec.app.view.fcoe.FCoEStatisticsView.Reset");

		// The identity check passes only if the tab replaces its model with the one read back, not
		// if it edits the old one in place.
		assertTrue(FxTestSupport.waitFor(() -> view.getModel() != before && allZero(view.getModel()), 30));
		assertSame(view.getModel(), TabTestSupport.model("M_ETHERNET_STATISTICS", NIC));
	}

	/**
	 * Matches the exact text "0", so "00" or "0.0" counts as non-zero; a model with no properties
	 * gives true. The FCoE statistics test calls this too.
	 */
	static boolean allZero(ConfigModel statistics) {
		for (ConfigProperty counter : statistics.getProperties()) {
			if (!"0".equals(counter.getValue())) {
				return false;
			}
		}
		return true;
	}
}
