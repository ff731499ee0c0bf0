/*
 * Shows the statistics of an iSCSI port as a two-column table, with one row per property of the
 * model giving its name and value. The constructor builds a grid pane that holds a non-collapsible
 * titled pane around the table, titles the pane with the model's sub type, and fills the table.
 * refreshUI takes a new model and rebuilds the columns and rows. getView hands the grid to the
 * superclass's content builder.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;

/**
 * The iSCSI statistics view: a table of the iSCSI statistics counters (logins, logouts, sessions, errors) of the
 * initiator port.
 */
public class ISCSIStatisticsView extends LayoutView
{
	private ConfigModel model					= null;
	private GridPane iscsiStatPane				= new GridPane();
	/**
	 * Returned by getViewType; this class never assigns it again.
	 */
	private String viewType						= "V_iSCSI_STATISTICS";
	/**
	 * Stays null until getStatisicsPane creates it.
	 */
	private TitledPane titledPane				= null;

	private TableView<ConfigProperty> table = null;

	public ISCSIStatisticsView(ConfigModel model)
	{
		initView(model);
	}

	private void initView(ConfigModel model)
	{
		this.model = model;

		iscsiStatPane.setPadding(new Insets(10, 10, 10, 10));
		iscsiStatPane.setVgap(20);

		//Statistics Pane
		iscsiStatPane.add(getStatisicsPane(),0,0);

		// getStatisicsPane, added just above, must run first: it creates titledPane and table,
		// which setText here and addDynamicValues then use, and reversing the order would throw a
		// NullPointerException.
		String statTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
																"com.selnotec.framework.view.CNUTabPane.statisticInfo");
		// The title is the localized label, a colon and a space, then the model's sub type.
		titledPane.setText(statTitle+": "+this.model.getConfigSubType());

		addDynamicValues();
	}

	private Node getStatisicsPane()
	{
		table = new TableView<ConfigProperty>();
		// The minimum width of 720 equals the two columns of 360 that addDynamicValues adds.
		table.setMinWidth(720);
		table.setMinHeight(370);
		table.getStyleClass().add("tableview");

		titledPane = new TitledPane();
		titledPane.setCollapsible(false);
		titledPane.setExpanded(true);
		titledPane.setContent(table);
		titledPane.getStyleClass().add(".titled-pane");
		Image infoImage = new Image(CNUStringConstants.IMAGE_PATH + "statistics_info.png");
		ImageView imageView = new ImageView(infoImage);
		imageView.getStyleClass().add("image-view");
		titledPane.setGraphic(imageView);
		GridPane pane = new GridPane();
		pane.setPadding(new Insets(10, 10, 10, 10));
		pane.setVgap(20);
		pane.add(titledPane,0,0);

		return pane;
	}

	private void addDynamicValues()
	{
		// Copies the model's current properties into a new observable list, so each call builds
		// fresh rows from whatever model is held at that moment.
		final ObservableList<ConfigProperty> tableData = FXCollections.observableArrayList(model.getProperties());

		// Clearing first means that repeated calls through refreshUI keep exactly two columns
		// instead of adding another pair each time.
		if(table.getColumns()!=null)
			table.getColumns().clear();
		String fieldName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
																"com.selnotec.app.view.fcoe.FCoEStatisticsView.FIELD");
		TableColumn<ConfigProperty, String> nameCol = new TableColumn<ConfigProperty, String>(fieldName);
		nameCol.setMinWidth(360);
		// PropertyValueFactory reads each cell by reflection on ConfigProperty, through a
		// nameProperty() or getName() method; the value column below does the same with "value".
		nameCol.setCellValueFactory(new PropertyValueFactory<ConfigProperty,String>("name"));
		table.getColumns().add(nameCol);
		table.setItems(tableData);

		String valueName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
																"com.selnotec.app.view.iscsi.ISCSIStatisticsView.VALUE");
		TableColumn<ConfigProperty, String> valueCol = new TableColumn<ConfigProperty, String>(valueName);
		valueCol.setMinWidth(360);
		valueCol.setCellValueFactory(new PropertyValueFactory<ConfigProperty,String>("value"));
		table.getColumns().add(valueCol);
	}

	public void updateUI(ConfigProperty property)
	{
	}

	public Node getView() {
		return super.buildContentView(iscsiStatPane);
	}

	/**
	 * Replaces the model and rebuilds the table, but leaves the title that initView set as it is.
	 */
	public void refreshUI(ConfigModel model)
	{
		this.model = model;
		addDynamicValues();
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("ISCSIStatisticsView{ \n");
		if (model != null)
		{
			sb.append("Model : " + model + "\n");
		}
		sb.append("} \n");
		return sb.toString();
	}

	public String getViewType()
	{
		return viewType;
	}

	public ConfigModel getModel()
	{
		return model;
	}
}
