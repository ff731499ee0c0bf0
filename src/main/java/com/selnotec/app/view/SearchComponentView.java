/*
 * Builds a search-results panel for a Dashboard model. The panel has a title row, a filter column
 * with a status list, a label list and a reset label, and a result list filled from the model's
 * search results. The two filter lists and the reset label all send mouse clicks to one
 * SearchResultListController, which tells them apart by the node ids "status", "label" and
 * "reset". getStatusList and getLabelList each return a new filtered copy of the model's results,
 * chosen by type and status, and do not change listView themselves. listStatusView and
 * listLabelView stay null until getSearchPane has built the filter column.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.SearchResultListController;
import com.selnotec.framework.controller.SearchViewController;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.SearchResultListItemCellFactory;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.Separator;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/**
 * Builds nodes on demand rather than holding one fixed scene graph, so every getSearchPane call
 * creates new filter nodes and reconfigures the same result list.
 */
public class SearchComponentView extends LayoutView {

	/**
	 * Set only by the constructor and read by every method that looks at search results.
	 */
	private Dashboard model = null;
	/**
	 * Built while the fields initialise, with this view passed in, so the same handler instance is
	 * attached to every clickable filter node.
	 */
	private SearchResultListController controller = new SearchResultListController(this);
	/**
	 * Created once with the object, so every build places this same ListView, and getSearchList
	 * always returns it.
	 */
	ListView<ConfigModel> listView = new ListView<ConfigModel>();
	/**
	 * Stays null until getfilterStatusPane runs, so getSearchFilter returns null before the first
	 * getSearchPane call.
	 */
	ListView<String> listStatusView = null;
	ListView<String> listLabelView = null;
	GridPane filterPane = null;
	HBox filterbox = null;
	GridPane filterLabelPane = null;
	VBox filterSearchBox = null;
	/**
	 * Supplies the current search string, which is shown in the results caption.
	 */
	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();
	private String style =
			"-fx-font: 14px Tahoma;";
	/**
	 * Constructor for searchComponent View Class
	 * @param model Instance of {@link Dashboard}
	 */
	public SearchComponentView(ConfigModel model) {
		// The cast fails with ClassCastException when the argument is not a Dashboard, so the
		// constructor accepts a wider type than it can handle.
		this.model = (Dashboard) model;
	}

	/**
	 * Creates the search pane 
	 * @return Instance of {@link Node}
	 */
	public Node getSearchPane() {

		// Two-column grid: row 0 holds the title across both columns, and row 1 holds filters in
		// column 0 and results in column 1.
		GridPane searchPane = new GridPane();
		searchPane.setPadding(new Insets(2,2,2,2));

		searchPane.setMaxHeight(300);
		searchPane.setMaxWidth(600);

		Node searchInfoPane = getSearchTitle();	
		GridPane.setColumnSpan(searchInfoPane, 2);
		searchPane.add(searchInfoPane, 0, 0);

		// Both panes are added whether shown or not; a hidden node stays managed, so the grid
		// still reserves its space.
		Node filterBoxPane = getSearchFilterBoxPane();
		Node searchListViewPane = getSearchResultsViewPane();
		// Visibility is read once while the pane is built, so a later change to the flag takes
		// effect only when getSearchPane is called again.
		if(SearchViewController.isSearchViewVisible()) {
			filterBoxPane.setVisible(true);
			searchListViewPane.setVisible(true);
		}else{
			filterBoxPane.setVisible(false);
			searchListViewPane.setVisible(false);
		}
		
		searchPane.add(filterBoxPane, 0, 1);
		searchPane.add(searchListViewPane, 1, 1);
		
		return searchPane;

	}


	/**
	 * Creates the pane for filter status items
	 * @return Instance of {@link Node}
	 */
	private Node getfilterStatusPane() {

		// Each caption is looked up by the language of the settings locale, and some keys belong
		// to other views' resource entries.
		String filterStatusAll = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchComponentView.All_Status");
		String filterStatusConnected = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashboardView.Connected");
		String filterStatusUnConnected = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashboardView.UnConnected");
		String filterStatus = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.fcoe.FCoEBootConfigurationView.Status");

		// Caption label for status
		VBox vStatusBox = new VBox();

		// Item order is fixed as all, connected, unconnected, so index 0 always means no status
		// restriction.
		ObservableList<String> filterStatusObject = FXCollections.observableArrayList(
				filterStatusAll,
				filterStatusConnected,
				filterStatusUnConnected
				);

		Label labelForstatusList = new Label();
		labelForstatusList.setText(filterStatus+":");
		labelForstatusList.setAlignment(Pos.CENTER_LEFT);
		labelForstatusList.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		vStatusBox.getChildren().add(labelForstatusList);

		// list of filter status 
		listStatusView = new ListView<String>();
		listStatusView.setMinSize(190, 100);
		// The id is what lets the shared controller tell a status click from a label or reset
		// click.
		listStatusView.setId("status");	
		listStatusView.setOnMouseClicked(controller);	
		listStatusView.setItems(filterStatusObject);
		listStatusView.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		VBox.setMargin(listStatusView,new Insets(0,0,0,5));
		vStatusBox.getChildren().add(listStatusView);

		return vStatusBox;
	}

	/**
	 * Creates the pane for filter label items
	 * @return Instance of {@link Node}
	 */
	private Node getfilterLabelPane(){

		String filterLabelAll = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchComponentView.All_Labels");
		String filterTarget = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.iscsi.ISCSITargetView.Target");
		// This entry is a fixed literal and is not looked up per locale like its siblings.
		String filterTargetLun = "Lun";
		String filterLabel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchComponentView.Label");

		ObservableList<String> filterLabelObject = FXCollections.observableArrayList(
				filterLabelAll,
				filterTarget,
				filterTargetLun

				);

		VBox vLabelBox = new VBox();

		Label labelForLabelList = new Label();
		labelForLabelList.setText(filterLabel+":");
		labelForLabelList.setAlignment(Pos.CENTER_LEFT);
		labelForLabelList.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		vLabelBox.getChildren().add(labelForLabelList);

		// list of filter labels
		listLabelView = new ListView<String>();
		listLabelView.setMinSize(80, 100);
		// Id "label" identifies this list to the shared controller.
		listLabelView.setId("label");		
		listLabelView.setItems(filterLabelObject);
		listLabelView.setOnMouseClicked(controller);
		listLabelView.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		vLabelBox.getChildren().add(listLabelView);
		VBox.setMargin(listLabelView,new Insets(0,0,0,5));


		return vLabelBox;
	}

	/**
	 * Creates the search result list  pane
	 * @return Instance of {@link Node}
	 */
	private Node getSearchResultsViewPane(){
		listView.setPrefSize(500, 270);
		listView.setId("listView");
		listView.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		// Items are ConfigModel objects, so the custom cell factory decides how each one is shown.
		listView.setCellFactory(new SearchResultListItemCellFactory());
		
		listView.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		
		// When results exist, the list gets a new observable copy, so later changes to the model's
		// list do not show up until the pane is rebuilt.
		if(model.getSearchResultList() != null && !model.getSearchResultList().isEmpty()) {
			listView.getItems().clear();
			listView.setItems(FXCollections.observableArrayList(model.getSearchResultList()));;	
		}
		else {
			String FirstHalfWithNoMatch = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchView.noMatchFirstHalf");
			String SecondAfterNoMatch = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchView.noMatchSecondHalf");
            String highlightedText = new String(FirstHalfWithNoMatch + " " + appDataUtil.getSearchString() + " "+ SecondAfterNoMatch);
		}

		VBox boxItems = new VBox();//Generic VBox container
		Label labelForListResults= new Label();

		String SearchResults = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchComponentView.Search_Results");		
		/**Condition for results and search string*/
		if(appDataUtil.getSearchString() != null) {
			labelForListResults.setText(SearchResults +" "+ ":" +" "+ appDataUtil.getSearchString());
		}
		else {
			labelForListResults.setText(SearchResults+" ");
		}
		labelForListResults.setMinHeight(20);

		boxItems.getChildren().addAll(labelForListResults, listView);

		return boxItems;
	}

	/**
	 * Filters the lists based on status
	 * @return {@link ArrayList<ConfigModel>}
	 */
	public ArrayList<ConfigModel> getStatusList(String status){

		// The local copy hides the field; both refer to the same Dashboard.
		Dashboard model = this.model;

		ArrayList<ConfigModel> statusData = new ArrayList<ConfigModel>();

		if(model.getSearchResultList() != null && !model.getSearchResultList().isEmpty()) {

			// The copy lets the filtering loop run while the model's own list stays untouched;
			// output keeps the model's order.
			ObservableList<ConfigModel> searchResultsList = FXCollections.observableArrayList(model.getSearchResultList());

			if(searchResultsList != null && !searchResultsList.isEmpty()) {

				for (ConfigModel configModel : searchResultsList) {

					// status must be one of the English literals "All State", "Connected" or
					// "UnConnected", matched ignoring case; any other value adds nothing, and
					// types other than the four checked here are never returned.
					if(configModel instanceof Target) {

						Target selectedData = (Target)configModel;
						// The status value is read before the filter is checked, so a Target
						// without a status value throws even under "All State".
						String statusCheck = selectedData.getStatusValue().getValue();
						if(status.equalsIgnoreCase("All State")) {
							statusData.add(configModel);
						}else if(status.equalsIgnoreCase("Connected")) {
							if(statusCheck.equalsIgnoreCase("Connected")) {
								statusData.add(configModel);
							}
						}else if (status.equalsIgnoreCase("UnConnected")) {
							// Any Target status other than Connected, for example "Disconnected",
							// counts as unconnected.
							if(!statusCheck.equalsIgnoreCase("Connected")){
								statusData.add(configModel);
							}
						}
					}
					else if(configModel instanceof TargetLun) {

						if(status.equalsIgnoreCase("All State")) {
							statusData.add(configModel);
						}else if(status.equalsIgnoreCase("Connected")) {

							statusData.add(configModel);
						}
					}
					else if(configModel instanceof CurrentMapping) {

						if(status.equalsIgnoreCase("All State")) {
							statusData.add(configModel);
						}else if(status.equalsIgnoreCase("Connected")) {

							statusData.add(configModel);
						}
					}
					else if(configModel instanceof FCoELun) {

						// FCoELun uses its own words: "Attached" maps to Connected and
						// "Deattached" to UnConnected; any other value appears only under "All
						// State".
						FCoELun selectedData = (FCoELun)configModel;		
						String statusCheck = selectedData.getStatus().getValue();

						if(status.equalsIgnoreCase("All State")) {
							statusData.add(configModel);
						}else if(status.equalsIgnoreCase("Connected")) {

							if(statusCheck.equalsIgnoreCase("Attached")) {
								statusData.add(configModel);
							}
						}else if (status.equalsIgnoreCase("UnConnected")) {

							if(statusCheck.equalsIgnoreCase("Deattached")){
								statusData.add(configModel);
							}
						}
					}
				}
			}
		}
		return statusData;

	}

	/**
	 * Creates the list based on selected label
	 * @return {@link ArrayList<ConfigModel>}
	 */

	public ArrayList<ConfigModel> getLabelList(String label){

		// Same result source and copy step as getStatusList, with grouping by type instead of
		// status.
		Dashboard model = this.model;

		ArrayList<ConfigModel> labelData = new ArrayList<ConfigModel>();

		if(model.getSearchResultList() != null && !model.getSearchResultList().isEmpty()) {

			ObservableList<ConfigModel> searchResultsList = FXCollections.observableArrayList(model.getSearchResultList());

			if(searchResultsList != null && !searchResultsList.isEmpty()) {

				for (ConfigModel configModel : searchResultsList) {

					// "All Labels" keeps every item, including types the branches below do not
					// name; this check comes first, so it wins over the type checks.
					if(label.equalsIgnoreCase("All Labels")) {
						labelData.add(configModel);
					}
					else if (configModel instanceof Target || configModel instanceof CurrentMapping) {
						if (label.equalsIgnoreCase("Target")) {
							labelData.add(configModel);
						}
					}
					else if (configModel instanceof TargetLun || configModel instanceof FCoELun) {
						if (label.equalsIgnoreCase("TargetLun")) {
							labelData.add(configModel);
						}
					}
				
				}
			}
		}
		return labelData;
	}

	/**
	 * Creates the Search Information title pane
	 * @return {@link Node}
	 */
	private Node getSearchTitle(){
		HBox searchNameInfoBox = new HBox();
		searchNameInfoBox.setPadding(new Insets(5,0,5,0));
		searchNameInfoBox.setId("SearchInfo");
		// The image is loaded from the constant path prefix plus the file name.
		Image imageSearchInfo	= new Image(CNUStringConstants.IMAGE_PATH+"search_info.png");		//Image for search information
		ImageView imageSearchView = new ImageView(imageSearchInfo);									//Image view for search information
		String SearchInfoTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchComponentView.SearchInformation");
		// The leading space separates the text from the icon, since the HBox has no spacing set.
		Label labelSearchInfo = new Label(" "+SearchInfoTitle);
		labelSearchInfo.setStyle(style);
		searchNameInfoBox.setAlignment(Pos.CENTER_LEFT);
		searchNameInfoBox.getChildren().addAll(imageSearchView,labelSearchInfo);
		return searchNameInfoBox;
	}

	/**
	 * Creates the Search Filter box pane
	 * @return {@link Node}
	 */
	private Node getSearchFilterBoxPane(){
		
		// A new VBox, HBox and GridPane are made on each call, so these fields always point at the
		// most recent build.
		filterSearchBox = new VBox();

		filterbox = new HBox();
		// The wide spacing pushes the reset label to the right of the filters caption.
		filterbox.setSpacing(85);

		String filters = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchComponentView.Filters");
		String resetAll = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchComponentView.Reset_All");

		Label labelForfilters = new Label();
		labelForfilters.setText(filters+":");
		labelForfilters.setAlignment(Pos.CENTER_LEFT);
		labelForfilters.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");

		Label labelForresetAll = new Label();
		labelForresetAll.setText(resetAll);
		// Id "reset" lets the shared controller treat a click here as a reset of the filters.
		labelForresetAll.setId("reset");
		labelForresetAll.setAlignment(Pos.CENTER_RIGHT);
		labelForresetAll.setOnMouseClicked(controller);
		filterbox.getChildren().addAll(labelForfilters, labelForresetAll);
		HBox.setMargin(filterbox,new Insets(5, 5, 20, 20));
		

		filterPane = new GridPane();
		filterPane.setPadding(new Insets(5,10,5,10));
		filterPane.setVgap(5);
		Separator separatorForFilter =new Separator();
		separatorForFilter.setStyle("-fx-background-color: #d9d9d9;");
		separatorForFilter.setValignment(VPos.CENTER);
		separatorForFilter.setMinWidth(150);

		// Nodes are added out of row order, but the row index decides placement: 0 caption row, 1
		// separator, 2 status list, 3 spacer, 4 label list.
		filterPane.add(filterbox, 0, 0);
		filterPane.add(getfilterStatusPane(), 0, 2);
		filterPane.add(separatorForFilter, 0, 1);
		// A blank label fills row 3 to add vertical space between the two filter lists.
		Label labelSpacer = new Label("  ");
		filterPane.add(labelSpacer, 0, 3);
		filterPane.add(getfilterLabelPane(), 0, 4);
		filterSearchBox.getChildren().add(filterPane);
		return filterSearchBox;
	}

	/**
	 * Returns the one result list, which the controller can refill with the output of
	 * getStatusList or getLabelList.
	 */
	public ListView<ConfigModel> getSearchList() {

		return listView;
	}

	/**
	 * Returns only the status list; the label list has no getter here.
	 */
	public ListView<String> getSearchFilter() {
		return listStatusView;
	}

	@Override
	public Node getView() {

		return null;
	}

	@Override
	public void refreshUI(ConfigModel config) {


	}

	@Override
	public void updateUI(ConfigProperty property) {

	}

	@Override
	public String getViewType() {

		return null;
	}

}
