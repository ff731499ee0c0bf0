/*
 * Builds a help window and shows it as soon as the view is constructed. The window is modal,
 * cannot be resized, and holds thirteen collapsible titled sections stacked in one grid column
 * inside a scroll pane. The constructor calls getHelpPane, which calls one builder per section in
 * a fixed row order. Each builder creates a TitledPane, stores it in its own field, registers the
 * single shared HelpMenuController for every event type, and sets a padded GridPane holding one
 * Text as the section's content. The outer GridPane returned by getHelpPane is the node that
 * getView hands back.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.HelpMenuController;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class HelpMenuBarView extends LayoutView{
	
	/**
	 * Field initializers run before the constructor body, so the controller receives this view
	 * while every TitledPane field is still null; the same instance is registered on all thirteen
	 * section panes.
	 */
	private HelpMenuController helpMenuController = new HelpMenuController(this);
	/**
	 * The window owned by this view; the constructor creates, configures and shows it.
	 */
	private Stage helpStage;
	/**
	 * Inner grid with one section per row in column 0, wrapped by the scroll pane below.
	 */
	private GridPane helpView;
	/**
	 * Its text, 400-pixel wrapping width, font and smoothing are all set inside getHelpPane.
	 */
	private Text promptText = new Text();
	private Text statusText = new Text();
	/**
	 * Its content is helpView, so any part of the section grid beyond the viewport is reached by
	 * scrolling.
	 */
	final ScrollPane helpScrolePane = new ScrollPane();
	HBox comboBoxPane = null;
	GridPane searchRegion = null;
	private ComboBox<String> locale = null;
	private TextField textBox;
	private Button clearButton;
	/**
	 * Root node of the help content: getHelpPane assigns and returns it, and getView returns it,
	 * with the scroll pane as its only child.
	 */
	GridPane searchPane = null; 
	private ComboBox<String> searchFilters;
	
	/**
	 * Each section field is assigned only by its builder method during getHelpPane, so all of them
	 * stay null until the constructor has called that method.
	 */
	TitledPane dashboardTitlePane = null;
	TitledPane hostTitlePane = null;
	TitledPane adapterTitlePane = null;
	TitledPane targetTitlePane = null;
	TitledPane portTitlePane = null;
	TitledPane lunTitlePane = null;
	TitledPane networkTitlePane = null;
	TitledPane isnsTitlePane = null;
	TitledPane targetPortalTitlePane=null;
	TitledPane initiatorTitlePane = null;
	TitledPane iscsiTargetDiscoveryPane = null;
	TitledPane iscsiLoginTitlePane	= null;
	TitledPane iscsiStatisticTitlePane = null;

	ArrayList<ConfigModel> searchResults = null;
	/**
	 * Help Menu 
	 */
	public HelpMenuBarView() {
		// The order matters: the Group and its content are built first so the Scene can take its
		// size from the content's preferred size.
		helpStage = new Stage();// Creation of a new Stage
		Group group = new Group();
		group.getChildren().add(getHelpPane());

		// No width or height is passed, so the scene sizes itself to the Group's preferred bounds.
		Scene scene = new Scene(group);
		helpStage.setTitle(" HP Converged Network Utility");
		helpStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		helpStage.setScene(scene);
		// JavaFX only allows modality to be set before a stage is first shown, so this call has to
		// come before show below.
		helpStage.initModality(Modality.WINDOW_MODAL);
		helpStage.setResizable(false);
		helpStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH+"cnu.png"));
		// Stylesheet paths are resolved on the classpath; the same two sheets are also attached to
		// helpView inside getHelpPane.
		scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css"); //Stylesheets are to layout the content in scene
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");  	
		// Receives both the stage and the Group that is the scene's root.
		DragAndDropView.enableDnD(helpStage, group);
		
		// Called last so the window appears fully configured; simply constructing this class opens
		// the window.
		helpStage.show();
	}

	/**
	 * Builds the scrollable pane holding all help sections.
	 * 
	 * @return Pane
	 */
	private Node getHelpPane() {

		// Created first because it is both the return value and the node getView exposes.
		searchPane = new GridPane();
		helpView = new GridPane(); // GridPane is used to layout the content in scene
		helpView.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");  
		helpView.getStylesheets().add("com/selnotec/framework/style/customstyle.css"); 
		// Gives CSS rules a #HelpDialog selector for the inner grid.
		helpView.setId("HelpDialog");
		// Insets run top, right, bottom, left, so there are 20 pixels above and to the right and
		// 10 below and to the left.
		helpView.setPadding(new Insets(20, 20, 10, 10));
		helpView.setHgap(10);
		helpView.setVgap(10);
		promptText.setText("Help & How TO");
		promptText.setWrappingWidth(400);	
		// Filling all items under contents.
		helpView.add(getHostHelpPane(),0,0);
		// The second argument of add is the row, so the sections read top to bottom as Host,
		// Dashboard, iSNS, Adapter, Target Portal, Target Discovery, Login, Statistic, Target,
		// Port, LUN, Network, Initiator. This call order is also the order in which the section
		// fields are assigned.
		helpView.add(getDashboardHelpPane(),0,1);
		helpView.add(getisnsHelpPane(),0,2);
		helpView.add(getAdapterHelpPane(),0,3);
		helpView.add(getTargetPortalPane(),0,4);
		helpView.add(getIscsiTargetDiscoveryPane(),0,5);
		helpView.add(getIscsiLoginPane(),0,6);
		helpView.add(getIscsiStatisticPane(),0,7);
		helpView.add(getTargetHelpPane(),0,8);
		helpView.add(getPortHelpPane(),0,9);
		helpView.add(getLunsHelpPane(),0,10);
		helpView.add(getNetworkHelpPane(),0,11);
		helpView.add(getInitiatorPortPane(),0,12);

		promptText.setFont(Font.font("Calibri", FontWeight.NORMAL ,14));
		promptText.prefWidth(400);
		promptText.setSmooth(true);
		helpView.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
		
		// statusText is only given a wrapping width here; its content is never set in this class.
		statusText.setWrappingWidth(400);
		
		
		// The preferred size of 550 by 550 is larger than the 530 by 450 scroll pane, so the
		// content overflows by roughly 20 pixels across and 100 pixels down, and the scroll bars
		// cover that difference.
		helpView.setPrefSize(550, 550);
		// Changes the vertical scroll value range from the default 0–1 to 0–1000, so a vvalue of
		// 500 means halfway down.
		helpScrolePane.setVmax(1000);
		helpScrolePane.setPrefSize(530,450); // Setting scroll pane size
		helpScrolePane.setContent(helpView);
		searchPane.getChildren().add(helpScrolePane);
		VBox.setVgrow(helpScrolePane, Priority.ALWAYS);

		return searchPane;
	}


	/*
	 * Host INFORMATION 
	 */
	private Node getHostHelpPane() {

		// Every section builder uses the same layout: 10-pixel gaps, 10-pixel padding, and the
		// help-pane style class on the content grid.
		GridPane hostInfoGridPane = new GridPane();
		hostInfoGridPane.setHgap(10);
		hostInfoGridPane.setVgap(10);
		hostInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		hostInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");
		
		//Setting paramaeter to Titlepane
		hostTitlePane = new TitledPane();
		// Each TitledPane gets a distinct id matching its field name, which CSS rules or lookups
		// can target.
		hostTitlePane.setId("hostTitlePane");
		hostTitlePane.setText("Host Information");
		// Only the Host section gets this extra text style class; the other twelve get only the
		// view class on the next line.
		hostTitlePane.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
		hostTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		// Collapsible and starting collapsed, so only the titles show until the user expands a
		// section.
		hostTitlePane.setCollapsible((true)); //setting collapsible
		hostTitlePane.setExpanded(false); //setting initailly  to collapse state
		// Because the handler is registered for Event.ANY, the controller is called for every
		// event type dispatched through this pane, such as mouse, key and focus events, and not
		// only for expansion.
		hostTitlePane.addEventHandler(Event.ANY, helpMenuController);
		
		//Adding text to titlepane
		Text text = new Text();
		text.setText("Host should have Multiple Adapters,It contains OS & processor Info.");
		// The adapter section's text uses the same id, so a #AuthMethod style rule applies to both
		// texts, and a lookup by this id will find only one of them.
		text.setId("AuthMethod");
		text.getStyleClass().add("content-pane");
		
		// The single text sits in column 0, row 0 and is the grid's only child.
		hostInfoGridPane.add(text, 0, 0);
		//adding following content to title pane
		hostTitlePane.setContent(hostInfoGridPane);

		// Returns the same object stored in the field, so the field and the cell in helpView refer
		// to one pane.
		return hostTitlePane;
	}


	/**
	 * Adapters summary information
	 */
	private Node getAdapterHelpPane() {
		// Builds the row-3 section and assigns adapterTitlePane, using the same steps as the Host
		// section.
		GridPane adapterInfoGridPane = new GridPane();
		adapterInfoGridPane.setHgap(10);
		adapterInfoGridPane.setVgap(10);
		adapterInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		adapterInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		adapterTitlePane = new TitledPane();
		adapterTitlePane.setId("adapterTitlePane");
		adapterTitlePane.setText("CNA Adapter Information");
		adapterTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		adapterTitlePane.setCollapsible((true));
		adapterTitlePane.setExpanded(false);
		adapterTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("CNA adapter contains Information about CNA Model & Serial No.");
		text.setId("AuthMethod");
		text.getStyleClass().add("content-pane");

		adapterInfoGridPane.add(text, 0, 0);
		adapterTitlePane.setContent(adapterInfoGridPane);

		return adapterTitlePane;
	}

	/*
	 * Target INFORMATION 
	 */
	private Node getTargetHelpPane() {

		// Builds the row-8 section and assigns targetTitlePane.
		GridPane targetInfoGridPane = new GridPane();
		targetInfoGridPane.setHgap(10);
		targetInfoGridPane.setVgap(10);
		targetInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		targetInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		targetTitlePane = new TitledPane();
		targetTitlePane.setId("targetTitlePane");
		targetTitlePane.setText("Target Information");
		targetTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		targetTitlePane.setCollapsible((true));
		targetTitlePane.setExpanded(false);
		targetTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Target contains LUN INFORMATIONS");
		text.setId("targetText");
		text.getStyleClass().add("content-pane");

		targetInfoGridPane.add(text, 0, 0);
		targetTitlePane.setContent(targetInfoGridPane);

		return targetTitlePane;
	}


	/*
	 * Port INFORMATION 
	 */
	private Node getPortHelpPane() {

		// Builds the row-9 section and assigns portTitlePane.
		GridPane portInfoGridPane = new GridPane();
		portInfoGridPane.setHgap(10);
		portInfoGridPane.setVgap(10);
		portInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		portInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		portTitlePane = new TitledPane();
		portTitlePane.setId("portTitlePane");
		portTitlePane.setText("Ports Information");
		portTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		portTitlePane.setCollapsible((true));
		portTitlePane.setExpanded(false);
		portTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Port contains the information about different targets & LUNs associated with it");
		text.setId("portText");
		text.getStyleClass().add("content-pane");

		portInfoGridPane.add(text, 0, 0);
		portTitlePane.setContent(portInfoGridPane);

		return portTitlePane;
	}



	/*
	 * LUNs INFORMATION 
	 */
	private Node getLunsHelpPane() {
		// Builds the row-10 section and assigns lunTitlePane.
		GridPane lunInfoGridPane = new GridPane();
		lunInfoGridPane.setHgap(10);
		lunInfoGridPane.setVgap(10);
		lunInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		lunInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		lunTitlePane = new TitledPane();
		lunTitlePane.setId("lunTitlePane");
		lunTitlePane.setText("LUN Information");
		lunTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		lunTitlePane.setCollapsible((true));
		lunTitlePane.setExpanded(false);
		lunTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Target contains multiple LUNs");
		text.setId("lunText");
		text.getStyleClass().add("content-pane");

		lunInfoGridPane.add(text, 0, 0);
		lunTitlePane.setContent(lunInfoGridPane);

		return lunTitlePane;
	}


	/*
	 * Network INFORMATION 
	 */
	private Node getNetworkHelpPane() {
		// Builds the row-11 section and assigns networkTitlePane.
		GridPane networkInfoGridPane = new GridPane();
		networkInfoGridPane.setHgap(10);
		networkInfoGridPane.setVgap(10);
		networkInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		networkInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		networkTitlePane = new TitledPane();
		networkTitlePane.setId("networkTitlePane");
		networkTitlePane.setText("Network Information");
		networkTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		networkTitlePane.setCollapsible((true));
		networkTitlePane.setExpanded(false);
		networkTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Network Information Contains TCP/IP as well as all Network Information");
		text.setId("networkText");
		text.getStyleClass().add("content-pane");

		networkInfoGridPane.add(text, 0, 0);
		networkTitlePane.setContent(networkInfoGridPane);

		return networkTitlePane;
	}


	/**
	 * Builds the row-2 section and assigns isnsTitlePane, with the same layout, collapsed start
	 * and shared Event.ANY handler as the other sections.
	 */
	private Node getisnsHelpPane() {
		GridPane isnsInfoGridPane = new GridPane();
		isnsInfoGridPane.setHgap(10);
		isnsInfoGridPane.setVgap(10);
		isnsInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		isnsInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		isnsTitlePane = new TitledPane();
		isnsTitlePane.setId("isnsTitlePane");
		isnsTitlePane.setText("ISNS Server Information");
		isnsTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		isnsTitlePane.setCollapsible((true));
		isnsTitlePane.setExpanded(false);
		isnsTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("ISNS server contains the information of ISNS IP addresses & allow user to add IP address");
		text.setId("isnsText");
		text.getStyleClass().add("content-pane");

		isnsInfoGridPane.add(text, 0, 0);
		isnsTitlePane.setContent(isnsInfoGridPane);

		return isnsTitlePane;
	}

	/**
	 * Builds the row-4 section and assigns targetPortalTitlePane.
	 */
	private Node getTargetPortalPane() {
		GridPane targetPortalInfoGridPane = new GridPane();
		targetPortalInfoGridPane.setHgap(10);
		targetPortalInfoGridPane.setVgap(10);
		targetPortalInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		targetPortalInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		targetPortalTitlePane = new TitledPane();
		targetPortalTitlePane.setId("targetPortalTitlePane");
		targetPortalTitlePane.setText("Target Portal Information");
		targetPortalTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		targetPortalTitlePane.setCollapsible((true));
		targetPortalTitlePane.setExpanded(false);
		targetPortalTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Target Portal contains IP address & alow user to add or delete portals");
		text.setId("targetPortalText");
		text.getStyleClass().add("content-pane");

		targetPortalInfoGridPane.add(text, 0, 0);
		targetPortalTitlePane.setContent(targetPortalInfoGridPane);

		return targetPortalTitlePane;	
	}

	/**
	 * Builds the row-12 section, the last one in the grid, and assigns initiatorTitlePane.
	 */
	private Node getInitiatorPortPane() {
		GridPane initiatorInfoGridPane = new GridPane();
		initiatorInfoGridPane.setHgap(10);
		initiatorInfoGridPane.setVgap(10);
		initiatorInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		initiatorInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		initiatorTitlePane = new TitledPane();
		initiatorTitlePane.setId("initiatorTitlePane");
		initiatorTitlePane.setText("Port Initiator Information");
		initiatorTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		initiatorTitlePane.setCollapsible((true));
		initiatorTitlePane.setExpanded(false);
		initiatorTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Initiator contains the status as well as port Informations.");
		text.setId("initiatorText");
		text.getStyleClass().add("content-pane");

		initiatorInfoGridPane.add(text, 0, 0);
		initiatorTitlePane.setContent(initiatorInfoGridPane);

		return initiatorTitlePane;
	}

	/**
	 * Builds the row-5 section and assigns iscsiTargetDiscoveryPane.
	 */
	private Node getIscsiTargetDiscoveryPane() {
		GridPane iscsiTargetDiscoveryGridPane = new GridPane();
		iscsiTargetDiscoveryGridPane.setHgap(10);
		iscsiTargetDiscoveryGridPane.setVgap(10);
		iscsiTargetDiscoveryGridPane.setPadding(new Insets(10, 10, 10, 10));
		iscsiTargetDiscoveryGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		iscsiTargetDiscoveryPane = new TitledPane();
		iscsiTargetDiscoveryPane.setId("iscsiTargetDiscoveryPane");
		iscsiTargetDiscoveryPane.setText("ISCSI Target Discovery Information");
		iscsiTargetDiscoveryPane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		iscsiTargetDiscoveryPane.setCollapsible((true));
		iscsiTargetDiscoveryPane.setExpanded(false);
		iscsiTargetDiscoveryPane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Iscsi Target Discovery contains the information about all the target portals & targets.");
		text.setId("iscsiTargetDiscoveryText");
		text.getStyleClass().add("content-pane");

		iscsiTargetDiscoveryGridPane.add(text, 0, 0);
		iscsiTargetDiscoveryPane.setContent(iscsiTargetDiscoveryGridPane);

		return iscsiTargetDiscoveryPane;
	}

	/**
	 * Builds the row-6 section and assigns iscsiLoginTitlePane.
	 */
	private Node getIscsiLoginPane() {
		GridPane iscsiLoginGridPane = new GridPane();
		iscsiLoginGridPane.setHgap(10);
		iscsiLoginGridPane.setVgap(10);
		iscsiLoginGridPane.setPadding(new Insets(10, 10, 10, 10));
		iscsiLoginGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		iscsiLoginTitlePane = new TitledPane();
		iscsiLoginTitlePane.setId("iscsiLoginTitlePane");
		iscsiLoginTitlePane.setText("ISCSI Login Information");
		iscsiLoginTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		iscsiLoginTitlePane.setCollapsible((true));
		iscsiLoginTitlePane.setExpanded(false);
		iscsiLoginTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Iscsi Login contains the information about Iscsi name,Initiator login options & authentications.");
		text.setId("iscsiLoginText");
		text.getStyleClass().add("content-pane");

		iscsiLoginGridPane.add(text, 0, 0);
		iscsiLoginTitlePane.setContent(iscsiLoginGridPane);

		return iscsiLoginTitlePane;
	}

	/**
	 * Builds the row-7 section and assigns iscsiStatisticTitlePane.
	 */
	private Node getIscsiStatisticPane() {
		GridPane iscsiStatisticGridPane = new GridPane();
		iscsiStatisticGridPane.setHgap(10);
		iscsiStatisticGridPane.setVgap(10);
		iscsiStatisticGridPane.setPadding(new Insets(10, 10, 10, 10));
		iscsiStatisticGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		iscsiStatisticTitlePane = new TitledPane();
		iscsiStatisticTitlePane.setId("iscsiStatisticTitlePane");
		iscsiStatisticTitlePane.setText("ISCSI Statistic Information");
		iscsiStatisticTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		iscsiStatisticTitlePane.setCollapsible((true));
		iscsiStatisticTitlePane.setExpanded(false);
		iscsiStatisticTitlePane.addEventHandler(Event.ANY, helpMenuController);

		Text text = new Text();
		text.setText("Iscsi Statistic contains the Information about all Statistic Variables & their Values.");
		text.setId("IscsiStatisticText");
		text.getStyleClass().add("content-pane");

		iscsiStatisticGridPane.add(text, 0, 0);
		iscsiStatisticTitlePane.setContent(iscsiStatisticGridPane);

		return iscsiStatisticTitlePane;
	}

	/**
	 * Builds the row-1 section and assigns dashboardTitlePane, following the same steps as the
	 * Host section but without the extra text style class.
	 */
	private Node getDashboardHelpPane()
	{

		GridPane dashboardInfoGridPane = new GridPane();
		dashboardInfoGridPane.setHgap(10);
		dashboardInfoGridPane.setVgap(10);
		dashboardInfoGridPane.setPadding(new Insets(10, 10, 10, 10));
		dashboardInfoGridPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_HELP_PANE");

		//Setting paramaeter to Titlepane
		dashboardTitlePane = new TitledPane();
		dashboardTitlePane.setId("dashboardTitlePane");
		dashboardTitlePane.setText("Dashboard Information");
		dashboardTitlePane.getStyleClass().add("com_selnotec_app_view_dialog_HelpMenuBarView");
		dashboardTitlePane.setCollapsible((true)); //setting collapsible
		dashboardTitlePane.setExpanded(false); //setting initailly  to collapse state
		dashboardTitlePane.addEventHandler(Event.ANY, helpMenuController);

		//Adding text to titlepane
		Text text = new Text();
		text.setText("DashBoard contains Graphical represent Information(current status)of target,Ports & LUNs.");
		text.setId("DashboardText");
		text.getStyleClass().add("content-pane");

		dashboardInfoGridPane.add(text, 0, 0);
		//adding following content to title pane
		dashboardTitlePane.setContent(dashboardInfoGridPane);

		return dashboardTitlePane;
	}



	public TextField getTextBox() {
		return textBox;
	}


	/**
	 * Returns the outer searchPane, not helpView; it is non-null once the constructor has
	 * finished, because getHelpPane assigns it.
	 */
	@Override
	public GridPane getView() {
		return searchPane;
	}

	public Button getClearButton() {
		return clearButton;
	}
	@Override
	public void refreshUI(ConfigModel model) {
	}
	@Override
	public String getViewType() {
		return null;
	}
	@Override
	public void updateUI(ConfigProperty property) {
	}

}
