/*
 * Builds a four-column JavaFX table of target LUNs showing name, capacity, block size and
 * manufacturer, with each header taken from the localized text for the configured language. Each
 * column reads one ConfigProperty from the row's TargetLun and shows its string value, or an empty
 * string when that property is null. The settings field is read from the application context when
 * the view object is constructed, so the context must be ready by then. Every call to
 * createLunsTable builds new columns and a new table and overwrites the stored table.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.iscsi.TargetLun;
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
 * The Class LunsTableView.
 * 
 */
public class LunsTableView {
    
    /** The settings. */
    protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
    
    /** The luns table. */
    private TableView<TargetLun> lunsTable = null;
    
    /**
     * Creates the luns table.
     * 
     * @return the table view
     */
    public TableView<TargetLun> createLunsTable() {
        String lunNameHeader = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunName");
        // All four columns use a minimum width of 100, so together they need at least 400 of
        // horizontal space.
        TableColumn<TargetLun, String> nameColumn = new TableColumn<>(lunNameHeader);
        nameColumn.setMinWidth(100.0);
        // A null lun name gives an empty cell, and the same null-to-empty pattern repeats in each
        // of the four cell value factories.
        nameColumn.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<TargetLun, String>, ObservableValue<String>>() {
            public ObservableValue<String> call(TableColumn.CellDataFeatures<TargetLun, String> p) {
                ConfigProperty cName = p.getValue().getLunName();
                String LunName = "";
                if (cName != null) {
                    LunName = cName.getValue();
                }
                return new ReadOnlyObjectWrapper(LunName);
            }
        });
        String lunManufactureHeader = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunManufacture");
        TableColumn<TargetLun, String> manufactureColumn = new TableColumn<TargetLun, String>(lunManufactureHeader);
        manufactureColumn.setMinWidth(100.0);
        manufactureColumn.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<TargetLun, String>, ObservableValue<String>>() {
            public ObservableValue<String> call(TableColumn.CellDataFeatures<TargetLun, String> p) {
                ConfigProperty mb = p.getValue().getManufacturer();
                String Manufacturer = "";
                if (mb != null) {
                    Manufacturer = mb.getValue();
                }
                return new ReadOnlyObjectWrapper(Manufacturer);
            }
        });
        String lunCapacityHeader = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunCapacity");
        TableColumn<TargetLun, String> capacityColumn = new TableColumn<TargetLun, String>(lunCapacityHeader);
        capacityColumn.setMinWidth(100.0);
        capacityColumn.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<TargetLun, String>, ObservableValue<String>>() {
            public ObservableValue<String> call(TableColumn.CellDataFeatures<TargetLun, String> p) {
                // Fills the capacity column from getCapacity, and a null capacity shows as an
                // empty string.
                ConfigProperty ipv4 = p.getValue().getCapacity();
                String IPAddress = "";
                if (ipv4 != null) {
                    IPAddress = ipv4.getValue();
                }
                return new ReadOnlyObjectWrapper(IPAddress);
            }
        });
        String lunBlockSizeHeader = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunBlockSize");
        TableColumn<TargetLun, String> blockSizeColumn = new TableColumn<TargetLun, String>(lunBlockSizeHeader);
        blockSizeColumn.setMinWidth(100.0);
        blockSizeColumn.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<TargetLun, String>, ObservableValue<String>>() {
            public ObservableValue<String> call(TableColumn.CellDataFeatures<TargetLun, String> p) {
                // Block size comes from getBlockSize and, like the other columns, is shown as an
                // empty string when null.
                ConfigProperty cpmodel = p.getValue().getBlockSize();
                String blockSize = "";
                if (cpmodel != null) {
                    blockSize = cpmodel.getValue();
                }
                return new ReadOnlyObjectWrapper(blockSize);
            }
        });        
        
        lunsTable = new TableView<TargetLun>();
        lunsTable.setId("LunsTable");
        // Single selection means at most one LUN row is selected at a time.
        lunsTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
        lunsTable.getStyleClass().add("tableview");
        // Columns are added as name, capacity, block size, manufacturer, which sets the on-screen
        // order and differs from the order they were built above, so reorder here to change the
        // layout.
        lunsTable.getColumns().addAll(nameColumn,capacityColumn,blockSizeColumn,manufactureColumn);
        // Only the height is set; the width is left to the column minimums and the parent layout.
        lunsTable.setPrefHeight(150.0);
        return lunsTable;
    }
}
