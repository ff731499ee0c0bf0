/*
 * Renders each tree row of NavigationItemContent as a horizontal box holding whichever status,
 * check box, icon, label and choice controls the item supplies, in that order. Empty cells get no
 * graphic, so recycled cells do not keep content from an earlier row.
 */
package com.selnotec.framework.view;

import javafx.geometry.Pos;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TreeCell;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;

/**
 * The Class NavigationItemCell.
 * 
 * 
 */
public class NavigationItemCell extends TreeCell<NavigationItemContent> {

    /**
     * @see javafx.scene.control.Cell#updateItem(java.lang.Object, boolean)
     */
    @Override
    protected void updateItem(NavigationItemContent settingItem, boolean empty) {
       	// The stylesheet and style class are applied on every update, including updates for empty
       	// cells.
       	getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		getStyleClass().add("com_selnotec_app_view_dialog_ExportDialogView_exportButton");
        // The superclass call must come first so that isEmpty reports the state for the new item.
        super.updateItem(settingItem, empty);
        if (!isEmpty()) {
            HBox item = new HBox();
            item.setSpacing(3.0);
            item.setId("itemContent");
            item.setAlignment(Pos.CENTER_LEFT);
            if (settingItem != null) {
                if (settingItem.getConfigurationStatus() != null) {
                    // When the configuration status tooltip reads "Configured", the item status is
                    // shown only if it exists and its text is not "Link Up"; otherwise the
                    // configuration status is shown instead. For example, a configured item
                    // reading "Link Down" shows that status, while one reading "Link Up" shows no
                    // status.
                    if (settingItem.getConfigurationStatus().getTooltip().getText().equals("Configured")) {
                        if ((settingItem.getItemStatus() != null) && !(settingItem.getItemStatus().getText().equals("Link Up"))) {
                            item.getChildren().add(settingItem.getItemStatus());
                        }
                    } else {
                        item.getChildren().add(settingItem.getConfigurationStatus());
                    }
                }
                CheckBox selectChoices = settingItem.getSelectChoice();
                if (selectChoices != null) {
                    item.getChildren().add(selectChoices);
                }

                ImageView imageView = settingItem.getItemIcon();
                if (imageView != null) {
                    item.getChildren().add(imageView);
                }

                Label text = settingItem.getLabelText();
                if (text != null) {
                    item.getChildren().add(text);
                }

                ComboBox itemChoices = settingItem.getItemChoice();
                if (itemChoices != null) {
                    item.getChildren().add(itemChoices);
                }
                setGraphic(item);
            }
        } else {
            setGraphic(null);
        }
    }

}
