package com.selnotec.framework.view;

import com.selnotec.app.view.NavigationView;
import com.selnotec.app.view.ethernet.NavigationViewEthernet;
import com.selnotec.app.view.fcoe.NavigationViewFCOE;
import com.selnotec.app.view.iscsi.NavigationViewISCSI;
import com.selnotec.bd.BDModuleHandler;
import com.selnotec.bd.BDNavigationView;
import com.selnotec.bd.BDServiceInterface;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.utility.BuildConfiguration;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.LayoutModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.exception.ViewException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;

import javafx.geometry.Pos;
import javafx.scene.control.TreeView;
import javafx.scene.layout.StackPane;

/**
 * A {@link StackPane} which provides Tree Navigation to the user. It includes
 * the following Tree Navigations:<br>
 * 1. Adapter Specific: Support 10 GigE(Only for CNU configuration)<br>
 * 2. FCoE Specific: Support CNU and FCoE bind adapter configurations<br>
 * 3. iSCSI Specific: Support CNU and iSCSI bind adapter configurations<br>
 */
public class CNUTreeView extends StackPane {
	/**
	 * Each view is created once in buildTreeView and is null if binding fails before its turn.
	 */
	private LayoutBinder binder = new LayoutBinder();
	private NavigationView treeViewAdapter = null;
	private NavigationViewFCOE treeViewFCOE = null;
	private NavigationViewISCSI treeViewISCSI = null;
	private NavigationViewEthernet treeViewEthernet = null;
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	/**
	 * Cached instance; it is kept even when buildTreeView fails, so the fields bound after the
	 * failure stay null for the life of the application.
	 */
	private static CNUTreeView cnuTreeView = null;
	private BDNavigationView treeViewBDAdapter = null;

	private CNUTreeView() {
	}

	/**
	 * Singleton implementation , which contains method to retrieve the instance
	 * of this class.
	 * 
	 * @return an instance of this class
	 */
	public static CNUTreeView getInstance() {
		// The instance is stored before buildTreeView runs, so a call made during the build
		// returns this same, partly built, object.
		if (cnuTreeView == null) {
			cnuTreeView = new CNUTreeView();
			cnuTreeView.buildTreeView();
		}

		return cnuTreeView;
	}

	/**
	 * Defines this singleton instance to provide Tree View for all Adapter
	 * specific navigations as mentioned class documentation.
	 */
	private void buildTreeView() {
		// The four views are bound in order, and any binding exception ends the build. The views
		// not yet bound stay null and no children are added, which is why the refresh and update
		// methods test each field for null.
		try {
			NavigationContext context = new NavigationContext();
			NavigationContext viewContext = new NavigationContext();

			// Creating Adapter Specific Navigation
			viewContext.setViewType("V_NAVIGATION");
			// These type and subtype keys must match the ones updateTreeView uses to fetch the
			// model again.
			viewContext.setConfigType("M_TREEVIEW");
			viewContext
					.setConfigSubType("CONFIG_MODEL_SUBTYPE");
			treeViewAdapter = (NavigationView) binder
					.bindModelToLayout(viewContext);
			treeViewAdapter.setId("treeViewAdapter");
			// Creating Ethernet Specific Navigation
			context = new NavigationContext();
			context.setViewType("V_NAVIGATION_ETHERNET");
			context.setConfigType("M_TREEVIEW_ETHERNET");
			context.setConfigSubType("CONFIG_MODEL_SUBTYPE");
			treeViewEthernet = (NavigationViewEthernet) binder
					.bindModelToLayout(context);
			treeViewEthernet.setId("treeViewEthernet");
			// All views share one cell of the StackPane. Only the adapter view starts visible;
			// setTreeViewSelection switches between them.
			treeViewEthernet.setVisible(false);

			// Creating FCoE Specific Navigation
			context = new NavigationContext();
			context.setViewType("V_NAVIGATION_FCOE");
			context.setConfigType("M_TREEVIEW_FCOE");
			context.setConfigSubType("CONFIG_MODEL_SUBTYPE");
			treeViewFCOE = (NavigationViewFCOE) binder
					.bindModelToLayout(context);
			treeViewFCOE.setId("treeViewFCOE");
			treeViewFCOE.setVisible(false);

			// Creating ISCSI Specific Navigation
			context = new NavigationContext();
			context.setViewType("V_NAVIGATION_ISCSI");
			context.setConfigType("M_TREEVIEW_ISCSI");
			context.setConfigSubType("CONFIG_MODEL_SUBTYPE");
			treeViewISCSI = (NavigationViewISCSI) binder
					.bindModelToLayout(context);
			treeViewISCSI.setId("treeViewISCSI");
			treeViewISCSI.setVisible(false);

			setAlignment(Pos.CENTER);
			if (BuildConfiguration.supportedBDConfiguration) {
				// The service object must be a BDNavigationView and also a TreeView, or one of the
				// two casts below throws ClassCastException.
				treeViewBDAdapter = (BDNavigationView) BDModuleHandler
						.getInstance().getServiceInterface().getServiceObject(
						BDServiceInterface.NAVIGATION_VIEW, null);
				treeViewBDAdapter.setNavigationVisible(false);
				setAlignment(Pos.CENTER);
				// Children added later are drawn on top in a StackPane, so the BD view lies above
				// the others when it is visible.
				getChildren().addAll(treeViewAdapter, treeViewEthernet,
						treeViewFCOE, treeViewISCSI, (TreeView) treeViewBDAdapter);

			} else {
				getChildren().addAll(treeViewAdapter, treeViewEthernet,
						treeViewFCOE, treeViewISCSI);
			}

		} catch (ModelException | ViewException | LayoutModelBindException e) {
			logger.logException(e);

		}

	}

	/**
	 * Gets an object of {@link NavigationView} which defines the CNU Adapter
	 * Specific navigation.
	 * 
	 * @return an object of {@link NavigationView}
	 */
	public NavigationView getTreeViewAdapter() {
		return treeViewAdapter;
	}

	/**
	 * Gets an object of {@link NavigationViewEthernet} which defines the
	 * Ethernet Specific navigation.
	 * 
	 * @return an object of {@link NavigationViewEthernet}
	 */
	public NavigationViewEthernet getTreeViewEthernet() {
		return treeViewEthernet;
	}

	/**
	 * Gets an object of {@link NavigationViewFCOE} which defines the FCoE
	 * Specific navigation.
	 * 
	 * @return an object of {@link NavigationViewFCOE}
	 */
	public NavigationViewFCOE getTreeViewFCOE() {
		return treeViewFCOE;
	}

	/**
	 * Gets an object of {@link NavigationViewISCSI} which defines the iSCSI
	 * Specific navigation.
	 * 
	 * @return an object of {@link NavigationViewISCSI}
	 */
	public NavigationViewISCSI getTreeViewISCSI() {
		return treeViewISCSI;
	}

	/**
	 * Updates the entire tree view , based on user interaction changes.
	 * 
	 * @param context
	 *            defines the navigation context based
	 */
	public void refreshTree(NavigationContext context) {
		// The Ethernet view is not handed the context here; only the adapter, FCoE, iSCSI and BD
		// views are refreshed.
		if (treeViewAdapter != null) {
			treeViewAdapter.setBranchModificationContext(context);
			treeViewAdapter.refresh();
		}

		if (treeViewFCOE != null) {
			treeViewFCOE.setBranchModificationContext(context);
			treeViewFCOE.refresh();
		}

		if (treeViewISCSI != null) {
			treeViewISCSI.setBranchModificationContext(context);
			treeViewISCSI.refresh();
		}

		// The BD view is only refreshed and gets no context.
		if (treeViewBDAdapter != null) {
			treeViewBDAdapter.refresh();
		}

	}

	/**
	 * Updates all the tree view defined in this class.
	 */
	public void updateTreeView() {
		// Each view is reloaded from the model registered under the same config type and subtype
		// used when it was bound. The Ethernet and BD views are not reloaded.
		if (treeViewAdapter != null) {
			ConfigModel confgiModel = ModelCollection.getModelCollection()
					.getConfgiModel("M_TREEVIEW",
							"CONFIG_MODEL_SUBTYPE");

			treeViewAdapter.updateTreeViewModel(confgiModel);
			treeViewAdapter.refresh();
		}

		if (treeViewFCOE != null) {
			ConfigModel confgiModel = ModelCollection.getModelCollection()
					.getConfgiModel("M_TREEVIEW_FCOE",
							"CONFIG_MODEL_SUBTYPE");

			treeViewFCOE.updateTreeViewModel(confgiModel);
			treeViewFCOE.refresh();
		}

		if (treeViewISCSI != null) {
			ConfigModel confgiModel = ModelCollection.getModelCollection()
					.getConfgiModel("M_TREEVIEW_ISCSI",
							"CONFIG_MODEL_SUBTYPE");

			treeViewISCSI.updateTreeViewModel(confgiModel);
			treeViewISCSI.refresh();
		}
	}

	/**
	 * Updates all the tree view defined in this class and also updates the
	 * navigation context with the map which defines the current user mode.
	 * 
	 * @param navigationContext
	 *            defines the current user mode
	 */
	public void updateTreeView(NavigationContext navigationContext) {
		// The context is set before updateTreeView so that the refresh it runs already uses the
		// new context.
		if (treeViewAdapter != null) {
			treeViewAdapter.setBranchModificationContext(navigationContext);
		}

		if (treeViewFCOE != null) {
			treeViewFCOE.setBranchModificationContext(navigationContext);
		}

		if (treeViewISCSI != null) {
			treeViewISCSI.setBranchModificationContext(navigationContext);
		}

		updateTreeView();

	}

	/**
	 * Sets a particular tree view as a selection based on the View type passed
	 * in the parameter. Ex: If view type passed is V_NAVIGATION, then Adapeter
	 * Specific navigation is set as selection , and all other views are
	 * hidden.
	 * 
	 * @param viewType
	 *            defines the Tree View to be set as selection
	 */
	public void setTreeViewSelection(String viewType) {
		// A null viewType throws NullPointerException here. An unknown value leaves the four views
		// as they are, but the BD view is still hidden below when BD is supported.
		switch (viewType) {
		case "V_NAVIGATION":
			treeViewAdapter.setVisible(true);
			treeViewEthernet.setVisible(false);
			treeViewFCOE.setVisible(false);
			treeViewISCSI.setVisible(false);
			break;
		case "V_NAVIGATION_ETHERNET":
			treeViewAdapter.setVisible(false);
			treeViewEthernet.setVisible(true);
			treeViewFCOE.setVisible(false);
			treeViewISCSI.setVisible(false);
			break;
		case "V_NAVIGATION_FCOE":
			treeViewAdapter.setVisible(false);
			treeViewEthernet.setVisible(false);
			treeViewFCOE.setVisible(true);
			treeViewISCSI.setVisible(false);
			break;
		case "V_NAVIGATION_ISCSI":
			treeViewAdapter.setVisible(false);
			treeViewEthernet.setVisible(false);
			treeViewFCOE.setVisible(false);
			treeViewISCSI.setVisible(true);
			break;
        // Hides all four views; the BD view is shown in the block below, and only when BD is
        // supported.
        case "V_NAVIGATION_BD":
            treeViewAdapter.setVisible(false);
            treeViewEthernet.setVisible(false);
            treeViewFCOE.setVisible(false);
            treeViewISCSI.setVisible(false);
            break;
		}
		
		// treeViewBDAdapter is only assigned when this flag is set, so it is never used here
		// without it.
		if (BuildConfiguration.supportedBDConfiguration) {
            if (viewType.equals("V_NAVIGATION_BD")) {
            	treeViewBDAdapter.setNavigationVisible(true);
    		} else {
    			treeViewBDAdapter.setNavigationVisible(false);
    		}
		}		
	}

	/**
	 * @return the treeViewBDAdapter
	 */
	public BDNavigationView getTreeViewBDAdapter() {
		return treeViewBDAdapter;
	}

	/**
	 * @param treeViewBDAdapter
	 *            the treeViewBDAdapter to set
	 */
	public void setTreeViewBDAdapter(BDNavigationView treeViewBDAdapter) {
		this.treeViewBDAdapter = treeViewBDAdapter;
	}

	/**
	 * Passes the traversal flag to the adapter, FCoE and iSCSI navigations.
	 */
	public void traverseTreeView(boolean flag) {
		// The Ethernet and BD views are not traversed.
		if (treeViewAdapter != null) {
			treeViewAdapter.traverseNavigationView(flag);
		}

		if (treeViewFCOE != null) {
			treeViewFCOE.traverseNavigationView(flag);
		}

		if (treeViewISCSI != null) {
			treeViewISCSI.traverseNavigationView(flag);
		}

	}
}
