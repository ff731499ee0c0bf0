/*
 * Builds a JavaFX maintenance screen with two titled sections stacked vertically: a firmware grid
 * of four label/value pairs with a boot button, and a WWN management area that shows the current
 * and pending WWPN/WWNN panes side by side above a change button. The constructor runs the pane
 * builders first. Each builder takes a label's text from element 0 of the model's name/value pair
 * for an ID, adds an empty value Text whose ID is that ID plus "Value", and stores its inner grid
 * in a field. The constructor then calls setValuesToView, which finds those Texts by CSS ID lookup
 * in the stored grids and fills them from element 1.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.Maintenance;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

public class MaintenanceView extends LayoutView
{
    /**
     * Holds the constructor's model, already cast-checked as a Maintenance; every label and value
     * lookup reads it.
     */
    private ConfigModel model = null;
    /**
     * Root grid with one column: the firmware section in row 0 and WWN management in row 1.
     */
    private GridPane maintenanceView = null;
    /**
     * Inner grids are kept so setValuesToView can look up value Texts by ID; each stays null until
     * its builder runs.
     */
    private GridPane fwGrid = null;
    private GridPane changesPane = null;
    private GridPane currentPane = null;
    private GUIUtility guiUtility = new GUIUtility();
    private String viewType = "V_MAINTENANCE";
    /**
     * Scratch array overwritten by every getNameValueByID call, so read it before the next lookup;
     * element 0 is used as label text and element 1 as value text.
     */
    private String[] data = null;

    public MaintenanceView(final ConfigModel model1)
    {
        // A model that is not a Maintenance fails here with ClassCastException before any UI is
        // built.
        this.model = (Maintenance) model1;
        maintenanceView = new GridPane();
        maintenanceView.setPadding(new Insets(10, 10, 10, 10));
        maintenanceView.setVgap(20);
        // The builders must run before setValuesToView, because they assign fwGrid, currentPane
        // and changesPane and create the Texts it looks up; calling it earlier would dereference
        // null fields.
        maintenanceView.add(getFirmwarePane(), 0, 0);
        maintenanceView.add(getWWNMgmtPane(), 0, 1);

        setValuesToView();
    }

    // Fills the value texts created by the pane builders from the model
    private void setValuesToView()
    {

        // Each lookup ID must match the builder's ID exactly, including the "ULPFWNameValue"
        // spelling; a mismatch makes lookup return null and setText throw NullPointerException.
        data = guiUtility.getNameValueByID(model, "FlashFwVersion");
        ((Text) fwGrid.lookup("#FlashFwVersionValue")).setText(data[1]);
        data = guiUtility.getNameValueByID(model, "ActiveFwVersion");
        ((Text) fwGrid.lookup("#ActiveFwVersionValue")).setText(data[1]);
        data = guiUtility.getNameValueByID(model, "ServerProcessorFwName");
        ((Text) fwGrid.lookup("#ServerProcessorFwNameValue")).setText(data[1]);
        data = guiUtility.getNameValueByID(model, "ULPFwName");
        ((Text) fwGrid.lookup("#ULPFWNameValue")).setText(data[1]);

        data = guiUtility.getNameValueByID(model, "CurrentWWNN");
        ((Text) currentPane.lookup("#CurrentWWNNValue")).setText(data[1]);
        data = guiUtility.getNameValueByID(model, "CurrentWWPN");
        ((Text) currentPane.lookup("#CurrentWWPNValue")).setText(data[1]);

        data = guiUtility.getNameValueByID(model, "PendingWWNN");
        ((Text) changesPane.lookup("#PendingWWNNValue")).setText(data[1]);
        data = guiUtility.getNameValueByID(model, "PendingWWPN");
        ((Text) changesPane.lookup("#PendingWWPNValue")).setText(data[1]);
    }

    private Node getWWNMgmtPane()
    {
        // These locals shadow the fields: they hold the TitledPane wrappers, while the fields keep
        // the inner GridPanes used for value lookups.
        TitledPane currentPane = (TitledPane) getCurrentPane();
        // Position is set through static constraints because the children are added with
        // getChildren().addAll, which takes no row or column.
        GridPane.setColumnIndex(currentPane, 0);
        GridPane.setRowIndex(currentPane, 0);

        TitledPane changesPane = (TitledPane) getChangesPane();
        GridPane.setColumnIndex(changesPane, 1);
        GridPane.setRowIndex(changesPane, 0);

        Button button = new Button("Change WWN...");
        button.setPrefSize(120, 20);
        button.setMnemonicParsing(true);
        GridPane.setColumnIndex(button, 1);
        GridPane.setRowIndex(button, 1);
        // The button goes in row 1 under the pending pane, right-aligned so it lines up with that
        // pane's right edge.
        GridPane.setHalignment(button, HPos.RIGHT);


        GridPane pane = new GridPane();
        pane.getChildren().addAll(currentPane, changesPane, button);
        pane.setHgap(10);
        pane.setVgap(15);
        pane.setPadding(new Insets(10, 10, 10, 10));

        TitledPane titledPane = new TitledPane();
        titledPane.setText("WWN Management");

        titledPane.getStyleClass().add(".titled-pane");
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        titledPane.setContent(pane);

        // The image is requested at exactly 30x25 with preserveRatio false, so it is stretched to
        // that box; smooth false picks faster, lower-quality filtering.
        final Image img = new Image(CNUStringConstants.IMAGE_PATH + "WwnManagement.png", 30, 25, false, false);
        final ImageView imgView = new ImageView(img);
        imgView.getStyleClass().add("image-view");

        titledPane.setGraphic(imgView);

        return titledPane;
    }

    /**
     * Builds the pending grid with WWPN in row 0 and WWNN in row 1, labels in column 0 and value
     * Texts in column 1, which setValuesToView fills.
     */
    private Node getChangesPane()
    {
        changesPane = new GridPane();
        changesPane.setId("CurrentPane");
        changesPane.setHgap(60);
        changesPane.setVgap(15);
        changesPane.setPadding(new Insets(10, 10, 10, 10));
        // Uses the same preferred width as the current pane so the two columns sit at equal width.
        changesPane.setPrefWidth(336);

        CNUText wwpnL = new CNUText();
        wwpnL.setId("PendingWWPN");
        data = guiUtility.getNameValueByID(model, wwpnL.getId());
        wwpnL.setText(data[0]);
        changesPane.add(wwpnL, 0, 0);

        Text wwpnLV = new Text();
        wwpnLV.setId("PendingWWPNValue");
        changesPane.add(wwpnLV, 1, 0);

        CNUText wwnnL = new CNUText();
        wwnnL.setId("PendingWWNN");
        data = guiUtility.getNameValueByID(model, wwnnL.getId());
        wwnnL.setText(data[0]);
        changesPane.add(wwnnL, 0, 1);

        Text wwnnLV = new Text();
        wwnnLV.setId("PendingWWNNValue");
        changesPane.add(wwnnLV, 1, 1);

        TitledPane titledPane = new TitledPane();
        titledPane.setText("Pending Changes");

        titledPane.getStyleClass().add(".titled-pane");
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        titledPane.setContent(changesPane);

        final Image img = new Image(CNUStringConstants.IMAGE_PATH + "PendingChanges.png", 30, 25,
                                    false,
                                    false);

        final ImageView imgView = new ImageView(img);
        imgView.getStyleClass().add("image-view");

        titledPane.setGraphic(imgView);

        return titledPane;
    }

    /**
     * Same layout as getChangesPane but for the current WWPN and WWNN, storing its grid in
     * currentPane.
     */
    private Node getCurrentPane()
    {

        currentPane = new GridPane();
        currentPane.setId("CurrentPane");
        currentPane.setHgap(60);
        currentPane.setVgap(15);
        currentPane.setPadding(new Insets(10, 10, 10, 10));
        currentPane.setPrefWidth(336);

        CNUText wwpnL = new CNUText();
        wwpnL.setId("CurrentWWPN");
        data = guiUtility.getNameValueByID(model, wwpnL.getId());
        wwpnL.setText(data[0]);
        currentPane.add(wwpnL, 0, 0);

        Text wwpnLV = new Text();
        wwpnLV.setId("CurrentWWPNValue");
        currentPane.add(wwpnLV, 1, 0);

        CNUText wwnnL = new CNUText();
        wwnnL.setId("CurrentWWNN");
        data = guiUtility.getNameValueByID(model, wwnnL.getId());
        wwnnL.setText(data[0]);
        currentPane.add(wwnnL, 0, 1);

        Text wwnnLV = new Text();
        wwnnLV.setId("CurrentWWNNValue");
        currentPane.add(wwnnLV, 1, 1);

        TitledPane titledPane = new TitledPane();
        titledPane.setText("Current");

        titledPane.getStyleClass().add(".titled-pane");
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        titledPane.setContent(currentPane);

        final Image img = new Image(CNUStringConstants.IMAGE_PATH + "Current.png", 30, 25, false,
                                    false);

        final ImageView imgView = new ImageView(img);
        imgView.getStyleClass().add("image-view");

        titledPane.setGraphic(imgView);

        return titledPane;
    }

    /**
     * Places labels in columns 0 and 2 and values in columns 1 and 3 across two rows, then the
     * boot button at column 4, row 3.
     */
    private Node getFirmwarePane()
    {

        fwGrid = new GridPane();
        fwGrid.setId("FWGrid");
        fwGrid.setHgap(50);
        fwGrid.setVgap(10);

        fwGrid.setPadding(new Insets(10, 10, 10, 10));

        CNUText flashFwVersion = new CNUText();
        flashFwVersion.setId("FlashFwVersion");
        data = guiUtility.getNameValueByID(model, flashFwVersion.getId());
        flashFwVersion.setText(data[0]);
        fwGrid.add(flashFwVersion, 0, 0);

        Text flashFwVersionV = new Text();
        flashFwVersionV.setId("FlashFwVersionValue");
        fwGrid.add(flashFwVersionV, 1, 0);

        CNUText activeFwVersion = new CNUText();
        activeFwVersion.setId("ActiveFwVersion");
        data = guiUtility.getNameValueByID(model, activeFwVersion.getId());
        activeFwVersion.setText(data[0]);
        fwGrid.add(activeFwVersion, 2, 0);

        Text activeFwVersionV = new Text();
        activeFwVersionV.setId("ActiveFwVersionValue");
        fwGrid.add(activeFwVersionV, 3, 0);

        CNUText serverProcessorFwName = new CNUText();
        serverProcessorFwName.setId("ServerProcessorFwName");
        data = guiUtility.getNameValueByID(model, serverProcessorFwName.getId());
        serverProcessorFwName.setText(data[0]);
        fwGrid.add(serverProcessorFwName, 0, 1);

        Text serverProcessorFwNameV = new Text();
        serverProcessorFwNameV.setId("ServerProcessorFwNameValue");
        fwGrid.add(serverProcessorFwNameV, 1, 1);

        CNUText ulpFw = new CNUText();
        ulpFw.setId("ULPFwName");
        data = guiUtility.getNameValueByID(model, ulpFw.getId());
        ulpFw.setText(data[0]);
        fwGrid.add(ulpFw, 2, 1);

        Text ulpFwNameV = new Text();
        ulpFwNameV.setId("ULPFWNameValue");
        fwGrid.add(ulpFwNameV, 3, 1);

        Button button = new Button("Configure Boot...");
        button.setPrefSize(120, 20);
        // Setting min size equal to pref size keeps the button from shrinking below 120x20 in a
        // narrow grid.
        button.setMinSize(120, 20);
        fwGrid.add(button, 4, 3);

        TitledPane titledPane = new TitledPane();
        titledPane.setText("Firmware");

        titledPane.getStyleClass().add(".titled-pane");
        titledPane.setCollapsible(false);
        titledPane.setExpanded(true);
        titledPane.setContent(fwGrid);

        final Image img = new Image(CNUStringConstants.IMAGE_PATH + "Firmware.png", 30, 25, false,
                                    false);
        final ImageView imgView = new ImageView(img);
        imgView.getStyleClass().add("image-view");

        titledPane.setGraphic(imgView);

        return titledPane;
    }

    @Override
    public String getViewType()
    {
        return viewType;
    }

    @Override
    public void updateUI(ConfigProperty property)
    {
    }

    @Override
    public void refreshUI(final ConfigModel model)
    {
    }

    @Override
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();

        sb.append("MaintenanceView{ \n");
        sb.append("View Type : " + viewType + "\n");

        // The model line is left out when model is null, which is possible only if null was passed
        // to the constructor.
        if (model != null)
        {
            sb.append("Model : " + model + "\n");
        }
        sb.append("} \n");

        return sb.toString();
    }

    @Override
    public Node getView()
    {
        // Each call passes the same root grid instance built in the constructor.
        return super.buildContentView(maintenanceView);
    }
}
