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
 * J2: File > Exit, confirmed, stops the platform services and ends the program: FlexConfigUtility.main
 * returns.
 */
public class ExitTest {

	@Test
	public void exitStopsServicesAndEndsMain() throws Exception {
		Stage stage = ProgramSupport.start();
		FxTestSupport.runFx(() -> {
			MenuBar menuBar = (MenuBar) stage.getScene().lookup("#CNUMenuBar");
			for (Menu menu : menuBar.getMenus()) {
				for (MenuItem item : menu.getItems()) {
					if ("exitMenuItem".equals(item.getId())) {
						item.fire();
					}
				}
			}
		});
		ProgramSupport.confirm();
		ProgramSupport.mainThread().join(60000);
		assertFalse("FlexConfigUtility.main returned", ProgramSupport.mainThread().isAlive());
	}

}
