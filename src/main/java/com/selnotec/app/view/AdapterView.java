/*
 * Builds a read-only JavaFX panel summarizing a CNA adapter model. The constructor creates the
 * outer grid and fills it once through getCNAViewPane, which reads the model's subtype,
 * personality and a name/value pair, and also sets the icon of the V_CNA tab in the shared
 * Layout's tab bar. getView then wraps that grid through the LayoutView base.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.CNA;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUTab;
import com.selnotec.framework.view.CNUTabPane;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

public class AdapterView extends LayoutView {

	private GUIUtility guiUtility = new GUIUtility();
	private CNA model = null;
	private Tooltip statusTooltip = null;
	private GridPane cnaView = null;
	/**
	 * sizeLength is the preferred width (720) and sizeWidth the preferred height (50) given to the
	 * inner property grid.
	 */
	private int sizeLength = 720;
	private int sizeWidth = 50;
	private String viewType = "V_CNA";

	/**
	 * The model must be a CNA because it is cast directly; any other ConfigModel throws
	 * ClassCastException here. The panel goes in column 1, row 0 of a grid capped at 180 pixels
	 * wide.
	 */
	public AdapterView(ConfigModel model) {
		this.model = (CNA) model;
		cnaView = new GridPane();
		cnaView.setMaxWidth(180);
		cnaView.setId("AdapterView");
		cnaView.setPadding(new Insets(10, 10, 10, 10));
		cnaView.setVgap(10);
		cnaView.add(getCNAViewPane(), 1, 0);
	}

	/**
	 * Returns a non-collapsible titled pane whose title is the localized cnaInfo text and the
	 * model subtype joined by a colon, with a two-row grid as content.
	 */
	private Node getCNAViewPane() {

		Image image = null;
		String path = null;
		Image imageAdapter = null;
		Layout drawPane = Layout.getLayout();
		TitledPane cnaPane = new TitledPane();
		cnaPane.setCollapsible(false);
		cnaPane.setExpanded(true);
		String cnaInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.view.AdapterView.cnaInfo");
		cnaPane.setText(cnaInfo + ":" + model.getConfigSubType());
		String pers = model.getPersonality();
		// The personality image and tab icon are chosen only when the layout has a tab bar holding
		// the #tabCNAAdapter pane; otherwise image is still null when the title graphic is built.
		if (drawPane.getCnuTabBar() != null) {
			CNUTabPane tabPane = drawPane.getCnuTabBar().getTabPane("#tabCNAAdapter");
			if (tabPane != null) {
				// Personality codes: 1 = iSCSI, 2 = FCoE, 3 = NIC
				if (pers != null) {
					// For example personality "2" selects cna_fcoe_info.png for the title and
					// cna_fcoe_tab.png for the tab; a null code or one outside 1 to 3 leaves both
					// unset.
					if (pers.equals("1")) {
						image = new Image(CNUStringConstants.IMAGE_PATH + "cna_iscsi_info.png");
						path = "cna_iscsi_tab.png";
					} else if (pers.equals("2")) {
						image = new Image(CNUStringConstants.IMAGE_PATH + "cna_fcoe_info.png");
						path = "cna_fcoe_tab.png";
					} else if (pers.equals("3")) {
						image = new Image(CNUStringConstants.IMAGE_PATH + "cna_nic_info.png");
						path = "cna_nic_tab.png";
					}
				}
				imageAdapter = new Image(CNUStringConstants.IMAGE_PATH + path);
				ImageView imageViewIcon = new ImageView(imageAdapter);
				imageViewIcon.setPreserveRatio(true);
				imageViewIcon.setSmooth(true);
				imageViewIcon.setId("image-view");
				if (tabPane != null) {
					// The tab is looked up by the same id that getViewType returns, so the icon
					// lands on this view's own tab.
					CNUTab cnuTab = tabPane.getTab("V_CNA");
					if (cnuTab != null) {
						cnuTab.setGraphic(imageViewIcon);
					}
				}
			}
		}
		ImageView imageView = new ImageView(image);
		cnaPane.setGraphic(imageView);
		CNUText cna = new CNUText();
		cna.setId("cnaModel");
		// Element 0 of the returned pair becomes the caption and element 1 the value shown beside
		// it in column 1.
		String[] cnaPropInfo = guiUtility.getNameValueByID(model, cna.getId());
		cna.setText(cnaPropInfo[0]);
		GridPane gridChassisCNA = new GridPane();
		gridChassisCNA.setHgap(57);
		gridChassisCNA.setVgap(10);
		gridChassisCNA.setMaxWidth(550);
		gridChassisCNA.setPrefSize(sizeLength, sizeWidth);
		gridChassisCNA.setPadding(new Insets(10, 10, 10, 10));
		gridChassisCNA.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		gridChassisCNA.add(cna, 0, 0);
		Text cnaModel = new Text();
		cnaModel.setId("CNAModelValue");
		cnaModel.setText(cnaPropInfo[1]);
		gridChassisCNA.add(cnaModel, 1, 0);
		CNUText cnaSerialNumberLable = new CNUText();
		cnaSerialNumberLable.setId("cnaSerialNumber");
		guiUtility.getNameValueByID(model, cnaSerialNumberLable.getId());
		// The row 1 caption is the localized HardwareOffload text, whatever the id suggests.
		cnaSerialNumberLable.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.AdapterView.HardwareOffload"));
		gridChassisCNA.add(cnaSerialNumberLable, 0, 1);
		Text cnaSerialNo = new Text();
		cnaSerialNo.setId("StatusValue");
		String enabled = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.Enabled");
		String disabled = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.Disabled");
		cnaSerialNo.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.Enabled"));
		// status is the localized Enabled text set just above, so the enabled branches below
		// apply: an Enabled tooltip and connected.png; the disabled branches would pick
		// disconnected.png.
		String status = cnaSerialNo.getText();
		if (status.equalsIgnoreCase(enabled))
			statusTooltip = new Tooltip(enabled);
		else if (status.equalsIgnoreCase(disabled))
			statusTooltip = new Tooltip(disabled);
		ImageView imageIcon = null;
		Image imageScreen = null;
		if (status.equalsIgnoreCase(enabled)) {
			imageScreen = new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
			imageIcon = new ImageView(imageScreen);
		} else if (status.equalsIgnoreCase(disabled)) {
			imageScreen = new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
			imageIcon = new ImageView(imageScreen);
		}
		// The label shows the status icon and text together in column 1, row 1.
		Label label = new Label();
		label.setGraphic(imageIcon);
		label.setText(status);
		label.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		gridChassisCNA.add(label, 1, 1);

		cnaPane.setContent(gridChassisCNA);
		return cnaPane;
	}

	public void updateUI(ConfigProperty property) {

	}

	/**
	 * The outer grid built in the constructor is handed to the base class's buildContentView;
	 * every call passes that same grid.
	 */
	public Node getView() {
		return super.buildContentView(cnaView);
	}

	public void refreshUI(ConfigModel models) {
	}

	public String getViewType() {
		return viewType;
	}

	/**
	 * Includes the model's own toString only when a model is set.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("AdapterView{ \n");
		sb.append("View Type : " + viewType + "\n");
		if (model != null) {
			sb.append("Model : " + model + "\n");
		}
		sb.append("} \n");
		return sb.toString();
	}

}
