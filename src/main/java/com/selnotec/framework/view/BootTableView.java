package com.selnotec.framework.view;

import com.selnotec.framework.utility.Internationalization;
import com.selnotec.ial.BootTableDTO;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;

/**
 * The Class BootTableView builds the boot table of a port: boot order, device name and device type of each boot
 * device.
 */
public class BootTableView {

	/** The boot table. */
	private TableView<BootTableDTO> bootTable = null;

	/**
	 * Gets the boot table.
	 *
	 * @return the boot table
	 */
	public TableView<BootTableDTO> getBootTable() {
		Settings settings = ApplicationContext.getApplicationContext().getSettings();
		String language = settings.getConfigLocale().getLanguage();

		bootTable = new TableView<BootTableDTO>();
		bootTable.setId("BootTable");
		bootTable.getStyleClass().add("tableview");
		bootTable.getColumns().add(getColumn(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.BootTableView.bootOrder"), "bootOrder"));
		bootTable.getColumns().add(getColumn(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.BootTableView.deviceName"), "deviceName"));
		bootTable.getColumns().add(getColumn(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.BootTableView.deviceType"), "deviceTypes"));
		bootTable.setPrefSize(450.0, 150.0);
		return bootTable;
	}

	/**
	 * Gets a column showing one property of the boot devices.
	 *
	 * @param header the column header
	 * @param property the BootTableDTO property
	 * @return the column
	 */
	private TableColumn<BootTableDTO, String> getColumn(String header, String property) {
		TableColumn<BootTableDTO, String> column = new TableColumn<BootTableDTO, String>(header);
		column.setPrefWidth(150.0);
		column.setCellValueFactory(new PropertyValueFactory<BootTableDTO, String>(property));
		return column;
	}
}
