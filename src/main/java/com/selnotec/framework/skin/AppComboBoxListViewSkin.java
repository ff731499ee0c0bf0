/*
 * Skins an Object-typed combo box with the standard list-view skin and puts a soft black drop
 * shadow, 30% opaque and offset 2 px right and down, on the skin's node.
 */
package com.selnotec.framework.skin;

import javafx.scene.control.skin.ComboBoxListViewSkin;

import javafx.scene.control.ComboBox;
import javafx.scene.effect.BlurType;
import javafx.scene.effect.DropShadow;
import javafx.scene.paint.Color;

/**
 * Combo box list view skin that adds a drop shadow.
 */
public class AppComboBoxListViewSkin extends ComboBoxListViewSkin<Object>{
	public AppComboBoxListViewSkin(ComboBox<Object> control) {
		super(control);
		DropShadow dropShadow = new DropShadow();
		dropShadow.setOffsetY(2.0);
		// Width and height 5 set a smaller blur box than the 10 used by the context-menu and
		// tooltip skins.
		dropShadow.setHeight(5.0);
		dropShadow.setOffsetX(2.0);
		dropShadow.setWidth(5.0);
		dropShadow.setBlurType(BlurType.THREE_PASS_BOX);
		dropShadow.setColor(new Color(0, 0, 0, 0.3));
		getNode().setEffect(dropShadow);
	}
}
