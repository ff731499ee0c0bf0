package com.selnotec.framework.view;

import java.util.Objects;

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

	/**
	 * Items are the same when their ids are: a combo box given a new item with the id of one of its items
	 * selects that item (ToolBarController resets the view type this way).
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof ComboBoxViewDataUtil && Objects.equals(id, ((ComboBoxViewDataUtil) other).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}
}
