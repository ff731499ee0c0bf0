package com.selnotec.platform;

import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.MessageDialog;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Application;
import javafx.stage.Stage;

/**
 * 
 * 
 * The ApplicationExitMessageDialog is a class which displays a message when an instance of CNU
 * is already running. This class invokes the MessageDialog's static method to display the message.
 *
 */
public class ApplicationExitMessageDialog extends Application{
	
	/** Application settings, used for the configured locale. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
	
	/**
	 * This is an overriding method from the Application class.
	 * A message is displayed from this method. 
	 * @param   primaryStage (Stage) :
	 * The parent class of this method takes that as a parameter which is inherited here. 
	 */
	@Override
	public void start(Stage primaryStage) throws Exception {
		// Both texts are looked up in the configured language. The second argument reuses the text
		// stored under the IscsiLoginOptionsController error key.
		MessageDialog.showMessageDialog(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.MessageDialog.ApplicationSingleInstance"),
				Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IscsiLoginOptionsController.error"));

	}
	
	

}
