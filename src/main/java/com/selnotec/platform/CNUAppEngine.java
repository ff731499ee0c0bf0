package com.selnotec.platform;

import com.selnotec.framework.controller.LocaleController;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.MetaConfigUtility;
import com.peltara.framework.application.PeltaraApplication;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.MetaConfigModel;
import com.peltara.framework.model.ModelCollection;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import java.util.ArrayList;

import javafx.stage.Stage;

/**
* This is a singleton class of the package which is used by the CNUApp class.
* This extends PeltaraApp class.
* */
public class CNUAppEngine extends PeltaraApplication {

	/**
	 * This is the engine variable of type CNUAppEngine which will be incorporated for our singleton class. 
	 * */
	private  static CNUAppEngine engine = null;
	/**
	 * This is the metaConfigUtility object which will be used to invoke the loadModelConfig method.
	 * */
	private static MetaConfigUtility metaConfigUtility = new MetaConfigUtility();
	/** 
	 * This is the ApplicationDataUtility which will be used mainly for clearing the search string.
	 * */  
	private ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();
	
	private FlexConfigUtility flexConfigUtility  = FlexConfigUtility.getInstance();

	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	
	/**
	 * This is a private constructor to prevent this class to be instantiated by other java classes.
	 */
	private CNUAppEngine() {}	
	
	/**
	 * This will ensure only one instance of CNUAppEngine has been initialized.
	 * @return the single CNUAppEngine instance
	 */
	public static CNUAppEngine getCNUAppEngine()
	{
		// Not synchronized, so the first call must come from a single thread.
		if(engine == null)	engine = new CNUAppEngine();
		return engine;
	}
	
	/**
	 * This method actually handles the execution of the application. We are setting the stage and the scene for the application.
	 */
	public void execute() {
		// The order matters: model configuration first, then a new stage, then static views, then
		// dynamic views, then show. Only ModelException is caught. It is logged, and the stage is
		// not shown.
		try {									
			loadModelConfig();
			appStage = CNUPresenter.getCNUPresenter().setUIStageParams();						
			// bindStaticUI builds a new Scene and sets it on the stage. The appScene field itself
			// is not replaced.
			CNUPresenter.getCNUPresenter().bindStaticUI(this.appScene, appStage);
			// Replaces the static-view scene that was just set on the stage.
			CNUPresenter.getCNUPresenter().bindDynamicUI(this.appScene, appStage);
			CNUPresenter.getCNUPresenter().showUI(appStage);
		}
		catch (ModelException e) {
			logger.logException(e);
		}
	}


	public void stopServices() 
	{
		flexConfigUtility.stopPlatformServices();
		
	}
	
		
	/**
	 * Loads the model configuration for the configured locale language.
	 * */
	public static ArrayList<? extends MetaConfigModel> loadModelConfig() throws ModelException {
		
		// The configured language selects the localized model configuration loaded from
		// "Model.xml".
		String locale = ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage();
		ArrayList<? extends MetaConfigModel> metaConfigList = metaConfigUtility.loadModelConfig(false, "Model.xml",locale);

		return metaConfigList;
	}
	
	
	@Override
	public void reload() {
		
		// The proxy listener is switched off here and again in refresh(). Neither method switches
		// it back on.
		ConfigChangeProxyListener.getConfigChangeProxyListener().setEnableProxyListener(false);
		logger.log("CNUAppEngine : reload() called...");
		// Clears the tab bar, layout and model collection before the static views are rebound.
		CNUPresenter.getCNUPresenter().reset();		
		updateLocaleSettings(); //update locale settings first
		CNUPresenter.getCNUPresenter().bindStaticUI(this.appScene, appStage);
		refresh(); //reload application, update the model collection and locate settings
						
	}
	
	private void updateLocaleSettings()
	{
		Settings settings = LocaleController.getSettings();
		LocaleController.updateLocaleSettings(settings);
		LocaleController.updateApplicationLocaleSettings(settings);
	}
	
	/**
	 * Clears the model collection and search string and restarts the platform services.
	 */
	public void refresh() {
		
		ConfigChangeProxyListener.getConfigChangeProxyListener().setEnableProxyListener(false);
		logger.log("CNUAppEngine : refresh() called...");
		ModelCollection.getModelCollection().clearCollection();
		appDataUtil.setSearchString(null);
		flexConfigUtility.restartPlatformServices();		
	}
		
	/**
	 * Rebinding dynamic views puts a new scene on the stage. The presenter refresh then reloads
	 * the first navigation tab.
	 */
	public void refreshDynamicUI() {
		CNUPresenter.getCNUPresenter().bindDynamicUI(this.appScene, appStage);
		CNUPresenter.getCNUPresenter().refresh();		
	}


	/** It adds CSS file--> "layoutstyle.css" to the Layout group */
	@Override
	public void setLayoutStyle(){
		
		// A classpath resource path, the same stylesheet the presenter applies when binding views.
		Layout.getLayout().getLayoutGroup().getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
	}

	
	/**
	 * Empty on purpose. CNUApp registers itself as the UI application, and the engine is driven
	 * through execute().
	 */
	@Override
	public void setUIApp() {
		
	}

	/**
	 * Not used as a JavaFX entry point. The engine is started through execute().
	 */
	@Override
	public void start(Stage arg0) throws Exception {
		
	}
	
		
}
