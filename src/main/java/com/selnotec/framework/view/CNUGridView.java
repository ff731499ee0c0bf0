/*
 * A grid pane preset with 10-pixel horizontal and vertical gaps and 10-pixel padding on every
 * side.
 */
package com.selnotec.framework.view;

import javafx.geometry.Insets;
import javafx.scene.layout.GridPane;

public class CNUGridView extends GridPane {
	
	public CNUGridView() {
		super();
		this.setHgap(10);
		this.setVgap(10);
		this.setPadding(new Insets(10, 10, 10, 10));
	}
}
