package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.ImportController;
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
 * Modal dialog for choosing an import file and a key file. The import button is enabled once
 * either file has been picked, and the chosen paths are handed to ImportController through the
 * getters.
 */
public class ImportDialogView extends LayoutView {

	
	/** Stage of the dialogue view **/
	private Stage importStage;
	/** GridPane of the dialogue view **/
	private GridPane importDialog;
	/** To display text that prompts for the selection of the file to import**/
	private Text promptText = new Text();
	/** To display text that prompts for the selection of the key file**/
	private final Text promptTextKey = new Text();
	/** To display status text **/
	private Text statusText = new Text();
	/**
	 * Field initializers run in declaration order after the LayoutView constructor, so settings
	 * must already be set there. These labels must stay above the buttons built from them, or
	 * those buttons would get null text.
	 */
	private String Cancel = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.ConfirmDialog.cancel");
	private String IMPORTinfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.CNUMenuBar.importInfo");
	
	private String ImportConfiguration = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ImportDialogView.Import_Configuration");
	 
	private String SelectTheFileDialog = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ImportDialogView.Select_the_file_dialog");
	 
	private String SelectFile = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ImportDialogView.Select_File");
	 
	private String SelectTheKeyFileDialog = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ImportDialogView.Select_the_key_file_dialog");
	 
	private String SelectKeyFile = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ImportDialogView.Select_Key_File");
	 
	private String LocationSelected = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ImportDialogView.Location_Selected");
	
	private String KeyLocationSelected = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ImportDialogView.Key_Location_Selected");
	
	/** To create a button instance**/
	private Button btnImport = new Button(IMPORTinfo);
	/** To create a button instance**/
	private Button btnCancel = new Button(Cancel);

	/**Create a new instance of import controller**/
	private ImportController importController = new ImportController(this);

	/** Absolute Path of file selected **/
	private String directoryPath = null;
	/**
	 * Stays null until a key file is chosen, so getKeyDirectoryPath() can return null when import
	 * is pressed.
	 */
	private String directoryKeyPath = null;

	/**
	 * Constructor to create and show the import dialog view instance
	 *
	 */
	public ImportDialogView() {
		/**Create a new instance of the stage class **/
		importStage = new Stage();
		/**
		 * Create a group instance, which used to create a container for the
		 * objects
		 */
		Group group = new Group();
		// The pane is built before the scene so that the scene sizes itself from the grid's
		// preferred size of 400 by 150.
		group.getChildren().add(getImportPane());
		/**
		 * Create a Scene instance containing the group
		 */
		Scene scene = new Scene(group);
		importStage.setTitle(ImportConfiguration);
		importStage.setScene(scene);
		/**
		 * Call modality API, which is to block the other stage while this stage
		 * is displayed,only when it is not closed
		 */
		importStage.initModality(Modality.APPLICATION_MODAL);
		/**
		 * Call initStyle API, which is to change the stages style to utility
		 * .
		 */
		importStage.initStyle(StageStyle.UTILITY);
		/**
		 * To set the icon for the stage
		 */
		importStage.getIcons().add(
				new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));

		// Enabled on the group rather than the grid, so the whole scene content takes part.
		DragAndDropView.enableDnD(importStage, group);

		/**Display the stage **/
		importStage.show();

	}

	/**
	 * To get the import dialog in the view
	 *
	 * @return GridPane
	 */
	private Node getImportPane() {

		// Grid rows: 0 holds the file prompt and button, 2 the key prompt and button, 3 the status
		// text, 4 the action buttons. Row 1 is left empty.
		importDialog = new GridPane();
		importDialog.setId("importDialog");
		importDialog.setPadding(new Insets(20, 20, 10, 10));
		importDialog.setHgap(10);
		importDialog.setVgap(10);
		importDialog.setPrefWidth(400);
		importDialog.setPrefHeight(150);
		importDialog.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");

		promptText.setText(SelectTheFileDialog);
		// Wraps at the grid's preferred width of 400 so long localized prompts break instead of
		// widening the dialog.
		promptText.setWrappingWidth(400);

		importDialog.add(promptText, 0, 0);
		promptText.prefWidth(400);
		promptText.setSmooth(true);
		promptText.setFont(Font.font("Calibri", FontWeight.NORMAL, 14));

		statusText.setWrappingWidth(400);

		Button button = new Button();
		// Scaled to exactly 30 by 25 with preserveRatio and smooth both false, so the icon may be
		// stretched.
		Image image = new Image(CNUStringConstants.IMAGE_PATH + "directory.png", 30, 25, false,false);
		ImageView imageview = new ImageView(image);
		imageview.getStyleClass().add("com_selnotec_app_view_dialog_ImportDialogView");

		button.setGraphic(imageview);
		button.getStyleClass().add("com_selnotec_app_view_dialog_ImportDialogView");
		button.setId("btnSelect");

		final FileChooser fileChooser = new FileChooser();
		fileChooser.setTitle(SelectFile);

		// A null result means the chooser was cancelled; the earlier path and status then stay as
		// they were.
		button.setOnAction(new EventHandler<ActionEvent>() {
			public void handle(final ActionEvent event) {
				File selectedDirectory = fileChooser.showOpenDialog(importStage);
				if (selectedDirectory != null && !selectedDirectory.isDirectory()) {
					directoryPath = selectedDirectory.getAbsolutePath();
					// setText replaces the whole status, so a key-file line added earlier
					// disappears even though directoryKeyPath is still kept.
					statusText.setText(" " + LocationSelected + " : " + directoryPath);
					btnImport.setDisable(false);
				}
			}
		});

		importDialog.add(button, 1, 0);

		promptTextKey.setText(SelectTheKeyFileDialog);
		promptTextKey.setWrappingWidth(400);
		promptTextKey.prefWidth(400);
		promptTextKey.setSmooth(true);
		promptTextKey.setFont(Font.font("Calibri", FontWeight.NORMAL, 14));

		Button buttonKey = new Button();
		Image imageKey = new Image(CNUStringConstants.IMAGE_PATH + "directory.png", 30, 25, false,false);
		ImageView imageviewKey = new ImageView(imageKey);
		imageviewKey.getStyleClass().add("com_selnotec_app_view_dialog_ImportDialogView");

		buttonKey.setGraphic(imageviewKey);
		buttonKey.getStyleClass().add("com_selnotec_app_view_dialog_ImportDialogView");
		buttonKey.setId("btnSelectKey");

		final FileChooser fileKeyChooser = new FileChooser();
		fileKeyChooser.setTitle(SelectKeyFile);

		buttonKey.setOnAction(new EventHandler<ActionEvent>() {
			public void handle(final ActionEvent event) {
				File selectedKeyDirectory = fileKeyChooser.showOpenDialog(importStage);
				if (selectedKeyDirectory != null && !selectedKeyDirectory.isDirectory()) {
					directoryKeyPath = selectedKeyDirectory.getAbsolutePath();
					// Appends instead of replacing, so choosing a key file repeatedly adds one
					// line per choice.
					statusText.setText(statusText.getText()+"\n"+ KeyLocationSelected + " : " + directoryKeyPath);
					// Picking only a key file also enables import, so getDirectoryPath() may still
					// be null when the import button fires.
					btnImport.setDisable(false);
				}
			}
		});
		importDialog.add(promptTextKey, 0, 2);
		importDialog.add(buttonKey, 1, 2);

		importDialog.add(statusText, 0, 3);

		importDialog.add(getButtonsPane(), 0, 4);

		return importDialog;
	}

	/**
	 * To get the status buttons pane in the import view
	 *
	 * @return ButtonsPane
	 */
	private Node getButtonsPane() {
		HBox buttonpane = new HBox();
		buttonpane.setSpacing(10);
		buttonpane.setPadding(new Insets(0, 10, 0, 10));

		btnImport.setPrefSize(80, 20);
		// With mnemonic parsing on, an underscore in the localized label marks the keyboard
		// mnemonic instead of being shown.
		btnImport.setMnemonicParsing(true);
		// Event.ANY sends every event on the button, including mouse and key events, to the
		// controller, so it must filter for the ones it acts on.
		btnImport.addEventHandler(Event.ANY, importController);
		btnImport.setId("btnImport");
		// Stays disabled until one of the file choosers returns a regular file.
		btnImport.setDisable(true);

		btnCancel.setId("btnCancel");
		btnCancel.setPrefSize(80, 20);
		btnCancel.setMnemonicParsing(true);
		btnCancel.addEventHandler(Event.ANY, importController);

		buttonpane.getChildren().addAll( btnImport, btnCancel);
		buttonpane.setAlignment(Pos.CENTER);
		// Spans both grid columns so the buttons centre under the prompts and select buttons.
		GridPane.setColumnSpan(buttonpane, 2);
		return buttonpane;
	}

	
	@Override
	public void updateUI(ConfigProperty property) {}
	/**
	 * Returns null: this dialog shows its content in its own stage rather than inside a host
	 * layout.
	 */
	@Override
	public Node getView() {return null;}
	
	@Override
	public void refreshUI(ConfigModel configModel) {}
	
	public Stage getimportStage() {
		return importStage;
	}
	
	public GridPane getimportDialog() {
		return importDialog;
	}

	public Text getStatusText() {
		return statusText;
	}


	public String getDirectoryPath() {
		return directoryPath;
	}
	
	public String getKeyDirectoryPath() {
		return directoryKeyPath;
	}

	public Button getBtnImport() {
		return btnImport;
	}

	public Button getBtnCancel() {
		return btnCancel;
	}

		
	

	 @Override
	    public String getViewType() {
			return viewType;
		}
	   
		/** Type of the view being instantiated**/
		private String viewType = "V_DIALOG_IMPORT";

		   
		   /**
			 * To return string representation of the object
			 */
			@Override
			public String toString() {
				final StringBuffer objBuf = new StringBuffer();
				objBuf.append("ImportDialogView{ \n");
				objBuf.append("View Type : "+ viewType + "\n");
				objBuf.append("directoryPath: "+directoryPath + "\n");
				objBuf.append("directoryKeyPath: "+directoryKeyPath + "\n");
				objBuf.append("} \n");
				return objBuf.toString();
			}
}
