package com.peltara.framework.view;

import com.peltara.framework.utility.Settings;

/**
 * <b>ApplicationContext</b> holds the settings (e.g. the language) the
 * application runs with.
 */
public class ApplicationContext {
	private static ApplicationContext applicationContext = null;
	private Settings settings = null;

	private ApplicationContext() {
	}

	/**
	 * @return the single application context
	 */
	public static synchronized ApplicationContext getApplicationContext() {
		if (applicationContext == null) {
			applicationContext = new ApplicationContext();
		}
		return applicationContext;
	}

	public Settings getSettings() {
		return settings;
	}

	public void setSettings(Settings settings) {
		this.settings = settings;
	}
}
