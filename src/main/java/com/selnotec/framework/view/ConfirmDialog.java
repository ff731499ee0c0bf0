/*
 * Builds and shows a modal, undecorated confirmation window with a message, a localized question,
 * and OK and Cancel buttons. The optional handler passed to the one-argument constructor is kept
 * in a static field, so it is attached to the confirm button of every dialog shown afterwards, not
 * only to one tied to that instance. Each call to showConfirmationDialog creates a new stage and
 * overwrites the shared stage field, which both button actions close and getStage returns.
 * Localized texts are looked up by key for the language of the configured locale.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class ConfirmDialog {
	/**
	 * Read once when the class is initialized; every localized lookup below uses the language of
	 * its configured locale.
	 */
	protected static Settings settings = ApplicationContext
			.getApplicationContext().getSettings();
	/**
	 * Static and shared: the constructor sets it, it stays in effect for later dialogs until
	 * another constructor call replaces it, and while it is null the confirm button only closes
	 * the window.
	 */
	private static EventHandler<Event> eventController = null;
	private static Stage confirmationStage = null;

	public ConfirmDialog() {
	}

	/**
	 * @param eventController
	 *            handler attached to the confirm button of later dialogs
	 */
	public ConfirmDialog(EventHandler<Event> eventController) {
		ConfirmDialog.eventController = eventController;
	}

	/**
	 * 
	 * Show a Confirm Dialog for every confirmation related to user.
	 * 
	 * @param message
	 *            the text shown above the confirmation question
	 */
	public static void showConfirmationDialog(final String message) {
		final String title = Internationalization.getLocaleText(
				settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.MessageDialog.confirm");
		Image image = new Image(CNUStringConstants.IMAGE_PATH + "Confirm.png",
				50.0, 40.0, false, false);
		ImageView imageView = new ImageView(image);

		confirmationStage = new Stage();
		final String confirmationString = Internationalization.getLocaleText(
				settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.MessageDialog.confirmText");

		// The question follows the caller's text after one blank line, so "Remove the port."
		// becomes that line, an empty line, then the localized confirmation text.
		final Label messageLabel = new Label(message + "\n\n"
				+ confirmationString);
		messageLabel.setPrefSize(350.0, 80.0);
		messageLabel.setAlignment(Pos.CENTER);
		messageLabel.setWrapText(true);
		messageLabel.autosize();

		final String okText = Internationalization.getLocaleText(
				settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.ConfirmDialog.ok");
		final String cancelRequest = Internationalization.getLocaleText(
				settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.ConfirmDialog.cancel");
		final Button confirmButton = new Button(okText);
		confirmButton.setId("confirmButton");
		confirmButton.setPrefWidth(75.0);
		final Button cancelButton = new Button(cancelRequest);
		cancelButton.setId("cancelButton");
		cancelButton.setPrefWidth(75.0);
		cancelButton.setAlignment(Pos.CENTER);

		// Registered for Event.ANY, so the handler receives every event delivered to the button,
		// including mouse and key events, not only the action, and must filter by event type
		// itself.
		if (eventController != null) {
			confirmButton.addEventHandler(Event.ANY, eventController);
		}

		// Both buttons close whatever stage the field holds at click time; since the field is
		// overwritten on each call, that is the most recently shown dialog.
		confirmButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				confirmationStage.close();
			}
		});
		cancelButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				confirmationStage.close();
			}
		});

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
		GridPane.setHalignment(cancelButton, HPos.RIGHT);
		buttonGrid.add(cancelButton, 1, 0);
		GridPane.setHalignment(buttonGrid, HPos.LEFT);
		confirmationGridPane.add(buttonGrid, 0, 1);

		messagePane.setCollapsible(false);
		messagePane.setExpanded(true);
		messagePane.setContent(confirmationGridPane);

		final Scene confirmationScene = new Scene(messagePane);
		// Modality and style must be set before the stage is first shown, because JavaFX throws if
		// they are set later.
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
		// The window has no system title bar, so dragging the grid pane is how the user moves it.
		DragAndDropView.enableDnD(confirmationStage, confirmationGridPane);
		confirmationStage.show();
	}

	/**
	 * @return the stage
	 */
	public Stage getStage() {
		return confirmationStage;
	}

}
