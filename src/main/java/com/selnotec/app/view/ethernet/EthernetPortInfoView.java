/*
 * Shows read-only details of one Ethernet port as name/value pairs inside a titled pane, using a
 * four-column grid. Rows 0 to 3 hold status and addressing, row 4 holds two section headings, and
 * rows 5 to 8 hold PCI and driver/firmware details. The constructor and refreshUI both fill
 * mainPane through getEthernetPortInfoPane, which calls setPanContent for each property ID.
 * setPanContent reads each pair through GUIUtility.getNameValueByID. The grids are created once
 * and refilled on refresh, so refreshUI clears their children and column constraints before
 * rebuilding.
 */
package com.selnotec.app.view.ethernet;

import com.selnotec.app.model.ethernet.EthernetPortInfo;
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

public class EthernetPortInfoView extends LayoutView {

	private String viewType = "V_ETHERNET_PORT_INFO";
	private ConfigModel model = null;
	private GridPane mainPane = null;
	private GUIUtility guiUtility = new GUIUtility();
	/**
	 * Created once per view and reused across refreshes. Only their children and constraints are
	 * rebuilt.
	 */
	private GridPane ethernetPortPane = new GridPane();
	private GridPane ethernetPortInfoPane = new GridPane();

	public EthernetPortInfoView(ConfigModel model) {
		// The cast throws ClassCastException for any model that is not an EthernetPortInfo,
		// although the field keeps the wider ConfigModel type. refreshUI assigns without this
		// cast.
		this.model = (EthernetPortInfo) model;
		mainPane = new GridPane();
		mainPane.setHgap(5);
		mainPane.setId("mainPane");
		mainPane.setVgap(5);
		mainPane.setPadding(new Insets(10, 10, 10, 10));
		mainPane.add(getEthernetPortInfoPane(), 0, 0);
	}
	
	private Node getEthernetPortInfoPane() {
		final TitledPane ethernetPane = new TitledPane();
		ethernetPane.setCollapsible(false);
		ethernetPane.setExpanded(true);
		Image ethernetIcon = new Image(CNUStringConstants.IMAGE_PATH + "port_nic_info.png");
		ethernetPane.setGraphic(new ImageView(ethernetIcon));
		final String ethernetPort = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetPortInfoView.Ethernet_Port");
		// The title ends with the model's config subtype, for example "Ethernet Port : " followed
		// by the subtype value.
		ethernetPane.setText(ethernetPort + " : "+ model.getConfigSubType());
		// Columns 0 and 2 hold names and columns 1 and 3 hold values. The widths are 80, 50, 115
		// and 50, with a 57-pixel gap between columns.
		ColumnConstraints column1 = new ColumnConstraints(80);
		ColumnConstraints column2 = new ColumnConstraints(50);
		ColumnConstraints column3 = new ColumnConstraints(115);
		ColumnConstraints column4 = new ColumnConstraints(50);
		ethernetPortInfoPane.getColumnConstraints().addAll(column1, column2, column3, column4);
		ethernetPortInfoPane.setHgap(57);
		ethernetPortInfoPane.setVgap(10);
		ethernetPortInfoPane.setPadding(new Insets(10, 10, 10, 10));
		ethernetPortInfoPane.setPrefWidth(565);
		ethernetPortInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		// The arguments are the name's column and row, then the value's column and row. Each pair
		// sits side by side on the same row, in columns 0/1 or 2/3.
		setPanContent("LinkStatus", 0, 0, 1, 0);
		setPanContent("VlanID", 0, 1, 1, 1);
		setPanContent("TeamStatus", 0, 2, 1, 2);
		setPanContent("SpeedMbps", 0, 3, 1, 3);

		setPanContent("LocallyAdministratedAddress", 2, 0, 3, 0);
		setPanContent("LacName", 2, 1, 3, 1);
		setPanContent("MemoryAddress", 2, 2, 3, 2);
		setPanContent("PhysicalLayer", 2, 3, 3, 3);
		
		// The lower block starts at row 5 because row 4 is left for the PCI and driver/firmware
		// headings added below.
		setPanContent("PCIFunctionNum", 0, 5, 1, 5);
		setPanContent("PCIBusNum", 0, 6, 1, 6);
		setPanContent("PCISlotNum", 0, 7, 1, 7);
		setPanContent("PCIBusType", 0, 8, 1, 8);
		
		setPanContent("DriverName", 2, 5, 3, 5);
		setPanContent("DriverVersion", 2, 6, 3, 6);
		setPanContent("DriverLoaded", 2, 7, 3, 7);
		setPanContent("FirmwareVersion", 2, 8, 3, 8);

		final String pciInformation = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetPortInfoView.PCI_Information");
		final Text pciInformationStr = new Text(pciInformation + " > ");
		pciInformationStr.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		ethernetPortInfoPane.add(pciInformationStr, 0, 4);
		final String driverFirmwareInformation = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetPortInfoView.Driver_Firmware_Information");
		final Text driverFirmwareInformationStr = new Text(driverFirmwareInformation + " > ");
		driverFirmwareInformationStr.getStyleClass().add("com_selnotec_app_view_fcoe_TargetMappingFCoEView");
		ethernetPortInfoPane.add(driverFirmwareInformationStr, 2, 4);


		//Insert the port info grid into the Ethernet pane
		ethernetPane.setContent(ethernetPortInfoPane);

		return ethernetPane;

	}

	/**
	 * Adds the name and value of the given property to the port info grid
	 * @param confID Identifier of the property
	 * @param cConl column number of Name field
	 * @param cRow row number of Name field
	 * @param vCol column number of Value field
	 * @param vRow row number of Value field
	 */
	private void setPanContent(String confID, int cConl, int cRow, int vCol, int vRow) {
		final CNUText name = new CNUText();
		final Text value = new Text();
		String[] nameValue = null;
		// The layout relies on index 0 being the display name and index 1 the value, so the
		// returned array needs at least two elements.
		nameValue = guiUtility.getNameValueByID(model, confID);
		name.setText(nameValue[0]);
		value.setText(nameValue[1]);
		ethernetPortInfoPane.add(name, cConl, cRow);
		ethernetPortInfoPane.add(value, vCol, vRow);
	}

	/**
	 * Puts the name of each model property in column 0, starting at row 1, so property i lands on
	 * row i+1.
	 */
	private Node getCurrentModePane() {
		final TitledPane ethernetPane = new TitledPane();
		ethernetPane.setCollapsible(false);
		ethernetPane.setExpanded(true);
		ethernetPane.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.EthernetPortInfoView.Ethernet_Port_Information"));
		Image ethernetIcon = new Image(CNUStringConstants.IMAGE_PATH + "port_nic_info.png");
		ethernetPane.setGraphic(new ImageView(ethernetIcon));
		ethernetPortPane.setHgap(57);
		ethernetPortPane.setVgap(10);
		ethernetPortPane.setPadding(new Insets(10, 10, 10, 10));
		ethernetPortPane.setPrefWidth(550);
		ethernetPortPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		String[] nameValue = null;
		for (int i=0;i<model.getProperties().size();i++) {
			final CNUText name = new CNUText();
			nameValue = guiUtility.getNameValueByID(model, model.getProperties().get(i).getId());
			name.setText(nameValue[0]);
			ethernetPortPane.add(name, 0, i+1);
		}
		ethernetPane.setContent(ethernetPortPane);

		return ethernetPane;

	}

	/**
	 * Values go into column 1 at row i+1, which matches the name rows laid down by
	 * getCurrentModePane for the same property order.
	 */
	private void updateDynamicEthornetPortInfoPane() {
		String[] nameValue = null;
		for (int i=0;i<model.getProperties().size();i++) {
			final Text value = new Text();
			nameValue = guiUtility.getNameValueByID(model, model.getProperties().get(i).getId());
			value.setText(nameValue[1]);
			ethernetPortPane.add(value,  1, i+1);
		}
	}

	@Override
	public String getViewType() {
		return viewType;
	}

	@Override
	public void updateUI(ConfigProperty model) {

	}

	@Override
	public Node getView() {
		return super.buildContentView(mainPane);
	}

	@Override
	public void refreshUI(ConfigModel model) {
		this.model = model;
		// Both must be cleared. getEthernetPortInfoPane adds four column constraints each time, so
		// without this step every refresh would add four more columns and stack duplicate nodes.
		ethernetPortInfoPane.getChildren().clear();
		ethernetPortInfoPane.getColumnConstraints().clear();
		// The old TitledPane is removed first so the rebuilt one can take cell 0,0 alone.
		mainPane.getChildren().clear();
		mainPane.add(getEthernetPortInfoPane(), 0, 0);
	}

	/**
	 * Returns mainPane itself, without the content wrapper that getView applies through
	 * buildContentView.
	 */
	public GridPane getEthernetPortInfoView() {
		return mainPane;
	}

}
