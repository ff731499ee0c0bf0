/*
 * Builds a JavaFX screen of Ethernet statistics from a configuration model: an action combo box in
 * the top row, then a summary table and three category tables (transmit, receive, TCP offload)
 * held in an InformationSliderPane. The constructor creates the controller first, because the
 * combo box registers it as an event filter, and then initView lays out the grid and fills the
 * tables. addDynamicValues relies on manageStastisticsData to split the model's flat property list
 * into four row lists, and it rebuilds every table's columns and items. refreshUI swaps in a new
 * model and repeats that fill, reusing the same table objects.
 */
package com.selnotec.app.view.ethernet;

import com.selnotec.app.controller.EthernetStatisticsController;
import com.selnotec.app.model.ethernet.EthernetStatistics;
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

public class EthernetStatisticsView extends LayoutView {

	/**
	 * Receives this view and is registered on the action combo box, so it must be assigned before
	 * getActionNode runs.
	 */
	private EthernetStatisticsController controller = null;
	
	/**
	 * Declared as ConfigModel, but initView and addDynamicValues cast it to EthernetStatistics, so
	 * any other model type causes a ClassCastException.
	 */
	private ConfigModel model = null;
	private GridPane ethernetStatisticsPane = new GridPane();
	private String viewType = "V_ETHERNET_STATISTICS";
	private Node actionPane = null;
	private TitledPane summaryTitledPane = null;
	private TitledPane categoryTitledPane = null;
	/**
	 * Summary table: one row per totals counter, with the transmit and receive counts side by
	 * side.
	 */
	private TableView<ConfigProperty> table = null;
	
	private TableView<ConfigProperty> txFrameTable = null;
	private TableView<ConfigProperty> rxFrameTable = null;
	private TableView<ConfigProperty> tcpConnTable = null;
	
	/**
	 * The labels below are looked up once, when the object is built, for the language of the
	 * configured locale; they are not looked up again on refresh.
	 */
	private String field = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.fcoe.FCoEStatisticsView.FIELD");
	private String value = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.iscsi.ISCSIStatisticsView.VALUE");
	private String activity = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Activity");
	private String category = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Category");
	private String frame_Transmit = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Frame_Transmit");
	private String frame_Receive = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Frame_Receive");
	private String tcp_Connection_Offload = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.TCP_Connection_Offload");
	private String transmit = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Transmit");
	private String receive = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Receive");
	private String total_Bytes = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Total_Bytes");
	private String total_Frames = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Total_Frames");
	private String unicast_Frames = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Unicast_Frames");
	private String multicast_Frames = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Multicast_Frames");
	private String broadcast_Frames = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.ethernet.EthernetStatisticsView.Broadcast_Frames");
	private String unsupported = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.MultiFunctionConfigView.Unsupported");

	public EthernetStatisticsView(ConfigModel model) {
		super();
		// Must come before initView, which hands this controller to the combo box as its action
		// filter.
		controller = new EthernetStatisticsController(this);
		initView(model);
	}

	private void initView(ConfigModel model) {
		
		// The cast makes a model of the wrong type fail here, when the view is built, rather than
		// later during the fill.
		this.model = (EthernetStatistics) model;
		
		actionPane = getActionNode();
		// The combo box spans both grid columns of row 0 and is pushed right; the statistics pane
		// goes below it in row 1.
		GridPane.setColumnSpan(actionPane, 2);
		GridPane.setHalignment(actionPane, HPos.RIGHT);
		ethernetStatisticsPane.add(actionPane, 0, 0);
		
		ethernetStatisticsPane.setPadding(new Insets(10, 10, 10, 10));
		ethernetStatisticsPane.setVgap(20);
		
		ethernetStatisticsPane.add(getStatisicsPane(), 0, 1);
		
		// Called last because it fills the tables that getStatisicsPane and getCategoryPane
		// create; before those calls the table fields are still null.
		addDynamicValues();
	}

	private Node getActionNode() {
		String actionStr = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.fcoe.FCoEStatisticsView.Actions");
		String refreshStr = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.fcoe.FCoEStatisticsView.Refresh");
		String resetStr = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.fcoe.FCoEStatisticsView.Reset");
		// Option order is fixed: the refresh label is index 0 and the reset label is index 1.
		ObservableList<String> actionOptions = FXCollections
				.<String> observableArrayList(refreshStr, resetStr);
		ComboBox<String> actionBox = new ComboBox<String>(actionOptions);
		// Added as a filter, so the controller sees each ActionEvent during the capture phase,
		// before any handlers on the combo box.
		actionBox.addEventFilter(ActionEvent.ACTION, controller);
		actionBox.setId("ActionCombo");
		actionBox.setPromptText(actionStr);
		actionBox.setPrefWidth(120);
		actionBox.setMinHeight(24);

		return actionBox;
	}

	private Node getStatisicsPane() {
		
		table = new TableView<ConfigProperty>();
		
		table.setMaxWidth(1089);
		table.setMaxHeight(188);
		
		table.getStyleClass().add("tableview");

		// One Image is shared by two ImageViews because each view node can sit in only one parent,
		// while the image data itself can be reused.
		Image img = new Image(CNUStringConstants.IMAGE_PATH + "statistics_info.png");
		ImageView categoryImage = new ImageView(img);
		categoryImage.getStyleClass().add("image-view");
		ImageView activityImage = new ImageView(img);
		activityImage.getStyleClass().add("image-view");

		summaryTitledPane = new TitledPane();
		summaryTitledPane.setCollapsible(false);
		summaryTitledPane.setExpanded(true);
		summaryTitledPane.setText(activity);
		summaryTitledPane.setContent(table);
		summaryTitledPane.getStyleClass().add(".titled-pane");
		summaryTitledPane.setGraphic(activityImage);
		// The minimum and maximum are both set to the table's 188-pixel cap, which pins the
		// summary pane's height.
		summaryTitledPane.setMaxHeight(table.getMaxHeight());
		summaryTitledPane.setMinHeight(table.getMaxHeight());
		
		GridPane categoryPane = new GridPane();
		categoryPane.add(getCategoryPane(), 0, 0);
		
		categoryTitledPane = new TitledPane();
		categoryTitledPane.setCollapsible(false);
		categoryTitledPane.setExpanded(true);
		categoryTitledPane.setText(category);
		categoryTitledPane.setContent(categoryPane);
		categoryTitledPane.getStyleClass().add(".titled-pane");
		categoryTitledPane.setGraphic(categoryImage);
		// The category section wraps the slider in a GridPane, so getCategoryPane must run before
		// this pane gets its content.
		categoryTitledPane.setAlignment(Pos.CENTER_LEFT);
		
		GridPane statsPane = new GridPane(); 
		statsPane.setPadding(new Insets(10, 10, 10, 10));
		statsPane.setVgap(20);
		statsPane.add(summaryTitledPane, 0, 0);
		statsPane.add(categoryTitledPane, 0, 1);

		return statsPane;
	}

	/**
	 * Each category table sits in its own TitledPane, and the three panes are handed in a fixed
	 * order (transmit, receive, TCP) to an InformationSliderPane with LEFT orientation.
	 */
	private Node getCategoryPane() {
					
		txFrameTable = new TableView<ConfigProperty>();
		txFrameTable.setMaxWidth(726);
		txFrameTable.getStyleClass().add("tableview");
		TitledPane txFrameTiledPane = new TitledPane();
		txFrameTiledPane.setText(frame_Transmit);
		txFrameTiledPane.setContent(txFrameTable);
		
		rxFrameTable = new TableView<ConfigProperty>();
		rxFrameTable.setMaxWidth(726);
		rxFrameTable.getStyleClass().add("tableview");
		TitledPane rxFrameTiledPane = new TitledPane();
		rxFrameTiledPane.setText(frame_Receive);
		rxFrameTiledPane.setContent(rxFrameTable);
		
		tcpConnTable = new TableView<ConfigProperty>();
		tcpConnTable.setMaxWidth(726);
		tcpConnTable.getStyleClass().add("tableview");		
		TitledPane tcpConnectionTiledPane = new TitledPane();
		tcpConnectionTiledPane.setText(tcp_Connection_Offload);
		tcpConnectionTiledPane.setContent(tcpConnTable);
		
		ObservableList<TitledPane> slidingMenus = FXCollections.<TitledPane> observableArrayList();
		slidingMenus.addAll(txFrameTiledPane, rxFrameTiledPane,
				tcpConnectionTiledPane);

		InformationSliderPane infoSliderPane = new InformationSliderPane(slidingMenus,
				InformationSliderPane.Orientation.LEFT);

		// Minimum height of 85 pixels for the slider area.
		infoSliderPane.setMinHeight(85);

		BorderPane categoryBorderPane = new BorderPane();
		categoryBorderPane.setCenter(infoSliderPane);

		return categoryBorderPane;
	}

	/**
	 * Safe to call repeatedly: each call replaces the items and rebuilds the columns of all four
	 * tables from the current model.
	 */
	private void addDynamicValues() {

		//Column width shared by all statistics tables
		int tableColumnWidth = 220;

		// The model's properties are copied into an observable list and split. The returned list
		// is positional: 0 is the summary rows, 1 is transmit, 2 is receive and 3 is TCP offload.
		ArrayList<ObservableList<ConfigProperty>> tableValues = manageStastisticsData(FXCollections
				.<ConfigProperty> observableArrayList(((EthernetStatistics) this.model)
						.getProperties()));

		ObservableList<ConfigProperty> table_items = FXCollections.<ConfigProperty>observableArrayList(tableValues.get(0));
		ObservableList<ConfigProperty> transmit_items = FXCollections.<ConfigProperty>observableArrayList(tableValues.get(1));
		ObservableList<ConfigProperty> receive_items = FXCollections.<ConfigProperty>observableArrayList(tableValues.get(2));
		ObservableList<ConfigProperty> connectionOffload_items = FXCollections.<ConfigProperty>observableArrayList(tableValues.get(3));
		
		if (table.getColumns() != null) {
			// Clearing first stops each refresh from adding a second set of columns beside the old
			// ones.
			table.getColumns().clear();
		}
		table.setItems(table_items);
		
		String fieldStr = field;
		TableColumn<ConfigProperty, String> fieldColumn = new TableColumn<ConfigProperty, String>(
				fieldStr);
		fieldColumn.setMinWidth(tableColumnWidth);
		// PropertyValueFactory reads the named bean property through reflection. In summary rows,
		// id holds the localized counter label, name holds the transmit count and value holds the
		// receive count, as set by manageStastisticsData.
		fieldColumn.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"id"));
		table.getColumns().add(fieldColumn);

		String transmitStr = transmit;
		TableColumn<ConfigProperty, String> transmitColumn = new TableColumn<ConfigProperty, String>(
				transmitStr);
		transmitColumn.setMinWidth(tableColumnWidth);
		transmitColumn.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"name"));
		table.getColumns().add(transmitColumn);

		String receiveStr = receive;
		TableColumn<ConfigProperty, String> receiveColumn = new TableColumn<ConfigProperty, String>(
				receiveStr);
		receiveColumn.setMinWidth(tableColumnWidth);
		receiveColumn.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"value"));
		table.getColumns().add(receiveColumn);
		
		
		String valueStr = value;
		if (txFrameTable.getColumns() != null) {
			txFrameTable.getColumns().clear();
		}
		txFrameTable.setItems(transmit_items);

		// Category tables show the raw property's name and value, not its id, under the Field and
		// Value headers.
		TableColumn<ConfigProperty, String> fieldColumn1 = new TableColumn<ConfigProperty, String>(
				fieldStr);
		fieldColumn1.setMinWidth(tableColumnWidth);
		fieldColumn1.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"name"));
		txFrameTable.getColumns().add(fieldColumn1);

		TableColumn<ConfigProperty, String> valueColumn1 = new TableColumn<ConfigProperty, String>(
				valueStr);
		valueColumn1.setMinWidth(tableColumnWidth);
		valueColumn1.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"value"));
		txFrameTable.getColumns().add(valueColumn1);
		
		if (rxFrameTable.getColumns() != null) {
			rxFrameTable.getColumns().clear();
		}
		rxFrameTable.setItems(receive_items);

		TableColumn<ConfigProperty, String> fieldColumn2 = new TableColumn<ConfigProperty, String>(
				fieldStr);
		fieldColumn2.setMinWidth(tableColumnWidth);
		fieldColumn2.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"name"));
		rxFrameTable.getColumns().add(fieldColumn2);

		TableColumn<ConfigProperty, String> valueColumn2 = new TableColumn<ConfigProperty, String>(
				valueStr);
		valueColumn2.setMinWidth(tableColumnWidth);
		valueColumn2.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"value"));
		rxFrameTable.getColumns().add(valueColumn2);
		
		if (tcpConnTable.getColumns() != null) {
			tcpConnTable.getColumns().clear();
		}
		tcpConnTable.setItems(connectionOffload_items);

		TableColumn<ConfigProperty, String> fieldColumn3 = new TableColumn<ConfigProperty, String>(
				fieldStr);
		fieldColumn3.setMinWidth(tableColumnWidth);
		fieldColumn3.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"name"));
		tcpConnTable.getColumns().add(fieldColumn3);

		TableColumn<ConfigProperty, String> valueColumn3 = new TableColumn<ConfigProperty, String>(
				valueStr);
		valueColumn3.setMinWidth(tableColumnWidth);
		valueColumn3.setCellValueFactory(new PropertyValueFactory<ConfigProperty, String>(
				"value"));
		tcpConnTable.getColumns().add(valueColumn3);
	}

	/**
	 * Builds five synthetic summary rows and three category lists from one pass over the data.
	 * Example: id "TxTotalBytes" with value "1200" sets the Total Bytes row's name to "1200", and
	 * id "RxTotalBytes" with value "900" sets its value to "900". The summary always has these
	 * five rows in this order; with empty input the rows keep their name and value unset and all
	 * three category lists are empty.
	 */
	public ArrayList<ObservableList<ConfigProperty>> manageStastisticsData(ObservableList<ConfigProperty> data) {
		
		ConfigProperty totalBytes = new ConfigProperty();
		ConfigProperty totalFrames = new ConfigProperty();
		ConfigProperty unicastFrames = new ConfigProperty();
		ConfigProperty multicastFrames = new ConfigProperty();
		ConfigProperty broadcastFrames = new ConfigProperty();
		
		ArrayList<ConfigProperty> tableList = new ArrayList<ConfigProperty>();
		ArrayList<ConfigProperty> transmitList = new ArrayList<ConfigProperty>();
		ArrayList<ConfigProperty> receiveList = new ArrayList<ConfigProperty>();
		ArrayList<ConfigProperty> connectionOffloadList = new ArrayList<ConfigProperty>();
		
		totalBytes.setId(total_Bytes);
		totalFrames.setId(total_Frames);
		unicastFrames.setId(unicast_Frames);
		multicastFrames.setId(multicast_Frames);
		broadcastFrames.setId(broadcast_Frames);
		
		// A property with a null id throws a NullPointerException at the first getId() comparison
		// below.
		Iterator<ConfigProperty> iterator = data.listIterator();
		while (iterator.hasNext()) {
			ConfigProperty property = (ConfigProperty) iterator.next();
			
			// Ids are matched without regard to case. If two properties map to the same counter,
			// the later one overwrites the earlier.
			if (property.getId().equalsIgnoreCase("TxTotalBytes")) {
				totalBytes.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxTotalFrames")) {
				totalFrames.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxUnicastFrames")) {
				unicastFrames.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxMulticastFrames")) {
				multicastFrames.setName(property.getValue());
			} else if (property.getId().equalsIgnoreCase("TxBroadcastFrames")) {
				broadcastFrames.setName(property.getValue());
			}
			else if (property.getId().equalsIgnoreCase("RxTotalBytes")) {
				totalBytes.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxTotalFrames")) {
				totalFrames.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxUnicastFrames")) {
				unicastFrames.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxMulticastFrames")) {
				multicastFrames.setValue(property.getValue());
			} else if (property.getId().equalsIgnoreCase("RxBroadcastFrames")) {
				broadcastFrames.setValue(property.getValue());
			}
			
			//Sort into categories
			if(property.getId().toLowerCase().startsWith("tx")) {
				transmitList.add(property);
			} else if(property.getId().toLowerCase().startsWith("rx")) {
				receiveList.add(property);
			} else if(property.getId().toLowerCase().startsWith("tcp")) {
				connectionOffloadList.add(property);
			}
		}
		
		tableList.add(totalBytes);
		tableList.add(totalFrames);
		tableList.add(unicastFrames);
		tableList.add(multicastFrames);
		tableList.add(broadcastFrames);		
		
		// Each list is wrapped in a new observable list, and addDynamicValues copies them once
		// more before binding them to the tables.
		ObservableList<ConfigProperty> table_items = FXCollections
				.<ConfigProperty> observableArrayList(tableList);
		ObservableList<ConfigProperty> transmit_items = FXCollections
				.<ConfigProperty> observableArrayList(transmitList);
		ObservableList<ConfigProperty> receive_items = FXCollections
				.<ConfigProperty> observableArrayList(receiveList);
		ObservableList<ConfigProperty> connectionOffload_items = FXCollections
				.<ConfigProperty> observableArrayList(connectionOffloadList);
		
		// The add order sets the indexes that addDynamicValues reads: 0 summary, 1 transmit, 2
		// receive, 3 TCP offload.
		ArrayList<ObservableList<ConfigProperty>> items = new ArrayList<ObservableList<ConfigProperty>>();
		items.add(table_items);
		items.add(transmit_items);
		items.add(receive_items);
		items.add(connectionOffload_items);
		
		return items;
	}

	@Override
	public String toString() {
		// The model is printed only when it is set; the view's own fields are left out.
		StringBuffer sb = new StringBuffer();
		sb.append("EthernetStatisticsView{ \n");
		if (model != null)
			sb.append("Model : " + model + "\n");

		sb.append("} \n");
		return sb.toString();
	}

	/**
	 * Returns the fixed string "V_ETHERNET_STATISTICS".
	 */
	@Override
	public String getViewType() {
		return viewType;
	}

	/**
	 * Changes to a single property are ignored; the screen changes only when refreshUI replaces
	 * the whole model.
	 */
	@Override
	public void updateUI(ConfigProperty property) {
		// NOP
	}

	@Override
	public Node getView() {
		// The grid built in initView is handed to the superclass, which wraps it into the view
		// that is returned.
		return super.buildContentView(this.ethernetStatisticsPane);
	}

	@Override
	public void refreshUI(ConfigModel model) {
		// Stored without a cast, but addDynamicValues casts the model to EthernetStatistics, so a
		// model of any other type fails on the next line.
		this.model = model;
		addDynamicValues();
	}

	/**
	 * Returns the combo box created in initView, which the constructor calls, so it is set once
	 * construction finishes.
	 */
	public Node getActionPane() {
		return actionPane;
	}

	public ConfigModel getModel() {
		return model;
	}

}
