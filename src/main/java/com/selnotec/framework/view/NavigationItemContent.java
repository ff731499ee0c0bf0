package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;

import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The Class NavigationItemContent.
 */
public class NavigationItemContent {

    /** The item status. */
    private Label itemStatus = null;

    /** The configuration status. */
    private Label configurationStatus = null;

    /** The item text. */
    private Label labelText = null;

    /** The item icon. */
    private ImageView itemIcon = null;

    /** The item choice. */
    private ComboBox<String> itemChoice = null;

    /** The select choice. */
    private CheckBox selectChoice = null;

    /**
     * Gets the item status.
     *
     * @return the item status
     */
    public Label getItemStatus() {
        return itemStatus;
    }

    /**
     * Gets the configuration status.
     *
     * @return the configuration status
     */
    public Label getConfigurationStatus() {
        return configurationStatus;
    }

    /**
     * Gets the label text.
     *
     * @return the labelText
     */
    public Label getLabelText() {
        return labelText;
    }

    /**
     * Sets the label text.
     *
     * @param labelText the labelText to set
     */
    public void setLabelText(Label labelText) {
        this.labelText = labelText;
        // The clipboard context menu is attached only when the label already has non-empty text. A
        // null label, or one whose text is set later, is stored without a menu.
        if(null != labelText && null != labelText.getText() && !labelText.getText().isEmpty()) {
            ClipboardMenu labelMenuController = new ClipboardMenu();
            this.labelText.setContextMenu(labelMenuController);
            // The menu is given its owner node after it has been installed on the label.
            labelMenuController.setContextOwnerNode(this.labelText);
        }
    }

    /**
     * Sets the item status.
     *
     * @param status the new item status
     */
    public void setItemStatus(String status) {
        // status must not be null, because the equals calls below would throw. The tooltip shows
        // the raw status string.
        Tooltip tooltip = new Tooltip(status);
        Image image = null;
        ImageView oStatusIcon = null;
        Label oLabel = null;
        // Matching is exact and case-sensitive. Any other text, including an empty string, gets
        // the unreachable icon.
        if(status.equals("Link Up")) {
            image = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
            oStatusIcon = new ImageView(image);
        } else if(status.equals("Link Down")) {
            image = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
            oStatusIcon = new ImageView(image);
        } else {
            image = new Image(CNUStringConstants.IMAGE_PATH + "unreachable.png");
            oStatusIcon = new ImageView(image);
        }
        // Each call builds a new Label and replaces the field. A label already placed in a scene
        // keeps its old icon, so callers must fetch getItemStatus again.
        oLabel = new Label();
        oLabel.setGraphic(oStatusIcon);
        oLabel.setTooltip(tooltip);
        this.itemStatus = oLabel;
    }

    /**
     * Sets the configuration status.
     *
     * @param status the new configuration status
     */
    public void setConfigurationStatus(String status) {
        Image image = null;
        ImageView oStatusIcon = null;
        Tooltip tooltip = new Tooltip(status);
        Label oLabel = null;
        // Only the exact text "Configured" gets the configured icon; every other value gets the
        // not-configured icon.
        if(status.equals("Configured")) {
            image = new Image(CNUStringConstants.IMAGE_PATH + "configured.png");
            oStatusIcon = new ImageView(image);
        } else {
            image = new Image(CNUStringConstants.IMAGE_PATH + "notconfigured.png");
            oStatusIcon = new ImageView(image);
        }
        // As with the item status, a new Label replaces the field, so callers must fetch
        // getConfigurationStatus again.
        oLabel = new Label();
        oLabel.setGraphic(oStatusIcon);
        oLabel.setTooltip(tooltip);
        this.configurationStatus = oLabel;
    }

    /**
     * Gets the item icon.
     *
     * @return the itemIcon
     */
    public ImageView getItemIcon() {
        return itemIcon;
    }

    /**
     * Sets the item icon.
     *
     * @param itemIcon the itemIcon to set
     */
    public void setItemIcon(ImageView itemIcon) {
        this.itemIcon = itemIcon;
    }

    /**
     * Gets the item choice.
     *
     * @return the itemChoice
     */
    public ComboBox<String> getItemChoice() {
        return itemChoice;
    }

    /**
     * Sets the item choice.
     *
     * @param itemChoice the itemChoice to set
     */
    public void setItemChoice(ComboBox<String> itemChoice) {
        this.itemChoice=itemChoice;
        // Unlike setLabelText, there is no null check here. A null argument is stored first and
        // then throws on setContextMenu.
        ClipboardMenu labelMenuController = new ClipboardMenu();
        this.itemChoice.setContextMenu(labelMenuController);
        labelMenuController.setContextOwnerNode(this.itemChoice);
    }

    /**
     * Gets the select choice.
     *
     * @return the selectChoice
     */
    public CheckBox getSelectChoice() {
        return selectChoice;
    }

    /**
     * Sets the select choice.
     *
     * @param selectChoice the selectChoice to set
     */
    public void setSelectChoice(CheckBox selectChoice) {
        this.selectChoice = selectChoice;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer out = new StringBuffer();
        out.append("NavigationContent{" + "\n");
        if(null != itemStatus) {
            // Both status labels are only ever built by their setters, which always attach a
            // tooltip.
            out.append("itemStatus : " + itemStatus.getTooltip().getText() + "\n");
        } else {
            out.append("itemStatus : " + itemStatus + "\n");
        }

        if(null != configurationStatus) {
            out.append("configurationStatus : " + configurationStatus.getTooltip().getText() + "\n");
        } else {
            out.append("configurationStatus : " + configurationStatus + "\n");
        }

        if(null != labelText) {
            out.append("labelText : " + labelText.getText() + "\n");
        } else {
            out.append("labelText : " + labelText + "\n");
        }

        // The combo box is printed through its own toString, not its selected value. itemIcon and
        // selectChoice are left out.
        out.append("itemChoice : " + itemChoice + "\n");
        out.append("}" + "\n");

        return out.toString();
    }

}
