/*
 * Supplies the cell factory for a navigation tree, so each cell the TreeView requests renders its
 * NavigationItemContent through NavigationItemCell.
 */
package com.selnotec.framework.view;

import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeView;
import javafx.util.Callback;

/**
 * A factory for creating NavigationItemCell objects.
 * 
 */
public class NavigationItemCellFactory implements Callback<TreeView<NavigationItemContent>, TreeCell<NavigationItemContent>> {

    /**
     * @see javafx.util.Callback#call(java.lang.Object)
     */
    @Override
    public TreeCell<NavigationItemContent> call(TreeView<NavigationItemContent> arg0) {
        // Creates a new cell per request; the tree view itself reuses the cells it has created.
        return new NavigationItemCell();
    }
}
