package com.selnotec.framework.layout;

import com.selnotec.app.view.NavigationView;
import com.selnotec.app.view.ethernet.NavigationViewEthernet;
import com.selnotec.app.view.fcoe.NavigationViewFCOE;
import com.selnotec.app.view.iscsi.NavigationViewISCSI;
import com.selnotec.bd.BDNavigationView;
import com.selnotec.framework.view.CNUMenuBar;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.CNUTreeView;
import com.selnotec.framework.view.SearchView;
import com.selnotec.framework.view.ToolBarView;
import com.peltara.framework.constant.ConvergeConstants;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.layout.ApplicationLayout;
import com.peltara.framework.view.LayoutView;

import javafx.collections.ObservableList;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ToolBar;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

/**
 * The layout of the main window: the menu bar on top, below it the tool bar
 * with the search box, the navigation trees on the left and the tab bar in the
 * centre.
 * 
 * The static views (the menu bar) do not depend on the discovered adapters; the
 * dynamic views (tool bar, search box, trees and tab bar) do, and are bound again
 * after every discovery. Each binding returns a new root, so that no root is
 * shared by two scenes.
 */
public class Layout extends ApplicationLayout {

	/**
	 * The single instance.
	 */
	private static Layout layout = null;

	/**
	 * The parent node of the current layout: the root of the current scene.
	 */
	private Group layoutGroup = new Group();

	/**
	 * The menu bar.
	 */
	private CNUMenuBar menuBar = null;

	/**
	 * The tool bar.
	 */
	private ToolBarView toolBarView = null;

	/**
	 * The search box.
	 */
	private SearchView searchView = null;

	/**
	 * The tab bar.
	 */
	private CNUTabBar cnuTabBar = null;

	private Layout() {
	}

	/**
	 * Returns the single instance of the layout.
	 * 
	 * @return Layout
	 */
	public static Layout getLayout() {
		if (layout == null) {
			layout = new Layout();
		}
		return layout;
	}

	/**
	 * Returns the parent node of the current layout.
	 */
	@Override
	public Group getLayoutGroup() {
		return layoutGroup;
	}

	/**
	 * Adds a style sheet to the current layout.
	 */
	@Override
	public void setApplicationStyle(String style) {
		layoutGroup.getStylesheets().add(style);
	}

	/**
	 * Returns the style sheets of the current layout.
	 */
	@Override
	public ObservableList<String> getApplicationStyle() {
		return layoutGroup.getStylesheets();
	}

	/**
	 * Drops the views, so that the next bindings build them again (in the
	 * current language and from the current models).
	 */
	@Override
	public void reset() {
		menuBar = null;
		toolBarView = null;
		searchView = null;
		cnuTabBar = null;
	}

	/**
	 * Sets the size available to the views.
	 * 
	 * @param height
	 *            height of the screen
	 * @param width
	 *            width of the screen
	 */
	public void setLayoutBounds(double height, double width) {
		LayoutView.setLayoutBounds(height, width);
	}

	/**
	 * Binds the static views: the menu bar.
	 * 
	 * @return the new root of the layout
	 */
	public Parent bindStaticViews() {
		if (menuBar == null) {
			menuBar = new CNUMenuBar();
		}
		BorderPane layoutPane = new BorderPane();
		layoutPane.setPrefSize(ConvergeConstants.VIEW_WIDTH, ConvergeConstants.VIEW_HEIGHT);
		layoutPane.setTop(menuBar.getView());
		layoutGroup = new Group(layoutPane);
		return layoutGroup;
	}

	/**
	 * Binds the static views together with the dynamic ones: the tool bar, the
	 * search box, the trees and the tab bar.
	 * 
	 * @return the new root of the layout
	 */
	public Parent bindDynamicViews() {
		if (menuBar == null) {
			menuBar = new CNUMenuBar();
		}
		if (toolBarView == null) {
			toolBarView = new ToolBarView();
		}
		if (searchView == null) {
			searchView = new SearchView();
		}
		Node toolBar = toolBarView.getView();
		HBox.setHgrow(toolBar, Priority.ALWAYS);
		HBox toolBarBox = new HBox();
		toolBarBox.getChildren().addAll(toolBar, searchView.getView());

		VBox topPane = new VBox();
		topPane.getChildren().addAll(menuBar.getView(), toolBarBox);

		BorderPane layoutPane = new BorderPane();
		layoutPane.setPrefSize(ConvergeConstants.VIEW_WIDTH, ConvergeConstants.VIEW_HEIGHT);
		layoutPane.setTop(topPane);
		getCnuTreeView().setPrefWidth(ConvergeConstants.VIEW_WIDTH * 0.2);
		layoutPane.setLeft(getCnuTreeView());
		layoutPane.setCenter(getCnuTabBar());
		layoutGroup = new Group(layoutPane);
		return layoutGroup;
	}

	/**
	 * Refreshes the trees from the current models.
	 * 
	 * @param navigationContext
	 *            the branch to select, or null for the first item
	 */
	public void refreshTree(NavigationContext navigationContext) {
		getCnuTreeView().updateTreeView(navigationContext);
	}

	/**
	 * Returns the tab bar; builds it when there is none.
	 * 
	 * @return CNUTabBar
	 */
	public CNUTabBar getCnuTabBar() {
		if (cnuTabBar == null) {
			cnuTabBar = new CNUTabBar();
		}
		return cnuTabBar;
	}

	/**
	 * Shows the tab bar of the BD adapters: hides this tab bar.
	 */
	public void setBDTabBarVisible() {
		getCnuTabBar().setVisible(false);
	}

	/**
	 * Shows this tab bar.
	 */
	public void setCNUTabBarVisible() {
		getCnuTabBar().setVisible(true);
	}

	public CNUTreeView getCnuTreeView() {
		return CNUTreeView.getInstance();
	}

	public NavigationView getTreeViewAdapter() {
		return getCnuTreeView().getTreeViewAdapter();
	}

	public NavigationViewEthernet getTreeViewEthernet() {
		return getCnuTreeView().getTreeViewEthernet();
	}

	public NavigationViewFCOE getTreeViewFCOE() {
		return getCnuTreeView().getTreeViewFCOE();
	}

	public NavigationViewISCSI getTreeViewISCSI() {
		return getCnuTreeView().getTreeViewISCSI();
	}

	public BDNavigationView getTreeViewBDAdapter() {
		return getCnuTreeView().getTreeViewBDAdapter();
	}

	public ToolBarView getToolBarView() {
		return toolBarView;
	}

	public ToolBar getToolbar() {
		return (ToolBar) toolBarView.getView();
	}
}
