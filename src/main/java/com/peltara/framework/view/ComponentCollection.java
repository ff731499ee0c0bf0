/*
 * Abstract lookup that maps a component id and its ConfigModel to a JavaFX node, or throws
 * ViewException.
 */
package com.peltara.framework.view;

import com.peltara.framework.exception.ViewException;
import com.peltara.framework.model.ConfigModel;

import javafx.scene.Node;

public abstract class ComponentCollection {	
	public abstract Node lookup(String componentId,ConfigModel configModel) throws ViewException;
}
