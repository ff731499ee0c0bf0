package com.selnotec.framework.utility;

/**
 * <b>DisplayConfigurationUtility</b> holds the display sizes of the
 * components of the layout.
 */
public class DisplayConfigurationUtility {
	private static DisplayConfigurationUtility displayConfigurationUtility = null;

	/**
	 * The largest width of the combo boxes of the tool bar.
	 */
	private double toolBarComboBoxMaxWidth = 200;

	private DisplayConfigurationUtility() {
	}

	/**
	 * @return the single display configuration utility
	 */
	public static synchronized DisplayConfigurationUtility getInstance() {
		if (displayConfigurationUtility == null) {
			displayConfigurationUtility = new DisplayConfigurationUtility();
		}
		return displayConfigurationUtility;
	}

	public double getToolBarComboBoxMaxWidth() {
		return toolBarComboBoxMaxWidth;
	}
}
