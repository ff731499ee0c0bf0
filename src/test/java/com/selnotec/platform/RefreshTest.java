/*
 * Starts the program, then records the scene root, the tab bar and the tree model. It clicks the
 * refresh button and confirms. It then waits until the window has a new root and a visible host
 * tab pane. Finally it checks that the tab bar and tree model are new objects, that the tree shows
 * the new model, and that the dashboard has content.
 */
package com.selnotec.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peltara.framework.model.ModelCollection;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import javafx.scene.Parent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

import org.junit.Test;

/**
 * The tool bar's refresh, confirmed, rediscovers the adapters and rebuilds the main window from the new
 * models: new tab bar, trees on the new tree model, the dashboard shown again.
 */
public class RefreshTest {


	@Test
	public void refreshRediscoversAndRebuildsTheWindow() throws Exception {
		Stage stage = ProgramSupport.start();
		// The three objects are stored in one array so the later lambdas can compare against them;
		// they are read on the FX thread because the FX thread owns the layout.
		Object[] before = FxTestSupport.onFx(() -> new Object[] { stage.getScene().getRoot(),
				Layout.getLayout().getCnuTabBar(),
				ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE") });

		// A synthetic single primary-button MOUSE_CLICKED event goes to the button's own handler,
		// as a user's click would, rather than calling the refresh code directly.
		FxTestSupport.runFx(() -> stage.getScene().lookup("#REFRESH_BUTTON").fireEvent(new MouseEvent(
				MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false, false, false, true,
				false, false, true, false, false, null)));
		ProgramSupport.confirm();

		// Polls for up to 60 seconds; the old root is replaced only once the rediscovery has
		// finished and the window is rebuilt.
		assertTrue("window rebuilt after the rediscovery", FxTestSupport.waitFor(() -> {
			Parent root = stage.getScene().getRoot();
			return root != before[0] && Layout.getLayout().getCnuTreeView().getScene() == stage.getScene()
					&& ProgramSupport.tabPane("#tabHost").isVisible();
		}, 60));
		FxTestSupport.runFx(() -> {
			CNUTabBar tabBar = Layout.getLayout().getCnuTabBar();
			// A new tab bar object shows the layout was rebuilt rather than just repainted.
			assertNotSame("a new tab bar", before[1], tabBar);
			Object treeModel = ModelCollection.getModelCollection().getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
			// The collection is cleared and filled anew, so the same type and sub type now give a
			// different model object.
			assertNotSame("rediscovered", before[2], treeModel);
			// Checks that the tree view is bound to the new model, not to the one captured before
			// the refresh.
			assertSame("tree shows the rediscovered model", treeModel,
					Layout.getLayout().getTreeViewAdapter().getTreeviewModel());
			assertEquals(2, Layout.getLayout().getTreeViewAdapter().getRoot().getChildren().size());
			assertTrue(tabBar.getTabPane("#tabHost").getTab("V_DASHBOARD").getContent() != null);
		});
	}
}
