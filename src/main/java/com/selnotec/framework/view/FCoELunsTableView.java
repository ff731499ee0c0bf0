/*
 * Builds a single-selection JavaFX table for FCoE LUN rows with four localized text columns: name,
 * capacity, block size and manufacturer. Each column's cell value factory reads one ConfigProperty
 * from the row's FCoELun and wraps its value in a read-only observable, showing an empty string
 * when the property is absent. The returned table has no items, so the caller supplies them. Each
 * call builds a new table and replaces the one held in the field.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableColumn.CellDataFeatures;
import javafx.scene.control.TableView;
import javafx.util.Callback;

/**
 * Table View representing Fcoe Adapter Luns
 */
public class FCoELunsTableView {
	/**
	 * Looked up per instance at construction; the column header texts use the language of its
	 * configured locale.
	 */
	protected Settings settings = ApplicationContext.getApplicationContext()
			.getSettings();

	/**
	 * Holds the table from the latest createLunsTable call and is null until the first call.
	 */
	private TableView<FCoELun> lunsTable = null;

	/**
	 * Construct the FCoE LUNs table view
	 * 
	 * @return tableView
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public TableView<FCoELun> createLunsTable() {

		// LUN NAME column
		final String lunName = Internationalization.getLocaleText(
                settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunName");

		TableColumn<FCoELun, String> lunNameColumn = new TableColumn<FCoELun, String>(
				lunName);
		lunNameColumn.setPrefWidth(175);
		lunNameColumn
				.setCellValueFactory(new Callback<CellDataFeatures<FCoELun, String>, ObservableValue<String>>() {
					public ObservableValue<String> call(
							CellDataFeatures<FCoELun, String> rowData) {
						// getValue is the FCoELun of the row being rendered; a missing name
						// property gives an empty cell instead of a failure.
						ConfigProperty lunNameProperty = rowData.getValue()
								.getLunName();
						String lunNameString = "";
						if (lunNameProperty != null) {
							lunNameString = lunNameProperty.getValue();
						}
						// A raw ReadOnlyObjectWrapper is used, which is why unchecked warnings are
						// suppressed; the cell holds a snapshot of the property's string and is
						// not bound to the property.
						return new ReadOnlyObjectWrapper(lunNameString);
					}
				});

		// LUN Manufacturer Column
		final String lunManufacturer = Internationalization.getLocaleText(
                settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunManufacture");

		// Created second but added to the table last, so it appears as the rightmost column.
		TableColumn<FCoELun, String> lunManufacturerColumn = new TableColumn<FCoELun, String>(
				lunManufacturer);
		lunManufacturerColumn.setPrefWidth(175);
		lunManufacturerColumn
				.setCellValueFactory(new Callback<CellDataFeatures<FCoELun, String>, ObservableValue<String>>() {
					public ObservableValue<String> call(
							CellDataFeatures<FCoELun, String> rowData) {
						ConfigProperty lunManufacturerProperty = rowData
								.getValue().getManufacturer();
						String lunManufacturerString = "";
						if (lunManufacturerProperty != null) {
							lunManufacturerString = lunManufacturerProperty
									.getValue();
						}
						return new ReadOnlyObjectWrapper(lunManufacturerString);
					}
				});

		// LUN Capacity Column
		final String lunCapacity = Internationalization.getLocaleText(
                settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunCapacity");

		TableColumn<FCoELun, String> lunCapacityColumn = new TableColumn<FCoELun, String>(
				lunCapacity);
		lunCapacityColumn.setPrefWidth(175);
		lunCapacityColumn
				.setCellValueFactory(new Callback<CellDataFeatures<FCoELun, String>, ObservableValue<String>>() {
					public ObservableValue<String> call(
							CellDataFeatures<FCoELun, String> rowData) {
						ConfigProperty lunCapcityProperty = rowData.getValue()
								.getCapacity();
						String lunCapcityString = "";
						if (lunCapcityProperty != null) {
							lunCapcityString = lunCapcityProperty.getValue();
						}
						return new ReadOnlyObjectWrapper(lunCapcityString);
					}
				});

		// LUN Block Size Column
		final String lunBlockSize = Internationalization.getLocaleText(
                settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.LunsTableView.lunBlockSize");

		TableColumn<FCoELun, String> lunBlockSizeColumn = new TableColumn<FCoELun, String>(
				lunBlockSize);
		lunBlockSizeColumn.setPrefWidth(175);
		lunBlockSizeColumn
				.setCellValueFactory(new Callback<CellDataFeatures<FCoELun, String>, ObservableValue<String>>() {
					public ObservableValue<String> call(
							CellDataFeatures<FCoELun, String> rowData) {
						ConfigProperty lunBlockSizeProperty = rowData
								.getValue().getBlockSize();
						String lunBlockSizeString = "";
						if (lunBlockSizeProperty != null) {
							lunBlockSizeString = lunBlockSizeProperty
									.getValue();
						}
						return new ReadOnlyObjectWrapper(lunBlockSizeString);
					}
				});
		lunsTable = new TableView<FCoELun>();
		lunsTable.setId("LunsTable");
		// Only one LUN row can be selected at a time.
		lunsTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		lunsTable.getStyleClass().add("tableview");
		// Display order is name, capacity, block size, manufacturer, regardless of the order in
		// which the columns were built.
		lunsTable.getColumns()
				.addAll(lunNameColumn, lunCapacityColumn, lunBlockSizeColumn,
						lunManufacturerColumn);
		
		// Four columns with a preferred width of 175 each sum to 700, matching this preferred
		// width, so at this size the columns fill the table width.
		lunsTable.setPrefSize(700, 150);
		return lunsTable;
	}

}
