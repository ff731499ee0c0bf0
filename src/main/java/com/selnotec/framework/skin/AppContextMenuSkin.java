/*
 * Skins context menus with the standard skin and puts a black drop shadow, 30% opaque, on the
 * skin's node.
 */
package com.selnotec.framework.skin;

import javafx.scene.control.skin.ContextMenuSkin;

import javafx.scene.control.ContextMenu;
import javafx.scene.effect.DropShadow;
import javafx.scene.paint.Color;

/**
 * Context menu skin that adds a drop shadow.
 */
public class AppContextMenuSkin extends ContextMenuSkin{
	public AppContextMenuSkin(ContextMenu control) {
		super(control);
		DropShadow dropShadow = new DropShadow();
		// Offsets of 3 and a blur box of 10 give a deeper shadow than the combo box skin's 2 and
		// 5.
		dropShadow.setOffsetY(3.0);
		dropShadow.setHeight(10.0);
		dropShadow.setOffsetX(3.0);
		dropShadow.setWidth(10.0);
		dropShadow.setColor(new Color(0, 0, 0, 0.3));
		getNode().setEffect(dropShadow);
	}
}
