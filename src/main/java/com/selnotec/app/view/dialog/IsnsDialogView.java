package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.IsnsController;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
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

/**
 * IsnsDialogView is a view class of Isns dialog. Basically it provides the gui
 * for IsnsDialog. Isns dialog provides a gui for adding Isns to an Isns List.
 *
 */
public class IsnsDialogView extends LayoutView {

	/** To provide the instance of the iSCSI Isns list model. **/
	private ISCSIISNSList ownerModel = null;

	/** To provide the instance of the iSCSI Isns list view. **/
	private GridPane ownerView = null;

	/** To provide the outer pane of the add Isns dialog. **/
	private GridPane addIsnsPane;

	/** To provide the input pane of the add Isns dialog. **/
	private GridPane addIsnsDialog;

	/** To provide the instance of the add Isns stage. **/
	private Stage addIsnsStage;

	/** To define the view type of the ISNS view instance. **/
	private String viewType = "V_DIALOG_ISNS";
	
	/**
	 * Created during field initialization, before the constructor has set ownerModel or built any
	 * pane, so this controller receives a view that is not yet filled.
	 */
	private IsnsController controller = new IsnsController(this);
	
	private DialogController dialogController = new DialogController(this);
	
	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();
	
	private HBox bottomPane;
	
	private Scene view = null;
	
	private Group group = null;

	/**
	 * Constructor for Isns dialog.
	 *
	 * @param isnsModel ISCSIISNSList instance.
	 * @param isnsView GridPane instance.
	 */
	public IsnsDialogView(ISCSIISNSList isnsModel, GridPane isnsView) {

		// These may be null; toString() guards ownerModel but the getters return it as given.
		ownerModel = isnsModel;
		ownerView = isnsView;

		// Outer pane rows: 0 help header, 1 input grid, 2 status pane with the OK button. The
		// fixed width of 450 is repeated in the help, input and status panes.
		addIsnsPane = new GridPane();
		addIsnsPane.setPrefWidth(450);
		
		String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.controller.IsnsController.isnsAdd");
		
		GridPane helpPane = dialogStatusPane.getHelppane(title, "isnsHelp", 450);
		GridPane.setColumnSpan(helpPane, 2);
		addIsnsPane.add(helpPane, 0, 0);
	
		addIsnsPane.add(getAddIsnsDialog(), 0, 1);
				
		String Info = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.IsnsDialogView.isnsEnterInfo");
		String cmd = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.ConfirmDialog.ok");
		
		bottomPane = dialogStatusPane.getStatusPane(Info,cmd,controller,450);
		// Depends on DialogStatusPaneView giving its OK button the id btnOk; if that id changes,
		// lookup returns null and the next line throws.
		Button btnCmd =  (Button)bottomPane.lookup("#btnOk");
		// OK starts disabled, so the dialog cannot be confirmed before any input.
		btnCmd.setDisable(true);
		addIsnsPane.add(bottomPane, 0, 2);
		
		addIsnsPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");

		group = new Group();
		group.getChildren().add(addIsnsPane);
				
		view = new Scene(group);

		addIsnsStage = new Stage();
		addIsnsStage.setScene(view);

		/* Title of the dialog */
		addIsnsStage.setTitle(title);

		/* To set the icon for the stage */
		addIsnsStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		/*
		 * To block the access to other stages except the present one while the
		 * present stage is not closed
		 */
		addIsnsStage.initModality(Modality.APPLICATION_MODAL);
		/*
		 * To hide the operation buttons like minimize,maximize and close on the
		 * title bar of the dialog box
		 */
		addIsnsStage.initStyle(StageStyle.UNDECORATED);
		addIsnsStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		
		// Added to the scene, not to a node, so both sheets apply to everything in this dialog.
		// Paths resolve from the classpath root.
		view.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
		view.getStylesheets().add("com/selnotec/framework/style/customstyle.css");

		// Enabled on the outer pane instead of the group, unlike ImportDialogView.
		DragAndDropView.enableDnD(addIsnsStage,addIsnsPane);

		addIsnsStage.show();

	}

	/**
	 * Method to get the getAddIsnsDialog for adding Isns. It provides Text with
	 * gui for adding new Isns.
	 *
	 * @return Node instance.
	 */
	protected Node getAddIsnsDialog() {

		// Input grid rows: 1 holds the info text across both columns, 3 the label and the IP
		// address field. Rows 0 and 2 are unused.
		addIsnsDialog = new GridPane();

		addIsnsDialog.setId("addIsnsDialog");
		addIsnsDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
		addIsnsDialog.setPadding(new Insets(20, 20, 10, 10));
		addIsnsDialog.setHgap(10);
		addIsnsDialog.setVgap(10);
		addIsnsDialog.setPrefWidth(450);

		Text txtInfo = new Text();
		txtInfo.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.IsnsDialogView.isnsEnterTextInfo"));

		GridPane.setColumnSpan(txtInfo, 2);
		addIsnsDialog.add(txtInfo, 0, 1);
		CNUText isIPAddresstext = new CNUText();
		isIPAddresstext.setId("IPAddress");
		String IPAddress = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.IsnsDialogView.IPAddress");
		isIPAddresstext.setText(IPAddress + ": ");
		addIsnsDialog.add(isIPAddresstext, 0, 3);

		TextField ipAddressValueField = new TextField();
		ipAddressValueField.setId("ipAddressValue");
		ipAddressValueField.setMinWidth(200);
		ipAddressValueField.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		addIsnsDialog.add(ipAddressValueField, 1, 3);
		
		// Event.ANY forwards every event on the field, including each key event, to
		// dialogController, so it sees every edit.
		ipAddressValueField.addEventHandler(Event.ANY, dialogController);

		return addIsnsDialog;
	}

	/**
	 * Method to get the getAddIsnsStage for adding Isns. It provides Stage for
	 * adding new Isns.
	 *
	 * @return Stage instance.
	 */
	public Stage getAddIsnsStage() {
		return addIsnsStage;
	}

	/**
	 * Method to get Isns dialog for adding Isns.
	 *
	 * @return Node instance.
	 */
	public Node getIsnsDialog() {
		return addIsnsDialog;
	}

	/**
	 * Method to get the viewType of the ISNS view.
	 *
	 * @return String instance.
	 */
	public String getViewType() {
		return viewType;
	}

	/**
	 * Method to update view of the respective component.
	 *
	 * @param configProperty ConfigProperty instance.
	 */
	public void updateUI(ConfigProperty configProperty) {
	}

	/**
	 * Method to get Isns dialog for adding Isns.
	 *
	 * @return Node instance.
	 */
	public Node getView() {
		// Returns the inner input grid, the same node as getIsnsDialog(), not the outer pane
		// holding the help and status panes.
		return addIsnsDialog;
	}

	/**
	 * Method to update the UI component.
	 *
	 * @param configModel ConfigModel instance.
	 */
	public void refreshUI(ConfigModel configModel) {
	}

	/**
	 * Method to return iSCSI Isns list model.
	 *
	 * @return ISCSIISNSList instance.
	 */
	public ISCSIISNSList getOwnerModel() {
		return ownerModel;
	}

	/**
	 * Method to return iSCSI Isns list view.
	 *
	 * @return GridPane instance.
	 */
	public GridPane getOwnerView() {
		return ownerView;
	}
	
	/**
	 * Method to get status pane with buttons
	 *
	 * @return HBox instance.
	 */
	public HBox getStatusPane() {
		return bottomPane;
	}
	
	/**
	 * Method to get scene
	 *
	 * @return Scene instance.
	 */
	public Scene getScene() {
		return view;
	}
	
	/**
	 * Method to get group
	 *
	 * @return Group instance.
	 */
	public Group getGroup() {
		return group;
	}

	/**
	 * To return string representation of the object
	 */
	@Override
	public String toString() {
		final StringBuffer objBuf = new StringBuffer();
		objBuf.append("IsnsDialogView{ \n");

		// ownerModel is null when the constructor was given null, so it is printed only when
		// present.
		if (ownerModel != null) {
		 	objBuf.append("ISCSIIsnsView Model : " + ownerModel + "\n");
		}

		objBuf.append("} \n");

		return objBuf.toString();
	}

}
