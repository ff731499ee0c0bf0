/*
 * Skins tooltips with the standard skin, gives the skin's node a 30% opaque black drop shadow, and
 * fixes the tooltip's font.
 */
package com.selnotec.framework.skin;

import javafx.scene.control.skin.TooltipSkin;

import javafx.scene.control.Tooltip;
import javafx.scene.effect.DropShadow;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;

/**
 * Tooltip skin that adds a drop shadow and an italic font.
 */
public class AppToolTipSkin extends TooltipSkin{
	public AppToolTipSkin(Tooltip control) {
		super(control);
		DropShadow dropShadow = new DropShadow();
		dropShadow.setOffsetY(3.0);
		dropShadow.setHeight(10.0);
		dropShadow.setOffsetX(3.0);
		dropShadow.setWidth(10.0);
		dropShadow.setColor(new Color(0, 0, 0, 0.3));
		getNode().setEffect(dropShadow);
		// The font is set on the Tooltip itself, so any font set on it before this skin was
		// created is replaced by 10-point italic Arial.
		control.setFont(Font.font("Arial", FontPosture.ITALIC, 10));
	}
}
