package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.HelpMenuBarView;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.utility.ConfigLogger;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.input.MouseEvent;

/**
 * Controller of the help window HelpMenuBarView: it opens the window at the
 * topic of a dialog's help icon, and keeps one topic pane expanded at a time.
 */
public class HelpMenuController extends LayoutEventController {

	/** logger instance */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * Constructor
	 * @param view the help window
	 */
	public HelpMenuController(HelpMenuBarView view) {
		this.layoutView = view;
	}

	/**
	 * Gets the help topic of a dialog's help icon: the id of the matching topic
	 * pane of the help window
	 * @param helpIconId the id of the help icon
	 * @return the id of the topic pane, or null when no topic matches
	 */
	public static String getHelpContextId(String helpIconId) {
		String topicId = null;
		if (helpIconId != null) {
			switch (helpIconId) {
			case "isnsHelp":
				topicId = "isnsTitlePane";
				break;
			case "tcp":
				topicId = "networkTitlePane";
				break;
			case "targetLoginHelp":
				topicId = "iscsiLoginTitlePane";
				break;
			case "addTargetHelp":
				topicId = "iscsiTargetDiscoveryPane";
				break;
			case "addPortalHelp":
				topicId = "targetPortalTitlePane";
				break;
			case "pingFCoETarget":
				topicId = "targetTitlePane";
				break;
			default:
				break;
			}
		}
		return topicId;
	}

	/**
	 * Opens the help window with the pane of the topic expanded
	 * @param topicId the id of the topic pane, or null to open the window at no topic
	 */
	public static void launchHelp(String topicId) {
		logger.log("HelpMenuController: help topic " + topicId);
		HelpMenuBarView helpView = new HelpMenuBarView();
		if (topicId != null) {
			Node helpContent = ((ScrollPane) helpView.getView().getChildren().get(0)).getContent();
			Node topicPane = helpContent.lookup("#" + topicId);
			if (topicPane instanceof TitledPane) {
				((TitledPane) topicPane).setExpanded(true);
			}
		}
	}

	/**
	 * When a topic pane is expanded, collapses the other topic panes
	 * @param event the event of a topic pane
	 */
	@Override
	public void handle(Event event) {
		if (event.getSource() instanceof TitledPane && event.getEventType() == MouseEvent.MOUSE_CLICKED) {
			TitledPane titledPane = (TitledPane) event.getSource();
			if (titledPane.isExpanded()) {
				for (Node node : titledPane.getParent().getChildrenUnmodifiable()) {
					if (node != titledPane && node instanceof TitledPane) {
						((TitledPane) node).setExpanded(false);
					}
				}
			}
		}
	}
}
