/*
 * Builds a read-only panel that shows a port's link status, driver, firmware and PCI details from
 * an FCoEPortInfo model. The constructor first lays out the label column through buildStaticViews
 * and then fills in the values through buildDyanmicViews. This order is required because the inner
 * grid is created during the first step. In that grid, labels sit in even columns (0 and 2) and
 * each value sits one column to the right of its label (1 and 3). refreshUI swaps in a new model,
 * removes every odd-column node and adds the values again, so the labels stay in place.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.FCoEPortInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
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
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

public class FCoEPortInfoView extends LayoutView
{
	private GUIUtility guiUtility = new GUIUtility();
	private ConfigModel model = null;
	private Tooltip statusTooltip = null;   
	/**
	 * Outer grid returned through getView; it holds only titlePane at column 1, row 0, and is
	 * capped at 180 wide.
	 */
	private GridPane PhysicalPortModel = null;  
	private String viewType = "V_FCOE_PORT_INFORMATION";
	private TitledPane titlePane = null;
	/**
	 * Inner grid placed inside titlePane; it is null until getPortViewPane creates it, so nothing
	 * may add to it before buildStaticViews runs.
	 */
	GridPane physicalPortViewPane=null;

	public FCoEPortInfoView(ConfigModel model)
	{
		// The cast throws ClassCastException for any other ConfigModel subtype, even though the
		// field itself is typed as ConfigModel.
		this.model = (FCoEPortInfo)model;
		PhysicalPortModel = new GridPane();
		PhysicalPortModel.setMaxWidth(180);
		PhysicalPortModel.setId("FCoEPhysicalPortView");
		PhysicalPortModel.setPadding(new Insets(10,10,10,10));
		PhysicalPortModel.setVgap(10);
		titlePane = new TitledPane();

		// Must run before buildDyanmicViews, because updatePortViewStates adds its nodes to
		// physicalPortViewPane, which is created here.
		buildStaticViews();
    	buildDyanmicViews();
 		PhysicalPortModel.add(titlePane,1,0);
	}

	private void buildDyanmicViews()
	{
		updatePortViewStates();
	}

	/**
	 * For each field, reads index 1 of the name/value pair and places it in the same row as its
	 * label, one column to the right. Example: firmware goes at (1,1) beside its label at (0,1).
	 */
	private void updatePortViewStates()
	{
		ImageView imageView = null;
		String[] nvPair = null;
		
		//Status
		nvPair = guiUtility.getNameValueByID(model,"portStatus");
		Text ptStateImage = new Text();
		Text linkStatus = new Text();
		linkStatus.setId("StatusValue");
		linkStatus.setText(nvPair[1]);
		
		String nvPairName = linkStatus.getText();
		Image ptImage = null;
		Label ptViewlabel = null;
		// Matching ignores case, so "UP" or "operational" shows the connected icon, and "LINK
		// DOWN" shows the disconnected one.
		if(nvPairName.equalsIgnoreCase("Up") | nvPairName.equalsIgnoreCase("Operational"))
		{
			ptImage = new Image(CNUStringConstants.IMAGE_PATH+"connected.png");
			ptStateImage.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.anu.app.view.LinkUp"));	
			imageView = new ImageView(ptImage);
		}
		else if(nvPairName.equalsIgnoreCase("Down") | nvPairName.equalsIgnoreCase("Link Down"))
		{
			ptImage = new Image(CNUStringConstants.IMAGE_PATH+"disconnected.png");
			ptStateImage.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.anu.app.view.LinkDown"));		
			imageView = new ImageView(ptImage);
		}
		else
		{
			// Any other status text, including an empty one, falls through to the unreachable icon
			// and text.
			ptImage = new Image(CNUStringConstants.IMAGE_PATH+"unreachable.png");
			ptStateImage.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.anu.app.view.NotReachable"));
			imageView = new ImageView(ptImage);
		}

		ptViewlabel = new Label();
		ptViewlabel.setGraphic(imageView);
		// The Text node is never placed in the grid; it only carries the localized status string
		// over to the label.
		ptViewlabel.setText(ptStateImage.getText());
		ptViewlabel.getStyleClass().add("com_selnotec_app_view_fcoe_DCBETSChartView");
		// Row 0 holds the status here and the PCI bus value at column 3.
		physicalPortViewPane.add(ptViewlabel,1,0);
		
		//Driver Name
		nvPair = guiUtility.getNameValueByID(model,"DriverName");
		Text txtDriverName = new Text();
		txtDriverName.setId("DriverNameValue");
		txtDriverName.setText(nvPair[1]);
		physicalPortViewPane.add(txtDriverName,1,2);
		
		//Driver Version
		nvPair = guiUtility.getNameValueByID(model,"DriverVersion");
		Text txtDriverVersion = new Text();
		txtDriverVersion.setId("DriverVersionValue");
		txtDriverVersion.setText(nvPair[1]);
		physicalPortViewPane.add(txtDriverVersion,3,2);
		
		//Firmware Version
		nvPair = guiUtility.getNameValueByID(model,"FirmwareVersion");
		Text txtFirmwareVersion = new Text();
		txtFirmwareVersion.setId("FirmwareVersionValue");
		txtFirmwareVersion.setText(nvPair[1]);
		physicalPortViewPane.add(txtFirmwareVersion,1,1);
				
		//PCI Bus
		nvPair = guiUtility.getNameValueByID(model,"PCIBusNumber");
		Text txtPciBus = new Text();
		txtPciBus.setId("DriverVersionValue");
		txtPciBus.setText(nvPair[1]);
		physicalPortViewPane.add(txtPciBus,3,0);
		
		//Function
		nvPair = guiUtility.getNameValueByID(model,"PCIFunction");
		Text txtPciFunction = new Text();
		txtPciFunction.setId("DriverVersionValue");
		txtPciFunction.setText(nvPair[1]);
		physicalPortViewPane.add(txtPciFunction,3,1);
		
		//VB driver Name
		nvPair = guiUtility.getNameValueByID(model,"VBDriverName");
		Text txtVBDriverName = new Text();
		txtVBDriverName.setId("VBDriverNameValue");
		txtVBDriverName.setText(nvPair[1]);
		// The VB driver value is added only when the model supplies one; otherwise cells (1,3) and
		// (3,3) stay empty.
		if(nvPair[1]!=null)
		{
			physicalPortViewPane.add(txtVBDriverName,1,3);
		}
		
		//VB driver Version
		nvPair = guiUtility.getNameValueByID(model,"VBDriverVersion");
		Text txtVBDriverVersion = new Text();
		txtVBDriverVersion.setId("VBDriverVersionValue");
		txtVBDriverVersion.setText(nvPair[1]);
		if(nvPair[1]!=null)
		{
			physicalPortViewPane.add(txtVBDriverVersion,3,3);
		}
		
	}

	private void buildStaticViews()
	{
		getPortViewPane();
	}

	/**
	 * Returns titlePane, which buildStaticViews ignores; the pane reaches the view through the
	 * titlePane field instead.
	 */
	private Node getPortViewPane()
	{ 
		titlePane.setCollapsible(false);
		titlePane.setExpanded(true);
		String infoTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
																"com.selnotec.app.view.view.FCoEPhysicalPortView.portInfo");
		// The title is the localized caption followed by a colon and the model's subtype.
		titlePane.setText(infoTitle+":"+model.getConfigSubType());
		Image infoImage = new Image(CNUStringConstants.IMAGE_PATH + "port_fcoe_info.png");
		ImageView imageView = new ImageView(infoImage);
		titlePane.setGraphic(imageView);
				
		CNUText cnuText = null;
		physicalPortViewPane = new GridPane();
		physicalPortViewPane.setHgap(57);
		physicalPortViewPane.setVgap(10);
		physicalPortViewPane.setPadding(new Insets(10,10,10,10));
		
		//Status view
		cnuText = new CNUText();
		cnuText.setId("portStatus");
		String[] nvPair;
		// Index 0 of the pair is used as the label text here, while updatePortViewStates uses
		// index 1 as the value.
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		physicalPortViewPane.add(cnuText,0,0);
		
		//Driver Name view
		cnuText = new CNUText();
		cnuText.setId("DriverName");
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		physicalPortViewPane.add(cnuText,0,2);
		
		//Driver Version
		cnuText = new CNUText();
		cnuText.setId("DriverVersion");
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		physicalPortViewPane.add(cnuText,2,2);
		
		//Firmware Version
		cnuText = new CNUText();
		cnuText.setId("FirmwareVersion");
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		physicalPortViewPane.add(cnuText,0,1);
		
		//PCI Bus
		cnuText = new CNUText();
		cnuText.setId("PCIBusNumber");
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		physicalPortViewPane.add(cnuText,2,0);
		
		//Function
		cnuText = new CNUText();
		cnuText.setId("PCIFunction");
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		physicalPortViewPane.add(cnuText,2,1);
		
		//VB driver Name
		cnuText = new CNUText();
		cnuText.setId("VBDriverName");
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		// The label is added under the same non-null test as its value, so at construction label
		// and value appear or are left out together. refreshUI does not revisit these labels.
		if(nvPair[1]!=null)
		{
			physicalPortViewPane.add(cnuText,0,3);
		}
		
		//VB driver Version
		cnuText = new CNUText();
		cnuText.setId("VBDriverVersion");
		nvPair = guiUtility.getNameValueByID(model,cnuText.getId());
		cnuText.setText(nvPair[0]);
		if(nvPair[1]!=null)
		{
			physicalPortViewPane.add(cnuText,2,3);
		}

		physicalPortViewPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		// Three constraints fix columns 0 to 2 at 75, 100 and 75 wide; column 3 sizes to its
		// content.
		physicalPortViewPane.getColumnConstraints().add(new ColumnConstraints(75));
		physicalPortViewPane.getColumnConstraints().add(new ColumnConstraints(100));
		physicalPortViewPane.getColumnConstraints().add(new ColumnConstraints(75));
		titlePane.setContent(physicalPortViewPane);		
		return titlePane;
	}


	public void updateUI(ConfigProperty property){}
	
	public Node getView()
	{
		return super.buildContentView(PhysicalPortModel);
	}


	public void refreshUI(ConfigModel configModel)
	{
		// The new model must also be an FCoEPortInfo, or the cast throws.
		this.model = ((FCoEPortInfo)configModel);
		// Removes only value nodes, meaning those with an odd column index; for example, the
		// status at (1,0) goes and its label at (0,0) stays. Nodes with no column index are kept.
		physicalPortViewPane.getChildren().removeIf(n -> GridPane.getColumnIndex(n) != null && GridPane.getColumnIndex(n) % 2 == 1);
		buildDyanmicViews();
	}

	public String getViewType()
	{
		return viewType;
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("FCoEPortInfoView { \n");
		sb.append("View Type : "+viewType+"\n");

		if (model != null)
		{
			sb.append("Model : " + model + "\n");
		}

		sb.append("} \n");
		return sb.toString();
	}
}
