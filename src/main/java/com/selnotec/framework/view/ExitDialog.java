/*
 * Builds and shows a modal, undecorated window with a message and one Exit button whose mouse
 * clicks go to a shared ExitController. The layout, style classes and stylesheets follow the
 * confirmation dialog, and it reuses that dialog's confirm title key and button-grid style class.
 * Each call creates a new stage and stores it in a static field that getStage returns, so only the
 * latest window is reachable through it.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.ExitController;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class ExitDialog {
	protected static Settings settings = ApplicationContext
			.getApplicationContext().getSettings();
	private static EventHandler<Event> eventController = null;
	private static Stage confirmationStage = null;
	/**
	 * One controller instance is created at class load and serves the Exit button of every dialog
	 * this class shows.
	 */
	private static ExitController exitController = new ExitController();

	/**
	 * 
	 * Show a dialog with the given message and a single Exit button.
	 * 
	 * @param message
	 *            the text shown in the dialog
	 */
	public static void showConfirmationDialog(final String message) {
		final String title = Internationalization.getLocaleText(
				settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.MessageDialog.confirm");

		confirmationStage = new Stage();

		// Unlike the confirmation dialog, the message is shown exactly as given, with no question
		// added.
		final Label messageLabel = new Label(message);
		messageLabel.setPrefSize(350.0, 80.0);
		messageLabel.setAlignment(Pos.CENTER);
		messageLabel.setWrapText(true);
		messageLabel.autosize();

		// The label is fixed text rather than a locale lookup, and the id lets stylesheets or node
		// lookups find this button.
		final Button confirmButton = new Button("Exit");
		confirmButton.setId("DIALOG_EXIT_BUTTON");
		confirmButton.setPrefWidth(60.0);

		// Bound to mouse clicks rather than to the action event, so the controller runs only when
		// the button is clicked with the mouse; nothing in this method closes the stage.
		confirmButton.setOnMouseClicked(exitController);

		final TitledPane messagePane = new TitledPane();
		messagePane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_TITLE");
		final GridPane confirmationGridPane = new GridPane();
		confirmationGridPane.setHgap(5.0);
		messagePane.setText(title);
		confirmationGridPane.add(messageLabel, 0, 0);
		GridPane buttonGrid = new GridPane();
		buttonGrid.getStyleClass().add("com_selnotec_framework_view_ConfirmDialog");

		buttonGrid.setHgap(5.0);
		buttonGrid.setAlignment(Pos.BASELINE_RIGHT);
		GridPane.setHalignment(confirmButton, HPos.RIGHT);
		buttonGrid.add(confirmButton, 0, 0);
		GridPane.setHalignment(buttonGrid, HPos.LEFT);
		confirmationGridPane.add(buttonGrid, 0, 1);

		messagePane.setCollapsible(false);
		messagePane.setExpanded(true);
		messagePane.setContent(confirmationGridPane);

		final Scene confirmationScene = new Scene(messagePane);
		// These calls must come before show, because JavaFX rejects them on a stage that is
		// already showing.
		confirmationStage.initModality(Modality.APPLICATION_MODAL);
		confirmationStage.initStyle(StageStyle.UNDECORATED);
		confirmationScene.getStylesheets().add(
				"com/selnotec/framework/style/layoutstyle.css");
		confirmationScene.getStylesheets().add(
				"com/selnotec/framework/style/customstyle.css");
		confirmationGridPane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
		messagePane.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		confirmationStage.setTitle(title);

		final String imagePath = CNUStringConstants.IMAGE_PATH + "cnu.png";
		confirmationStage.getIcons().add(new Image(imagePath));
		confirmationStage.setScene(confirmationScene);
		confirmationStage.show();
	}

	/**
	 * @return the stage
	 */
	public Stage getStage() {
		return confirmationStage;
	}

}
