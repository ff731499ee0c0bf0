/*
 * Shows an undecorated, application-modal confirmation dialog that combines a message, a localized
 * confirmation prompt, a combo box of address choices, and OK and Cancel buttons. The combo box
 * forwards its action events to a MultiPathController created for each dialog object, and an event
 * handler passed to the second constructor, if any, is attached to the OK button. Both buttons
 * close the stage, which is kept in a static field that getStage exposes. The LayoutView methods
 * supply no view node, no view type and no update behaviour.
 */
package com.selnotec.framework.view;

import com.selnotec.app.controller.MultiPathController;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class MultiPathDialog extends LayoutView {

    /** The settings. */
    protected static Settings settings = ApplicationContext.getApplicationContext().getSettings();

    /** The event controller. */
    private static EventHandler<Event> eventController = null;

    /**
     * Holds the stage of the most recently opened dialog; each showConfirmationDialog call
     * replaces it, and because it is static all instances share it.
     */
    private static Stage multiPathStage = null;

    /**
     * Created with this dialog as its argument whenever a MultiPathDialog is constructed, through
     * either constructor.
     */
    private MultiPathController multiPathController = new MultiPathController(this);

    /**
     * The configModel argument is neither stored nor used, so only the field initialisers run.
     */
    public MultiPathDialog(ConfigModel configModel) {

    }

    public MultiPathDialog(EventHandler<Event> controller) {
        // Stores the handler in a static field, so it is shared by all instances and stays set for
        // later dialogs.
        eventController = controller;
    }

    public void showConfirmationDialog(final String message) {
        String confirmStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.MessageDialog.confirm");
        Image IMAGE_CONFIRM = new Image(CNUStringConstants.IMAGE_PATH + "Confirm.png", 50, 40, false, false);
        ImageView viewPort = new ImageView(IMAGE_CONFIRM);

        multiPathStage = new Stage();

        String confirmText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.MessageDialog.confirmText");

        // The message and the localized confirmation text are separated by a blank line, so
        // "Apply?" is followed by an empty line and then the prompt.
        Label label = new Label(message + "\n\n" + confirmText);
        label.setPrefSize(350.0, 80.0);
        label.setAlignment(Pos.CENTER);
        label.setWrapText(true);
        label.autosize();

        String okStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.ConfirmDialog.ok");
        String cancelStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.ConfirmDialog.cancel");
        Button okButton = new Button(okStr);
        okButton.setId("confirmButton");
        okButton.setPrefWidth(60.0);

        Button cancelButton = new Button(cancelStr);
        cancelButton.setId("cancelButton");
        cancelButton.setPrefWidth(60.0);
        cancelButton.setAlignment(Pos.CENTER);

        // Registered for Event.ANY, the handler receives every event type that reaches the OK
        // button, including mouse and key events as well as the action, so it must filter by type
        // itself.
        if (eventController != null) {
            okButton.addEventHandler(Event.ANY, eventController);
        }

        okButton.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                multiPathStage.close();

            }
        });
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            public void handle(ActionEvent event) {
                multiPathStage.close();
            }
        });

        TitledPane titledPane = new TitledPane();
        titledPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TITLE");

        GridPane mainLayout = new GridPane();
        mainLayout.setHgap(5);
        titledPane.setText(confirmStr);
        mainLayout.add(label, 0, 0);

        // The combo box is filled with three fixed entries rather than with values read from the
        // model.
        ObservableList<String> addressList = FXCollections.observableArrayList("Address1", "Address2", "Address3");

        ComboBox macAddresscombo = new ComboBox(addressList);
        macAddresscombo.setId("MacAddress");
        macAddresscombo.setPromptText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.MultiPathDialog.MAC_Address"));
        macAddresscombo.setPrefWidth(100.0);
        macAddresscombo.setMinHeight(15.0);
        macAddresscombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
        // Only ACTION events from the combo box are passed to the controller.
        macAddresscombo.addEventHandler(ActionEvent.ACTION, multiPathController);
        mainLayout.add(macAddresscombo, 1, 0);

        // Port information models are not handled here yet.
        ModelCollection modelCollection = ModelCollection.getModelCollection();
        for (ConfigModel configModel : modelCollection.getConfigCollection()) {
            if (configModel.getConfigType() == "M_ISCSI_PORTINFORMATION") {

            }
        }

        // The buttons sit in their own grid in row 1 under the label, with OK in column 0 and
        // Cancel in column 1, while the combo box takes column 1 of row 0.
        GridPane buttonGrid = new GridPane();
        buttonGrid.setHgap(5);

        buttonGrid.getStyleClass().add("com_selnotec_framework_view_ConfirmDialog");
        buttonGrid.setAlignment(Pos.BASELINE_RIGHT);
        GridPane.setHalignment(okButton, HPos.RIGHT);
        buttonGrid.add(okButton, 0, 0);
        GridPane.setHalignment(cancelButton, HPos.RIGHT);
        buttonGrid.add(cancelButton, 1, 0);
        GridPane.setHalignment(buttonGrid, HPos.LEFT);
        mainLayout.add(buttonGrid, 0, 1);

        titledPane.setCollapsible(false);

        titledPane.setExpanded(true);

        titledPane.setContent(mainLayout);

        Scene scene = new Scene(titledPane);
        // Modality and style must be set before a stage is first shown, and a new stage is created
        // on each call, so both always apply here.
        multiPathStage.initModality(Modality.APPLICATION_MODAL);
        multiPathStage.initStyle(StageStyle.UNDECORATED);
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
        mainLayout.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        // The titled pane ends up with both the title class added above and this border class.
        titledPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        multiPathStage.setTitle(confirmStr);
        multiPathStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
        multiPathStage.setScene(scene);

        DragAndDropView.enableDnD(multiPathStage, mainLayout);
        multiPathStage.show();
    }

    /**
     * Returns null until showConfirmationDialog has run once, and afterwards returns the stage of
     * the latest dialog, whether or not it has been closed.
     */
    public Stage getStage() {
        return multiPathStage;
    }

    @Override
    public Node getView() {
        // No embedded node is supplied; the dialog's content lives only in its own stage.
        return null;
    }

    @Override
    public void updateUI(ConfigProperty configProperty) {

    }

    @Override
    public String getViewType() {
        return null;
    }

    @Override
    public void refreshUI(ConfigModel configModel) {

    }
}
