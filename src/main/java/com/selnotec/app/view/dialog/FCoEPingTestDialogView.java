/*
 * Builds and immediately shows a modal, borderless dialog for pinging an FCoE target by its WWPN.
 * The constructor stacks three rows into one grid: a header with a help icon, an inner grid with
 * the WWPN text field, and an OK/Cancel status pane from DialogStatusPaneView. The status pane's
 * button events go to FCoEPingTestDialogController. The text field's events go to DialogController
 * instead. Getters expose the stage, the input grid, the status pane, and the target mapping and
 * owner view passed in, for code that holds this view, such as the controllers created with it.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.FCoEPingTestDialogController;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class FCoEPingTestDialogView extends LayoutView {

	private Stage addTargetPortalStage;
	private GridPane			addFCoEPingTestDialog;

	/**
	 * Both controllers are created with this view during field initialization, before the
	 * constructor body runs, so at that point the owner fields and panes are still null.
	 */
	private FCoEPingTestDialogController			controller	= new FCoEPingTestDialogController(this);

	private DialogController	dialogController	= new DialogController(this);

	/**
	 * Target mapping passed in by the caller; it may be null, which toString allows for.
	 */
	private TargetMapping			ownerModel = null;
	
	private LayoutView ownerView = null;
	/**
	 * Outer grid holding all three rows; it is the scene's root content and the node passed to
	 * DragAndDropView.
	 */
	private GridPane addPortalPane;
	private String viewType = "V_DIALOG_FCOE_PING";

	/** The dialog status pane object */
	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

	/** The bottom status pane */
	private HBox bottomPane;
	
	/**
	 * The owner fields are assigned first. Rows are then added top to bottom at rows 0, 1 and 2,
	 * the scene and stage are set up, and show is called last so the dialog appears fully built.
	 */
	public FCoEPingTestDialogView(TargetMapping ownerModel,LayoutView ownerView)
	{
		final String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.FCoEPingTestDialogView.pingFCoETarget");
		
		this.ownerModel = ownerModel;
		this.ownerView = ownerView;
		
		addTargetPortalStage = new Stage();
		addPortalPane = new GridPane();
		addPortalPane.setPrefWidth(530);
		
		addPortalPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		
		/* GridPane for heading */
		Text description = new Text();
		
		Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalPromptInfo");
		description.setText(title);
		// The id pingFCoETarget becomes the help icon's id, and 530 matches the width of the other
		// rows, giving the label 485 pixels.
		GridPane helppane = dialogStatusPane.getHelppane(description.getText(),"pingFCoETarget",530);
		addPortalPane.add(helppane, 0, 0);
		
		/* GridPane for FCoE ping test */
		addPortalPane.add(getAddFCoEPingTestDialog(), 0, 1);
		
		/* HBox for status pane */
		Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.AddTargetPortalDialogView.enterPortalText");
		final String WWPN = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.FCoEPingTestDialogView.Enter_Target_WWPN");
		final String ok = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.ConfirmDialog.ok");
		// The status text wraps at 291.5 pixels for width 530, and controller receives events from
		// both OK and Cancel.
		this.bottomPane = dialogStatusPane.getStatusPane(WWPN, ok, controller,530);
		((Button) this.bottomPane.lookup("#btnOk")).setDisable(false);
		addPortalPane.add(bottomPane, 0, 2);

		final Group root = new Group();
		root.getChildren().add(addPortalPane);
		final Scene addPortalScene = new Scene(root);

		addTargetPortalStage.setScene(addPortalScene);
		addTargetPortalStage.setTitle(title);
		addTargetPortalStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		// initModality and initStyle must run before show, because JavaFX rejects them on a stage
		// already shown. Application modality blocks input to the other windows until this one
		// closes.
		addTargetPortalStage.initModality(Modality.APPLICATION_MODAL);
		addTargetPortalStage.initStyle(StageStyle.UNDECORATED);
		addTargetPortalStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		addPortalScene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
		addPortalScene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		
		/* Add listener so that the dialog can be dragged around */
		DragAndDropView.enableDnD(addTargetPortalStage, addPortalPane);
		// The show does not block, so the constructor returns while the dialog stays open; closing
		// it is left to whoever holds the stage.
		addTargetPortalStage.show();
	}

	/**
	 * FCoE ping test dialog.
	 *
	 * @return the node
	 */
	protected Node getAddFCoEPingTestDialog() {
		/* GridPane which contains components of the FCoE ping test dialog. */
		this.addFCoEPingTestDialog = new GridPane();
		this.addFCoEPingTestDialog.setId("fcoePingTargetDialog");
		this.addFCoEPingTestDialog.setPadding(new Insets(10, 10, 30, 10));
		this.addFCoEPingTestDialog.setHgap(20);
		this.addFCoEPingTestDialog.setVgap(10);
		this.addFCoEPingTestDialog.setPrefWidth(530);
		
		this.addFCoEPingTestDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
		
		/* CNUText for targetWWPN. */
		CNUText targetWWPN = new CNUText();
		targetWWPN.setId("targetWWPN");
		Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.AddTargetPortalDialogView.portalAddressText");
		
		targetWWPN.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.FCoEPingTestDialogView.enterTargetWWPN"));
		
		this.addFCoEPingTestDialog.add(targetWWPN, 0, 2);

		/* Include the text field for the target WWPN */
		TextField targetWWPNValue = new TextField();
		targetWWPNValue.setId("targetWWPNValue");
		targetWWPNValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		// The field sends every event type to dialogController, not only key or action events.
		targetWWPNValue.addEventHandler(Event.ANY,dialogController);
		// Keeps the field at least 300 pixels wide; with the 20-pixel gap and 10-pixel padding it
		// takes most of the 530-pixel row.
		targetWWPNValue.setMinWidth(300);
		this.addFCoEPingTestDialog.add(targetWWPNValue, 1, 2);
		
		return this.addFCoEPingTestDialog;
	}

	@Override
	public void updateUI(ConfigProperty configProperty) {
		/* No need to update UI */
	}

	@Override
	public Node getView() {
		return null;
	}

	@Override
	public void refreshUI(ConfigModel configModel) {
		
	}
	
	/**
	 * Gets the stage of dialog.
	 *
	 * @return the stage of dialog
	 */
	public Stage getAddTargetPortalStage() {
		return this.addTargetPortalStage;
	}

	/**
	 * Returns the grid pane of the FCoE ping test dialog.
	 *
	 * @return Grid pane for the ping test dialog
	 */
	public Node getTargetPortalDialog() {
		// Null until getAddFCoEPingTestDialog runs. The constructor calls it, so the grid is set
		// after construction, and each further call replaces it with a new grid.
		return this.addFCoEPingTestDialog;
	}

	/**
	 * Gets the owner model.
	 *
	 * @return the owner model
	 */
	public TargetMapping getOwnerModel() {
		return this.ownerModel;
	}

	/**
	 * Gets the owner view.
	 *
	 * @return the owner view
	 */
	public LayoutView getOwnerView() {
		return this.ownerView;
	}

	@Override
	public String getViewType() {
		return viewType;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("FCoEPingTestDialogView{ ").append("\n");

		/* append Owner Model */
		if (this.ownerModel != null) {
			sb.append("TargetMapping Model : ").append(ownerModel).append("\n");
		}
		
		sb.append("} ").append("\n");
		return sb.toString();
	}

	/**
	 * Gets the status pane.
	 * 
	 * @return the status pane
	 */
	public HBox getStatusPane() {
		// Returns the status pane built in the constructor; its buttons can be found by the ids
		// btnOk and btnCancel.
		return this.bottomPane;
	}

}
