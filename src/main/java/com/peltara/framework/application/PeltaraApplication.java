package com.peltara.framework.application;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * <b>PeltaraApplication</b> is the base of the JavaFX applications of the
 * framework. It holds the stage and the scene of the application and
 * remembers the application instance that shows the user interface.
 */
public abstract class PeltaraApplication extends Application {

	/**
	 * The application instance that shows the user interface.
	 */
	private static PeltaraApplication uiApp = null;

	/**
	 * The stage of the application.
	 */
	protected Stage appStage = null;

	/**
	 * The scene of the application.
	 */
	protected Scene appScene = null;

	/**
	 * Registers the application instance that shows the user interface.
	 * @param app is the UI application
	 */
	protected void setUiAPP(PeltaraApplication app) {
		uiApp = app;
	}

	/**
	 * Registers this application as the UI application.
	 */
	public abstract void setUIApp();

	/**
	 * Sets the style sheets of the layout.
	 */
	public abstract void setLayoutStyle();

	/**
	 * Reloads the application; an application that can reload overrides it.
	 */
	public void reload() {
	}
}
