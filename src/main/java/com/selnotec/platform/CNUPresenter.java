package com.selnotec.platform;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.MenuController;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.utility.NavigationUtility;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.framework.view.ViewCollection;
import com.peltara.framework.controller.NavigationContext;
import com.peltara.framework.exception.LayoutModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.exception.ViewException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.view.LayoutView;

import java.util.Hashtable;

import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.WindowEvent;

/**
* This class is used per scene to present the data to be plotted and to handle the interaction between the controllers and the view.
*/

public class CNUPresenter {
	
	 



	private LayoutBinder binder = new LayoutBinder();	
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	/**
	 * Set when the class loads. reset() sets it to null, and refresh() and loadTabContent() fetch
	 * it again from the layout.
	 */
	private static CNUTabBar cnuTabBar = Layout.getLayout().getCnuTabBar();
	private static CNUPresenter cnuPresenter = null;
	private MenuController controller = new MenuController();	
	
	
	private CNUPresenter() {}
	
	/**
	 * This will ensure only one instance of CNUPresenter has been initialized.
	 * @return the single CNUPresenter instance
	 */
	public static CNUPresenter getCNUPresenter() 
	{
		// Not synchronized, so the first call must come from a single thread.
		if(cnuPresenter == null) cnuPresenter = new CNUPresenter();
		return cnuPresenter;
	}
	
	
	/**
	 * Displays a message in the form of a Popup dialog.
	 * @param msg: This is the string containing the message that will be displayed in the PopUp dialog. 
	 */
	public void showErrorDialog(String msg) {
		// Fixed English prefix, not localized.
		MessageDialog.showMessageDialog("View Presentation failed. " + msg, "Error");		
	}
	
	
	public void refresh() 
	{
		logger.log("CNUPresenter : Calling Refresh =======> : ");
		// After reset(), the tab bar is fetched again from the rebuilt layout.
		if(cnuTabBar == null)
		  cnuTabBar = Layout.getLayout().getCnuTabBar(); 
		Layout.getLayout().refreshTree(null);
		loadTabContent(true,null);
		// Runs after the first navigation item is loaded, so the tree selection is set last.
		resetNavigationViews();
	}
	
	private void resetNavigationViews() 
	{
		Layout.getLayout().getCnuTreeView().setTreeViewSelection("V_NAVIGATION");		
	}


	public void updateUI()
	{
		logger.log("CNUPresenter : Calling update =======> : ");
		Layout.getLayout().refreshTree(null);
		loadTabContent(true,null);		
	}
	
	
	/**
	 * Binds the model of the navigation context to its layout and loads it into the tab bar.
	 * Uses the first navigation item when isTreeSelected is true, otherwise the given context.
	 */
	
	public void loadTabContent(boolean isTreeSelected, NavigationContext startupContext)
	{
		if(cnuTabBar == null) cnuTabBar =  Layout.getLayout().getCnuTabBar();
		
		NavigationContext navContext = null;
		// Carries the message for the two failure paths below. It is never thrown; only its stack
		// trace is printed.
		ViewException ve = new ViewException();
		
		if(isTreeSelected){
			navContext = NavigationUtility.getFirstNavigationItem();			
		}
		else navContext = startupContext;
		
		logger.log("CNUPresenter : loadTabContent : startupContext : "+navContext);
		
		if(navContext != null){
			String id = navContext.getTabId();
			if(id != null){
				Node tabContent = null;
				try{
					tabContent = binder.bindModelToLayout(navContext);
					// Null content shows an error dialog. A null tab bar skips loading without any
					// message.
					if(tabContent != null){
						if (cnuTabBar != null)  								
							cnuTabBar.loadTabContent(navContext, tabContent);
					}
					else{
						showErrorDialog("Unable to load the CNA details.");	
					}
				}
				catch(LayoutModelBindException | ModelException | ViewException e)
				{
					// Bind failures are logged and shown to the user, not rethrown.
					logger.logException(e);
					showErrorDialog(e.getMessage());
				} 		
				
			}
			else {
				ve.setMessage("View Component not found.  Invalid Type :"+id);
				ve.printStackTrace();				
			}
		}	
			else
			{
				ve.setMessage("Navigation Context for loading Tabpane not provided for application.");
				ve.printStackTrace();
			}
	
		}

	public void reset()
	{
		// Clearing this forces the next refresh() or loadTabContent() to fetch the tab bar from
		// the new layout.
		cnuTabBar = null;
		Layout.getLayout().reset();
		ModelCollection.getModelCollection().clearCollection();
	}
	
	/**
	 * Refreshes the navigation tree for the given context and loads its tab content.
	 * @param navContext: The navigation context to open.
	 */

	public void openView(NavigationContext navContext) {
		
		// The tree is refreshed before its tab content is loaded.
		Layout.getLayout().refreshTree(navContext);
		loadTabContent(false,navContext);				
	}
	
	
	public void bindDynamicUI(Scene scene,Stage stage)
	{
		Layout layout = Layout.getLayout();
		Rectangle2D r2d = Screen.getPrimary().getVisualBounds();
		layout.setLayoutBounds(r2d.getHeight(), r2d.getWidth());	
		
		// The scene parameter is reassigned locally only, so the caller's reference is unchanged.
		// Only the stage gets the new scene.
		scene = new Scene(layout.bindDynamicViews());
		scene.getStylesheets().add("com/selnotec/framework/style/scene.css");
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		layout.setApplicationStyle("com/selnotec/framework/style/layoutstyle.css");
		stage.setScene(scene);	
	}
	
	public void bindStaticUI(Scene scene,Stage stage)
	{
		Layout layout = Layout.getLayout();
		Rectangle2D r2d = Screen.getPrimary().getVisualBounds();
		layout.setLayoutBounds(r2d.getHeight(), r2d.getWidth());
		// As in bindDynamicUI, only the stage receives the new scene.
		scene = new Scene(layout.bindStaticViews());
		scene.getStylesheets().add("com/selnotec/framework/style/scene.css");
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		layout.setApplicationStyle("com/selnotec/framework/style/layoutstyle.css");

		stage.setScene(scene);
		
	}
	
	
	public Stage setUIStageParams()
	{
		
		// Visual bounds exclude areas such as taskbars, so the window fills only the usable part
		// of the primary screen.
		Rectangle2D screenBounds = Screen.getPrimary().getVisualBounds();
		Stage stage = new Stage();
		// Close requests go through MenuController as an event filter, so it sees them before the
		// window closes.
		stage.addEventFilter(WindowEvent.WINDOW_CLOSE_REQUEST, controller);
		stage.setTitle(" Example Converged Network Utility");
		stage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		stage.setX(screenBounds.getMinX());
		stage.setY(screenBounds.getMinY());
		stage.setWidth(screenBounds.getWidth());		
		stage.setHeight(screenBounds.getHeight());
		// JavaFX allows initStyle only before a stage is first shown, which is why it is set here
		// before the stage is returned.
		stage.initStyle(StageStyle.DECORATED);
		
		return stage;
	}
		
	
	/**
	 * Loads the first navigation item's tab content and shows the stage.
	 */
	public void showUI(Stage stage)
	{
		// Tab content is loaded before the stage is shown.
		loadTabContent(true,null);
	    stage.show();		
	}
	
	
	public void hideUI(){}
	
	
	public void updateView(String viewId,String modelGroup,String modelId) 
	{
		// Does nothing when either the model or the view is not found.
		ConfigModel model = ModelCollection.getModelCollection().getConfgiModel(modelGroup, modelId);
		if(model != null){
			Hashtable<String, ? extends LayoutView> collection = ViewCollection.getViewCollection();
			LayoutView layoutView = (LayoutView) collection.get(viewId);
			if(layoutView != null)		
				layoutView.refreshUI(model);			
		}
	}

	
}
