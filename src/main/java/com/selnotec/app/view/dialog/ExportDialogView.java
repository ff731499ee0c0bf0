package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.ExportController;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.io.File;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.FileChooser;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * Modal export dialog that is built and shown by its constructor. The field initializers read
 * settings and run in text order, so the localized strings must stay declared above the buttons
 * built from them.
 */
public class ExportDialogView extends LayoutView {

	/** The export dialog view stage. */
	private Stage exportStage;

	/** The export dialog. */
	private GridPane exportDialog;

	/** Gets the select text. */
	private Text promptText = new Text();;

	/** Gets the status text. */
	private TextArea statusText = new TextArea();
	/** Exports Value */
	private String exportInfo = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.framework.view.CNUMenuBar.exportInfo");
	/** Cancel Button */
	private String Cancel = Internationalization.getLocaleText(settings
			.getConfigLocale().getLanguage(), "com.selnotec.framework.view.ConfirmDialog.cancel");
	/** Export Configuration Title */
	private String ExportConfiguration = Internationalization.getLocaleText(
			settings.getConfigLocale().getLanguage(),
			"com.selnotec.app.view.dialog.ExportDialogView.Export_Configuration");
	/** Select Location to be exported */
	private String SelectLocation = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.ExportDialogView.Select_location");
	/** Location Selected */
	private String LocationSelected = Internationalization
			.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.dialog.ImportDialogView.Location_Selected");

	/** The export button. */
	private Button btnExport = new Button(exportInfo);

	/** Gets the btn cancel. */
	private Button btnCancel = new Button(Cancel);

	/**
	 * Gets the controller object to handle all the events for Export Dialog
	 * view.
	 */
	private ExportController exportController = new ExportController(this);

	/** Gets the directory path. */
	private String directoryPath = null;

	/** Gets the status label. */
	private Label statusLabel = null;

	/* Gets the value of view type */
	private String viewType = "V_DIALOG_EXPORT";

	/** The dialog status pane view object */
	private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();

	/** The status pane */
	private HBox bottomPane;

	/** The xml document */
	private String xmlText = ".xml";

	/**
	 * This is the constructor and it builds the dialog and displays it in a
	 * window.
	 */
	public ExportDialogView() {
		/* initialization for the ExportDialog */
		exportDialog = new GridPane();
		exportDialog.setId("ExportDialog");
		exportDialog.setPadding(new Insets(10, 0, 10, 0));
		exportDialog.setHgap(10);
		exportDialog.setVgap(10);
		exportDialog.setPrefWidth(400);
		/* Add help pane for the window */
		GridPane helppane = dialogStatusPane.getHelppane(exportInfo,
				"exportHelp", 450);
		helppane.getStyleClass().add(
				"com_selnotec_app_view_dialog_ExportDialogView_helpPane");
		exportDialog.add(helppane, 0, 0);
		// Row 0 is the help bar, row 1 the location chooser and row 2 the buttons. getButtonsPane
		// also creates statusLabel, so getStatusLabel returns null only before this runs.
		exportDialog.add(getExportPane(), 0, 1);
		/* Add button pane for the window */
		exportDialog.add(getButtonsPane(), 0, 2);
		/* To design the border of the window */
		exportDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		/* Initialize the stage */
		exportStage = new Stage();
		Group rootGroup = new Group();
		rootGroup.getChildren().add(exportDialog);
		Scene exportScene = new Scene(rootGroup);
		exportStage.setTitle(ExportConfiguration);
		exportStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		exportStage.setScene(exportScene);
		// Modality and style must be set before the stage is first shown, or JavaFX throws
		// IllegalStateException.
		exportStage.initModality(Modality.APPLICATION_MODAL);
		exportStage.initStyle(StageStyle.UNDECORATED);
		exportStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		/* To add the style sheet to the window */
		exportScene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
		exportScene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
		/*
		 * Add listener when the mouse is dragged the dialog can move to another
		 * place
		 */
		DragAndDropView.enableDnD(exportStage, exportDialog);
		// show() does not block, so the constructor returns while the dialog is still open. Export
		// and cancel are handled later by exportController.
		exportStage.show();
	}

	/**
	 * Create export pane.
	 * 
	 * @return grid pane.
	 */
	private Node getExportPane() {
		String selectLabel;
		selectLabel = Internationalization
				.getLocaleText(
						settings.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.dialog.ExportDialogView.selectExportLocation");
		/* initialize the grid pane */
		GridPane selectDirPane = new GridPane();
		selectDirPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
		selectDirPane.setMinHeight(100);
		selectDirPane.setPadding(new Insets(10, 10, 10, 10));
		selectDirPane.setVgap(10);
		/* Add label for prompt info to the pane */
		promptText.setText(selectLabel);

		promptText.setWrappingWidth(400);
		selectDirPane.add(promptText, 0, 0);
		promptText.setSmooth(true);
		promptText.setFont(Font.font("Calibri", FontWeight.NORMAL, 14));
		/* To make the text area not to be modified by the users */
		GridPane.setColumnSpan(statusText, 2);
		statusText.setEditable(false);
		statusText.setWrapText(true);
		statusText.setMaxHeight(50);
		/* To open the file chooser when select button is clicked */
		final Button selectButton = new Button();
		Image directoryImage = new Image(CNUStringConstants.IMAGE_PATH
				+ "directory.png");
		selectButton.setGraphic(new ImageView(directoryImage));
		selectButton
				.getStyleClass()
				.add("com_selnotec_app_view_dialog_ExportDialogView_exportButton");
		selectButton.setId("btnSelect");
		final FileChooser fileChooser = new FileChooser();
		fileChooser.setTitle(SelectLocation);
		final FileChooser.ExtensionFilter xmlFilter = new FileChooser.ExtensionFilter(
				"Xml Document (*.xml)", "*.xml");
		fileChooser.getExtensionFilters().add(xmlFilter);
		selectButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent e) {
				// showSaveDialog returns null when the user cancels. In that case the previous
				// path and button state stay unchanged.
				File file = fileChooser.showSaveDialog(exportStage);
				if (file != null) {
					// A directory is not accepted as an export target; the selection is ignored.
					if (!file.isDirectory()) {
						statusText.setPrefRowCount(3);
						directoryPath = file.getAbsolutePath();
						// The check ignores case, so "conf" becomes "conf.xml" while "CONF.XML" is
						// kept as is.
						if (!directoryPath.toLowerCase().endsWith(xmlText)) {
							directoryPath = file.getAbsolutePath() + "" + xmlText;
						}
						statusText.setText(" " + LocationSelected + " : "
								+ directoryPath);
						// Export is enabled only once a file path is known. Nothing here disables
						// it again, so a later cancelled chooser leaves the earlier path in use.
						btnExport.setDisable(false);
					}
				}
			}
		});

		selectDirPane.add(selectButton, 1, 0);
		selectDirPane.add(statusText, 0, 1);
		return selectDirPane;
	}

	/**
	 * set the location of the button and create the button.
	 * 
	 * @return interface.
	 */
	private Node getButtonsPane() {

		HBox buttonBox = new HBox();
		buttonBox.setSpacing(10);
		buttonBox.setMaxHeight(40);
		buttonBox.setPadding(new Insets(0, 10, 10, 10));
		/* Add image to label */
		Image image = new Image(CNUStringConstants.IMAGE_PATH + "edit_info.png");
		ImageView statusIcon = new ImageView(image);
		buttonBox.getChildren().add(statusIcon);
		/* Add label for status */
		statusLabel = new Label("");
		statusLabel.setWrapText(true);
		statusLabel.setId("statusLabel");
		statusLabel.setPrefWidth(280);
		buttonBox.getChildren().add(statusLabel);
		/* initialize the Export button settings */
		btnExport.setPrefSize(75, 20);
		btnExport.setMnemonicParsing(true);
		// Export and Cancel share exportController for all event types, so the controller tells
		// them apart by id ("btnExport", "btnCancel").
		btnExport.addEventHandler(Event.ANY, exportController);
		btnExport.setId("btnExport");
		/* Disabled until a location is selected */
		btnExport.setDisable(true);
		/* initialize the cancel button settings */
		btnCancel.setId("btnCancel");
		btnCancel.setPrefSize(75, 20);
		btnCancel.setMnemonicParsing(true);
		btnCancel.addEventHandler(Event.ANY, exportController);

		buttonBox.getChildren().addAll(btnExport, btnCancel);
		/* To align the buttons center left */
		buttonBox.setAlignment(Pos.CENTER_LEFT);
		GridPane.setColumnSpan(buttonBox, 2);
		return buttonBox;
	}

	@Override
	public void updateUI(ConfigProperty configProperty) {

	}

	@Override
	public Node getView() {
		return null;
	}

	@Override
	public void refreshUI(ConfigModel configModel) {

	}

	/**
	 * Gets the status label.
	 * 
	 * @return the status label
	 */
	public Label getStatusLabel() {
		return statusLabel;
	}

	/**
	 * Sets the status label.
	 * 
	 * @param statusLabel
	 *            the new status label
	 */
	public void setStatusLabel(Label statusLabel) {
		this.statusLabel = statusLabel;
	}

	/**
	 * Gets the export dialog view stage.
	 * 
	 * @return the export dialog view stage
	 */
	public Stage getExportStage() {
		return exportStage;
	}

	/**
	 * Gets the export dialog.
	 * 
	 * @return the export dialog
	 */
	public GridPane getExportDialog() {
		return exportDialog;
	}

	/**
	 * Gets the status text.
	 * 
	 * @return the status text
	 */
	public TextArea getStatusText() {
		return statusText;
	}

	/**
	 * Gets the directory path.
	 * 
	 * @return the directory path
	 */
	public String getDirectoryPath() {
		return directoryPath;
	}

	/**
	 * Gets the btn export.
	 * 
	 * @return the btn export
	 */
	public Button getBtnExport() {
		return btnExport;
	}

	/**
	 * Gets the btn cancel.
	 * 
	 * @return the button cancel
	 */
	public Button getBtnCancel() {
		return btnCancel;
	}

	@Override
	public String getViewType() {

		return viewType;
	}

	@Override
	public String toString() {
	    final StringBuffer sb = new StringBuffer();
	    sb.append("ExportDialogView{ ").append("\n");

	    sb.append("View Type : ").append(viewType).append("\n");
	    // Prints "null" until a location has been chosen.
	    sb.append("directoryPath: ").append(directoryPath).append("\n");
	    sb.append("} ").append("\n");
	    return sb.toString();
	}
}
