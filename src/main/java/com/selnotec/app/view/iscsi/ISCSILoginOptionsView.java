/*
 * Builds a JavaFX screen for iSCSI login options as a three-row grid: a titled pane with the
 * initiator name and alias fields, a LoginOptionPane, and a right-aligned apply button. The
 * constructor stores the model before building anything, because the names pane reads its labels
 * and the initiator name from that model. The apply button and the LoginOptionPane share one
 * IscsiLoginOptionsController, which is given this view and handles the button's mouse clicks.
 * getView hands the assembled grid to the base class to wrap as the content view.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.IscsiLoginOptionsController;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;

public class ISCSILoginOptionsView extends LayoutView {

	private ISCSILoginOptions model = null;
	private GridPane iSCSILoginOptionsView = null;
	private GUIUtility guiUtility = new GUIUtility();
	private Button btnApplyChanges = null;
	/**
	 * The controller receives this view during field initialization, before the constructor body
	 * has built any of the panes.
	 */
	private IscsiLoginOptionsController controller = new IscsiLoginOptionsController(this);
	private GridPane loginOptionsPane = new GridPane();
	private HBox buttonsPane = new HBox();
	private GridPane namesPane = new GridPane();
	private String viewType = "V_iSCSI_LOGIN_OPTIONS";
	private LoginOptionPane loginOptionPane = null;
	
	public ISCSILoginOptionsView(ConfigModel model) {
		// Must come first: getISCSINamesPane below reads the model field that this call sets.
		setModel(model);
		loginOptionPane = new LoginOptionPane(model, controller);
		iSCSILoginOptionsView = new GridPane();
		iSCSILoginOptionsView.setId("iSCSILoginOptionsView");
		iSCSILoginOptionsView.setPadding(new Insets(10, 10, 10, 10));
		iSCSILoginOptionsView.setVgap(20);
		// Rows are fixed: names at row 0, login options at row 1, buttons at row 2. The names pane
		// is built before the buttons pane, so btnApplyChanges is still null while that pane is
		// set up.
		iSCSILoginOptionsView.add(getISCSINamesPane(), 0, 0);
		iSCSILoginOptionsView.add(loginOptionPane, 0, 1);
		iSCSILoginOptionsView.add(getButtonsPane(), 0, 2);
			
	}

	@Override
	public void updateUI(ConfigProperty property) {
		
		
	}

	@Override
	public void refreshUI(ConfigModel model) {
		
		
	}
	
	

	@Override
	public Node getView() {
		
		return super.buildContentView(iSCSILoginOptionsView);
	}
	
	
	private Node getButtonsPane() {
		buttonsPane.setId("buttonsPane");
		buttonsPane.setSpacing(420);
		buttonsPane.setPadding(new Insets(10, 0, 10, 0));
		// The button caption is looked up by the language of the configured locale and this
		// resource key.
		String localeText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.ISCSILoginOptionsView.Modify");
		btnApplyChanges = new Button(localeText);
		btnApplyChanges.setId("btnApplyChanges");
		btnApplyChanges.setPrefSize(60, 20);
		btnApplyChanges.setMnemonicParsing(true);
		btnApplyChanges.setDisable(false);
		// Only mouse clicks reach the controller through this handler; no action handler is set on
		// the button.
		btnApplyChanges.setOnMouseClicked(controller);
		
		buttonsPane.getChildren().add(btnApplyChanges);
		buttonsPane.setAlignment(Pos.CENTER_RIGHT);
		
		return buttonsPane;
	}
	
	
	private Node getISCSINamesPane() {
		
		namesPane.setId("namesPane");
		namesPane.setHgap(10);
		namesPane.setVgap(10);
		namesPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		namesPane.setPadding(new Insets(10, 10, 10, 10));
		Node node = null;
		
		CNUText initiatorScsiNameLabel = new CNUText();
		initiatorScsiNameLabel.setId("InitiatoriScsiName");
		// Element 0 of the returned pair is used as the label text and element 1 as the field's
		// initial text.
		String[] nameValue = guiUtility.getNameValueByID(model, initiatorScsiNameLabel.getId());
		initiatorScsiNameLabel.setText(nameValue[0]);
		namesPane.add(initiatorScsiNameLabel, 0, 0);
		
		TextField initiatorIscsiValue = new TextField();
		initiatorIscsiValue.setId("InitiatoriScsiNameValue");
		initiatorIscsiValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		initiatorIscsiValue.setText(nameValue[1]);
		initiatorIscsiValue.setPrefWidth(220);
		// The handler reads btnApplyChanges only when an input-method text change arrives, by
		// which time getButtonsPane has assigned the button.
		initiatorIscsiValue.setOnInputMethodTextChanged(new EventHandler<InputMethodEvent>() {

			@Override
			public void handle(InputMethodEvent event) {
				btnApplyChanges.setDisable(false);
				
			}
		});
		namesPane.add(initiatorIscsiValue, 1, 0);
		
		
		CNUText initiatorAlias = new CNUText();
		initiatorAlias.setId("InitiatorAlias");
		// Only the label half of the pair is used here; the alias field's text comes from settings
		// instead.
		initiatorAlias.setText(guiUtility.getNameValueByID(model, initiatorAlias.getId())[0]);
		namesPane.add(initiatorAlias, 0, 1);
		
		TextField initiatorAliasValue = new TextField();
		initiatorAliasValue.setId("InitiatorAliasValue");
		initiatorAliasValue.setText(settings.getConfigInitiatorAlias());
		initiatorAliasValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
		initiatorAliasValue.setPrefWidth(200);
		namesPane.add(initiatorAliasValue, 1, 1);

		
		// Wraps namesPane in a titled pane that cannot collapse and stays expanded, with a
		// localized title and an image from the shared image path as its graphic.
		TitledPane dmAbortTimeout = new TitledPane();
		dmAbortTimeout.setId("namesPaneTitle");
		dmAbortTimeout.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.ISCSILoginOptionsView.iscsiName"));
		dmAbortTimeout.getStyleClass().add(".titled-pane");
		dmAbortTimeout.setCollapsible(false);
		dmAbortTimeout.setExpanded(true);
		dmAbortTimeout.setContent(namesPane);
		Image image = new Image(CNUStringConstants.IMAGE_PATH+"initiator_name.png");
    	dmAbortTimeout.setGraphic(new ImageView(image));
    	
    	node = dmAbortTimeout;
    	
		
		return node;
	}

	@Override
	public String getViewType() {
		
		return viewType;
	}

	public ConfigModel getModel() {
	
		return model;
	}

	public void setModel(ConfigModel model) {
		// The cast throws ClassCastException when the given model is not an ISCSILoginOptions, so
		// only that model type can back this view.
		this.model = (ISCSILoginOptions) model;
	}
	
	
}
