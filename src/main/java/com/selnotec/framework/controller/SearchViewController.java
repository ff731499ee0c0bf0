/*
 * Runs the search box: it clears the text, swaps the search icon on hover and click, puts a
 * tooltip on the filter combo box, and starts a search on a click or on Enter. The search text and
 * filter id are kept in the shared ApplicationDataUtility and passed to ModelCollectionUtility.
 * The result list is stored on the dashboard model of the first host in the tree view model. A
 * dashboard NavigationContext is then bound to a view node through LayoutBinder and loaded into
 * the tab bar, or an error dialog is shown. The filter listener keeps the stored filter id in step
 * with the combo box selection, and the static visibility flag is shared by every instance.
 */
package com.selnotec.framework.controller;

import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.ComboBoxViewDataUtil;
import com.selnotec.framework.view.SearchView;
import com.selnotec.platform.CNUPresenter;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.LayoutModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.exception.ViewException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * This class is responsible for handling all events on search box view.
 */
public class SearchViewController extends LayoutEventController {

	/**
	 * Reference to SearchBoxView.
	 */
	private SearchView searchBoxObj = null;

	/**
	 * Reference to ConfigLogger instance.
	 */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * Static reference to ModelCollectionUtility.
	 */
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/**
	 * Application Data Utility object.
	 */
	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();

	/**
	 * Reference to settings model.
	 */
	Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/**
	 * Turns the dashboard NavigationContext built in openDashBoard into the view node that is
	 * loaded into the tab.
	 */
	private LayoutBinder binder = new LayoutBinder();

	/**
	 * Boolean flag, indicating if search view is visible or not.
	 */
	private static boolean isSearchViewVisible = false;

	/**
	 * Change Listener for handling search filter change.
	 */
	private final ChangeListener<ComboBoxViewDataUtil> searchFilterChangeListener = new ChangeListener<ComboBoxViewDataUtil>() {
		@Override
		public void changed(ObservableValue<? extends ComboBoxViewDataUtil> observable, ComboBoxViewDataUtil oldVal,
				ComboBoxViewDataUtil newVal) {
			// Only the selected item's id is stored, and the search reads that id back as its
			// filter argument; the old value is not used.
			appDataUtil.setSearchFilterString(newVal.getID());
		}
	};

	/**
	 * Public constructor.
	 * 
	 * @param searchBoxObj
	 *            instance
	 */
	public SearchViewController(SearchView searchBoxObj) {
		// The view supplies the text box that is read when searching and emptied when clearing.
		this.searchBoxObj = searchBoxObj;
	}

	/**
	 * Method to indicate if search view is visible.
	 */
	public static boolean isSearchViewVisible() {
		// Static, so it reports searches started from any instance; it is set true in
		// openDashBoard and never set back to false in this class.
		return isSearchViewVisible;
	}

	/**
	 * This method is responsible for handling all events on search box view.
	 * 
	 * @param event
	 *            on search box view.
	 */
	public void handle(Event event) {
		// One handler serves several controls, so each branch is chosen by both the event type and
		// the type of the source.
		Object component = event.getSource();
		// Event triggered on X Button of search TextBox.
		if (event.getEventType() == ActionEvent.ACTION && component != null && component instanceof Button) {
			TextField textBox = searchBoxObj.getTextBox();
			if (textBox != null) {
				textBox.setText("");
				textBox.requestFocus();
				appDataUtil.setSearchString(null);
			}
		}

		// Event triggered on Search Button on search box.
		if (event.getEventType() == MouseEvent.MOUSE_CLICKED && component != null && component instanceof ImageView) {
			// The pressed image is set before the search call and the normal image after it, both
			// within the same handler call.
			Image image = new Image(CNUStringConstants.IMAGE_PATH + "search_action.png");
			ImageView button = (ImageView) component;
			button.setImage(image);

			// Only the image view with id "SearchButton" starts a search; other image views just
			// get the image swap. Unlike Enter, a click searches even when the text box is empty.
			if (button.getId().equals("SearchButton")) {
				TextField textBox = searchBoxObj.getTextBox();
				appDataUtil.setSearchString(textBox.getText());
				search(appDataUtil.getSearchString(), appDataUtil.getSearchFilterString());
			}
			image = new Image(CNUStringConstants.IMAGE_PATH + "search.png");
			button.setImage(image);
		} else if (event.getEventType() == MouseEvent.MOUSE_ENTERED && component != null
				&& component instanceof ImageView) {
			Image image = new Image(CNUStringConstants.IMAGE_PATH + "search_action.png");
			ImageView button = (ImageView) component;
			button.setImage(image);
		} else if (event.getEventType() == MouseEvent.MOUSE_ENTERED_TARGET && component != null
				&& component instanceof ComboBox) {
			ComboBox checkBox = (ComboBox) component;
			// The tooltip is set only while the drop-down is closed, with text looked up for the
			// configured locale's language.
			if (checkBox.isShowing() == false) {
				ComboBoxViewDataUtil comboBoxDataUtil = (ComboBoxViewDataUtil) checkBox.getSelectionModel()
						.getSelectedItem();
				String value = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.selnotec.framework.view.SearchView.ToolTipText");
				checkBox.setTooltip(new Tooltip(value));
			}
		} else if (event.getEventType() == MouseEvent.MOUSE_EXITED && component != null
				&& component instanceof ImageView) {
			// Restores the normal image, pairing with the hover image set on MOUSE_ENTERED.
			Image image = new Image(CNUStringConstants.IMAGE_PATH + "search.png");
			ImageView button = (ImageView) component;
			button.setImage(image);
		}

		// Event triggered on hit enter on key word search field.
		if (event.getEventType() == KeyEvent.KEY_RELEASED && component != null && component instanceof TextField) {
			KeyEvent keyEvent = (KeyEvent) event;
			TextField textField = (TextField) component;
			// Enter with an empty field does nothing, so no empty search is run from the keyboard.
			if (keyEvent.getCode() == KeyCode.ENTER) {
				// search if text is present
				if (textField.getText().length() != 0) {
					appDataUtil.setSearchString(textField.getText());
					search(appDataUtil.getSearchString(), appDataUtil.getSearchFilterString());
				}
			}
		}
	}

	/**
	 * Start the search.
	 * 
	 * @param searchString
	 * @param filterString
	 */
	private void search(String searchString, String filterString) {
		// The filter passed here is the id stored by the filter change listener.
		ArrayList<ConfigModel> searchResultList = modelCollectionUtility.getSearchResultList(searchString,
				filterString);
		openDashBoard(searchResultList);
	}

	/**
	 * Open dash board tab with search result list.
	 * 
	 * @param searchResultList
	 */
	private void openDashBoard(ArrayList<ConfigModel> searchResultList) {
		// The flag is set before binding, so it stays true even if the results fail to load.
		isSearchViewVisible = true;
		NavigationContext navigationContext = new NavigationContext();
		ModelCollection modelCollection = null;
		// The tree view model is fetched by type and subtype key, and the first HostCNA's host
		// name selects which dashboard model gets the results.
		TreeViewModel treeViewModel = (TreeViewModel) ModelCollection.getModelCollection()
				.getConfgiModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
		HostCNAList hostCNAList = treeViewModel.getHostCNAInfo();
		if (hostCNAList != null) {
			HostCNA hostCNA = (HostCNA) hostCNAList.getHostCNAList().get(0);
			String hostName = hostCNA.getHostName();
			ConfigModel configModel = ModelCollection.getModelCollection()
					.getConfgiModel("M_DASHBOARD_INFO", hostName);
			Dashboard dashBoard = (Dashboard) configModel;
			dashBoard.setSearchResultList(searchResultList);
			modelCollection = ModelCollection.getModelCollection();
			// The dashboard is the same object as configModel, now carrying the results, so it is
			// removed and added back to the shared collection.
			modelCollection.removeModelFromCollection(configModel);
			modelCollection.addToModelCollection(dashBoard);
			// These values point the binder at the dashboard view, as tab "V_DASHBOARD" inside the
			// tab pane "#tabHost".
			navigationContext.setConfigType("M_DASHBOARD_INFO");
			navigationContext.setConfigSubType(hostCNA.getHostName());
			navigationContext.setTabPaneId("#tabHost");
			navigationContext.setTabId("V_DASHBOARD");
			navigationContext.setViewType("V_DASHBOARD");
		}
		CNUTabBar cnuTabBar = (CNUTabBar) Layout.getLayout().getCnuTabBar();
		String tabID = navigationContext.getTabId();

		// A null tab id skips both the binding and the error dialog.
		if (tabID != null) {
			Node viewNode = null;
			try {
				// Any of the three bind exceptions is logged and leaves viewNode null, which leads
				// to the error dialog below.
				viewNode = binder.bindModelToLayout(navigationContext);
			} catch (ModelException | ViewException | LayoutModelBindException e) {
				logger.log("Unable to bind node for search result with NavigationContext : " + navigationContext);
				logger.logException(e);
			}
			if (viewNode != null) {
				cnuTabBar.loadTabContent(navigationContext, viewNode);
			} else {
				CNUPresenter.getCNUPresenter().showErrorDialog("Unable to load search results.");
			}
		}
	}

	/**
	 * Exposes the filter listener so it can be attached to the filter combo box's selection.
	 */
	public ChangeListener<ComboBoxViewDataUtil> getSearchFilterChangeListener() {
		return searchFilterChangeListener;
	}

}
