/*
 * Shows FCoE statistics as a two-column name/value table, with an action combo above it whose
 * action events go to FCoEStatisticsController. initView builds the action combo at row 0 and the
 * table pane at row 1, may warn about the parent's link, and then sets the title. The title must
 * come last because titledPane is created inside getStatisicsPane. addDynamicValues rebuilds the
 * table's columns and rows from the current model each time it runs, both at construction and from
 * refreshUI. The model is cast to Statistics, and its parent, if present, to FCoENetworkInfo.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.controller.FCoEStatisticsController;
import com.selnotec.app.controller.StatisticsUpdateController;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.fcoe.Statistics;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.MessageDialog;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;

public class FCoEStatisticsView extends LayoutView
{
	private ConfigModel model					= null;
	private GridPane fcoeStatPane 				= new GridPane();
	private String viewType 					= "V_FCOE_STATISTICS";
	private TitledPane titledPane 				= null;
	private GUIUtility guiUtility				= new GUIUtility();
	private FCoEStatisticsController controller 	= null;
	StatisticsUpdateController updateController	= null;
	/**
	 * The combo returned by getActionNode, exposed through getActionPane.
	 */
	private Node actionPane						= null;

	private TableView<ConfigProperty> table = null;

	public FCoEStatisticsView(ConfigModel model)
	{
		controller = new FCoEStatisticsController(this);
		updateController = new StatisticsUpdateController(this);
		initView(model);
	}

	private void initView(ConfigModel model)
	{
		this.model = model;

		//Action Pane
		actionPane = getActionNode();
		// Spanning two columns and aligning right pushes the combo to the right-hand edge above
		// the table.
		GridPane.setColumnSpan(actionPane,2);
		GridPane.setHalignment(actionPane, HPos.RIGHT);

		fcoeStatPane.add(actionPane,0,0);
		fcoeStatPane.setPadding(new Insets(10, 10, 10, 10));
		fcoeStatPane.setVgap(20);

		//Statisics Pane
		fcoeStatPane.add(getStatisicsPane(),0,1);
		
		//Warn if the parent's link status is not up
		getPortLinkStatus();
		
		String statTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
																"com.selnotec.framework.view.CNUTabPane.fcoeStatPhysicalPortCounter");
		titledPane.setText(statTitle+": "+this.model.getConfigSubType());
		
		addDynamicValues();
	}
	
	/**
	 * Any parent link status other than "Up" or "Operational" (ignoring case) opens the warning
	 * dialog, so "Degraded" warns just as "Down" does. No parent, or a null status, shows nothing.
	 */
	private void getPortLinkStatus()
	{
		// The cast throws ClassCastException if the parent is some other model type.
		FCoENetworkInfo parentModel = (FCoENetworkInfo)model.getParent();
		String[] nvPair = null;
		if(parentModel != null)
		{
			nvPair = guiUtility.getNameValueByID(parentModel,"LinkStatus");
			if(nvPair[1] != null)
			{
				String linkStatus = nvPair[1];
				String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																		"com.selnotec.framework.view.CNUDialog.warningTitle");
				String message = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																		"com.selnotec.framework.view.CNUTabPane.fcoeStatisticsNotAvailable");
				
				if(linkStatus.equalsIgnoreCase("Up") || linkStatus.equalsIgnoreCase("Operational"))
					;
				else if(linkStatus.equalsIgnoreCase("Down") || linkStatus.equalsIgnoreCase("Link Down"))
					MessageDialog.showMessageDialog(message,title);
				else
					MessageDialog.showMessageDialog(message,title);
			}
		}
	}

	/**
	 * Creates both table and titledPane and stores them in fields that addDynamicValues and
	 * initView rely on later.
	 */
	private Node getStatisicsPane()
	{	
		table = new TableView<ConfigProperty>();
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
		// The "NOSCount" property is removed through the model's own property list before the rows
		// are built, so that entry does not appear in the table.
		final ObservableList<ConfigProperty> tableData =
				FXCollections.observableArrayList((removeProperty((Statistics)model,"NOSCount")).getProperties());
		
		// Clearing the columns first keeps repeated refreshUI calls from stacking extra
		// Field/Value column pairs.
		if(table.getColumns()!=null)
			table.getColumns().clear();
		String fieldName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
																"com.selnotec.app.view.fcoe.FCoEStatisticsView.FIELD");
		TableColumn nameCol = new TableColumn(fieldName);
		nameCol.setMinWidth(360);
		// PropertyValueFactory looks up the "name" and "value" properties on each ConfigProperty
		// by reflection, through a matching property method or getter.
		nameCol.setCellValueFactory(new PropertyValueFactory<ConfigProperty,String>("name"));
		table.getColumns().add(nameCol);
		table.setItems(tableData);
		
		String valueName = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), 
				"com.selnotec.app.view.iscsi.ISCSIStatisticsView.VALUE");
		TableColumn valueCol = new TableColumn(valueName);
		valueCol.setMinWidth(360);
		valueCol.setCellValueFactory(new PropertyValueFactory<ConfigProperty,String>("value"));
		table.getColumns().add(valueCol);
	}

	private Node getActionNode()
	{
		String view = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEStatisticsView.Actions");
		String refreshOption = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEStatisticsView.Refresh");
		String resetOption = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEStatisticsView.Reset");

		ObservableList<String> actionTypes = FXCollections.observableArrayList(refreshOption,resetOption);
		// Offers two localized choices, Refresh and Reset, in that order.
		ComboBox cb = new ComboBox(actionTypes);
		cb.setId("ActionCombo");
		cb.setPromptText(view);
		cb.setPrefWidth(120);
		cb.setMinHeight(24);
		// Using an event filter hands each ACTION event to the controller before any handlers on
		// the combo see it.
		cb.addEventFilter(ActionEvent.ACTION, controller);
		cb.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
		// When disableFeature reports true for this subtype, the combo is shown but cannot be
		// used.
		if(disableFeature(model.getConfigSubType(),1))
			cb.setDisable(true);
		return cb;
	}


	public void updateUI(ConfigProperty property)
	{
	}


	public Node getView() {
		return super.buildContentView(fcoeStatPane);
	}


	/**
	 * Only the table is rebuilt; the title and the link warning from initView are not run again.
	 */
	public void refreshUI(ConfigModel model)
	{
		this.model = model;
		addDynamicValues();
	}
	
	public void refreshView()
	{
		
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

	public Node getActionPane()
	{
		return actionPane;
	}
	
	public ConfigModel getModel()
	{
		return model;
	}

	public StatisticsUpdateController getUpdateController()
	{
		return updateController;
	}
	
	/**
	 * Removes only the first property whose id matches, ignoring case; if nothing matches, the
	 * statistics object comes back unchanged. iCurrent tracks the for-each position so that the
	 * matched element can be removed by index.
	 */
	private Statistics removeProperty(Statistics statistics,String id)
	{
		int iCurrent = 0;
		for(ConfigProperty curProperty : statistics.getProperties())
	    {
			if(curProperty.getId().equalsIgnoreCase(id))
			{
				statistics.getProperties().remove(statistics.getProperties().get(iCurrent));
				// Breaking right after the removal stops the for-each loop before it steps past a
				// structurally changed list, which would throw ConcurrentModificationException for
				// standard java.util lists.
				break;
			}
	    	iCurrent++;
	    }

		return statistics;
	}
}
