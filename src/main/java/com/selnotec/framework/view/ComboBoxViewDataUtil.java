package com.selnotec.framework.view;

/**
 * <b>ComboBoxViewDataUtil</b> is an item of a combo box: an id and the text
 * shown for it.
 */
public class ComboBoxViewDataUtil {
	private String id = null;
	private String displayText = null;

	/**
	 * @param id is the id of the item
	 * @param displayText is the text shown for the item
	 */
	public ComboBoxViewDataUtil(String id, String displayText) {
		this.id = id;
		this.displayText = displayText;
	}

	public String getID() {
		return id;
	}

	/**
	 * @return the text shown for the item
	 */
	@Override
	public String toString() {
		return displayText;
	}
}
