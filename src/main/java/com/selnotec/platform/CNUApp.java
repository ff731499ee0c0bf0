package com.selnotec.platform;

import com.selnotec.framework.controller.MenuController;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.utility.ApplicationUtility;
import com.peltara.framework.application.PeltaraApplication;
import com.peltara.framework.exception.ModelException;

import javafx.stage.Stage;

/**
* This class acts as the launcher for the application.
* CNUAPP is a subclass of PeltaraApplication which extends the Application abstract class.
* During application start this class initializes the environment for an instance of CNU to run.
*/
public class CNUApp extends PeltaraApplication {
	/** 
	 * This is the object of ApplicationUtility.
	 * */
	private static  ApplicationUtility applicationUtility= new ApplicationUtility();
	/**
	 * Application layout; declared as null.
	 * */
	private static Layout applayout = null;
	/** 
	 * This is the object of the MenuController class.
	 * This controller is used for the Menu items of CNU.*/
	private MenuController controller = new MenuController();
	
	 
	
	/**
	  * This is the init method which gets called while CNUApp launch.
	  * It delegates to the super class initialization.
	*/
	@Override
	public void init() throws Exception
	{
		// No setup of its own beyond the superclass initialization.
		super.init();
	}
	
	
	/**
	*The start method gets called after the init method and launches the application.
	*/
	@Override
	public void	start(Stage initStage) throws Exception {
		// initStage is not used. The engine creates, binds and shows its own Stage.
		runApp();
	}

	/**
	 * This private method handles the actual execution for application launch.
	 * @throws ModelException 
	 */
	private void runApp() throws ModelException {
		// This instance is registered before execute() builds and shows the UI.
		this.setUIApp();				
		CNUAppEngine.getCNUAppEngine().execute(); 
	}
	
	/**
	 * Registers this instance as the UI application.
	 */
	@Override
	public void setUIApp() {		
		// Hands this instance to the superclass registration, so the engine's empty setUIApp is
		// not the one used at launch.
		super.setUiAPP(this);
	}
	
	/**
	*The stop method is run when the application is about to quit.
	*It does nothing.
	 * @throws Exception 
	*
	*/
	public void stop()throws Exception
	{
	}
	
	/**
	 * No layout style is set here.
	 */
	@Override
	public void setLayoutStyle() {
	}
	
	
	
}
