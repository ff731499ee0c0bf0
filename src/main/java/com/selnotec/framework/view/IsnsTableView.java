/*
 * Builds a one-column JavaFX table that lists iSNS entries by IP address, with a localized header
 * and single-row selection. Each call to getIsnsTable creates a fresh column and table and stores
 * the table in the instance field, replacing any earlier one.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.util.Callback;

/**
 * The Class IsnsTableView.
 * 
 */
public class IsnsTableView {

    /** The settings. */
    private static Settings settings = null;
    
    /** The isns table. */
    private TableView<ISCSIISNS> isnsTable = null;

    /**
     * Gets the isns table.
     * 
     * @return the isns table
     */
    public TableView<ISCSIISNS> getIsnsTable() {
        // The settings are fetched again on every call and written to a static field, so the
        // header text follows the locale configured at the moment the table is built.
        settings = ApplicationContext.getApplicationContext().getSettings();
        String ipAddressHeader = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.IsnsTableView.ipInfo");
        TableColumn<ISCSIISNS, String> targetColumn = new TableColumn(ipAddressHeader);
        targetColumn.setPrefWidth(225.0);
        // Rows whose getIPAddress returns null show an empty string in the cell instead of
        // failing.
        targetColumn.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<ISCSIISNS, String>, ObservableValue<String>>() {
            public ObservableValue<String> call(TableColumn.CellDataFeatures<ISCSIISNS, String> p) {
                ConfigProperty ipaddress = p.getValue().getIPAddress();
                String IPAddress = "";
                if (ipaddress != null) {
                    IPAddress = ipaddress.getValue();
                }
                return new ReadOnlyObjectWrapper(IPAddress);
            }
        });
        
        isnsTable = new TableView<ISCSIISNS>();
        isnsTable.setId("IsnsTable");
        isnsTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
        isnsTable.getStyleClass().add("tableview");
        isnsTable.getColumns().add(targetColumn);
        // The preferred width of 200 is less than the column's preferred 225, so unless the parent
        // gives the table more room the column reaches past the visible area.
        isnsTable.setPrefSize(200.0, 150.0);
        return isnsTable;
    }    
}
