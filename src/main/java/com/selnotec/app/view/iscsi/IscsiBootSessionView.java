/*
 * Builds a read-only JavaFX grid for an iSCSI boot session, with a statistics panel and an
 * attached-device panel side by side in one row of the outer grid. Each row pairs a styled label
 * with a plain value, both taken from the array that GUIUtility.getNameValueByID returns for the
 * row's key: index 0 is the label and index 1 the value. The constructor and refreshUI both go
 * through buildView, which empties the outer grid and rebuilds every panel from the current model,
 * so nothing from an earlier build stays on screen.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.TcpIpController;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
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

public class IscsiBootSessionView extends LayoutView {

	/**
	 * Session whose values fill every row; setModel and refreshUI replace it, and it is read only
	 * while buildView runs.
	 */
	private IscsiBootSession model = null;
	/**
	 * Outer grid returned by getiscsiPortInfoView and passed to getView; its children are cleared
	 * and re-added on every rebuild, but the grid node itself stays the same across refreshes.
	 */
	private GridPane iscsiBootSessionInfo;
	private GUIUtility guiUtility = new GUIUtility();
	private Tooltip statusTooltip;
	private String viewType = "V_iSCSI_PORT_INFORMATION";
	private TcpIpController controller = null;
	private TitledPane sessionStatisticPane;
	/**
	 * Holds the statistics grid once getSessionStatistic has run; the setter only swaps this
	 * reference and does not change what is shown.
	 */
	private GridPane networkPane= null;
	private TitledPane attachedIscsiPane = null;
	private GridPane tcpIPInfoPane = null;
	private GridPane ipv6Pane = null;
	/**
	 * Holds the attached-device grid built by getAttachedScsiInfo.
	 */
	private GridPane ipv4Pane = null;
	private Node actionNode = null;
	
	
	/**
	 * Padding and gap are set only here because buildView keeps this same outer grid and only
	 * replaces its children.
	 */
	public IscsiBootSessionView(ConfigModel model) {
		
		controller = new TcpIpController(this);
		this.model = (IscsiBootSession)model;
		iscsiBootSessionInfo = new GridPane();
		iscsiBootSessionInfo.setId("IscsiPortInfoView");
		iscsiBootSessionInfo.setPadding(new Insets(10, 10, 10, 10));
		iscsiBootSessionInfo.setHgap(10.0);
		buildView();
	}
	
	public void buildView() {
		
		// Without this clear, a second call from refreshUI would add new panels on top of the old
		// ones in cells (0,0) and (1,0), leaving both sets in the grid.
		if(iscsiBootSessionInfo.getChildren().size() > 0)
			iscsiBootSessionInfo.getChildren().clear();
		// getSessionStatistic and getAttachedScsiInfo assign these two fields again, so the
		// instances created here are replaced; the tcpIPInfoPane created below is not replaced.
		sessionStatisticPane = new TitledPane();
		attachedIscsiPane = new TitledPane();
		networkPane = new GridPane();
		tcpIPInfoPane = new GridPane();
		buildStaticViews();
		
		// Must come after buildStaticViews, because the fields are reassigned there; adding them
		// earlier would place the empty instances created above instead of the filled panels.
		// Statistics go in column 0 and the attached device in column 1.
		iscsiBootSessionInfo.add(sessionStatisticPane, 0, 0);
		iscsiBootSessionInfo.add(attachedIscsiPane, 1, 0);
		
	}
	
	/**
	 * The return values of both builders are ignored; the results are reached through the fields
	 * each builder sets.
	 */
	private void buildStaticViews() {
		
		getSessionStatistic();
		getAttachedScsiInfo();
		
	}
	
	/**
	 * Builds a titled panel that cannot collapse, with seven label/value rows (0 to 6) for SID,
	 * IntermediatedData, InitialR2T, BytesSent, BytesReceived, PDUSent and PDUReceived. It assigns
	 * sessionStatisticPane and networkPane and also returns the panel.
	 */
	private Node getSessionStatistic() {
		
		sessionStatisticPane = new TitledPane();
		sessionStatisticPane.setCollapsible(false);
		sessionStatisticPane.setExpanded(true);;
		Image image = null;
		sessionStatisticPane.setText("Session Statistic");
		image = new Image(CNUStringConstants.IMAGE_PATH + "statistics_info.png");

		ImageView imageView = new ImageView(image);
		sessionStatisticPane.setGraphic(imageView);
		// A ColumnConstraints built with one width fixes the label column at 150 pixels; the value
		// column sizes to its content.
		ColumnConstraints column1 = new ColumnConstraints(150);
		networkPane = new GridPane();
		networkPane.getColumnConstraints().add(column1);
		networkPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		networkPane.setVgap(10);
		networkPane.setPadding(new Insets(10, 10, 10, 10));
		networkPane.setPrefSize(300, 200);
		
		Text sid = new Text();
		sid.setId("SID");
		// Expects an array of at least two entries: index 0 fills column 0 as the label and index
		// 1 fills column 1 of the same row as the value.
		String []sidData = guiUtility.getNameValueByID(model, "SID");
		sid.setText(sidData[0]);
		sid.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		networkPane.add(sid, 0, 0);
		
		Text sidValue = new Text();
		sidValue.setId("SIDValue");
		sidValue.setText(sidData[1]);
		networkPane.add(sidValue, 1, 0);
		
		
		Text intermediatedData = new Text();
		intermediatedData.setId("IntermediatedData");
		String []intermediatedDataContent = guiUtility.getNameValueByID(model, "IntermediatedData");
		intermediatedData.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		intermediatedData.setText(intermediatedDataContent[0]);
		networkPane.add(intermediatedData, 0, 1);
		
		Text intermediated = new Text();
		intermediated.setId("intermediatedValue");
		intermediated.setText(intermediatedDataContent[1]);
		networkPane.add(intermediated, 1, 1);
		
		Text initialR2T = new Text();
		initialR2T.setId("InitialR2T");
		// From here on the node id is also the lookup key, so renaming an id changes which model
		// entry is read.
		String []initialR2TContent = guiUtility.getNameValueByID(model, initialR2T.getId());
		initialR2T.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		initialR2T.setText(initialR2TContent[0]);
		networkPane.add(initialR2T, 0, 2);
		
		Text initialR2TValue = new Text();
		initialR2TValue.setId("initialR2TValue");
		initialR2TValue.setText(initialR2TContent[1]);
		networkPane.add(initialR2TValue, 1, 2);
		
		Text bytesSent = new Text();
		bytesSent.setId("BytesSent");
		String []bytesSentContent = guiUtility.getNameValueByID(model, bytesSent.getId());
		bytesSent.setText(bytesSentContent[0]);
		bytesSent.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		networkPane.add(bytesSent, 0, 3);
		
		Text bytesSentValue = new Text();
		bytesSentValue.setId("bytesSentValue");
		bytesSentValue.setText(bytesSentContent[1]);
		networkPane.add(bytesSentValue, 1, 3);
		
		Text bytesReceived = new Text();
		bytesReceived.setId("BytesReceived");
		String []bytesReceiveContent = guiUtility.getNameValueByID(model, bytesReceived.getId());
		bytesReceived.setText(bytesReceiveContent[0]);
		bytesReceived.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		networkPane.add(bytesReceived, 0, 4);
		
		Text bytesReceivedValue = new Text();
		bytesReceivedValue.setId("bytesReceivedValue");
		bytesReceivedValue.setText(bytesReceiveContent[1]);
		networkPane.add(bytesReceivedValue, 1, 4);
		
		Text pduSent = new Text();
		pduSent.setId("PDUSent");
		String []pduSentContent = guiUtility.getNameValueByID(model, pduSent.getId());
		pduSent.setText(pduSentContent[0]);
		pduSent.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		networkPane.add(pduSent, 0, 5);
		
		Text pduSentValue = new Text();
		pduSentValue.setId("pduSentValue");
		pduSentValue.setText(pduSentContent[1]);
		networkPane.add(pduSentValue, 1, 5);
		
		Text pduReceived = new Text();
		pduReceived.setId("PDUReceived");
		String []pduReceivedContent = guiUtility.getNameValueByID(model, pduReceived.getId());
		pduReceived.setText(pduReceivedContent[0]);
		pduReceived.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		networkPane.add(pduReceived, 0, 6);
		
		Text pduReceivedValue = new Text();
		pduReceivedValue.setId("pduReceivedValue");
		pduReceivedValue.setText(pduReceivedContent[1]);
		networkPane.add(pduReceivedValue, 1, 6);
		
		sessionStatisticPane.setContent(networkPane);		
		
		return sessionStatisticPane;
		
	}
	
	/**
	 * Same pattern as getSessionStatistic for Lun, InitiatorName, TargetName, AdapterName,
	 * TargetPortal, HBAMode and MultiPath in rows 0 to 6; assigns attachedIscsiPane and ipv4Pane
	 * and returns the panel.
	 */
	private Node getAttachedScsiInfo() {
		
		attachedIscsiPane = new TitledPane();
		attachedIscsiPane.setCollapsible(false);
		attachedIscsiPane.setExpanded(true);
		attachedIscsiPane.setText("Attached scsi device");
		 
		Image image = null;
		image = new Image(CNUStringConstants.IMAGE_PATH + "attached_devices_info.png");

		ImageView imageView = new ImageView(image);
		attachedIscsiPane.setGraphic(imageView);
		ColumnConstraints column1 = new ColumnConstraints(150);
		ipv4Pane = new GridPane();
		ipv4Pane.getColumnConstraints().add(column1);
		ipv4Pane.setVgap(10);
		ipv4Pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		
		ipv4Pane.setPadding(new Insets(10, 10, 10, 10));
		ipv4Pane.setPrefSize(300, 200);
		
		Text lun = new Text();
		lun.setId("Lun");
		String []lunContent = guiUtility.getNameValueByID(model, lun.getId());
		lun.setText(lunContent[0]);
		lun.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		ipv4Pane.add(lun, 0, 0);
		
		Text lunValue = new Text();
		lunValue.setId("LunValue");
		lunValue.setText(lunContent[1]);
		ipv4Pane.add(lunValue, 1, 0);
		
		Text initiatorName = new Text();
		initiatorName.setId("InitiatorName");
		String []initiatorContent = guiUtility.getNameValueByID(model, initiatorName.getId());
		initiatorName.setText(initiatorContent[0]);
		initiatorName.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		ipv4Pane.add(initiatorName, 0, 1);
		
		Text initiatorValue = new Text();
		initiatorValue.setId("initiatorValue");
		initiatorValue.setText(initiatorContent[1]);
		ipv4Pane.add(initiatorValue, 1, 1);
		
		
		Text targetName = new Text();
		targetName.setId("TargetName");
		String []targetContent = guiUtility.getNameValueByID(model, targetName.getId());
		targetName.setText(targetContent[0]);
		targetName.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		ipv4Pane.add(targetName, 0, 2);
		
		
		// The target value is a Label rather than Text so that setMaxWidth can cap it at 150
		// pixels; a Label shortens overflowing text with an ellipsis, and the tooltip carries the
		// full string.
		Label target = new Label(targetContent[1]);
		target.setMaxWidth(150);
		target.setTooltip(new Tooltip(targetContent[1]));
		ipv4Pane.add(target, 1, 2);
		
		Text adapterName = new Text();
		adapterName.setId("AdapterName");
		String []adapterNameContent = guiUtility.getNameValueByID(model, adapterName.getId());
		adapterName.setText(adapterNameContent[0]);
		adapterName.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		ipv4Pane.add(adapterName, 0, 3);
		
		// Value cell for the AdapterName row, filled from adapterNameContent.
		Text targetValue = new Text();
		targetValue.setId("targetValue");
		targetValue.setText(adapterNameContent[1]);
		ipv4Pane.add(targetValue, 1, 3);
		
		Text targetPortal = new Text();
		targetPortal.setId("TargetPortal");
		String []targetPortalContent = guiUtility.getNameValueByID(model, targetPortal.getId());
		targetPortal.setText(targetPortalContent[0]);
		targetPortal.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		ipv4Pane.add(targetPortal, 0, 4);
		
		Text portalTextValue = new Text();
		portalTextValue.setId("portalTextValue");
		portalTextValue.setText(targetPortalContent[1]);
		ipv4Pane.add(portalTextValue, 1, 4);
		
		Text hbaMode = new Text();
		hbaMode.setId("HBAMode");
		String []hbamodeContent = guiUtility.getNameValueByID(model, hbaMode.getId());
		hbaMode.setText(hbamodeContent[0]);
		hbaMode.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		ipv4Pane.add(hbaMode, 0, 5);
		
		Text pathTextValue = new Text();
		pathTextValue.setId("portalTextValue");
		pathTextValue.setText(hbamodeContent[1]);
		ipv4Pane.add(pathTextValue, 1, 5);
		
		Text multiPath = new Text();
		multiPath.setId("MultiPath");
		String []multiPathContent = guiUtility.getNameValueByID(model, multiPath.getId());
		multiPath.setText(multiPathContent[0]);
		multiPath.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		ipv4Pane.add(multiPath, 0, 6);
		
		
		Text multipathValue = new Text();
		multipathValue.setId("multipathValue");
		multipathValue.setText(multiPathContent[1]);
		ipv4Pane.add(multipathValue, 1, 6);
		
		attachedIscsiPane.setContent(ipv4Pane);		
		
		return attachedIscsiPane;
		
	}
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.view.ConfigView#getViewType()
	 */
	public String getViewType() {
		return this.viewType;
	}
	
	
	/* (non-Javadoc)
	 * @see com.peltara.framework.view.ConfigView#updateUI(com.peltara.framework.model.ConfigProperty)
	 */
	public void updateUI(ConfigProperty conConfigProperty) {}
	
	/**
	 * Returns ISCSI port information view
	 * @return iscsiPortInfo
	 */
	public GridPane getiscsiPortInfoView(){
		// Returns the bare outer grid, whereas getView passes it through buildContentView.
		return iscsiBootSessionInfo;
	}
	
	/**
	 * Set config model
	 * @param iscsiBootSession
	 */
	public void setModel(IscsiBootSession iscsiBootSession) {
		// Only stores the reference; the panels keep showing the old values until buildView or
		// refreshUI runs.
		this.model = iscsiBootSession;
	}

	public  GridPane getTcpIPInfoPane(){
		// This grid is recreated empty on each buildView and is not added to the outer grid.
		return tcpIPInfoPane;
	}
	
	public void setTcpIPInfoPane(GridPane tcpIPInfoPane){
		this.tcpIPInfoPane = tcpIPInfoPane;
	}
	
	public GridPane getNetworkPane(){
		return this.networkPane;
	}
	
	public void setNetworkPane(GridPane networkPane){
		this.networkPane = networkPane;
	}
	
	
	@Override
	public Node getView() {
		// Passes the outer grid to the inherited buildContentView; refreshUI rebuilds that grid's
		// children in place rather than replacing the grid.
		return super.buildContentView(iscsiBootSessionInfo);
	}
	@Override
	public void refreshUI(ConfigModel configModel) {
		// The cast throws ClassCastException for any other model type before anything is rebuilt.
		model = (IscsiBootSession)configModel;
		buildView();
	}
	
	public ConfigModel getModel() {
		return this.model;
	}
	
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("ISCSIPortInfoView{ \n");
		buffer.append("View Type : "+this.viewType +"\n");
		// The model line appears only when a model is set.
		if(model != null)
			buffer.append("Model : "+this.model +"\n");
		buffer.append("} \n");
		return buffer.toString();
	}
}
