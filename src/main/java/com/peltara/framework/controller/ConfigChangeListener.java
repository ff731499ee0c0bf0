package com.peltara.framework.controller;

import java.util.Observer;

/**
 * <b>ConfigChangeListener</b> is the base of the listeners that observe the
 * properties of the configuration models.
 */
@SuppressWarnings("deprecation")
public abstract class ConfigChangeListener implements Observer {

	/**
	 * Brings a change of the configuration to the user interface.
	 */
	public abstract void triggerUIChange();
}
