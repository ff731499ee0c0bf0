/*
 * Drives the refresh button. Hovering swaps its icon between the plain and highlighted images and
 * attaches a "Refresh" tooltip. Clicking shows a localized confirmation, and the dialog's confirm
 * button sets the adapter type to "All" and reloads the engine. Sources that are not Buttons match
 * no branch and are ignored.
 */
package com.selnotec.framework.controller;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.ConfirmDialog;
import com.selnotec.platform.CNUAppEngine;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

/**
 * This class handles the events of the refresh button.
 * 
 */
public class RefreshController extends LayoutEventController {
    /**
     * This {@link ApplicationDataUtility} holds all information and its
     * properties required for application.
     */
    ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();

    /**
     * Read once when the controller is built; the confirmation text uses that locale's language.
     */
    protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

    @Override
    public void handle(Event event) {

        Node source = (Node) event.getSource();
        // A new tooltip is built for every event but is only attached on mouse entry.
        Tooltip tooltip = new Tooltip("Refresh");

        if (event.getEventType() == MouseEvent.MOUSE_ENTERED && source != null && source instanceof Button) {

            if (source instanceof Button) {
                Button btnButton = (Button) source;
                if (btnButton.getId().equals("REFRESH_BUTTON")) {
                    // Shows the highlighted icon while the pointer is over the button; mouse exit
                    // puts back refresh.png.
                    Image img = new Image(CNUStringConstants.IMAGE_PATH + "refresh_selected.png");
                    btnButton.setGraphic(new ImageView(img));
                    btnButton.setTooltip(tooltip);
                }
            }
        } else if (event.getEventType() == MouseEvent.MOUSE_CLICKED && source != null && source instanceof Button) {

            if (source instanceof Button) {
                Button btnButton = (Button) source;
                if (btnButton.getId().equals("REFRESH_BUTTON")) {

                    String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                            "com.selnotec.framework.view.CNUDialog.refreshConfirmationMessage");
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    // A button with id "confirmButton" is handled by the ACTION branch below,
                    // which performs the refresh.
                    ConfirmDialog.showConfirmationDialog(message);
                }
            }
        } else if (event.getEventType() == MouseEvent.MOUSE_EXITED && source != null && source instanceof Button) {

            Button btnButton = (Button) source;
            if (btnButton.getId().equals("REFRESH_BUTTON")) {
                Image img = new Image(CNUStringConstants.IMAGE_PATH + "refresh.png");
                btnButton.setGraphic(new ImageView(img));
            }
        } else if (event.getEventType() == ActionEvent.ACTION && source != null && source instanceof Button) {
            Button btnButton = (Button) source;
            if (btnButton.getId().equals("confirmButton")) {
                // The reload covers all adapters: the type is set to "All" before the engine
                // reloads.
                appDataUtil.setAdapterType("All");
                CNUAppEngine.getCNUAppEngine().reload();
            }
        }

    }
}
