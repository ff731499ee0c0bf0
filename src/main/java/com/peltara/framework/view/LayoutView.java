/*
 * Base class for content views: subclasses supply the view node and UI refresh, while this class
 * wraps content in a white scroll pane sized from shared view bounds. setLayoutBounds stores the
 * height and width in static ConvergeConstants fields, so it has to run before buildContentView
 * for the sizes to be right. disableFeature checks an adapter name, either given directly or
 * looked up by MAC in a shared static map, against a fixed set of names.
 */
package com.peltara.framework.view;

import com.peltara.framework.constant.ConvergeConstants;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;

import java.util.HashMap;

import javafx.scene.Node;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.GridPane;

public abstract class LayoutView {
	private GridPane displayPane = null;
	public static final String CSS_STYLE_CONTENT_PANE = "content-pane";
	public static HashMap<String, String> hmMACAdapterPair = new HashMap<String, String>();
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();
	protected Settings settings = ApplicationContext.getApplicationContext()
			.getSettings();

	public static void setLayoutBounds(double height, double width) {
		ConvergeConstants.VIEW_HEIGHT = height;
		ConvergeConstants.VIEW_WIDTH = width;
		// Values are appended without separators: height 600.0 and width 800.0 are logged as
		// VIEW_HEIGHT---VIEW_WIDTH600.0800.0.
		logger.log("VIEW_HEIGHT---VIEW_WIDTH"
				+ ConvergeConstants.VIEW_HEIGHT
				+ ConvergeConstants.VIEW_WIDTH);
	}

	public abstract Node getView();

	public abstract void updateUI(ConfigProperty property);

	public abstract void refreshUI(ConfigModel configModel);

	public abstract String getViewType();

	public boolean disableFeature(String mac, int flag) {
		boolean hideFeature = false;
		String adapterName = null;
		// flag 0 means the argument already is the adapter name, otherwise it is a MAC to look up
		if (flag == 0)
			adapterName = mac;
		else
			adapterName = hmMACAdapterPair.get(mac);
		// True only when the adapter name contains one of four fixed substrings.
		if (adapterName.contains("HP FlexFabric 20Gb 2-port 650M Adapter")
				|| adapterName.contains("HP FlexFabric 20Gb 2-port 650FLB Adapter")
				|| adapterName.contains("HP FlexFabric 10Gb 2-port 556FLR-SFP+ Adapter")
				|| adapterName.contains("HP 3520C 10/20Gb Converged Network Adapter"))
			hideFeature = true;
		return hideFeature;
	}

	public Node buildContentView(Node node) {
		ScrollPane scrollPane = null;
		// A null node returns null, not an empty scroll pane.
		if (node != null) {
			scrollPane = new ScrollPane();
			// Leaves 90 units of the view height free: with a VIEW_HEIGHT of 600 the scroll pane
			// is capped at 510.
			scrollPane.setMaxHeight(ConvergeConstants.VIEW_HEIGHT-90);
			displayPane = new GridPane();

			displayPane.setPrefSize(ConvergeConstants.VIEW_WIDTH,
					ConvergeConstants.VIEW_HEIGHT);
			displayPane.getChildren().add(node);
			scrollPane.setContent(displayPane);
			scrollPane
					.setStyle("-fx-background-color: white;-fx-border-color:transparent;");
		}
		return scrollPane;
	}

}
