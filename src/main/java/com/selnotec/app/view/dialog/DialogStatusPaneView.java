/*
 * Builds small JavaFX panes that dialog views embed. It makes three kinds: a status bar with an
 * info icon, wrapped message text and OK/Cancel buttons; a variant with Previous, Next and Cancel
 * buttons; and a bold header with an optional help icon. Each call creates new nodes, so one
 * instance can build panes for several dialogs. Button events go to the handler the caller passes
 * in, except Previous, which goes to the boot-config controller built here. Help-icon mouse events
 * go to the dialog controller built here. The three-button variant also records the owner view
 * that getOwnerView later returns.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.IscsiBootConfigController;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

/**
 * The Class DialogStatusPaneView builds the status and help panes used by the dialog views.
 * 
 */
public class DialogStatusPaneView extends LayoutView{
	
	/** The dialog controller object. */
	private DialogController dialogController = new DialogController(this);
	
	/** The controller handling the previous button. */
	private IscsiBootConfigController bootController = new IscsiBootConfigController(this);

	/** The owner view. */
	private LayoutView ownerView = null;
	
	/**
	 * Gets the status pane.
	 *
	 * @param labelText the label text
	 * @param buttonText the button text
	 * @param eventHandler the event handler
	 * @param width the width
	 * @return the status pane
	 */
	public HBox getStatusPane(String labelText,String buttonText,EventHandler<Event> eventHandler,double width)
	{
		HBox statuspane = new HBox();
		
		statuspane.setAlignment(Pos.CENTER_LEFT);
		statuspane.setSpacing(5);
		statuspane.setPadding(new Insets(0, 10, 0, 10));
		
		Image statusImg = new Image(CNUStringConstants.IMAGE_PATH+"edit_info.png");
		ImageView statusImgView = new ImageView(statusImg);
		statuspane.getChildren().add(statusImgView);
		
		Text statusText = new Text(labelText);
		statusText.setId("statusLabel");
		// The text wraps at 55% of the pane width. For width 530 that is 530 - 238.5 = 291.5
		// pixels, leaving the rest for the icon, the two 75-pixel buttons and the spacing.
		statusText.setWrappingWidth(width - width * 0.45);
		statuspane.getChildren().add(statusText);
		
		statuspane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_STATUS");
				
		Button btnSelect = new Button(buttonText);
		// The id btnOk lets a caller find this button with lookup("#btnOk"), as the FCoE ping
		// dialog does, so renaming it breaks such lookups.
		btnSelect.setId("btnOk");
		btnSelect.setPrefSize(75, 20);
		btnSelect.setMnemonicParsing(true);
		// Registered for Event.ANY, so the handler receives every event type on the button, not
		// only actions, and must sort them itself. Cancel below shares the same handler and can be
		// told apart by its id btnCancel.
		btnSelect.addEventHandler(Event.ANY, eventHandler);
		
		String cancel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.ConfirmDialog.cancel");
		Button btnCancel = new Button(cancel);
		btnCancel.setId("btnCancel");
		btnCancel.setPrefSize(75, 20);
		btnCancel.setMnemonicParsing(true);
		btnCancel.addEventHandler(Event.ANY, eventHandler);
		
		statuspane.getChildren().add(btnSelect);
		statuspane.getChildren().add(btnCancel);
		statuspane.setPrefWidth(width);
		statuspane.setPrefHeight(40);
		return statuspane;
	}
	
	/**
	 * Gets the three button status pane.
	 *
	 * @param labelText the label text
	 * @param buttonText the button text
	 * @param eventHandler the event handler
	 * @param ownerView the owner view
	 * @param width the width
	 * @return the three button status pane
	 */
	public HBox getThreeButtonStatusPane(String labelText,String buttonText,EventHandler<Event> eventHandler,LayoutView ownerView, double width)
	{
		// A null owner leaves any previously stored owner in place rather than clearing it.
		if(ownerView != null)
		{
			this.ownerView = ownerView;
		}
		HBox statuspane = new HBox();
		
		statuspane.setAlignment(Pos.CENTER_LEFT);
		statuspane.setSpacing(5);
		statuspane.setPadding(new Insets(0, 10, 0, 10));
		
		Image statusImg = new Image(CNUStringConstants.IMAGE_PATH+"edit_info.png");
		ImageView statusImgView = new ImageView(statusImg);
		statuspane.getChildren().add(statusImgView);
		
		Text statusText = new Text(labelText);
		statusText.setId("statusLabel");
		statusText.setWrappingWidth(width - width * 0.4 );
		statuspane.getChildren().add(statusText);
		
		statuspane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_STATUS");
		
		String next = Internationalization.getLocaleText(ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.DialogStatusPaneView.Next");
		Button btnSelect = new Button(next);
		btnSelect.setId("btnNext");
		btnSelect.setPrefSize(70, 20);
		btnSelect.setMnemonicParsing(true);
		statusText.setWrappingWidth(140);
		
		// Previous button, hidden initially
		String previous = Internationalization.getLocaleText(ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.DialogStatusPaneView.Previous");
		Button btnPrevious = new Button(previous);
		btnPrevious.setId("btnPrevious");
		btnPrevious.setPrefSize(70, 20);
		// Previous starts hidden but keeps its place in the layout, since JavaFX reserves space
		// for invisible managed nodes. It is added before Next and Cancel, so it sits to their
		// left.
		btnPrevious.setVisible(false);
		statuspane.getChildren().add(btnPrevious);
		// Unlike Next and Cancel, Previous does not use the caller's handler; it goes to
		// bootController, which was created with this pane builder as its view.
		btnPrevious.addEventHandler(Event.ANY, bootController);
		
		btnSelect.addEventHandler(Event.ANY, eventHandler);
		
		String cancel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.ConfirmDialog.cancel");
		Button btnCancel = new Button(cancel);
		btnCancel.setId("btnCancel");
		btnCancel.setPrefSize(70, 20);
		btnCancel.setMnemonicParsing(true);
		btnCancel.addEventHandler(Event.ANY, eventHandler);
		
		statuspane.getChildren().add(btnSelect);
		statuspane.getChildren().add(btnCancel);
		statuspane.setPrefWidth(width);
		statuspane.setPrefHeight(40);
		return statuspane;
	}
	
	/**
	 * Gets the helppane.
	 *
	 * @param labelText the label text
	 * @param constantId the constant id
	 * @param dialogWidth the dialog width
	 * @return the helppane
	 */
	public GridPane getHelppane(String labelText,String constantId,double dialogWidth)
	{
		GridPane pane = new GridPane();
		pane.setAlignment(Pos.CENTER_LEFT);
		pane.setPadding(new Insets(0, 10, 0, 10));
		pane.setPrefHeight(40);
		pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_STATUS");
		
		Label labelPane = new Label(labelText);
		labelPane.setId("helpLabel");
		// Leaves 45 pixels for the help icon in column 1, so a 530-wide dialog gets a 485-pixel
		// label.
		labelPane.setPrefWidth(dialogWidth - 45);
		labelPane.setFont(Font.font(null, FontWeight.BOLD, 16));
		pane.add(labelPane, 0, 0);
		
		Image helpImg = new Image(CNUStringConstants.IMAGE_PATH+"help.png");;
		// With a null id no icon is added, and the header shows only the label.
		if(constantId != null)
		{
			ImageView imgView = new ImageView(helpImg);
			// The icon's id is set to constantId, which is the only value that distinguishes this
			// icon from others whose click, enter and exit events all go to the shared
			// dialogController.
			imgView.setId(constantId);
			imgView.setOnMouseClicked(dialogController);
			imgView.setOnMouseEntered(dialogController);
			imgView.setOnMouseExited(dialogController);
			GridPane.setHalignment(imgView, HPos.RIGHT);
			pane.add(imgView, 1, 0);
		}
		return pane;
	}
	
	/**
	 * Gets the owner view.
	 *
	 * @return the owner view
	 */
	public LayoutView getOwnerView() {
		// Null until getThreeButtonStatusPane is called with a non-null owner.
		return ownerView;
	}
	
	/**
	 * Returns no view type. The class serves as a pane builder, and this and the overrides below
	 * leave the view contract empty.
	 */
	@Override
	public String getViewType() {
		
		return null;
	}
	
	@Override
	public void updateUI(ConfigProperty configProperty) {
		
	}
	
	@Override
	public Node getView() {
		return null;
	}
	
	@Override
	public void refreshUI(ConfigModel model) {
		
	}

}
