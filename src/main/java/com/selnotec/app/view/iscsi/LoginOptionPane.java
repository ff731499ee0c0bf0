/*
 * Builds a fixed JavaFX panel of iSCSI initiator login options and adds it to the top-left cell of
 * this grid during construction. The constructor calls getLoginOptionsPane, which reads each
 * option's stored value from the supplied model through GUIUtility and shows it in a combo box
 * beside a localized label. That method also embeds the authentication section built by
 * getAuthenticationPane. The controller is the only link back to application logic: it receives
 * action events from the authentication method control.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.AuthenticationPanelView;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.controller.LayoutEventController;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;

public class LoginOptionPane extends GridPane{

	/**
	 * Taken from the application-wide context once per instance; every localized label in this
	 * pane is looked up with the language of its configured locale.
	 */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();
	private GUIUtility guiUtility = new GUIUtility();
	private ConfigModel model = null;
	private LayoutEventController controller=null;


	/**
	 * Both fields must be assigned before the add call, because getLoginOptionsPane reads model
	 * and getAuthenticationPane registers controller while the pane is being built.
	 */
	public LoginOptionPane(final ConfigModel model,final LayoutEventController controller){
		this.model = model;
		this.controller=controller;
		this.add(getLoginOptionsPane(), 0, 0);
	}


	/**
	 * This method is used to return the login options pane
	 */
	private Node getLoginOptionsPane(){

		//Initiator Login Options Pane
		GridPane loginOptionsGrid = new GridPane();
		loginOptionsGrid.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
		loginOptionsGrid.setPadding(new Insets(10));
		loginOptionsGrid.setVgap(10);
		loginOptionsGrid.setHgap(15);
		loginOptionsGrid.setId("loginOptionsPane");

		// Localized option words: none is also the fallback for both digest boxes, and no is the
		// fallback for the immediate data box.
		String none = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.None");
		String yes = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Yes");
		String no = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.No");
		
		String value = null;
		//First row of the Login Options pane
		CNUText tImmediateData = new CNUText();
		String immediateData = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.LoginOptionPane.immediateData");
		tImmediateData.setId("ImmediateData");
		// The label's id doubles as the lookup key, and index 1 of the returned array is read as
		// the stored value, so changing the id changes which setting is read.
		String[] imdDataStr = guiUtility.getNameValueByID(model, tImmediateData.getId());
		tImmediateData.setText(immediateData);
		loginOptionsGrid.add(tImmediateData, 0, 0);

		// On Windows only "Yes" is offered for immediate data.
		ComboBox cImmediateDataValue = null;				
		ObservableList<String> immediateDataList;
		// Matches any os.name containing Windows. On that branch the stored value is never read,
		// and the box always shows Yes, its only item.
		if(System.getProperty("os.name").contains("Windows")){
			immediateDataList = FXCollections.observableArrayList(yes);
			cImmediateDataValue = new ComboBox();
			cImmediateDataValue.setValue(yes);
		}
		else{
			immediateDataList = FXCollections.observableArrayList(yes,no);
			cImmediateDataValue = new ComboBox();
			value= imdDataStr[1];
			// A null or empty stored value falls back to No; any other string is set as it is,
			// even one outside the Yes/No list, since setValue does not check the items.
			if(value!=null && !value.equals("")){
				cImmediateDataValue.setValue(value);
			}else{
				cImmediateDataValue.setValue(no);
			}
		}
		cImmediateDataValue.setId("ImmediateDataValue");
		cImmediateDataValue.setItems(immediateDataList);
		loginOptionsGrid.add(cImmediateDataValue, 1, 0);

		CNUText tHeaderDigest = new CNUText();
		tHeaderDigest.setId("HeaderDigest");
		String headerDigest = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.LoginOptionPane.headerDigest");
		String headerDigestStr[] = guiUtility.getNameValueByID(model, tHeaderDigest.getId());
		tHeaderDigest.setText(headerDigest);
		loginOptionsGrid.add(tHeaderDigest, 2, 0);
		// The digest choices are the localized None word and the literal CRC32C; a stored value of
		// "" selects None, while a stored CRC32C selects that item.
		ObservableList<String> headerDigestList = FXCollections.observableArrayList(none,"CRC32C");
		ComboBox cHeaderDigestValue =new ComboBox(headerDigestList);
		cHeaderDigestValue.setId("HeaderDigestValue");
		value=headerDigestStr[1];
		if(value!=null && !value.equals("")){
			cHeaderDigestValue.setValue(value);
		}else{
			cHeaderDigestValue.setValue(none);
		}
		loginOptionsGrid.add(cHeaderDigestValue, 3, 0);

		CNUText tDataDigest = new CNUText();
		String dataDigest = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.LoginOptionPane.dataDigest");
		tDataDigest.setId("DataDigest");
		String dataDigestStr[] = guiUtility.getNameValueByID(model, tDataDigest.getId());
		tDataDigest.setText(dataDigest);
		loginOptionsGrid.add(tDataDigest, 4, 0);
		ObservableList<String> dataDigestValues = FXCollections.observableArrayList(none,"CRC32C");
		ComboBox cDatatDigestValue = new ComboBox(dataDigestValues);
		value= dataDigestStr[1];
		if(value!=null && !value.equals("")){
			cDatatDigestValue.setValue(value);
		}else{
			cDatatDigestValue.setValue(none);
		}
		cDatatDigestValue.setId("DataDigestValue");
		loginOptionsGrid.add(cDatatDigestValue, 5, 0);

		//Job is assigned to the getAuthenticationPane() .
		Node authenticationPanel=getAuthenticationPane();
		authenticationPanel.setId("authPane");
		GridPane.setColumnSpan(authenticationPanel, 6);
		loginOptionsGrid.add(authenticationPanel, 0, 2);
		

		TitledPane titledPaneLoginOptionsPane = new TitledPane();
		titledPaneLoginOptionsPane.setId("loginOptionsPaneTitle");
		titledPaneLoginOptionsPane.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.ISCSILoginOptionsView.initiatorOption"));
		titledPaneLoginOptionsPane.getStyleClass().add(".titled-pane");
		// Not collapsible and always expanded, so the options stay visible.
		titledPaneLoginOptionsPane.setCollapsible(false);
		titledPaneLoginOptionsPane.setExpanded(true);

		titledPaneLoginOptionsPane.setContent(loginOptionsGrid);

		Image tImage = new Image(CNUStringConstants.IMAGE_PATH+"initiator_login.png");

		titledPaneLoginOptionsPane.setGraphic(new ImageView(tImage));
		return titledPaneLoginOptionsPane;

	}

	/**
	 * This method builds the authentication section.
	 */
	private Node getAuthenticationPane(){
		AuthenticationPanelView authView = new AuthenticationPanelView();
		// Action events from the authentication method control go to the controller given to the
		// constructor; only the built view node is returned, not the AuthenticationPanelView
		// itself.
		authView.getAuthenticationMethodValue().addEventHandler(ActionEvent.ACTION, controller);
		return authView.getView();	
	}

}
