/*
 * Builds a JavaFX toolbar that holds an adapter filter combo box, a view-type combo box and a
 * refresh button, and hands their events to a ToolBarController and a RefreshController. The
 * constructor registers a ToolBarModel in the shared ModelCollection and then builds the toolbar
 * once. The built node is kept in the static toolBar field, which getView returns, and in the
 * instance field, which getToolBarView returns. Because toolBar is static, building another
 * instance replaces what getView returns for every instance. updateUI and refreshUI have empty
 * bodies, so the toolbar keeps its built contents.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.RefreshController;
import com.selnotec.framework.controller.ToolBarController;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.model.ToolBarModel;
import com.selnotec.framework.utility.DisplayConfigurationUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Separator;
import javafx.scene.control.ToolBar;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

/**
 * This is class is used to define Tool bar contents.
 * 
 * The contents of this will be same irrespective of the selection done in
 * Navigation Bar.
 */

public class ToolBarView extends LayoutView {
	/**
	 * instance of ToolBar.
	 */
	private static ToolBar toolBar = null;
	
	/**
	 * Static and shared by every instance; getToolBar reads the adapter names from it to fill the
	 * adapter combo box.
	 */
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
	/**
	 * toolbar's controller.
	 */
	private ToolBarController controller = new ToolBarController();
	/**
	 * Refresh controller.
	 */
	private RefreshController refreshController = new RefreshController();
	/**
	 * viewType-dependent on toolBar.
	 */
	private String viewType = "V_NAVIGATION_TOOLBAR";

	/**
	 * object of LayoutBinder.
	 */
	private LayoutBinder binder = new LayoutBinder();

	/**
	 * toolBarView.
	 */
	private Node toolBarView = null;
	/**
	 * Held as a field, not a local, so getViewTypeComboBox can return the same combo box that
	 * getToolBar fills and places in the toolbar.
	 */
	ComboBox<ComboBoxViewDataUtil> itemChoice = new ComboBox<ComboBoxViewDataUtil>();

	/**
	 * Builds the toolBar view.
	 */
	public ToolBarView() {
		// Building in the constructor means the toolbar nodes already exist once the object is
		// created.
		buildToolBarView();
	}

	/**
	 * Methods builds the toolBar view.
	 */
	public void buildToolBarView() {
		ConfigChangeProxyListener configListener = ConfigChangeProxyListener.getConfigChangeProxyListener();

		ToolBarModel toolBarModel = new ToolBarModel(configListener);
		toolBarModel.setConfigSubType("CONFIG_MODEL_SUBTYPE");
		// The model goes into the shared collection before any toolbar nodes are created.
		ModelCollection.getModelCollection().addToModelCollection(toolBarModel);

		NavigationContext applicationContext = new NavigationContext();
		applicationContext.setViewType("V_NAVIGATION_TOOLBAR");
		applicationContext.setConfigSubType("CONFIG_MODEL_SUBTYPE");
		// Keeps this instance's node. getView reads the static field, so it can return a different
		// toolbar once another instance has been built.
		toolBarView = getToolBar();
	}

	/**
	 * Here ToolBar components are created and added.
	 * 
	 * @return Node: Tool bar components
	 */
	public Node getToolBar() {
		// Each entry pairs an internal view-type key with a label, which is looked up by the
		// language of the configured locale.
		ObservableList<ComboBoxViewDataUtil> list = FXCollections.observableArrayList();
		String video = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.ToolBarView.adapterView");
		list.add(new ComboBoxViewDataUtil("V_NAVIGATION", video));
		String fcoe = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.ToolBarView.fcoeView");
		list.add(new ComboBoxViewDataUtil("V_NAVIGATION_FCOE", fcoe));
		String iscsi = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.ToolBarView.iscsiView");
		list.add(new ComboBoxViewDataUtil("V_NAVIGATION_ISCSI", iscsi));
		String ethernet = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.ToolBarView.ethernetView");
		list.add(new ComboBoxViewDataUtil("V_NAVIGATION_ETHERNET", ethernet));
		itemChoice.setItems(list);
		// The first entry, the V_NAVIGATION key, is selected before the listener is attached, so
		// this initial selection does not reach the controller.
		itemChoice.setValue((ComboBoxViewDataUtil) list.get(0));
		itemChoice.valueProperty().addListener(controller.getToolBarViewTypeListener());
		// As an event filter, the controller gets mouse-enter events in the capture phase, before
		// the combo box's own handlers run.
		itemChoice.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, controller);
		itemChoice.setId("ViewFilterComboBox");
		itemChoice.setMaxWidth(DisplayConfigurationUtility.getInstance().getToolBarComboBoxMaxWidth());

		// The image location is IMAGE_PATH followed directly by the file name, so IMAGE_PATH must
		// supply any trailing separator.
		Image refreshImage = new Image(CNUStringConstants.IMAGE_PATH + "refresh.png");
	
		
		ImageView imageRefresh = new ImageView(refreshImage);
        Button buttonRefresh=new Button();
        buttonRefresh.setGraphic(imageRefresh);
        buttonRefresh.getStyleClass().add("com_peltara_framework_view_ToolBarView");
        // The same refresh controller is registered for mouse enter, click, exit and action
        // events, so it has to tell them apart by event type.
        buttonRefresh.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, refreshController);
        buttonRefresh.addEventFilter(MouseEvent.MOUSE_CLICKED, refreshController);
        buttonRefresh.addEventFilter(MouseEvent.MOUSE_EXITED_TARGET, refreshController);   
        buttonRefresh.addEventFilter(ActionEvent.ACTION, refreshController);
        buttonRefresh.setId("REFRESH_BUTTON");
		
		
		
		ObservableList<ComboBoxViewDataUtil> adapterList = FXCollections.observableArrayList();
		String all = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.ToolbarView.adapterall");

		// "All" goes in first so that index 0 always exists and is the default choice. Each
		// adapter name then follows, with the name used as both key and label: for example, names
		// A and B give the items All, A and B.
		adapterList.add(new ComboBoxViewDataUtil("All", all));

		ObservableList<String> cbNameList = modelCollectionUtility.getCNAList();
		for (int i = 0; i < cbNameList.size(); i++) {
			adapterList.addAll(new ComboBoxViewDataUtil(cbNameList.get(i), cbNameList.get(i)));

		}
		ComboBox<ComboBoxViewDataUtil> adapterChoice = new ComboBox<ComboBoxViewDataUtil>();
		adapterChoice.setItems(adapterList);
		// As with the view combo box, the listener is added after the default value is set, so the
		// controller is not told about it.
		adapterChoice.setValue((ComboBoxViewDataUtil) adapterList.get(0));
		adapterChoice.valueProperty().addListener(controller.getToolBarAdapterTypeListener());
		adapterChoice.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, controller);
		adapterChoice.setId("AdapterFilterComboBox");
		adapterChoice.setMaxWidth(DisplayConfigurationUtility.getInstance().getToolBarComboBoxMaxWidth());

		
		final Separator separatoradapter = new Separator();
		separatoradapter.setOrientation(Orientation.VERTICAL);
		final Separator toolComboseparator = new Separator();
		toolComboseparator.setOrientation(Orientation.VERTICAL);
		// The children run left to right: adapter combo, separator, view combo, separator, refresh
		// button, with 5 pixels between them.
		HBox comboHBox = new HBox();
		comboHBox.setSpacing(5.0);
		comboHBox.getChildren().addAll(adapterChoice, toolComboseparator, itemChoice, separatoradapter,
				buttonRefresh);

		// Assigning the static field replaces the toolbar that getView returns for all instances.
		toolBar = new ToolBar();

		toolBar.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
        
		toolBar.getItems().addAll(comboHBox);
		return toolBar;
	}

	/**
	 * getter method for ViewTypeCOmboBox.
	 * 
	 * @return ComboBox: ViewtypeComboBox
	 */
	public ComboBox<ComboBoxViewDataUtil> getViewTypeComboBox() {
		return itemChoice;
	}

	
	
	/**
	 * viewType.
	 * @return String: viewTypeString
	 */
	@Override
	public String getViewType() {
		return viewType;
	}

	/**
	 * updates the UI.
	 * 
	 * @param changedProperty
	 */
	@Override
	public void updateUI(ConfigProperty changedProperty) {

	}

	/**
	 * Returns the view.
	 * 
	 * @return Node: view
	 */
	@Override
	public Node getView() {
		// This returns the toolbar built most recently by any instance, which is not always the
		// one in this instance's toolBarView.
		return toolBar;
	}

	/**
	 * refreshUI
	 * 
	 * @param configModel
	 */
	@Override
	public void refreshUI(ConfigModel configModel) {

	}

	public Node getToolBarView() {
		return toolBarView;
	}

}
