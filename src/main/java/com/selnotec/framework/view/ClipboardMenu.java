package com.selnotec.framework.view;

import com.selnotec.framework.controller.ClipboardController;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.MenuItem;

/**
 * Create the context menu for the table view or any other node
 */
public class ClipboardMenu extends ContextMenu {

	private MenuItem menuItem = new MenuItem("Copy to Clipboard");
	private ClipboardController controller = new ClipboardController();
	private Node contextOwnerNode = null;

	/**
	 * Construct a ClipboardMenu instance which has single menu item
	 */
	public ClipboardMenu() {
		// With Event.ANY the controller receives every event type sent to the item, not only the
		// action event, so it must pick out the events it handles itself.
		menuItem.addEventHandler(Event.ANY, controller);
		addMenu();
	}

	private void addMenu() {

		this.getItems().add(menuItem);
	}

	/**
	 * @return the contextOwnerNode
	 */
	public Node getContextOwnerNode() {
		return contextOwnerNode;
	}

	/**
	 * @param contextOwnerNode
	 *            the contextOwnerNode to set
	 */
	public void setContextOwnerNode(Node contextOwnerNode) {
		// This menu never sets the owner; the code that shows the menu is expected to set it.
		this.contextOwnerNode = contextOwnerNode;
	}

}
