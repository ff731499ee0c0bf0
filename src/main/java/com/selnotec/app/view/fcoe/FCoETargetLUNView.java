/*
 * Builds a read-only JavaFX panel that shows the properties of one FCoE LUN. The constructor casts
 * the supplied model to FCoELun and builds the whole node tree at once, setting each text from the
 * model's values a single time. getView then wraps that tree through the inherited
 * buildContentView. Each property row pairs a CNUText holding the property's name in column 0 with
 * its value in column 1, except status, which is shown as an icon with a tooltip.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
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

public class FCoETargetLUNView extends LayoutView{

    /**
     * Held as ConfigModel, so each read below casts it to FCoELun again; the constructor's cast is
     * what makes those later casts hold.
     */
    private ConfigModel model = null;
    private GridPane targetPaneView = null;
    /**
     * Preferred width and height given to the inner grid's setPrefSize, in that order: 720 by 180.
     */
    private int sizeLength = 720;
    private int sizeWidth = 180;
    /**
     * Returned by getViewType and printed by toString.
     */
    private String viewType = "V_FCOE_TARGET_LUNS";

	public FCoETargetLUNView(ConfigModel model){
        // A model that is not an FCoELun fails here with ClassCastException before any node is
        // built; null passes the cast and fails later, when getTargetViewPane reads the model.
        this.model = (FCoELun) model;
    	targetPaneView = new GridPane();
    	targetPaneView.setId("FCoETargetLUNView");
    	targetPaneView.setPadding(new Insets(10,10,10,10));
        targetPaneView.setVgap(10);
    	// The constructor fills only column 1 of row 0, so the details pane sits one column in and
    	// the outer grid holds nothing else.
    	targetPaneView.add(getTargetViewPane(), 1,0);
	}
	
	/**
	 * Builds a non-collapsible titled pane whose title is the localized heading, a colon and the
	 * LUN name. For a LUN named lun0 the title is the heading followed by ":lun0".
	 */
	private Node getTargetViewPane(){
		TitledPane targetTitledPane = new TitledPane();
    	targetTitledPane.setCollapsible(false);
    	targetTitledPane.setExpanded(true);

    	// The heading is looked up by key in the language of the configured locale, so the
    	// settings must already be available when the constructor runs.
    	String tabTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.CNUTabPane.fcoeLUNInformation");
    	targetTitledPane.setText(tabTitle+":"+((FCoELun) model).getLunName().getValue());

    	Image targetTitledPaneImage = new Image(CNUStringConstants.IMAGE_PATH+"lun_info.png");
    	ImageView targetTitledPaneImageView = new ImageView(targetTitledPaneImage);
    	targetTitledPane.setGraphic(targetTitledPaneImageView);
    	
    	
    	GridPane gridPane = new GridPane();
    	gridPane.setHgap(57);
    	gridPane.setVgap(10);
    	gridPane.setPrefSize(sizeLength, sizeWidth);
    	gridPane.setPadding(new Insets(10,10,10,10));
    	
    	// Every property follows the same pattern: a CNUText with the property's own name in
    	// column 0 and a plain Text with its value in column 1. There is one row per property,
    	// from row 0 (LUN name) to row 10 (device type).
    	CNUText lunNameLabel = new CNUText();
    	lunNameLabel.setId("LunName");
    	lunNameLabel.setText(((FCoELun) model).getLunName().getName());
    	gridPane.add(lunNameLabel, 0, 0);
    	Text lunNameText = new Text();
    	lunNameText.setText(((FCoELun) model).getLunName().getValue());
    	gridPane.add(lunNameText, 1, 0);
    	

    	CNUText manufactureLabel = new CNUText();
    	manufactureLabel.setId("Manufacturer");
    	manufactureLabel.setText(((FCoELun) model).getManufacture().getName());
    	gridPane.add(manufactureLabel, 0, 1);
    	Text manufactureText = new Text();	
    	manufactureText.setText(((FCoELun) model).getManufacture().getValue());
    	gridPane.add(manufactureText, 1, 1);
    	
    	CNUText blockSizeLabel = new CNUText();
    	blockSizeLabel.setId("BlockSize");
    	blockSizeLabel.setText(((FCoELun) model).getBlockSize().getName());
    	gridPane.add(blockSizeLabel, 0, 2);
    	Text blockszValue = new Text();	
    	blockszValue.setText(((FCoELun) model).getBlockSize().getValue());
    	gridPane.add(blockszValue, 1, 2);
    	
    	CNUText capacityLabel = new CNUText();
    	capacityLabel.setId("Capacity");
    	capacityLabel.setText(((FCoELun) model).getCapacity().getName());
    	gridPane.add(capacityLabel, 0, 3);
    	Text capacityText = new Text();	
    	capacityText.setText(((FCoELun) model).getCapacity().getValue());
    	gridPane.add(capacityText, 1, 3);

    	CNUText productIDLabel = new CNUText();
    	productIDLabel.setId("ProductID");
    	productIDLabel.setText(((FCoELun) model).getProductID().getName());
    	gridPane.add(productIDLabel, 0, 4);
    	Text productIDText = new Text();	
    	productIDText.setText(((FCoELun) model).getProductID().getValue());
    	gridPane.add(productIDText, 1, 4);
    	
    	
    	CNUText serialNumberLabel = new CNUText();
    	serialNumberLabel.setId("SerialNumber");
    	serialNumberLabel.setText(((FCoELun) model).getSerialNumber().getName());
    	gridPane.add(serialNumberLabel, 0, 5);
    	Text serialNumberText = new Text();	
    	serialNumberText.setId("SerialNumber");
    	serialNumberText.setText(((FCoELun) model).getSerialNumber().getValue());
    	gridPane.add(serialNumberText, 1, 5);
    	
    	CNUText revisionLabel = new CNUText();
    	revisionLabel.setId("Revision");
    	revisionLabel.setText(((FCoELun) model).getRevision().getName());
    	gridPane.add(revisionLabel, 0, 6);
    	Text revisionText = new Text();	
    	revisionText.setText(((FCoELun) model).getRevision().getValue());
    	gridPane.add(revisionText, 1, 6);

    	CNUText StatusLabel = new CNUText();
		StatusLabel.setId("Status");
		StatusLabel.setText(((FCoELun) model).getStatus().getName());
		gridPane.add(StatusLabel, 0, 7);
		// statusText only carries the status value so it can be read back below; it is never added
		// to the grid.
		Text statusText = new Text();	
		statusText.setText(((FCoELun) model).getStatus().getValue());
    	String item = statusText.getText();
    	// The tooltip shows the raw status text, so hovering over the icon gives the exact value
    	// even when the default icon was chosen.
    	Tooltip toolTip = new Tooltip(item);
    	ImageView imageView = null;
		Image image = null;
	    // Picks one of three icons by a case-insensitive match. "Attached" or "ATTACHED" gives
	    // attached.png, "Dettached" gives dettached.png, and any other text, including an empty
	    // one, falls through to unreachable.png.
	    if(item.equalsIgnoreCase("Attached")){
			image = new Image(CNUStringConstants.IMAGE_PATH+"attached.png");
			imageView = new ImageView(image);
	    }else if(item.equalsIgnoreCase("Dettached")){
			image = new Image(CNUStringConstants.IMAGE_PATH+"dettached.png");
			imageView = new ImageView(image);
		}else{
			image = new Image(CNUStringConstants.IMAGE_PATH+"unreachable.png");
			imageView = new ImageView(image);
		}	
		Label labelwithTooltipAndImage = new Label();
		labelwithTooltipAndImage.setGraphic(imageView);
		labelwithTooltipAndImage.setTooltip(toolTip);
    	labelwithTooltipAndImage.getStyleClass().add("com_selnotec_app_view_fcoe_FCoETargetLUNView_itemStatus");
	// Row 7 places the icon label in column 1, where the other rows have value text.
	gridPane.add(labelwithTooltipAndImage, 1, 7);
    	
    	CNUText FCPLunLabel = new CNUText();
    	FCPLunLabel.setId("FCPLun");
    	FCPLunLabel.setText(((FCoELun) model).getFCPLun().getName());
    	gridPane.add(FCPLunLabel, 0, 8);
    	Text FCPLunText = new Text();	
    	FCPLunText.setText(((FCoELun) model).getFCPLun().getValue());
    	gridPane.add(FCPLunText, 1, 8);

    	CNUText OSDeviceNameLabel = new CNUText();
    	OSDeviceNameLabel.setId("OSDeviceName");
    	OSDeviceNameLabel.setText(((FCoELun) model).getOSDeviceName().getName());
    	gridPane.add(OSDeviceNameLabel, 0, 9);
    	Text OSDeviceNameText = new Text();	
    	OSDeviceNameText.setText(((FCoELun) model).getOSDeviceName().getValue());
    	gridPane.add(OSDeviceNameText, 1, 9);

    	CNUText deviceTypeLabel = new CNUText();
	    deviceTypeLabel.setId("deviceType");
	    deviceTypeLabel.setText(((FCoELun) model).getDeviceType().getName());
		gridPane.add(deviceTypeLabel, 0, 10);
		Text OSDeviceNameTexts = new Text();	
		OSDeviceNameTexts.setText(((FCoELun) model).getDeviceType().getValue());
	    gridPane.add(OSDeviceNameTexts, 1, 10);

    	targetTitledPane.setContent(gridPane);
    	
		return targetTitledPane;
	}
	
    @Override
	public void updateUI(ConfigProperty configProperty) {
		
	}

    @Override
	public Node getView() {
    	// Every call wraps the same targetPaneView built in the constructor; the tree is not
    	// rebuilt.
    	return super.buildContentView(targetPaneView);
	}

    @Override
	public void refreshUI(ConfigModel config) {
		
	}

    @Override
	public String getViewType() {
		return this.viewType;
	}

    /**
     * Produces "TargetView{ ", then "View Type : V_FCOE_TARGET_LUNS", then "Model : " and the
     * model's own toString, then "} ", each on its own line; the Model line is left out when model
     * is null.
     */
    public String toString(){
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("TargetView{ \n");
		stringBuffer.append("View Type : "+viewType +"\n");
		
		if(model != null){
			stringBuffer.append("Model : "+model+"\n");
		}
		stringBuffer.append("} \n");		
		return stringBuffer.toString();
	}

}
