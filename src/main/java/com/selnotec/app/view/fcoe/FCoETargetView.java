/*
 * Builds a read-only JavaFX panel for one FCoE target mapping: a titled details grid above a
 * titled table of the target's LUNs. The constructor casts the model to CurrentMapping and builds
 * both parts in order. getTargetViewPane goes into row 0 of the outer grid and
 * createTargetLunsPane into row 1. createTargetLunsPane in turn calls createLunsTable, which
 * stores the table in lunsTable, while createTargetLunsPane stores its grid in targetLunsPane.
 * getView wraps the finished outer grid through the inherited buildContentView.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.FCoELunsTableView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

public class FCoETargetView extends LayoutView{

    private ConfigModel model = null;
    private GridPane targetPaneView = null;
    private int sizeLength = 720;
    private int sizeWidth = 180;
    private String viewType = "V_FCOE_TARGET";
	/**
	 * Field initializers run before the constructor body, so this factory exists by the time
	 * createLunsTable asks it for the table.
	 */
	private FCoELunsTableView lunsTableView = new FCoELunsTableView();
	private TableView<FCoELun> lunsTable = null;
	private GridPane targetLunsPane;

    public FCoETargetView(ConfigModel model){
        // A model that is not a CurrentMapping fails here with ClassCastException before any pane
        // is built; every later read casts the ConfigModel field back to CurrentMapping.
        this.model = (CurrentMapping) model;
    	targetPaneView = new GridPane();
		// Caps the outer grid at 180 wide, while the inner details grid is given a preferred size
		// of 720 by 180 from sizeLength and sizeWidth.
		targetPaneView.setMaxWidth(180);
		targetPaneView.setId("Target View");
    	targetPaneView.setPadding(new Insets(10,10,10,10));
        targetPaneView.setVgap(10);
    	// The order fixes the layout: the details pane takes row 0 and the LUN pane takes row 1,
    	// both in column 1.
    	targetPaneView.add(getTargetViewPane(), 1,0);
		targetPaneView.add(createTargetLunsPane(),1,1);
	}
	
	private Node getTargetViewPane(){
		TitledPane targetTitledPane = new TitledPane();
    	targetTitledPane.setCollapsible(false);
    	targetTitledPane.setExpanded(true);

    	String tabTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.CNUTabPane.fcoeTargetInformation");
    	// The title is the localized heading, a colon and the target's WWPN value. For a WWPN
    	// value w, the title is the heading followed by ":" and w.
    	targetTitledPane.setText(tabTitle+":"+((CurrentMapping) model).getWwpnValue().getValue());

    	Image targetTitledPaneImage = new Image(CNUStringConstants.IMAGE_PATH+"target_info.png");
    	ImageView targetTitledPaneImageView = new ImageView(targetTitledPaneImage);
    	targetTitledPane.setGraphic(targetTitledPaneImageView);

    	GridPane gridPane = new GridPane();
    	gridPane.setHgap(57);
    	gridPane.setVgap(10);
    	gridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
    	gridPane.setPrefSize(sizeLength, sizeWidth);
    	gridPane.setPadding(new Insets(10,10,10,10));
    	
    	// Rows 0 to 5 show the identifier, SCSI bus, SCSI target, WWNN, WWPN and port max frame
    	// size. Each row has the property's name in column 0 and its value in column 1, and most
    	// rows give the label and the value the same id.
    	CNUText identifierLabel = new CNUText();
    	identifierLabel.setId("identifier");
    	identifierLabel.setText(((CurrentMapping) model).getDidValue().getName());
    	gridPane.add(identifierLabel, 0, 0);
    	Text identifierText = new Text();
    	identifierText.setId("identifier");
    	identifierText.setText(((CurrentMapping) model).getDidValue().getValue());
    	gridPane.add(identifierText, 1, 0);
    	

    	CNUText scsiBusValueLabel = new CNUText();
    	scsiBusValueLabel.setId("scsiBusValue");
    	scsiBusValueLabel.setText(((CurrentMapping) model).getScsiBusValue().getName());
    	gridPane.add(scsiBusValueLabel, 0, 1);
    	Text scsiBusValueText = new Text();	
    	scsiBusValueText.setId("scsiBusValue");
    	scsiBusValueText.setText(((CurrentMapping) model).getScsiBusValue().getValue());
    	gridPane.add(scsiBusValueText, 1, 1);
    	
    	CNUText scsiTargetValueLabel = new CNUText();
    	scsiTargetValueLabel.setId("scsiTargetValue");
    	scsiTargetValueLabel.setText(((CurrentMapping) model).getScsiTargetValue().getName());
    	gridPane.add(scsiTargetValueLabel, 0, 2);
    	Text scsiTargetValueText = new Text();	
    	scsiTargetValueText.setId("scsiTargetValue");
    	scsiTargetValueText.setText(((CurrentMapping) model).getScsiTargetValue().getValue());
    	gridPane.add(scsiTargetValueText, 1, 2);

    	CNUText wwnnValueLabel = new CNUText();
    	wwnnValueLabel.setId("WWNN");
    	wwnnValueLabel.setText(((CurrentMapping) model).getWwnnValue().getName());
    	gridPane.add(wwnnValueLabel, 0, 3);
    	Text wwnnValueText = new Text();	
    	wwnnValueText.setId("WWNN");
    	wwnnValueText.setText(((CurrentMapping) model).getWwnnValue().getValue());
    	gridPane.add(wwnnValueText, 1, 3);
    	
    	CNUText wwpnValueLabel = new CNUText();
    	wwpnValueLabel.setId("WWPN");
    	wwpnValueLabel.setText(((CurrentMapping) model).getWwpnValue().getName());
    	gridPane.add(wwpnValueLabel, 0, 4);
    	Text wwpnValueText = new Text();	
    	wwpnValueText.setId("Port WWN");
    	wwpnValueText.setText(((CurrentMapping) model).getWwpnValue().getValue());
    	gridPane.add(wwpnValueText, 1, 4);
    	
    	CNUText portMaxFrameSizeLabel = new CNUText();
    	portMaxFrameSizeLabel.setId("osDeviceName");
    	portMaxFrameSizeLabel.setText(((CurrentMapping) model).getPortMaxFrameSize().getName());
    	gridPane.add(portMaxFrameSizeLabel, 0, 5);
    	Text portMaxFrameSizeText = new Text();	
    	portMaxFrameSizeText.setId("osDeviceName");
    	portMaxFrameSizeText.setText(((CurrentMapping) model).getPortMaxFrameSize().getValue());
    	gridPane.add(portMaxFrameSizeText, 1, 5);
    	
        targetTitledPane.setContent(gridPane);

		return targetTitledPane;
	}

	/**
	 * Gets the table from lunsTableView, keeps it in lunsTable and sets its items to a new
	 * observable list holding the model's FCoE LUNs. Because FXCollections.observableArrayList
	 * copies the elements, later changes to the model's list are not shown unless the table is
	 * given new items.
	 */
	private Node createLunsTable(){

		lunsTable = lunsTableView.createLunsTable();
		String lunsTableMsg = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.view.TargetView.LunsNoContent");
		// The placeholder is shown whenever the item list is empty, for example for a target with
		// zero LUNs.
		lunsTable.setPlaceholder(new Text(lunsTableMsg));
		ObservableList<FCoELun> lunsData = FXCollections.observableArrayList(((CurrentMapping) model).getFcoeLunsList());
		lunsTable.setItems(lunsData);
		return lunsTable;
	}
	
	private Node createTargetLunsPane(){
		  	
		TitledPane targetLunsTitledPane = new TitledPane();
		targetLunsTitledPane.setId("targetLunsTitlePane");
		targetLunsTitledPane.getStyleClass().add(".titled-pane");
		targetLunsTitledPane.setCollapsible(false);
		targetLunsTitledPane.setExpanded(true);
		String targetLunsTab = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.view.TargetView.fcoetargetLunsinfo");
		targetLunsTitledPane.setText(targetLunsTab);
		// Loads the icon scaled to exactly 30 by 25 pixels: preserveRatio false lets it stretch,
		// and smooth false skips the smoother scaling filter.
		Image targetLunsTitledPaneImage = new Image(CNUStringConstants.IMAGE_PATH+"target_luns_info.png",30, 25, false, false);
		ImageView targetLunsTitledPaneImageView = new ImageView(targetLunsTitledPaneImage);
        targetLunsTitledPaneImageView.getStyleClass().add("image-view");
        targetLunsTitledPane.setGraphic(targetLunsTitledPaneImageView);
		targetLunsPane = new GridPane();
		targetLunsPane.setId("targetLunsPane");
		targetLunsPane.setHgap(10);
		targetLunsPane.setVgap(10);
		targetLunsPane.setPadding(new Insets(10,10,10,10));
		// The LUN table is the only child of this grid, at column 0, row 0.
		targetLunsPane.add(createLunsTable(),0,0);
		targetLunsTitledPane.setContent(targetLunsPane);

		return targetLunsTitledPane;
	}

	
    @Override
	public void updateUI(ConfigProperty configProperty) {
		
	}

    @Override
	public Node getView() {
    	// Every call wraps the same targetPaneView built in the constructor, holding both titled
    	// panes.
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
     * Produces the same format as the LUN view's toString, with View Type V_FCOE_TARGET; the Model
     * line is left out when model is null.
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
