package com.selnotec.framework.view;

import com.selnotec.app.view.dialog.ExportDialogView;
import com.selnotec.app.view.dialog.HelpMenuBarView;
import com.selnotec.app.view.dialog.ImportDialogView;
import com.selnotec.framework.controller.LocaleController;
import com.selnotec.framework.controller.MenuController;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

/**
 * The menu bar of the main window: File (Import, Export, Refresh, Exit), Help,
 * and the language choice.
 * 
 * Refresh and Exit are handled by {@link MenuController}, the language choice
 * by {@link LocaleController}; Import, Export and Help open their dialogs.
 */
public class CNUMenuBar extends LayoutView {

	/**
	 * The languages the application offers.
	 */
	private static final String[] LANGUAGES = { "English", "日本語 (Japanese)", "中文 (Chinese)" };

	/**
	 * Controller of the Refresh and Exit items.
	 */
	private MenuController menuController = new MenuController();

	/**
	 * Controller of the language choice.
	 */
	private LocaleController localeController = new LocaleController();

	/**
	 * The menu bar and the language choice.
	 */
	private HBox menuBarView = null;

	/**
	 * The language choice.
	 */
	private ComboBox<String> languageChoice = null;

	/**
	 * viewType of the menu bar.
	 */
	private String viewType = "V_MENU_BAR";

	/**
	 * Builds the menu bar.
	 */
	public CNUMenuBar() {
		String language = settings.getConfigLocale().getLanguage();

		MenuItem importItem = new MenuItem(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.CNUMenuBar.importInfo"));
		importItem.setId("importMenuItem");
		importItem.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				new ImportDialogView();
			}
		});

		MenuItem exportItem = new MenuItem(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.CNUMenuBar.exportInfo"));
		exportItem.setId("exportMenuItem");
		exportItem.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				new ExportDialogView();
			}
		});

		MenuItem refreshItem = new MenuItem(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.CNUMenuBar.refreshInfo"));
		refreshItem.setId("refreshMenuItem");
		refreshItem.addEventHandler(ActionEvent.ACTION, menuController);

		MenuItem exitItem = new MenuItem(Internationalization.getLocaleText(language,
				"com.selnotec.framework.controller.MenuController.exit"));
		exitItem.setId("exitMenuItem");
		exitItem.addEventHandler(ActionEvent.ACTION, menuController);

		Menu fileMenu = new Menu(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.CNUMenuBar.fileInfo"));
		fileMenu.setId("fileMenu");
		fileMenu.getItems().addAll(importItem, exportItem, refreshItem, exitItem);

		String helpText = Internationalization.getLocaleText(language, "com.selnotec.framework.view.CNUMenuBar.helpInfo");
		MenuItem helpItem = new MenuItem(helpText);
		helpItem.setId("helpMenuItem");
		helpItem.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				new HelpMenuBarView();
			}
		});

		Menu helpMenu = new Menu(helpText);
		helpMenu.setId("helpMenu");
		helpMenu.getItems().add(helpItem);

		MenuBar menuBar = new MenuBar();
		menuBar.setId("CNUMenuBar");
		menuBar.getMenus().addAll(fileMenu, helpMenu);
		HBox.setHgrow(menuBar, Priority.ALWAYS);

		languageChoice = new ComboBox<String>(FXCollections.observableArrayList(LANGUAGES));
		languageChoice.setId("LanguageComboBox");
		languageChoice.setValue(language);
		languageChoice.addEventHandler(ActionEvent.ACTION, localeController);

		menuBarView = new HBox();
		menuBarView.setAlignment(Pos.CENTER_LEFT);
		menuBarView.getChildren().addAll(menuBar, languageChoice);
	}

	/**
	 * Returns the view.
	 * 
	 * @return Node: view
	 */
	@Override
	public Node getView() {
		return menuBarView;
	}

	/**
	 * viewType.
	 * 
	 * @return String: viewTypeString
	 */
	@Override
	public String getViewType() {
		return viewType;
	}

	/**
	 * updates the UI.
	 * 
	 * @param changedProperty
	 */
	@Override
	public void updateUI(ConfigProperty changedProperty) {

	}

	/**
	 * refreshUI
	 * 
	 * @param configModel
	 */
	@Override
	public void refreshUI(ConfigModel configModel) {

	}
}
