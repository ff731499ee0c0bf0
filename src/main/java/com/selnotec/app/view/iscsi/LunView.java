/*
 * Shows read-only details of one iSCSI target LUN as a titled grid of name and value text pairs.
 * The constructor casts the model to TargetLun and builds the whole panel once through
 * getLunViewPane. Each row takes its label from a property's getName and its text from that
 * property's getValue. updateUI and refreshUI have empty bodies, so the shown values stay as they
 * were at construction. getView hands the built grid to the inherited buildContentView, and
 * getViewType reports the V_iSCSI_LUN type.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

public class LunView extends LayoutView {

	/**
	 * Declared as ConfigModel, so every TargetLun getter below needs its own cast.
	 */
	private ConfigModel model = null;
	private GridPane lunPaneView = null;
	/**
	 * Fixed identifier returned by getViewType and printed by toString.
	 */
	private String viewType = "V_iSCSI_LUN";


	public LunView(ConfigModel model) {		
		super();
		// Precondition: the model must be a TargetLun; any other ConfigModel throws
		// ClassCastException here, before any UI is built.
		this.model = (TargetLun)model;
		lunPaneView = new GridPane();
		lunPaneView.setId("LunView");
		lunPaneView.setPadding(new Insets(10, 10, 10, 10));
		lunPaneView.setVgap(10);
		// Built only here; getView passes this same grid to buildContentView on each call.
		lunPaneView.add(getLunViewPane(), 1, 0);
	}

	@Override
	public void updateUI(ConfigProperty prop) {
	}

	/**
	 * This method returns the lun view pane.
	 */
	private Node getLunViewPane(){

		TitledPane titledPaneLunViewPane = new TitledPane();
		titledPaneLunViewPane.setCollapsible(false);
		titledPaneLunViewPane.setExpanded(true);

		// settings is inherited rather than declared in this class; its locale language selects
		// the heading text.
		String lunInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.LunView.Luninfo");
		// The heading is the localized LUN info text, a colon, then the model's config subtype;
		// for example, LUN Info with subtype Disk gives LUN Info:Disk.
		titledPaneLunViewPane.setText(lunInfo+":"+model.getConfigSubType());
				
		Image tImage = new Image(CNUStringConstants.IMAGE_PATH+"lun_info.png");
		titledPaneLunViewPane.setGraphic(new ImageView(tImage));

		//add the content
		CNUText tLunName = new CNUText();
		tLunName.setId("LUNName");
		tLunName.setText(((TargetLun)model).getLunName().getName());

		GridPane lunInfoPane= new GridPane();
		// The wide horizontal gap separates the name column 0 from the value column 1; rows 0 to 6
		// each hold one property.
		lunInfoPane.setHgap(57);
		lunInfoPane.setVgap(10);
		lunInfoPane.setPadding(new Insets(10, 10, 10, 10));
		lunInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");



		lunInfoPane.add(tLunName, 0, 0);

		Text tLUNNameValue = new Text();
		tLUNNameValue.setId("LUNNameValue");
		tLUNNameValue.setText(((TargetLun)model).getLunName().getValue());
		lunInfoPane.add(tLUNNameValue, 1, 0);

		CNUText tLunIncomingUser = new CNUText();
		tLunIncomingUser.setId("manufacturer");
		tLunIncomingUser.setText(((TargetLun)model).getManufacturer().getName());
		lunInfoPane.add(tLunIncomingUser, 0, 1);

		Text tManufacturerValue = new Text();
		tManufacturerValue.setId("manufacturerValue");
		tManufacturerValue.setText(((TargetLun)model).getManufacturer().getValue());
		lunInfoPane.add(tManufacturerValue, 1, 1);

		CNUText tCapacity = new CNUText();
		tCapacity.setId("Capacity");
		tCapacity.setText(((TargetLun)model).getCapacity().getName());
		lunInfoPane.add(tCapacity, 0, 2);

		Text tSubNetMaskValue = new Text();
		tSubNetMaskValue.setId("SubnetMaskValue");
		tSubNetMaskValue.setText(((TargetLun)model).getCapacity().getValue());		
		lunInfoPane.add(tSubNetMaskValue, 1, 2);

		CNUText tblockSize = new CNUText();
		tblockSize.setId("BlockSize");
		tblockSize.setText(((TargetLun)model).getBlockSize().getName());
		lunInfoPane.add(tblockSize, 0, 3);

		Text tblockSizeValue = new Text();
		tblockSizeValue.setId("BlockSizeValue");
		tblockSizeValue.setText("0.0.0.0");
		tblockSizeValue.setText(((TargetLun)model).getBlockSize().getValue());
		lunInfoPane.add(tblockSizeValue, 1, 3);

		CNUText tModel = new CNUText();
		tModel.setId("Model");
		tModel.setText(((TargetLun)model).getModel().getName());
		lunInfoPane.add(tModel, 0, 4);

		Text tModelValue = new Text();
		tModelValue.setId("ModelValue");
		tModelValue.setText(((TargetLun)model).getModel().getValue());		
		lunInfoPane.add(tModelValue, 1, 4);

		CNUText tDeviceType = new CNUText();
		tDeviceType.setId("DeviceType");
		tDeviceType.setText(((TargetLun)model).getDeviceType().getName());
		lunInfoPane.add(tDeviceType, 0, 5);

		Text tDeviceTypeValue = new Text();
		tDeviceTypeValue.setId("deviceTypeValue");
		tDeviceTypeValue.setText(((TargetLun)model).getDeviceType().getValue());
		lunInfoPane.add(tDeviceTypeValue, 1, 5);

		CNUText tStatus = new CNUText();
		tStatus.setId("Status");
		tStatus.setText(((TargetLun)model).getStatus().getName());
		lunInfoPane.add(tStatus, 0, 6);

		Text tStatusValue = new Text();
		tStatusValue.setId("statusValue");
		tStatusValue.setText(((TargetLun)model).getStatus().getValue());
		lunInfoPane.add(tStatusValue, 1, 6);


		titledPaneLunViewPane.setContent(lunInfoPane);

		return titledPaneLunViewPane;
	}

	@Override
	public Node getView() {
		// Delegates to the inherited buildContentView with the grid from the constructor; nothing
		// is rebuilt here.
		return super.buildContentView(lunPaneView);
	}

	@Override
	public void refreshUI(ConfigModel model) {
	}

	@Override
	public String getViewType() {
		return viewType;
	}

	@Override
	public String toString() {
		StringBuffer strbf = new StringBuffer();
		strbf.append("LunView{ \n");
		strbf.append("View Type : "+ viewType +"\n");
		
		// The model line is left out only when model is null, and the constructor's cast lets that
		// happen only when a null model was passed in.
		if(model != null)
			strbf.append("Model : "+ model +"\n");
		
		strbf.append("} \n");
		return strbf.toString();
	}
}
