package com.peltara.framework.layout;

import javafx.collections.ObservableList;
import javafx.scene.Group;

/**
 * Subclasses supply one root Group and its style sheet list; reset clears the layout so it can be
 * filled again.
 */
abstract public class ApplicationLayout {
	
	/**
	 * This API returns the parent layout node. 
	 */
	abstract public Group getLayoutGroup();

	/**
	 * This API sets the style for the layout.
	 */
	abstract public void setApplicationStyle(String style);
	
	/**
	 * This API returns the style sheets of the layout. 
	 */	
	abstract public ObservableList<String> getApplicationStyle();
	
	/**
	 * This API re-sets / clears the layout.
	 */
	abstract public void reset();
	
}
