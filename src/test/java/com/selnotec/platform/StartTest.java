package com.selnotec.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.NavigationView;
import com.selnotec.framework.layout.Layout;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import org.junit.Test;

/**
 * The program starts from FlexConfigUtility.main: the preloader shows and closes, discovery runs on the
 * stand-in, and the main window opens with the adapter tree filled and the host's dashboard shown.
 */
public class StartTest {

	@Test
	public void startShowsMainWindowWithTreeAndDashboard() throws Exception {
		ProgramSupport.start();
		FxTestSupport.runFx(() -> {
			assertFalse("preloader closed", Preloader.isShowing());
			NavigationView tree = Layout.getLayout().getTreeViewAdapter();
			assertTrue(tree.isVisible());
			// The root item is the host, with the two CNAs as its children.
			assertEquals("SIMHOST01", ProgramSupport.item(tree).getId());
			assertEquals(2, tree.getRoot().getChildren().size());
			ProgramSupport.item(tree, "Sim FlexConverged 2-port 10Gb CNA A", "Port 1", "00:1B:21:AA:00:11");
			// The dashboard opens on the host, the sub type of its navigation context.
			assertEquals("SIMHOST01", ProgramSupport.tabPane("#tabHost").getNavigationContext().getConfigSubType());
		});
	}
}
