/*
 * Builds a single-selection JavaFX table of iSCSI target portals with two localized columns, one
 * for the IP address and one for the port number. Each column's cell value factory reads the
 * matching ConfigProperty from the row's TargetPortal and shows an empty string when that property
 * is null. Header texts are looked up through Internationalization in the language of the settings
 * taken from the application context. Each call to getTargetPortalsTable builds a new table,
 * stores it in the field and returns it.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableColumn.CellDataFeatures;
import javafx.scene.control.TableView;
import javafx.util.Callback;

public class PortalsTableView {

    /** The portals table. **/
    private TableView<TargetPortal> portalsTable = null;

    /**
     * Resolved once when the object is created, but the locale is read from it again on every
     * table build, so headers use the language current at that call.
     */
    protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

    /**
     * Gets the target portals table.
     *
     * @return the target portals table
     */
    public TableView<TargetPortal> getTargetPortalsTable() {

        /** The IP address column. */
        String portalColumnNameText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(),
                "com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.iPAddress");
        TableColumn<TargetPortal, String> ipMaskColumn = new TableColumn<TargetPortal, String>(portalColumnNameText);
        ipMaskColumn.setPrefWidth(100);
        ipMaskColumn.setCellValueFactory(new Callback<CellDataFeatures<TargetPortal, String>, ObservableValue<String>>() {

            public ObservableValue<String> call(CellDataFeatures<TargetPortal, String> param) {
                // A null IP property becomes an empty string, so a portal without an address shows
                // a blank cell rather than the text null.
                ConfigProperty portalIpValue = ((TargetPortal) param.getValue()).getIpAddressValue();
                String portalIp = "";
                if(null != portalIpValue) {
                    portalIp = portalIpValue.getValue();
                }
                // The wrapper holds a snapshot of the string, so a later change to the property
                // shows only after the table asks for the cell value again.
                return new ReadOnlyObjectWrapper(portalIp);
            }

        });

        /** This column to display the port numbers. */
        String portNumColumnNameText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.TargetLoginDialogView.portNumber");
        TableColumn<TargetPortal, String> portNumberColumn = new TableColumn<TargetPortal, String>(portNumColumnNameText);
        portNumberColumn.setPrefWidth(75);
        portNumberColumn.setCellValueFactory(new Callback<CellDataFeatures<TargetPortal, String>, ObservableValue<String>>() {

            public ObservableValue<String> call(CellDataFeatures<TargetPortal, String> param) {
                // Same null-to-empty rule as the IP column, applied to the port number.
                ConfigProperty portValue = ((TargetPortal) param.getValue()).getPortNumberValue();
                String portNumber = "";
                if(null != portValue) {
                    portNumber = portValue.getValue();
                }
                return new ReadOnlyObjectWrapper(portNumber);
            }
        });

        portalsTable = new TableView<TargetPortal>();
        portalsTable.setId("PortalsTable");
        // SINGLE mode allows at most one portal row to be selected at a time.
        portalsTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
        portalsTable.getStyleClass().add("tableview");
        // The order of this list fixes the on-screen order: IP address first, then port.
        portalsTable.getColumns().addAll(ipMaskColumn, portNumberColumn);
        portalsTable.setPrefSize(180, 150);

        // The field is replaced on every call, so it always refers to the most recently built
        // table.
        return portalsTable;
    }

}
