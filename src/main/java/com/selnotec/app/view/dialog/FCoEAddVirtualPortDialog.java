/*
 * Builds a modal, undecorated JavaFX window for adding virtual ports. It stacks three rows in one
 * grid: a title and help strip, a form, and a status strip with an OK button. The form holds an
 * auto-create checkbox, start and end WWPN range fields and a count field. The constructor builds
 * the window and sets up the stage but does not show it, so callers use showDialog and
 * closeDialog. The checkbox and the OK strip send their events to a
 * FCoEAddVirtualPortDialogController built with this instance, and public getters expose the
 * stage, panes, fields and checkbox.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.FCoEAddVirtualPortDialogController;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * This class defines the global variables and methods required for
 * FCoEAddVirtualPortDialog.
 */
public class FCoEAddVirtualPortDialog extends LayoutView {
	private LayoutView ownerView = null;

	private Stage addVirtualPortStage;
	private Scene scene;

	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

	private GridPane mainPane = null;
	private HBox bottomPane = null;
	private GridPane addVirtualPortPane = null;

	private CheckBox autoGenCheckBox = null;

	private TextField startTextField = null;
	private TextField endTextField = null;
	private TextField countTextField = null;

	/**
	 * Field initializers run before the constructor body, so when the controller is created every
	 * pane and field of this dialog is still null; any use of them at that moment would see null.
	 */
	private FCoEAddVirtualPortDialogController controller = new FCoEAddVirtualPortDialogController(
			this);

	private int helpPaneWidth = 530 ;

	/**
	 * Each label is looked up once per instance from the language of the configured locale, so a
	 * locale change does not relabel a dialog that is already built.
	 */
	private String OK = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.framework.view.ConfirmDialog.ok");
	private String create_automatically = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FCoEAddVirtualPortDialog.Create_automatically");
	private String Range_virtual_WWPN = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FCoEAddVirtualPortDialog.range_virtual_WWPN");
	private String start = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FCoEAddVirtualPortDialog.Start");
	private String end = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FCoEAddVirtualPortDialog.End");
	private String Virtual_port_count = Internationalization
			.getLocaleText(
					settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.FCoEAddVirtualPortDialog.virtual_port_count");
	private String Virtual_Port_CountString = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.fcoe.FCoENPIVView.Virtual_Port_Count");
	private String Add_Virtual_PortsString = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.fcoe.FCoENPIVView.Add_Virtual_Ports");
	/**
	 * The same localized text serves as the help-pane heading and the stage title.
	 */
	private String sTitleText = Add_Virtual_PortsString;

	public FCoEAddVirtualPortDialog() {
		addVirtualPortStage = new Stage();
		mainPane = new GridPane();
		mainPane.setPrefWidth(530);
		mainPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		// helper pane to show title and help
		GridPane helppane = dialogStatusPane.getHelppane(sTitleText,
				"HelpViewId", helpPaneWidth);
		// The form must be built before the getters are used, because getAddVirtualPortPane is
		// what assigns the checkbox and the three text fields.
		addVirtualPortPane = getAddVirtualPortPane();
		// The status strip starts with an empty message, and its OK button is wired to the
		// controller; the width 530 matches mainPane.
		bottomPane = dialogStatusPane.getStatusPane("", OK, controller, 530);

		mainPane.add(helppane, 0, 0);
		mainPane.add(addVirtualPortPane, 0, 1);
		mainPane.add(bottomPane, 0, 2);
		// Wrapping mainPane in a Group lets the scene take its size from the pane's preferred
		// size.
		Group group = new Group();
		group.getChildren().add(mainPane);

		scene = new Scene(group);
		scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
		scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");

		addVirtualPortStage.setTitle(sTitleText);
		addVirtualPortStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH
						+ "cnu.png"));
		addVirtualPortStage.setMinWidth(530);
		addVirtualPortStage.setScene(scene);
		// initModality and initStyle only work before the stage is first shown, which is why they
		// are called here in the constructor.
		addVirtualPortStage.initModality(Modality.APPLICATION_MODAL);
		addVirtualPortStage.initStyle(StageStyle.UNDECORATED);
		addVirtualPortStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH
						+ "cnu.png"));
		DragAndDropView.enableDnD(addVirtualPortStage, mainPane);

	}

	/**
	 * Lays out rows 0 to 3 and then 5 and 6, leaving row 4 empty. Full-width rows span 6 columns,
	 * labels take columns 0 and 1, and the range fields take columns 2 to 4.
	 */
	private GridPane getAddVirtualPortPane() {
		GridPane addVirtualPortGrid = new GridPane();
		addVirtualPortGrid
				.setPadding(new Insets(
						10.0,
						10.0,
						10.0,
						10.0));
		addVirtualPortGrid.setHgap(10.0);
		addVirtualPortGrid.setVgap(10.0);
		addVirtualPortGrid.setPrefWidth(530);
		addVirtualPortGrid.getStyleClass().add(
				"com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");

		autoGenCheckBox = new CheckBox(create_automatically);
		// The checkbox starts selected, so the branch below always runs at build time and both
		// range fields start disabled; nothing in this method enables them again.
		autoGenCheckBox.setSelected(true);
		autoGenCheckBox.setId("chkboxAutoGen");
		// Event.ANY registers the controller for every event type on the checkbox, so the
		// controller has to filter out the events it cares about.
		autoGenCheckBox.addEventHandler(Event.ANY, controller);

		GridPane.setColumnSpan(autoGenCheckBox, 6);
		addVirtualPortGrid.add(autoGenCheckBox, 0, 0);

		Text text_RangeFWWPN = new Text();
		text_RangeFWWPN.setText(Range_virtual_WWPN);
		GridPane.setColumnSpan(text_RangeFWWPN, 6);
		addVirtualPortGrid.add(text_RangeFWWPN, 0, 1);

		Text lableStart = new Text();
		lableStart.setText(start);
		GridPane.setColumnSpan(lableStart, 2);
		addVirtualPortGrid.add(lableStart, 0, 2);

		startTextField = new TextField();
		GridPane.setColumnSpan(startTextField, 3);
		addVirtualPortGrid.add(startTextField, 2, 2);

		Text lableEnd = new Text();
		lableEnd.setText(end);
		GridPane.setColumnSpan(lableEnd, 2);
		addVirtualPortGrid.add(lableEnd, 0, 3);

		endTextField = new TextField();
		GridPane.setColumnSpan(endTextField, 3);
		addVirtualPortGrid.add(endTextField, 2, 3);

		if (autoGenCheckBox.selectedProperty().getValue()) {

			startTextField.setEditable(false);
			endTextField.setEditable(false);

			startTextField.setDisable(true);
			endTextField.setDisable(true);

		}

		Text label_virtualPortCnt = new Text();
		label_virtualPortCnt.setText(Virtual_port_count);
		GridPane.setColumnSpan(label_virtualPortCnt, 6);
		addVirtualPortGrid.add(label_virtualPortCnt, 0, 5);

		Text lable_VirtualPortCount = new Text();
		lable_VirtualPortCount.setText(Virtual_Port_CountString);
		GridPane.setColumnSpan(lable_VirtualPortCount, 3);
		addVirtualPortGrid.add(lable_VirtualPortCount, 0, 6);

		countTextField = new TextField();
		// The count starts at "1" as plain text; nothing here limits what the user may type.
		countTextField.setText("1");
		countTextField.setPrefWidth(25);
		GridPane.setColumnSpan(countTextField, 2);

		// The count field sits in column 3 and spans 2 columns, directly beside its label, which
		// spans columns 0 to 2.
		addVirtualPortGrid.add(countTextField, 3, 6);

		return addVirtualPortGrid;

	}

	public Stage getStage() {
		return addVirtualPortStage;
	}

	public void showDialog() {
		addVirtualPortStage.show();
	}

	public void closeDialog() {
		addVirtualPortStage.close();
	}

	@Override
	public String getViewType() {
		return null;
	}

	@Override
	public void updateUI(ConfigProperty obj) {

	}

	@Override
	public Node getView() {		
		// This returns the node already held by the dialog's Group; a JavaFX node can have only
		// one parent, so adding it to another container takes it out of the dialog.
		return mainPane;
	}

	@Override
	public void refreshUI(ConfigModel abstractObj) {

	}

	public HBox getStatusPane() {
		return bottomPane;
	}

	public LayoutView getOwnerView() {
		return ownerView;
	}

	/**
	 * @param ownerView
	 *            the ownerView to set
	 */
	public void setOwnerView(LayoutView ownerView) {
		// The owner view is only stored here; no code in this class reads it.
		this.ownerView = ownerView;
	}

	public TextField getStartTextField() {
		return startTextField;
	}

	public TextField getEndTextField() {
		return endTextField;
	}

	public TextField getCountTextField() {
		return countTextField;
	}

	/**
	 * @return the autoGenCheckBox
	 */
	public CheckBox getAutoGenCheckBox() {
		return autoGenCheckBox;
	}

}
