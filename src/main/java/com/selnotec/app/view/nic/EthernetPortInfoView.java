package com.selnotec.app.view.nic;

import com.selnotec.app.model.nic.EthernetPortInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

/**
 * The Class EthernetPortInfoView.
 */

public class EthernetPortInfoView extends LayoutView {

	/** The view type. */
	private String viewType = "V_ETHERNET_PORT_INFO";

	/** The model. */
	private ConfigModel model = null;

	/** The main pane. */
	private GridPane mainPane = null;

	/** The gui utility. */
	private GUIUtility guiUtility = new GUIUtility();

	/** The ethernet port grid pane. */
	private GridPane ethernetPortPane = new GridPane();

	/** The ethernet port info grid pane. */
	private GridPane ethernetPortInfoPane = new GridPane();

	/**
	 * Instantiates a new ethernet port info view.
	 *
	 * @param model
	 *            the model
	 */
	public EthernetPortInfoView(ConfigModel model) {
		// The cast lets the constructor accept only an EthernetPortInfo model; any other
		// ConfigModel fails here with ClassCastException. refreshUI assigns without this check.
		this.model = (EthernetPortInfo) model;
		mainPane = new GridPane();
		mainPane.setHgap(5);
		mainPane.setId("mainPane");
		mainPane.setVgap(5);
		mainPane.setPadding(new Insets(10, 10, 10, 10));
		mainPane.add(getEthernetPortInfoPane(), 0, 0);
	}

	/**
	 * Creates the ethernet port info view
	 *
	 * @return the ethernet port info pane
	 */
	private Node getEthernetPortInfoPane() {
		TitledPane PortInfo_Pane = new TitledPane();
		PortInfo_Pane.setCollapsible(false);
		PortInfo_Pane.setExpanded(true);

		Image portInfoImage = new Image(CNUStringConstants.IMAGE_PATH + "port_nic_info.png");

		PortInfo_Pane.setGraphic(new ImageView(portInfoImage));

		String ethPort = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.ethernet.EthernetPortInfoView.Ethernet_Port");
		PortInfo_Pane.setText(ethPort + " : " + model.getConfigSubType());

		ColumnConstraints column1 = new ColumnConstraints(80);
		ColumnConstraints column2 = new ColumnConstraints(50);
		ColumnConstraints column3 = new ColumnConstraints(115);
		ColumnConstraints column4 = new ColumnConstraints(50);
		// Columns alternate name, value, name, value. With the 57 hgap the grid needs 80+50+115+50
		// + 3×57 = 466, plus 20 of padding = 486, which fits the preferred width of 565.
		ethernetPortInfoPane.getColumnConstraints().addAll(column1, column2, column3, column4);

		ethernetPortInfoPane.setHgap(57);
		ethernetPortInfoPane.setVgap(10);
		ethernetPortInfoPane.setPadding(new Insets(10, 10, 10, 10));
		ethernetPortInfoPane.setPrefWidth(565);
		ethernetPortInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		// ************* Port Details ************

		setPanContent("LinkStatus", 0, 0, 1, 0);
		setPanContent("VlanID", 0, 1, 1, 1);
		setPanContent("TeamStatus", 0, 2, 1, 2);
		setPanContent("SpeedMbps", 0, 3, 1, 3);

		// The right-hand pair uses columns 2 and 3 on the same rows 0 to 3 as the left-hand
		// details.
		setPanContent("LocallyAdministratedAddress", 2, 0, 3, 0);
		setPanContent("LacName", 2, 1, 3, 1);
		setPanContent("MemoryAddress", 2, 2, 3, 2);
		setPanContent("PhysicalLayer", 2, 3, 3, 3);

		// ************* PCI Information ************

		setPanContent("PCIFunctionNum", 0, 5, 1, 5);
		// PCI rows start at row 5 because row 4 holds the section headings added below.
		setPanContent("PCIBusNum", 0, 6, 1, 6);
		setPanContent("PCISlotNum", 0, 7, 1, 7);
		setPanContent("PCIBusType", 0, 8, 1, 8);

		// ********* Driver and Firmware Information ********

		setPanContent("DriverName", 2, 5, 3, 5);
		setPanContent("DriverVersion", 2, 6, 3, 6);
		setPanContent("DriverLoaded", 2, 7, 3, 7);
		setPanContent("FirmwareVersion", 2, 8, 3, 8);

		String pci = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.ethernet.EthernetPortInfoView.PCI_Information");
		Text pciText = new Text(pci + " > ");
		pciText.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		// Row 4, column 0 puts this heading above the PCI rows 5 to 8. The driver heading sits at
		// column 2 of the same row.
		ethernetPortInfoPane.add(pciText, 0, 4);

		String Driver_Firm = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.ethernet.EthernetPortInfoView.Driver_Firmware_Information");
		Text driverFirmWare = new Text(Driver_Firm + " > ");
		driverFirmWare.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		ethernetPortInfoPane.add(driverFirmWare, 2, 4);

		PortInfo_Pane.setContent(ethernetPortInfoPane);
		return PortInfo_Pane;
	}

	/**
	 * Adds the name and value of the given property to the port info pane.
	 *
	 * @param id
	 *            the id
	 * @param nameCol
	 *            the name col
	 * @param nameRow
	 *            the name row
	 * @param valueCol
	 *            the value col
	 * @param valueRow
	 *            the value row
	 */
	private void setPanContent(String id, int nameCol, int nameRow, int valueCol, int valueRow) {
		String[] information = null;
		CNUText name = new CNUText();
		Text value = new Text();

		// Index 0 is used as the label and index 1 as the value, so the returned array must hold
		// at least two elements.
		information = guiUtility.getNameValueByID(model, id);
		name.setText(information[0]);
		value.setText(information[1]);
		ethernetPortInfoPane.add(name, nameCol, nameRow);
		ethernetPortInfoPane.add(value, valueCol, valueRow);
	}

	/**
	 * Creates the ethernet port information pane with the property names.
	 *
	 * @return the current mode pane
	 */
	private Node getCurrentModePane() {
		TitledPane File_Pane = new TitledPane();
		File_Pane.setCollapsible(false);
		File_Pane.setExpanded(true);
		File_Pane.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.EthernetPortInfoView.Ethernet_Port_Information"));
		Image fileImage = new Image(CNUStringConstants.IMAGE_PATH + "port_nic_info.png");
		File_Pane.setGraphic(new ImageView(fileImage));
		ethernetPortPane.setHgap(57);
		ethernetPortPane.setVgap(10);
		ethernetPortPane.setPadding(new Insets(10, 10, 10, 10));
		ethernetPortPane.setPrefWidth(550);
		ethernetPortPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		CNUText name = null;
		for (int i = 0; i < model.getProperties().size(); i++) {
			name = new CNUText();
			name.setText(guiUtility.getNameValueByID(model, model.getProperties().get(i).getId())[0]);
			// Rows start at 1, leaving row 0 empty. updateDynamicEthornetPortInfoPane puts each
			// value in column 1 of the matching row.
			ethernetPortPane.add(name, 0, i + 1);
		}
		File_Pane.setContent(ethernetPortPane);
		return File_Pane;
	}

	/**
	 * Update dynamic values of the pane.
	 */
	private void updateDynamicEthornetPortInfoPane() {
		Text value = null;
		for (int i = 0; i < model.getProperties().size(); i++) {
			value = new Text();
			value.setText(guiUtility.getNameValueByID(model, model.getProperties().get(i).getId())[1]);
			ethernetPortPane.add(value, 1, i + 1);
		}

	}

	/**
	 * This method provides view type
	 *
	 * @return String viewType
	 */
	@Override
	public String getViewType() {
		return viewType;
	}

	/**
	 * This method refresh updated values.
	 *
	 * @param property
	 *            the property
	 */
	@Override
	public void updateUI(ConfigProperty property) {
	}

	/**
	 * This method that builds the view.
	 *
	 * @return the view node
	 */
	@Override
	public Node getView() {
		return super.buildContentView(mainPane);
	}

	/**
	 * This method refresh UI at view with latest data from model.
	 *
	 * @param model
	 *            the model
	 */
	@Override
	public void refreshUI(ConfigModel model) {
		this.model = model;
		// getEthernetPortInfoPane adds into the same ethernetPortInfoPane every time, so its
		// children and column constraints must be emptied first. Otherwise each refresh would
		// stack new Text nodes over the old ones and append four more column constraints, giving
		// eight after one refresh.
		ethernetPortInfoPane.getChildren().clear();
		ethernetPortInfoPane.getColumnConstraints().clear();
		// The previous titled pane is removed so the rebuilt one occupies cell 0,0 alone.
		mainPane.getChildren().clear();
		mainPane.add(getEthernetPortInfoPane(), 0, 0);
	}

	/**
	 * This method is used to get Grid Pane
	 *
	 * @return GridPane
	 */

	public GridPane getEthernetPortInfoView() {

		return mainPane;

	}

}
