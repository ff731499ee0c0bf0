/*
 * Supplies a ListView with search-result cells, creating one fresh SearchResultListItemCell
 * whenever the list asks for a cell.
 */
package com.selnotec.framework.view;

import com.peltara.framework.model.ConfigModel;

import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.util.Callback;

/**
 * The Class SearchResultListItemCellFactory.
 */
public class SearchResultListItemCellFactory implements Callback<ListView<ConfigModel>, ListCell<ConfigModel>> {

    /* (non-Javadoc)
     * @see javafx.util.Callback#call(java.lang.Object)
     */
    @Override
    public ListCell<ConfigModel> call(ListView<ConfigModel> listView) {
        // Cells share no state; each builds its own controller and utility.
        return new SearchResultListItemCell();
    }
}
