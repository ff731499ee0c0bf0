/*
 * Copies the text of the control that a clipboard context menu was opened on to the system
 * clipboard when one of that menu's items fires. The menu item leads to its parent ClipboardMenu,
 * whose context owner node supplies the text: either a Label's text or a ComboBox's selected item
 * as a string.
 */
package com.selnotec.framework.controller;

import com.selnotec.framework.view.ClipboardMenu;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;

/**
 * The implementation of {@link ClipboardMenu} Controller class.
 * 
 */
public class ClipboardController extends LayoutEventController {

    /**
     * This object holds all application settings.
     */
    private static Settings settings = null;

    /**
     * This holds all content copied to clipboard
     */
    private static Clipboard clipboard = Clipboard.getSystemClipboard();

    /**
     * This holds all content to another application
     */
    private static ClipboardContent content = new ClipboardContent();

    /**
     * {@inheritDoc}
     */
    @Override
    public void handle(Event event) {

        settings = ApplicationContext.getApplicationContext().getSettings();
        Object obj = event.getSource();
        String str = null;
        if (obj instanceof MenuItem) {
            MenuItem mnuCopy = (MenuItem) obj;

            // Assumes every menu item handled here sits in a ClipboardMenu; the owner node is the
            // control that the menu was shown for.
            ClipboardMenu clipboardMenu = (ClipboardMenu) mnuCopy.getParentPopup();
            Node contextNode = clipboardMenu.getContextOwnerNode();

            if (contextNode instanceof Label) {
                Label lbl = (Label) contextNode;
                str = lbl.getText();

            } else if (contextNode instanceof ComboBox<?>) {
                ComboBox<?> cmb = (ComboBox<?>) contextNode;
                Object selected = cmb.getSelectionModel().getSelectedItem();
                // With no selected item the text stays null, so nothing is copied.
                str = selected != null ? selected.toString() : null;
            }
            // Null or empty text leaves the clipboard as it was. This includes owner nodes that
            // are neither Label nor ComboBox.
            if (str != null && !str.isEmpty()) {
                /*
                 * copying content to clipboard
                 */
                content.putString(str);
                // The shared content object is reused; putString replaces its earlier string
                // before the content is pushed to the system clipboard.
                clipboard.setContent(content);
            }
        }

    }

}
