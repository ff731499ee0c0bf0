package com.peltara.framework.controller;

import com.peltara.framework.view.LayoutView;

import javafx.event.Event;
import javafx.event.EventHandler;

/**
 * <b>LayoutEventController</b> is the base of the controllers: it handles the
 * events of the layout view it controls.
 */
public abstract class LayoutEventController implements EventHandler<Event> {

	/**
	 * The view that this controller controls.
	 */
	protected LayoutView layoutView = null;

	public LayoutEventController() {
	}
}
