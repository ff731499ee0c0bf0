/*
 * Builds a JavaFX panel that shows FCoE fabric details as a two-column grid inside a fixed,
 * non-collapsible titled pane. The constructor sets up the panes, fills column 0 with label text
 * taken from element 0 of each GUIUtility.getNameValueByID result, then fills column 1 with values
 * from element 1 of the same lookups. The pane title joins a localized heading with the fabric
 * name. refreshUI swaps in a new model, strips the value column and rebuilds it, leaving the
 * labels in place.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.FCoEFabricInformation;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

/**
 * The Class FcoeFabricInfoView.
 */
public class FcoeFabricInfoView extends LayoutView {

	/**
	 * Both the constructor and refreshUI cast the incoming model to FCoEFabricInformation, so any
	 * other ConfigModel subtype fails there with a ClassCastException.
	 */
	private ConfigModel model = null;

	/**
	 * Outer grid handed to getView; its only child is the titled pane at column 0, row 0.
	 */
	private GridPane portInfoView = null;

	private GUIUtility guiUtility = new GUIUtility();

	/**
	 * Returned by getViewType and printed by toString.
	 */
	private String viewType = "V_FCOE_FABRIC_INFO";

	private Tooltip statusTooltip = null;

	private TitledPane fabricInfoTitledPane = null;
	/**
	 * Inner grid in rows 0 to 11: column 0 holds labels, column 1 holds values; refreshUI depends
	 * on that column split.
	 */
	private GridPane fabricInfoPane = null;

	/**
	 * Instantiates a new fcoe fabric info view.
	 * 
	 * @param model the model
	 */
	public FcoeFabricInfoView(ConfigModel model) {
		this.model = (FCoEFabricInformation) model;
		portInfoView = new GridPane();
		portInfoView.setId("PortInfoView");
		portInfoView.setPadding(new Insets(10, 10, 10, 10));
		portInfoView.setHgap(10);

		// fabric info pane
		fabricInfoTitledPane = new TitledPane();
		// Both panes must exist before the build calls below, since those calls configure and fill
		// them.
		fabricInfoPane = new GridPane();

		buildStaticViews();
		// Values are added after the labels; this pass sets the title again to the same text the
		// label pass gave it.
		buildDyanmicViews();
		portInfoView.add(fabricInfoTitledPane, 0, 0);
	}

	/**
	 * Builds the dyanmic views.
	 */
	private void buildDyanmicViews() {
		updateDynamicFabricInfoPane();
	}

	/**
	 * Builds the static views.
	 */
	private void buildStaticViews() {
		getFabricInfoPane();
	}

	/**
	 * Builds the fabric info pane with its labels.
	 */
	private void getFabricInfoPane() {

		// The heading is looked up in the configured locale's language and later prefixed to the
		// fabric name.
		String fabricTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.CNUTabPane.fcoePortFabricInfo");
		fabricInfoTitledPane.setCollapsible(false);
		fabricInfoTitledPane.setExpanded(true);
		fabricInfoTitledPane.getStyleClass().add(".titled-pane");

		Image expandedImage = new Image(CNUStringConstants.IMAGE_PATH + "fabric_info.png");
		ImageView expandedImageView = new ImageView(expandedImage);
		expandedImageView.getStyleClass().add("image-view");
		fabricInfoTitledPane.setGraphic(expandedImageView);

		// The label column gets a fixed width of 100; column 1 and any spanned columns size to
		// their content.
		ColumnConstraints column1 = new ColumnConstraints(100);
		fabricInfoPane.getColumnConstraints().add(column1);
		fabricInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		fabricInfoPane.setVgap(20);
		fabricInfoPane.setHgap(45);
		fabricInfoPane.setPadding(new Insets(10, 10, 10, 10));

		String labelName = null;

		String[] tabtext = null;
		CNUText cnuText = new CNUText();
		cnuText.setId("FabricName");
		// The lookup result is used as a pair: index 0 is the display label, index 1 the current
		// value.
		tabtext = guiUtility.getNameValueByID(model, cnuText.getId());
		cnuText.setText(tabtext[0]);
		fabricInfoPane.add(cnuText, 0, 0);
		// For example, a heading "Fabric Info" and a fabric name "FAB_A" give the title "Fabric
		// Info : FAB_A".
		fabricInfoTitledPane.setText(fabricTitle + " : " + tabtext[1]);

		cnuText = new CNUText();
		cnuText.setId("PortFCID");
		// Later rows take only the label; add takes column first, then row.
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 1);

		cnuText = new CNUText();
		cnuText.setId("SymbolicNodeName");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 2);

		cnuText = new CNUText();
		cnuText.setId("SupportedClassOfService");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 3);

		cnuText = new CNUText();
		cnuText.setId("SupportedFC4Types");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 4);

		cnuText = new CNUText();
		cnuText.setId("FCFPortWWN");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 5);

		cnuText = new CNUText();
		cnuText.setId("FCFNodeWWN");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 6);

		cnuText = new CNUText();
		cnuText.setId("FPMAMacAddress");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 7);

		cnuText = new CNUText();
		cnuText.setId("FCFMacAddress");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 8);

		cnuText = new CNUText();
		cnuText.setId("FabricVLAN");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 9);

		cnuText = new CNUText();
		cnuText.setId("FabricPriority");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 10);

		cnuText = new CNUText();
		cnuText.setId("FCFSelectionMethod");
		labelName = guiUtility.getNameValueByID(model, cnuText.getId())[0];
		cnuText.setText(labelName);
		fabricInfoPane.add(cnuText, 0, 11);

		// The grid becomes the titled pane's content only after all twelve label rows are placed.
		fabricInfoTitledPane.setContent(fabricInfoPane);
	}

	/**
	 * Update dynamic fabric info pane.
	 */
	private void updateDynamicFabricInfoPane() {
		String fabricTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.CNUTabPane.fcoePortFabricInfo");
		 String[] tabtext = null;
		Text text = null;		
		
		tabtext = guiUtility.getNameValueByID(model, "FabricName");
		text = new Text();
		text.setId("FabricNameValue");
		text.setText(tabtext[1]);
		// Each value goes in column 1 on the same row as its label, which is how refreshUI finds
		// and removes it.
		fabricInfoPane.add(text, 1, 0);
		// The title is rebuilt here so a changed fabric name shows after refreshUI.
		fabricInfoTitledPane.setText(fabricTitle + " : " + tabtext[1]);

		tabtext = guiUtility.getNameValueByID(model, "PortFCID");
		text = new Text();
		text.setId("PortFCIDValue");
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 1);

		tabtext = guiUtility.getNameValueByID(model, "SymbolicNodeName");
		text = new Text();
		text.setId("SymbolicNodeNameValue");
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 2);

		tabtext = guiUtility.getNameValueByID(model, "SupportedClassOfService");
		text = new Text();
		text.setId("SupportedClassOfServiceValue");
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 3);
		
		tabtext = guiUtility.getNameValueByID(model, "SupportedFC4Types");
		text = new Text();
		// The FC-4 type list wraps at 300 pixels and spans three columns so it grows downward, not
		// sideways; its column index stays 1, so refreshUI still removes it.
		text.setWrappingWidth(300);
		text.setId("SupportedFC4TypesValue");
		text.setText(tabtext[1]);
		GridPane.setColumnSpan(text, 3);
		fabricInfoPane.add(text, 1, 4);

		tabtext = guiUtility.getNameValueByID(model, "FCFPortWWN");
		text = new Text();
		text.setId("");
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 5);

		tabtext = guiUtility.getNameValueByID(model, "FCFNodeWWN");
		text = new Text();
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 6);

		tabtext = guiUtility.getNameValueByID(model, "FPMAMacAddress");
		text = new Text();
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 7);

		tabtext = guiUtility.getNameValueByID(model, "FCFMacAddress");
		text = new Text();
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 8);

		tabtext = guiUtility.getNameValueByID(model, "FabricVLAN");
		text = new Text();
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 9);

		tabtext = guiUtility.getNameValueByID(model, "FabricPriority");
		text = new Text();
		text.setText(tabtext[1]);
		fabricInfoPane.add(text, 1, 10);

		// known selection methods are shown localized, others as reported
		tabtext = guiUtility.getNameValueByID(model, "FCFSelectionMethod");
		// Both localized strings are fetched on every call, even when the reported value matches
		// neither.
		String firstReceived = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.model.fcoe.FCoEFabricInformation.FCFSelectionMethod.First_Received");
		String highPriority = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.model.fcoe.FCoEFabricInformation.FCFSelectionMethod.High_Priority");
		String value = "";
		// The match ignores case, so "first received" or "HIGH PRIORITY" map to the localized
		// text; any other value, such as "Manual", is shown as reported. tabtext[1] must be
		// non-null, since equalsIgnoreCase is called on it.
		if (tabtext[1].equalsIgnoreCase("First Received")) {
			value = firstReceived;
		} else if (tabtext[1].equalsIgnoreCase("High Priority")) {
			value = highPriority;
		} else {
			value = tabtext[1];
		}
		text = new Text();
		text.setText(value);
		fabricInfoPane.add(text, 1, 11);
	}

	@Override
	public String getViewType() {
		// Always the fixed view type string set at construction.
		return viewType;
	};

	/**
	 * Config changes are not applied here; new data reaches the view only through refreshUI.
	 */
	@Override
	public void updateUI(ConfigProperty config) {

	}

	@Override
	public Node getView() {
		// The inherited buildContentView wraps the outer grid; the grid is built once and reused
		// on each call.
		return super.buildContentView(portInfoView);

	}

	/**
	 * Refreshes the fabric info view.
	 * 
	 * @param model the model
	 */
	@Override
	public void refreshUI(ConfigModel model) {
		// The model must be replaced before the rebuild, because updateDynamicFabricInfoPane reads
		// every value from this field.
		this.model = (FCoEFabricInformation) model;
		// Removes every node whose column index is 1, so the values are not stacked twice while
		// the column 0 labels stay. Calling equals on Integer.valueOf(1) also handles nodes with
		// no column index, where getColumnIndex returns null.
		fabricInfoPane.getChildren().removeIf(n -> Integer.valueOf(1).equals(GridPane.getColumnIndex(n)));
		updateDynamicFabricInfoPane();
	}

	@Override
	public String toString() {
		// Builds a short debug dump: the view type, then the model only when it is not null.
		StringBuffer sb = new StringBuffer();
		sb.append("FcoePortInfoView{ \n");
		sb.append("View Type : " + viewType + "\n");

		if (model != null) {
			sb.append("Model : " + model + "\n");
		}

		sb.append("} \n");

		return sb.toString();
	}
}
