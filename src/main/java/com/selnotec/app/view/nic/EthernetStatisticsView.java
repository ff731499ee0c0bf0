/*
 * Shows Ethernet adapter statistics as a JavaFX layout: an action combo box with Refresh and Reset
 * at the top, an Activity table that pairs transmit and receive totals, and a Category area that
 * slides between Frame Transmit, Frame Receive and TCP Connection Offload tables. The constructor
 * creates the controller first, because the combo box registers it as its action filter, and then
 * builds the panes and fills them. Filling runs through manageStastisticsData, which splits the
 * model's properties into four lists by id, and addDynamicValues, which rebuilds each table's
 * columns and rows from those lists. refreshUI swaps in a new model and reruns only the filling
 * step, so the panes and combo box stay in place.
 */
package com.selnotec.app.view.nic;

import com.selnotec.app.controller.EthernetStatisticsController;
import com.selnotec.app.model.nic.EthernetStatistics;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.InformationSliderPane;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;
import java.util.Iterator;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;

/**
 * The Class EthernetStatisticsView.
 */

public class EthernetStatisticsView extends LayoutView {

	/** The controller. */
	private EthernetStatisticsController controller = null;

	/** The model. */
	private ConfigModel model = null;

	/** The ethernet statistics pane. */
	private GridPane ethernetStatisticsPane = new GridPane();

	/** The view type. */
	private String viewType = "V_ETHERNET_STATISTICS";

	/** The action pane. */
	private Node actionPane = null;

	/** The summary titled pane. */
	private TitledPane summaryTitledPane = null;

	/** The category titled pane. */
	private TitledPane categoryTitledPane = null;

	/** The table. */
	private TableView<ConfigProperty> table = null;

	/** The tx frame table. */
	private TableView<ConfigProperty> txFrameTable = null;

	/** The rx frame table. */
	private TableView<ConfigProperty> rxFrameTable = null;

	/** The tcp conn table. */
	private TableView<ConfigProperty> tcpConnTable = null;

	/** The field. */
	private String field = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.fcoe.FCoEStatisticsView.FIELD");

	/** The value. */
	private String value = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.iscsi.ISCSIStatisticsView.VALUE");

	/** The activity. */
	private String activity = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Activity");

	/** The category. */
	private String category = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Category");

	/** The frame transmit. */
	private String frame_Transmit = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Frame_Transmit");

	/** The frame receive. */
	private String frame_Receive = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Frame_Receive");

	/** The tcp_ connection_ offload. */
	private String tcp_Connection_Offload = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.TCP_Connection_Offload");

	/** The transmit. */
	private String transmit = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Transmit");

	/** The receive. */
	private String receive = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Receive");

	/** The total_ bytes. */
	private String total_Bytes = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Total_Bytes");

	/** The total_ frames. */
	private String total_Frames = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Total_Frames");

	/** The unicast_ frames. */
	private String unicast_Frames = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Unicast_Frames");

	/** The multicast_ frames. */
	private String multicast_Frames = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Multicast_Frames");

	/** The broadcast_ frames. */
	private String broadcast_Frames = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Broadcast_Frames");

	/** The unsupported. */
	private String unsupported = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Unsupported");

	/**
	 * Instantiates a new ethernet statistics view.
	 *
	 * @param model
	 *            the model
	 */
	public EthernetStatisticsView(ConfigModel model) {
		// The controller must exist before initView, since getActionNode passes it to the combo
		// box as its event filter.
		controller = new EthernetStatisticsController(this);
		// Builds the layout and fills the tables in one pass, so the view is complete as soon as
		// the constructor returns.
		initView(model);
	}

	/**
	 * This method initializes the panes and fills in the values.
	 *
	 * @param model
	 *            the model
	 */
	private void initView(ConfigModel model) {
		// The cast throws ClassCastException if the model is not an EthernetStatistics, so the
		// view only accepts statistics models.
		this.model = (EthernetStatistics) model;
		actionPane = getActionNode();
		// Spanning two columns and aligning right keeps the action box at the right edge of row 0,
		// above the statistics pane in row 1.
		GridPane.setColumnSpan(actionPane, 2);
		GridPane.setHalignment(actionPane, HPos.RIGHT);
		ethernetStatisticsPane.add(actionPane, 0, 0);
		ethernetStatisticsPane.setPadding(new Insets(10, 10, 10, 10));
		ethernetStatisticsPane.setVgap(20);
		// This must run before addDynamicValues, because it assigns table, txFrameTable,
		// rxFrameTable and tcpConnTable, which addDynamicValues dereferences.
		ethernetStatisticsPane.add(getStatisicsPane(), 0, 1);
		// Fills the tables from the current model; refreshUI later repeats this same step with a
		// new model.
		addDynamicValues();
	}

	/**
	 * This method used for displaying action menuitem
	 * 
	 * @return Node
	 */
	private Node getActionNode() {

		String[] menuItems = null;
		String actionItem = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.fcoe.FCoEStatisticsView.Actions");
		String refresh = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.fcoe.FCoEStatisticsView.Refresh");
		String reset = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.fcoe.FCoEStatisticsView.Reset");

		// The list order fixes the item order in the box: Refresh first, then Reset.
		menuItems = new String[] { refresh, reset };

		ObservableList<String> options = FXCollections.observableArrayList(menuItems);

		final ComboBox<String> comboBox = new ComboBox<>(options);
		// As an event filter, the controller receives each ActionEvent from the box during the
		// capturing phase, before any handler on the box itself runs.
		comboBox.addEventFilter(ActionEvent.ACTION, controller);
		comboBox.setId("ActionCombo");
		// The prompt text shows the localized Actions label while nothing is selected.
		comboBox.setPromptText(actionItem);
		comboBox.setPrefWidth(120);
		comboBox.setMinHeight(24);
		return comboBox;

	}

	/**
	 * This method create the Statistics Information Pane
	 *
	 * @return the Node
	 */
	private Node getStatisicsPane() {

		table = new TableView<ConfigProperty>();
		// These bounds cap the Activity table at 1089 by 188 pixels.
		table.setMaxWidth(1089);
		table.setMaxHeight(188);
		table.getStyleClass().add("tableview");

		Image iscsiStatisticsImage = new Image(CNUStringConstants.IMAGE_PATH + "statistics_info.png");

		// Adding the Graphic to Image View
		ImageView activityGraphicImage = new ImageView(iscsiStatisticsImage);
		activityGraphicImage.getStyleClass().add("image-view");

		// Adding the Graphic to Image View
		ImageView CategoryGraphicImage = new ImageView(iscsiStatisticsImage);
		activityGraphicImage.getStyleClass().add("image-view");

		// The Activity pane holds the summary table that manageStastisticsData fills with paired
		// transmit and receive totals.
		summaryTitledPane = new TitledPane();
		summaryTitledPane.setCollapsible(false);
		summaryTitledPane.setExpanded(true);
		summaryTitledPane.setText(activity);
		summaryTitledPane.setContent(table);
		summaryTitledPane.getStyleClass().add(".titled-pane");
		summaryTitledPane.setGraphic(activityGraphicImage);
		// Setting both the minimum and the maximum height to the table's 188-pixel limit pins the
		// Activity pane to that height.
		summaryTitledPane.setMaxHeight(table.getMaxHeight());
		summaryTitledPane.setMinHeight(table.getMaxHeight());

		GridPane grid = new GridPane();
		// The category slider sits in its own grid, and that grid becomes the content of the
		// Category titled pane.
		grid.add(getCategoryPane(), 0, 0);

		categoryTitledPane = new TitledPane();
		categoryTitledPane.setCollapsible(false);
		categoryTitledPane.setExpanded(true);
		categoryTitledPane.setText(category);
		categoryTitledPane.setContent(grid);
		categoryTitledPane.getStyleClass().add(".titled-pane");
		categoryTitledPane.setGraphic(CategoryGraphicImage);
		categoryTitledPane.setAlignment(Pos.CENTER_LEFT);

		// Stacks the Activity pane in row 0 above the Category pane in row 1, with a 20-pixel gap
		// between them.
		GridPane gridpane = new GridPane();
		gridpane.setPadding(new Insets(10, 10, 10, 10));
		gridpane.setVgap(20);
		gridpane.add(summaryTitledPane, 0, 0);
		gridpane.add(categoryTitledPane, 0, 1);
		return gridpane;
	}

	/**
	 * Provides category pane
	 *
	 * @return the category pane
	 */
	private Node getCategoryPane() {

		txFrameTable = new TableView<ConfigProperty>();

		// The three category tables share a 726-pixel maximum width, narrower than the 1089-pixel
		// summary table.
		txFrameTable.setMaxWidth(726);
		txFrameTable.getStyleClass().add("tableview");

		TitledPane txFramePane = new TitledPane();
		txFramePane.setText(frame_Transmit);
		txFramePane.setContent(txFrameTable);

		rxFrameTable = new TableView<ConfigProperty>();
		rxFrameTable.setMaxWidth(726);
		rxFrameTable.getStyleClass().add("tableview");

		TitledPane rxFramePane = new TitledPane();
		rxFramePane.setText(frame_Receive);
		rxFramePane.setContent(rxFrameTable);

		tcpConnTable = new TableView<ConfigProperty>();
		tcpConnTable.setMaxWidth(726);
		tcpConnTable.getStyleClass().add("tableview");

		TitledPane tcpPane = new TitledPane();
		tcpPane.setText(tcp_Connection_Offload);
		tcpPane.setContent(tcpConnTable);

		ObservableList<TitledPane> panes = FXCollections.observableArrayList();

		// The order given here, transmit, receive, then TCP offload, is the order the panes are
		// passed to the slider.
		panes.addAll(txFramePane, rxFramePane, tcpPane);
		InformationSliderPane informationSlider = new InformationSliderPane(panes, InformationSliderPane.Orientation.LEFT);
		// Keeps the slider at least 85 pixels tall.
		informationSlider.setMinHeight(85);
		BorderPane pane = new BorderPane();
		pane.setCenter(informationSlider);

		return pane;

	}

	/**
	 * Adds the dynamic values to the Ethernet Statistics pane.
	 */
	@SuppressWarnings("unused")
	private void addDynamicValues() {

		// Every column in all four tables gets this 220-pixel minimum width.
		int textWidth = 220;

		// The cast needs the current model to be an EthernetStatistics; after refreshUI this is
		// whatever model was passed in. The returned list always holds four entries, in the order
		// summary, transmit, receive, TCP.
		final ArrayList<ObservableList<ConfigProperty>> items = manageStastisticsData(FXCollections
				.observableArrayList(((EthernetStatistics) model).getProperties()));

		// Each index matches the fixed order that manageStastisticsData uses for the lists it
		// returns.
		final ObservableList<ConfigProperty> summarydata = FXCollections.observableArrayList(items.get(0));
		final ObservableList<ConfigProperty> txdata = FXCollections.observableArrayList(items.get(1));
		final ObservableList<ConfigProperty> rxdata = FXCollections.observableArrayList(items.get(2));
		final ObservableList<ConfigProperty> tcpdata = FXCollections.observableArrayList(items.get(3));

		TableColumn<ConfigProperty, String> auth_Col_Name;
		TableColumn<ConfigProperty, String> auth_Col_Value;
		TableColumn<ConfigProperty, String> auth_Col_ID;

		// Columns are cleared before new ones are added, so repeated refreshes do not stack extra
		// copies of each column.
		if (table.getColumns() != null) {
			table.getColumns().clear();
		}

		table.setItems(summarydata);

		// In summary rows the id holds the localized row label, such as Total Bytes, so the Field
		// column shows that label.
		auth_Col_ID = new TableColumn<ConfigProperty, String>(field);
		auth_Col_ID.setMinWidth(textWidth);
		auth_Col_ID.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("id"));
		table.getColumns().add(auth_Col_ID);

		// The Transmit column reads the name property, where manageStastisticsData stores the
		// transmit count.
		auth_Col_Name = new TableColumn<ConfigProperty, String>(transmit);
		auth_Col_Name.setMinWidth(textWidth);
		auth_Col_Name.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("name"));
		table.getColumns().add(auth_Col_Name);

		// The Receive column reads the value property, where manageStastisticsData stores the
		// receive count.
		auth_Col_Value = new TableColumn<ConfigProperty, String>(receive);
		auth_Col_Value.setMinWidth(textWidth);
		auth_Col_Value.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("value"));
		table.getColumns().add(auth_Col_Value);

		// ********** Category ************

		if (txFrameTable.getColumns() != null) {
			txFrameTable.getColumns().clear();
		}

		txFrameTable.setItems(txdata);

		// The category tables show each raw property's own name and value, unlike the summary
		// table, which uses the id as its label.
		final TableColumn<ConfigProperty, String> first_Col_Name = new TableColumn<ConfigProperty, String>(field);
		first_Col_Name.setMinWidth(textWidth);
		first_Col_Name.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("name"));
		txFrameTable.getColumns().add(first_Col_Name);

		final TableColumn<ConfigProperty, String> first_Col_Value = new TableColumn<ConfigProperty, String>(value);
		first_Col_Value.setMinWidth(textWidth);
		first_Col_Value.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("value"));
		txFrameTable.getColumns().add(first_Col_Value);

		if (rxFrameTable.getColumns() != null) {
			rxFrameTable.getColumns().clear();
		}

		// The receive table holds every property whose id starts with rx, ignoring case.
		rxFrameTable.setItems(rxdata);

		final TableColumn<ConfigProperty, String> second_Col_Name = new TableColumn<ConfigProperty, String>(field);
		second_Col_Name.setMinWidth(textWidth);
		second_Col_Name.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("name"));
		rxFrameTable.getColumns().add(second_Col_Name);

		final TableColumn<ConfigProperty, String> second_Col_Value = new TableColumn<ConfigProperty, String>(value);
		second_Col_Value.setMinWidth(textWidth);
		second_Col_Value.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("value"));
		rxFrameTable.getColumns().add(second_Col_Value);

		if (tcpConnTable.getColumns() != null) {
			tcpConnTable.getColumns().clear();
		}

		// The TCP table holds every property whose id starts with tcp, ignoring case.
		tcpConnTable.setItems(tcpdata);

		final TableColumn<ConfigProperty, String> third_Col_Name = new TableColumn<ConfigProperty, String>(field);
		third_Col_Name.setMinWidth(textWidth);
		third_Col_Name.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("name"));
		tcpConnTable.getColumns().add(third_Col_Name);

		final TableColumn<ConfigProperty, String> third_Col_Value = new TableColumn<ConfigProperty, String>(value);
		third_Col_Value.setMinWidth(textWidth);
		third_Col_Value.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>("value"));
		tcpConnTable.getColumns().add(third_Col_Value);

	}

	/**
	 * This method used for manage statistics values.
	 *
	 * @param arrayList
	 *            the array list
	 * @return the array list
	 */
	public ArrayList<ObservableList<ConfigProperty>> manageStastisticsData(ObservableList<ConfigProperty> arrayList) {

		// These five rows are created anew on each call, so a refresh never reuses the rows from
		// an earlier call.
		ConfigProperty txTotalBytes = new ConfigProperty();
		ConfigProperty txTotalFrames = new ConfigProperty();
		ConfigProperty txUnicastFrames = new ConfigProperty();
		ConfigProperty txMulticastFrames = new ConfigProperty();
		ConfigProperty txBroadcastFrames = new ConfigProperty();

		ArrayList<ConfigProperty> summary = new ArrayList<ConfigProperty>();
		ArrayList<ConfigProperty> txFrames = new ArrayList<ConfigProperty>();
		ArrayList<ConfigProperty> rxFrames = new ArrayList<ConfigProperty>();
		ArrayList<ConfigProperty> tcpOffloads = new ArrayList<ConfigProperty>();

		// The localized labels go into the id field, which the summary table shows in its Field
		// column.
		txTotalBytes.setId(total_Bytes);
		txTotalFrames.setId(total_Frames);
		txUnicastFrames.setId(unicast_Frames);
		txMulticastFrames.setId(multicast_Frames);
		txBroadcastFrames.setId(broadcast_Frames);

		// Summary rows hold the transmit count as name and the receive count as value
		Iterator<ConfigProperty> iterator = arrayList.listIterator();
		// Each property's id must be non-null, because it is compared and lower-cased with no null
		// check.
		while (iterator.hasNext()) {
			ConfigProperty property = iterator.next();
			// Tx counters fill the name of the matching row and Rx counters fill its value. For
			// example, TxTotalBytes of 100 and RxTotalBytes of 250 give a Total Bytes row with
			// name 100 and value 250. A counter that is absent leaves that field at whatever
			// ConfigProperty sets by default, and a repeated id overwrites the earlier value.
			if (property.getId().equalsIgnoreCase("TxTotalBytes")) {
				txTotalBytes.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxTotalFrames")) {
				txTotalFrames.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxUnicastFrames")) {
				txUnicastFrames.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxMulticastFrames")) {
				txMulticastFrames.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxBroadcastFrames")) {
				txBroadcastFrames.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxTotalBytes")) {
				txTotalBytes.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxTotalFrames")) {
				txTotalFrames.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxUnicastFrames")) {
				txUnicastFrames.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxMulticastFrames")) {
				txMulticastFrames.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxBroadcastFrames")) {
				txBroadcastFrames.setValue(property.getValue());
			}

			// Categorized Info
			if (property.getId().toLowerCase().startsWith("tx")) {
				txFrames.add(property);
			} else if (property.getId().toLowerCase().startsWith("rx")) {
				rxFrames.add(property);
			} else if (property.getId().toLowerCase().startsWith("tcp")) {
				tcpOffloads.add(property);
			}
		}

		// The summary rows always appear in this fixed order, whatever order the input lists them
		// in.
		summary.add(txTotalBytes);
		summary.add(txTotalFrames);
		summary.add(txUnicastFrames);
		summary.add(txMulticastFrames);
		summary.add(txBroadcastFrames);
		ObservableList<ConfigProperty> summarydata = FXCollections.observableArrayList(summary);
		ObservableList<ConfigProperty> txdata = FXCollections.observableArrayList(txFrames);
		ObservableList<ConfigProperty> rxdata = FXCollections.observableArrayList(rxFrames);
		ObservableList<ConfigProperty> tcpdata = FXCollections.observableArrayList(tcpOffloads);
		// Consumers read this list by position, so the order of the four adds below must match the
		// indexes used in addDynamicValues.
		ArrayList<ObservableList<ConfigProperty>> filteredData = new ArrayList<ObservableList<ConfigProperty>>();
		filteredData.add(summarydata);
		filteredData.add(txdata);
		filteredData.add(rxdata);
		filteredData.add(tcpdata);

		return filteredData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append("EthernetStatisticsView{ \n");
		// If no model is set, the text shows only the braces.
		if (model != null) {
			sb.append("Model : " + model + "\n");
		}
		sb.append("} \n");
		return sb.toString();
	}

	/**
	 * Used to get a view type.
	 *
	 * @return String viewtype
	 */
	@Override
	public String getViewType() {
		// Returns the constant V_ETHERNET_STATISTICS.
		return viewType;
	}

	/** 
	 * This method is used to update the UI
	 * 
	 * @param property
	 *            the updated property
	 */
	@Override
	public void updateUI(ConfigProperty property) {
	}

	/**
	 * This method is used to get the UI.
	 * 
	 * @return the Node
	 */
	@Override
	public Node getView() {
		// The layout built in the constructor is passed to the inherited buildContentView each
		// time the view is requested.
		return super.buildContentView(ethernetStatisticsPane);
	}

	/**
	 * This method refresh UI at view with latest data from model
	 * 
	 * @param model
	 *            the model
	 */
	@Override
	public void refreshUI(ConfigModel model) {
		// The new model must be an EthernetStatistics, because addDynamicValues casts it.
		this.model = model;
		// Only the table columns and rows are rebuilt; the panes, slider and action combo box
		// built in the constructor are kept.
		addDynamicValues();
	}

	/**
	 * Gets the action pane.
	 *
	 * @return the action pane
	 */
	public Node getActionPane() {
		// Returns the combo box that getActionNode created in initView.
		return actionPane;
	}

	/**
	 * Gets the model.
	 *
	 * @return the model
	 */
	public ConfigModel getModel() {
		// Returns the model last set by initView or refreshUI.
		return model;
	}

}
