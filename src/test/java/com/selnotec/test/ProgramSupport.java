package com.selnotec.test;

import static org.junit.Assert.assertTrue;

import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabPane;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.platform.FlexConfigUtility;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Test support: starts the program from FlexConfigUtility.main (preloader, discovery on the stand-in, then the
 * main window of CNUApp) and drives its main window the way the user does, through its own event handlers.
 */
public final class ProgramSupport {

	public static final String MAIN_TITLE = " Example Converged Network Utility";

	private static Thread mainThread = null;

	private ProgramSupport() {
	}

	/** Runs FlexConfigUtility.main on its own thread and waits until the main window shows the dashboard. */
	public static Stage start() throws Exception {
		// main runs on its own thread so that start can keep polling while it runs. The thread is
		// a daemon so it does not keep the test JVM alive.
		mainThread = new Thread(() -> {
			try {
				FlexConfigUtility.main(new String[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, "program-main");
		mainThread.setDaemon(true);
		mainThread.start();
		// until the main window shows, the program alone drives the toolkit (FxTestSupport would change its
		// implicit exit)
		long end = System.currentTimeMillis() + 120000;
		// Polls every 200 ms for at most 120 s. shown() posts its check with Platform.runLater and
		// never starts the toolkit, so the program stays the one that starts it.
		while (System.currentTimeMillis() < end && !shown()) {
			Thread.sleep(200);
		}
		// Fails the test when the dashboard did not appear within the 120 s.
		assertTrue("main window shown", shown());
		return FxTestSupport.onFx(ProgramSupport::mainStage);
	}

	/** Tells whether the main window shows the dashboard; false while the toolkit is not running. */
	private static boolean shown() throws Exception {
		FutureTask<Boolean> task = new FutureTask<>(() -> mainStage() != null && tabPane("#tabHost").isVisible()
				&& tabPane("#tabHost").getTab("V_DASHBOARD").getContent() != null);
		try {
			Platform.runLater(task);
		} catch (IllegalStateException toolkitNotRunning) {
			return false;
		}
		try {
			// A TimeoutException here means the FX thread did not run the check within 5 s, so the
			// window counts as not shown.
			return task.get(5, TimeUnit.SECONDS);
		} catch (TimeoutException toolkitGone) {
			return false;
		}
	}

	/** The thread that runs FlexConfigUtility.main. */
	public static Thread mainThread() {
		return mainThread;
	}

	/** The shown main window, or null (FX thread). */
	public static Stage mainStage() {
		for (Window window : Window.getWindows()) {
			// The title must match exactly, including its leading space, and the window must be
			// showing.
			if (window instanceof Stage && MAIN_TITLE.equals(((Stage) window).getTitle()) && window.isShowing()) {
				return (Stage) window;
			}
		}
		return null;
	}

	/** A tab pane of the tab bar (FX thread). */
	public static CNUTabPane tabPane(String id) {
		return Layout.getLayout().getCnuTabBar().getTabPane(id);
	}

	/** The item reached from the tree's root through the given item ids (FX thread). */
	public static NavigationItem item(TreeView<?> tree, String... ids) {
		TreeItem<?> item = tree.getRoot();
		for (String id : ids) {
			TreeItem<?> next = null;
			// There is no break, so when several children carry the id, the last one wins. Every
			// item on the path must be a NavigationItem, or the cast fails.
			for (TreeItem<?> child : item.getChildren()) {
				if (id.equals(((NavigationItem) child).getId())) {
					next = child;
				}
			}
			if (next == null) {
				throw new AssertionError("no tree item " + id + " under " + ((NavigationItem) item).getId());
			}
			item = next;
		}
		return (NavigationItem) item;
	}

	/** Waits for the confirmation dialog and presses its OK button. */
	public static void confirm() throws Exception {
		assertTrue("confirmation asked", FxTestSupport.waitFor(() -> dialogButton("#confirmButton") != null, 10));
		FxTestSupport.runFx(() -> dialogButton("#confirmButton").fire());
	}

	/** Waits for the confirmation dialog, presses its Cancel button and waits for the dialog to close. */
	public static void cancel() throws Exception {
		assertTrue("confirmation asked", FxTestSupport.waitFor(() -> dialogButton("#cancelButton") != null, 10));
		FxTestSupport.runFx(() -> dialogButton("#cancelButton").fire());
		assertTrue("confirmation closed", FxTestSupport.waitFor(() -> dialogButton("#cancelButton") == null, 10));
	}

	private static Button dialogButton(String selector) {
		for (Window window : Window.getWindows()) {
			// Windows without a scene are skipped. The first showing window whose scene has the
			// selector wins, and the node found must be a Button.
			Node button = window.getScene() == null ? null : window.getScene().lookup(selector);
			if (button != null && window.isShowing()) {
				return (Button) button;
			}
		}
		return null;
	}

	/** Selects the item and clicks the tree, as the user's click does (FX thread). */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void click(TreeView tree, NavigationItem item) {
		// Selecting alone does not reach the tree's mouse handlers. The primary-button single
		// click fired afterwards does, with the item already selected.
		tree.getSelectionModel().select(item);
		tree.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false,
				false, false, true, false, false, true, false, false, null));
	}
}
