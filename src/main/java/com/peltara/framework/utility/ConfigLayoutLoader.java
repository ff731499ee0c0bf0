/*
 * Turns a named layout file into a JavaFX node, failing with LayoutException.
 */
package com.peltara.framework.utility;

import com.peltara.framework.exception.LayoutException;

import javafx.scene.Node;

public interface ConfigLayoutLoader {
	public Node loadLayoutConfig(String layoutFile) throws LayoutException;
}
