/*
 * Shows two kinds of small undecorated modal dialogs, a reusable message dialog and a one-off help
 * dialog, each with a localized button that closes it and each made draggable through
 * DragAndDropView. The message dialog's stage, label and titled pane live in static fields; they
 * are built once on first use and afterwards only receive new text before being shown again. The
 * help dialog builds a new stage and all its controls on every call. Localized strings come from
 * the settings read once when the class is loaded.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * 
 * The Class MessageDialog.
 */
public class MessageDialog {

    /** The settings. */
    protected static Settings settings = ApplicationContext.getApplicationContext().getSettings();

    /** The event controller. */
    private static EventHandler<Event> eventController = null;

    /** The message stage. */
    private static Stage messageStage = null;

    /** The titled pane. */
    private static TitledPane titledPane = null;

    /** The label. */
    private static Label label = null;

    /**
     * Instantiates a new message dialog.
     */
    public MessageDialog() {

    }

    /**
     * Instantiates a new message dialog.
     * 
     * @param controller
     *            the controller
     */
    public MessageDialog(EventHandler<Event> controller) {
        // The controller is kept in a static field, so every instance shares whichever one was
        // supplied most recently.
        eventController = controller;

    }

    /**
     * Method to display message text in the message dialog.
     * 
     * @param message
     *            the message
     * @param title
     *            the title
     * 
     */
    public static void showMessageDialog(String message, String title) {
        // The stage is built only on the first call; initModality and initStyle must run before a
        // stage is first shown, which is why they stay inside this block.
        if (messageStage == null) {
            messageStage = new Stage();
            String okStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.framework.view.ConfirmDialog.ok");
            label = new Label();
            label.setPrefSize(700.0, 80.0);
            label.setAlignment(Pos.BASELINE_CENTER);
            label.setWrapText(true);
            label.autosize();
            HBox buttonBox = new HBox();
            Button okButton = new Button(okStr);
            okButton.setId("okButton");
            okButton.setPrefWidth(50.0);
            buttonBox.setAlignment(Pos.BASELINE_RIGHT);

            // Closing hides the shared stage without discarding it, so the next call reuses the
            // same window and controls.
            okButton.setOnAction(new EventHandler<ActionEvent>() {
                public void handle(ActionEvent event) {
                    messageStage.close();
                }
            });
            buttonBox.getStyleClass().add("com_selnotec_framework_view_ConfirmDialog");
            buttonBox.getChildren().add(okButton);
            titledPane = new TitledPane();
            titledPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
            GridPane mainLayout = new GridPane();
            mainLayout.setHgap(5);
            mainLayout.add(label, 0, 0);
            mainLayout.add(buttonBox, 0, 1);
            mainLayout.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
            titledPane.setCollapsible(false);
            titledPane.setExpanded(true);
            titledPane.setContent(mainLayout);
            // The scene is rooted at the titled pane, whose heading is set on each call below,
            // while the stage title stays the fixed localized message header.
            Scene scene = new Scene(titledPane);
            messageStage.initModality(Modality.WINDOW_MODAL);
            messageStage.initStyle(StageStyle.UNDECORATED);
            scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
            scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
            String messageHeader = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                    "com.selnotec.framework.view.MessageDialog.Message");
            messageStage.setTitle(messageHeader);
            messageStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
            messageStage.setScene(scene);
            DragAndDropView.enableDnD(messageStage, mainLayout);
        }
        // Runs on every call, so a second message replaces the text of the first in the same
        // window, even if that window is still open.
        label.setText(message);
        titledPane.setText(title);

        // Because the stage is shared, repeated calls never open a second message window.
        messageStage.show();
    }

    /**
     * Method to display a help text in the help dialog.
     * 
     * @param icon
     * @param title
     * @param message
     */
    public static void showHelpDialog(Image icon, String title, String message) {
        // A new stage per call means several help dialogs can be open at once, and each button
        // closes only its own stage.
        final Stage stage = new Stage();
        Label label = new Label(message);
        label.setPrefSize(350.0, 80.0);
        label.setAlignment(Pos.BASELINE_CENTER);
        label.setWrapText(true);
        label.autosize();
        HBox buttonBox = new HBox();
        buttonBox.getStyleClass().add("com_selnotec_framework_view_ConfirmDialog");
        String closeStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.controller.ExportController.close");
        Button button = new Button(closeStr);
        buttonBox.setAlignment(Pos.BASELINE_RIGHT);
        buttonBox.getChildren().add(button);
        button.setOnAction(new EventHandler<ActionEvent>() {
            public void handle(ActionEvent event) {
                stage.close();
            }
        });

        TitledPane titledPane = new TitledPane();
        String buttonHeader = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.CNUMenuBar.helpInfo");
        // The pane heading is always the localized help text; the title argument becomes only the
        // stage title, which is set further down.
        titledPane.setText(buttonHeader);
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        titledPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        GridPane mainLayout = new GridPane();
        mainLayout.add(label, 0, 0);
        mainLayout.add(buttonBox, 0, 1);
        titledPane.setContent(mainLayout);
        Scene scene = new Scene(titledPane);
        // Application-modal blocks input to all other windows of the application until this dialog
        // is closed.
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setTitle(title);
        // The icon comes from the caller rather than the fixed application image used by the
        // message dialog.
        stage.getIcons().add(icon);
        stage.initStyle(StageStyle.UNDECORATED);
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
        mainLayout.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        stage.setScene(scene);
        DragAndDropView.enableDnD(stage, mainLayout);
        stage.show();
    }
}
