/*
 * Handles the main window's close request and the menu bar items by asking for confirmation, then
 * acts when the dialog's confirm button fires. The refreshFlag field remembers which question was
 * asked: exit requests set it to -1 and Refresh sets it to 1. The confirm button later reads it to
 * either reload the engine or stop its services. Menu items are recognized by comparing their text
 * with localized labels, so those labels must come from the same keys as the menu bar's.
 */
package com.selnotec.framework.controller;

import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.ConfirmDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.platform.CNUAppEngine;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.MenuItem;
import javafx.stage.WindowEvent;

/**
 * This class controls the click events on {@link CNUMenuBar}.
 * 
 */

public class MenuController extends LayoutEventController {

    /**
     * This object store all application settings.
     */
    private static Settings settings = null;
    /**
     * Starts at -1, so a confirm with no earlier refresh request is treated as an exit.
     */
    private int refreshFlag = -1;
    /**
     * This {@link ApplicationDataUtility} holds all information and its
     * properties required for application.
     */
    ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();

    /**
     * {@inheritDoc}
     */
    @Override
    public void handle(Event event) {

        settings = ApplicationContext.getApplicationContext().getSettings();
        String dialogText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.controller.MenuController.exitText");

        Object obj = event.getSource();

        // Consuming the close request keeps the window open. Stopping is left to the confirm
        // button branch below.
        if (event instanceof WindowEvent) {

            ((WindowEvent) event).consume();
            refreshFlag = -1;
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            ConfirmDialog.showConfirmationDialog(dialogText);

        } else if ((event.getEventType() == ActionEvent.ACTION)) {

            if (obj != null && obj instanceof Button) {

                Button btnButton = (Button) obj;

                if (btnButton.getId().equals("confirmButton")) {

                    // With refreshFlag 1 (set by the Refresh item) the adapter type is reset to
                    // "All" and the engine reloads. With -1 (exit) the engine's services are
                    // stopped.
                    if (refreshFlag > 0) {
                        appDataUtil.setAdapterType("All");
                        CNUAppEngine.getCNUAppEngine().reload();
                    } else {
                        CNUAppEngine.getCNUAppEngine().stopServices();
                    }
                }

            } else if (obj instanceof MenuItem) {
                MenuItem mnuItem = (MenuItem) obj;

                // The item text is compared below with the localized Exit and Refresh labels for
                // the current language. Import and Export are matched by their English text and do
                // nothing here.
                String event1 = mnuItem.getText();
                String labelName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                        "com.selnotec.framework.controller.MenuController.exit");
                String refreshInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                        "com.selnotec.framework.view.CNUMenuBar.refreshInfo");
                /*
                 * File->Import and File->Export are not handled here
                 */
                if (event1.equals("Import")) {

                } else if (event1.equals("Export")) {

                } else if (event1.equals(labelName)) {
                    // Resets the flag to exit in case an earlier prompt set it to refresh.
                    refreshFlag = -1;
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    ConfirmDialog.showConfirmationDialog(dialogText);
                } else if (event1.equalsIgnoreCase(refreshInfo)) {
                    // Marks the pending confirmation as a refresh, so the confirm button reloads
                    // instead of stopping services.
                    refreshFlag = 1;
                    String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                            "com.selnotec.framework.view.CNUDialog.refreshConfirmationMessage");

                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    ConfirmDialog.showConfirmationDialog(message);
                }
            }

        } else if ((event.getEventType() == ActionEvent.ACTION)) {
            obj = event.getSource();
            if (obj instanceof MenuItem) {
                MenuItem mnu = (MenuItem) obj;
                String text = mnu.getText();
                if (text.equals("Import")) {

                } else if (text.equals("Export")) {

                } else if (text.equals("Exit")) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    ConfirmDialog.showConfirmationDialog("Are you sure you want to exit ");
                } else if (text.equalsIgnoreCase("CNA Version 1.0")) {

                    MessageDialog msgDial = new MessageDialog(this);
                    MessageDialog.showMessageDialog("CNA Version 1.0 ", "CNA Version 1.0");
                }
            }
        }

    }
}
