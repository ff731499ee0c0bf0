/*
 * Shows the iSNS entries of an ISCSIISNSList in a table inside a titled panel, with Add and Remove
 * buttons beneath it. One IsnsController, created with this view, receives table clicks and button
 * events, and the Remove button's action opens a confirmation dialog built with that controller.
 * Every visible string comes from an Internationalization lookup keyed by the language of the
 * inherited settings locale. refreshUI replaces the table's items with a copy of the new list and
 * does not rebuild any nodes.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.IsnsController;
import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.ConfirmDialog;
import com.selnotec.framework.view.IsnsTableView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

public class IscsiIsnsView extends LayoutView {

	/**
	 * Created in the field initializer, so it exists before the constructor body builds the table
	 * and buttons that register it.
	 */
	private IsnsController controller 			  = new IsnsController(this);
	
	private GridPane iscsiIsnsView                = null;
	/**
	 * Supplies the table node that createIsnsTable fills and wires.
	 */
	private IsnsTableView isnsTableView			  = new IsnsTableView();
	private GridPane isnsPane					  = null;
	private ISCSIISNSList model 				  = null;
	private HBox isnsButtonsPane                  = null;
	private TableView<ISCSIISNS> isnsTable        = null;
	private String viewType                       = "V_iSCSI_iSNS";
		
	/**
	 * The cast fails for any model that is not an ISCSIISNSList; the whole panel is built once
	 * here, and later refreshes only replace the table items.
	 */
	public IscsiIsnsView(ConfigModel model) {		
		this.model = (ISCSIISNSList)model;
		iscsiIsnsView = new GridPane();
		iscsiIsnsView.setPadding(new Insets(10, 10, 10, 10));
		iscsiIsnsView.add(createIsnsPane(), 0, 0);
	}

	private Node createIsnsPane() {
		TitledPane isnsInfoPane  = new TitledPane();
		String isnsTitle         = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.IscsiIsnsView.isnsInfo");
		isnsInfoPane.setId("isnsPane");	
		isnsInfoPane.getStyleClass().add(".titled-pane");
		isnsInfoPane.setCollapsible(false);
		isnsInfoPane.setExpanded(true);
		isnsInfoPane.setText(isnsTitle);	
		isnsInfoPane.setMinWidth(720);
		Image image              = new Image(CNUStringConstants.IMAGE_PATH + "isns_info.png");
		isnsInfoPane.setGraphic(new ImageView(image));
		isnsPane                     = new GridPane();
		isnsPane.setId("isnsPane");
		isnsPane.setHgap(10.0);
	    isnsPane.setVgap(10.0);
	    isnsPane.setPadding(new Insets(10, 10, 10, 10));
	    // The table goes in row 0 and the button bar in row 1 of the inner grid.
	    isnsPane.add(createIsnsTable(), 0,0);
	    isnsPane.add(createIsnsButtonsPane() , 0,1);
	    isnsInfoPane.setContent(isnsPane);
	    return isnsInfoPane;
	}
	
	private Node createIsnsTable() {
		isnsTable             = isnsTableView.getIsnsTable();
		// The controller is added as a click handler, so it must be an EventHandler that accepts
		// mouse events.
		isnsTable.addEventHandler(MouseEvent.MOUSE_CLICKED, controller);
		// Copies the model's list into a new observable list, so later changes to the model list
		// do not reach the table until refreshUI sets new items.
		ObservableList<ISCSIISNS> data = FXCollections.observableArrayList(model.getIsnsList());
		isnsTable.setItems(data);
		String isnsNoContent = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.IscsiIsnsView.isnsNoContent");
        // Shown in place of rows when the list is empty.
        isnsTable.setPlaceholder(new Text(isnsNoContent));        
		return isnsTable;
	}
	
	private Node createIsnsButtonsPane() {
	    isnsButtonsPane               = new HBox();
	    isnsButtonsPane.setSpacing(10.0);
	    isnsButtonsPane.setPadding(new Insets(10, 10, 10, 10));
	    isnsButtonsPane.setId("isnsButtonsPane");
	    String addIsnsBtnText         = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.IscsiIsnsView.ADDiSNS");
	    Button addIsnsBtn             = new Button(addIsnsBtnText);
	    addIsnsBtn.setId("btnAddIsns");
	    addIsnsBtn.setPrefSize(100, 20);
	    addIsnsBtn.setMnemonicParsing(true);
	    addIsnsBtn.setOnMouseClicked(controller);
        String removeIsnsBtnText      = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.IscsiIsnsView.REMOVEiSNS");
        Button removeIsnsBtn          = new Button(removeIsnsBtnText);
        removeIsnsBtn.setId("btnRemoveIsns");
        removeIsnsBtn.setPrefSize(100, 20);
        removeIsnsBtn.setMnemonicParsing(true);
        // Starts disabled; the controller also receives every event type on this button through
        // the Event.ANY handler.
        removeIsnsBtn.setDisable(true);
        removeIsnsBtn.addEventHandler(Event.ANY, controller);        
        // The action only asks for confirmation; the dialog is constructed with the controller
        // just before the static show call, and the instance is not kept.
        removeIsnsBtn.setOnAction(new EventHandler<ActionEvent>() {           
            @Override
            public void handle(ActionEvent event) {
            	String msg = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.IsnsController.isnsRemoveNotify");
        		new ConfirmDialog(controller);
                ConfirmDialog.showConfirmationDialog(msg);
            }
        });
        isnsButtonsPane.getChildren().add(addIsnsBtn);
	    isnsButtonsPane.getChildren().add(removeIsnsBtn);
	    isnsButtonsPane.setAlignment(Pos.CENTER);
		return isnsButtonsPane;
	}

	@Override
	public String getViewType() {
		return this.viewType;
	}
	
	@Override
	public void updateUI(ConfigProperty conConfigProperty) {
		
	}

	@Override
	public Node getView() {
		return iscsiIsnsView;
	}

	@Override
	public void refreshUI(ConfigModel configModel) {
		// Only the table items change; the model field keeps the list passed to the constructor,
		// so getModel still returns that list. A model of another type throws ClassCastException.
		isnsTable.setItems(FXCollections.observableArrayList(((ISCSIISNSList) configModel).getIsnsList()));
	}
	
	public ISCSIISNSList getModel() {
		return this.model;
	}
	
	public HBox getisnsButtonsPane() {
		return this.isnsButtonsPane;
	}
	
	public TableView<ISCSIISNS> getIsnsTable() {
		return this.isnsTable;
	}
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("IscsiIsnsView{ \n");
		buffer.append("View Type : "+viewType +"\n");
		if(model != null)
			buffer.append("IscsiIsnsView Model : "+model +"\n");
		buffer.append("} \n");
		return buffer.toString();		
	}
}
