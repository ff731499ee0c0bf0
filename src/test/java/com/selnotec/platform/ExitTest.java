package com.selnotec.platform;

import static org.junit.Assert.assertFalse;

import com.selnotec.test.FxTestSupport;
import com.selnotec.test.ProgramSupport;

import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.stage.Stage;

import org.junit.Test;

/**
 * File > Exit, confirmed, stops the platform services and ends the program: FlexConfigUtility.main
 * returns - also after a File > Refresh whose confirmation was cancelled (one program start per JVM, so both
 * are checked in the one case).
 */
public class ExitTest {

	@Test
	public void exitStopsServicesAndEndsMain() throws Exception {
		Stage stage = ProgramSupport.start();
		// a refresh asked first and cancelled: the later Exit still ends the program, not reloads it
		fireMenuItem(stage, "refreshMenuItem");
		// Answers the refresh confirmation with cancel, so no reload starts.
		ProgramSupport.cancel();
		fireMenuItem(stage, "exitMenuItem");
		ProgramSupport.confirm();
		// main runs on its own thread; after a join of at most 60 s, isAlive tells whether main
		// returned or the wait ran out.
		ProgramSupport.mainThread().join(60000);
		assertFalse("FlexConfigUtility.main returned", ProgramSupport.mainThread().isAlive());
	}

	private static void fireMenuItem(Stage stage, String id) throws Exception {
		FxTestSupport.runFx(() -> {
			MenuBar menuBar = (MenuBar) stage.getScene().lookup("#CNUMenuBar");
			for (Menu menu : menuBar.getMenus()) {
				for (MenuItem item : menu.getItems()) {
					if (id.equals(item.getId())) {
						item.fire();
					}
				}
			}
		});
	}

}
