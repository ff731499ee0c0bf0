/*
 * Builds the search bar, a horizontal box holding a filter combo box, a text field and a search
 * icon, with vertical separators between them. The filter choices All, Targets and Luns are each
 * paired with a localized label, and all prompt texts come from Internationalization in the
 * language of the application settings. One SearchViewController, created with this view, receives
 * key releases from the text field, value changes and mouse-enter events from the filter box, and
 * clicks, enters and exits on the icon. getView returns the box, while refreshUI and updateUI do
 * nothing.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.SearchViewController;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

/**
 * The Class SearchView.
 */
public class SearchView extends LayoutView {

    /**
     * The text box.
     */
    private TextField textBox;

    /**
     * The clear button.
     */
    private Button clearButton;

    /**
     * The search button.
     */
    private Button searchButton;

    /**
     * The hbox.
     */
    private HBox hbox;

    /**
     * The search filters.
     */
    private ComboBox<ComboBoxViewDataUtil> searchFilters;

    /**
     * The controller.
     */
    private SearchViewController searchViewController = new SearchViewController(
            this);

    /**
     * The search results.
     */
    private ArrayList<ConfigModel> searchResults = null;

    /**
     * The settings.
     */
    private Settings settings;

    /**
     * The view type.
     */
    private String viewType = "V_SEARCH";


    /**
     * function returns searchBoxControl
     *
     * @return the text box
     */
    public TextField getTextBox() {
        return textBox;
    }

    /**
     * function returns clearButtonControl
     *
     * @return the clear button
     */
    public Button getClearButton() {
        return clearButton;
    }

    /**
     * Instantiates a new search view.
     */
    public SearchView() {

        // Settings must be resolved first, since every localized text built below reads its
        // language from them.
        this.settings = ApplicationContext.getApplicationContext().getSettings();

        // Initialize Search Panel
        this.hbox = new HBox();
        this.hbox.setPadding(new Insets(5, 0, 5, 0));
        this.hbox.setId("SearchBox");
        this.hbox.setMinHeight(26);
        this.hbox.setPrefSize(406, 26);
        // Double.NEGATIVE_INFINITY is the JavaFX USE_PREF_SIZE value, so the box's maximum size
        // equals its preferred 406 by 26.
        this.hbox.setMaxSize(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);
        this.hbox.setSpacing(1);

        // Initialize Text Box
        textBox = new TextField();
        textBox.setId("SearchTextBox");
        textBox.setMinHeight(22);
        // The 400-pixel minimum keeps the query field wide even when the surrounding layout offers
        // less room.
        textBox.setMinWidth(400);
        String searchBoxText = Internationalization.getLocaleText(
                this.settings.getConfigLocale().getLanguage(),
                "com.selnotec.framework.view.SearchView.SearchBoxPromptText");
        textBox.setPromptText(searchBoxText);

        // Register the search controller to update the list.
        textBox.addEventFilter(KeyEvent.KEY_RELEASED, searchViewController);

        // Two separators are needed because a JavaFX node can have only one parent; sep1 sits
        // between filter and text field, sep2 between text field and icon.
        Separator sep1 = new Separator();
        sep1.setOrientation(Orientation.VERTICAL);

        // Initialize Separator
        Separator sep2 = new Separator();
        sep2.setOrientation(Orientation.VERTICAL);

        // Combo box values
        ObservableList<ComboBoxViewDataUtil> options = FXCollections.observableArrayList();

        // Each option pairs a fixed key, such as "Targets", with the localized label shown to the
        // user.
        String comboBoxStringToShow;
        comboBoxStringToShow = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchView.all");
        options.add(new ComboBoxViewDataUtil("All", comboBoxStringToShow));

        comboBoxStringToShow = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchView.targets");
        options.add(new ComboBoxViewDataUtil("Targets", comboBoxStringToShow));

        comboBoxStringToShow = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.SearchView.luns");
        options.add(new ComboBoxViewDataUtil("Luns", comboBoxStringToShow));

        this.searchFilters = new ComboBox<ComboBoxViewDataUtil>();
        this.searchFilters.setItems(options);
        this.searchFilters.setMinWidth(85);
        this.searchFilters.setMinHeight(18);


        // Register for filterChange event
        this.searchFilters.valueProperty().addListener(this.searchViewController.getSearchFilterChangeListener());

        // Register for show all event
        this.searchFilters.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, searchViewController);

        // No option is preselected, so this prompt stays visible until the user picks a filter.
        String comboBoxText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(),
        "com.selnotec.framework.view.SearchView.PromptText");
        searchFilters.setPromptText(comboBoxText);

        // Icons
        // search Icon
        Image searchIcon = new Image(CNUStringConstants.IMAGE_PATH + "search.png");
        // The icon itself serves as the search control; it has no Button around it, so the
        // controller gets the raw mouse events from the image view.
        ImageView searchIcontView = new ImageView(searchIcon);
        searchIcontView.getStyleClass().add("com_selnotec_framework_view_SearchView");
        searchIcontView.setId("SearchButton");
        // The 22 by 22 fit size matches the text field's minimum height of 22.
        searchIcontView.setFitHeight(22);
        searchIcontView.setFitWidth(22);

        Tooltip searchBoxToolTipMsg = new Tooltip(searchBoxText);
        searchIcontView.addEventFilter(MouseEvent.MOUSE_CLICKED, searchViewController);
        searchIcontView.addEventFilter(MouseEvent.MOUSE_ENTERED, searchViewController);
        searchIcontView.addEventFilter(MouseEvent.MOUSE_EXITED, searchViewController);

        // Add Objects.
        hbox.getStyleClass().add("com_selnotec_framework_view_SearchView_searchBox");
        hbox.setAlignment(Pos.CENTER);
        // The order of this list sets left-to-right layout: filter, separator, text field,
        // separator, search icon.
        hbox.getChildren().addAll(searchFilters, sep1, textBox, sep2, searchIcontView);


    }

    /*
     * (non-Javadoc)
     *
     * @see com.peltara.framework.view.LayoutView#getView()
     */
    public Node getView() {
        // Returns the same box on every call, as the whole bar is built once in the constructor.
        return hbox;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.peltara.framework.view.LayoutView#refreshUI(com.peltara.framework .model.ConfigModel)
     */
    public void refreshUI(ConfigModel configModel) {
    }

    /** * Returns the view type associated with a LayoutView. *
     *  @return view type. */
    public String getViewType() {
        // Always "V_SEARCH", since this class never reassigns the field.
        return this.viewType;
    }

    /**
     * Left empty, so property updates change nothing in the search bar.
     */
    @Override
    public void updateUI(ConfigProperty propertyValue) {

    }
}
