/*
 * Builds a single-selection JavaFX table of iSCSI targets with five localized columns: target
 * name, portal IP, port, status and alias. Each column's cell value factory reads one
 * ConfigProperty from the row's Target and shows an empty string when that property is null.
 * Header texts are looked up through Internationalization in the language of the settings taken
 * from the application context. Each call to createTargetsTable builds a new table, stores it in
 * the field and returns it.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.iscsi.Target;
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

public class TargetsTableView {

    /** Targets Table as part of Target list. **/
    private TableView<Target> targetsTable = null;

    /**
     * Resolved once at construction, but the locale is read from it on every build, so headers
     * follow the language current at that call.
     */
    protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

    /**
     * Creates the targets table.
     *
     * @return the tableView
     */
    public TableView<Target> createTargetsTable() {
        // Target Column property.
        String targetColumnNameText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.TargetsTableView.targetColumnNameText");
        TableColumn<Target, String> targetColumn = new TableColumn<Target, String>(targetColumnNameText);
        targetColumn.setPrefWidth(290);
        targetColumn.setCellValueFactory(new Callback<CellDataFeatures<Target, String>, ObservableValue<String>>() {
            @Override
            public ObservableValue<String> call(CellDataFeatures<Target, String> targetdata) {
                // A null name property becomes an empty string rather than the text null, so
                // targets with partial data still render a row.
                ConfigProperty targetName = targetdata.getValue().getIscsiNameValue();
                // The wrapper holds a snapshot of the string, so a later change to the property
                // shows only after the table asks for the cell value again.
                return new ReadOnlyObjectWrapper<>(null != targetName ? targetName.getValue() : "");
            }
        });

        // Portal Column property.
        String portColumnNameText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.TargetsTableView.targetColumnIPText");
        TableColumn<Target, String> portalColumn = new TableColumn<Target, String>(portColumnNameText);
        portalColumn.setPrefWidth(130);
        portalColumn.setCellValueFactory(new Callback<CellDataFeatures<Target, String>, ObservableValue<String>>() {
            @Override
            public ObservableValue<String> call(CellDataFeatures<Target, String> targetdata) {
                // Same null-to-empty rule as the name column, here for the portal IP.
                ConfigProperty targetPortal = targetdata.getValue().getPortalIpValue();
                return new ReadOnlyObjectWrapper<>(null != targetPortal ? targetPortal.getValue() : "");
            }
        });

        // Port Column property.
        String thirdColumnNameText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.TargetsTableView.targetColumnPortText");
        TableColumn<Target, String> portColumn = new TableColumn<Target, String>(thirdColumnNameText);
        portColumn.setPrefWidth(100);
        portColumn.setCellValueFactory(new Callback<CellDataFeatures<Target, String>, ObservableValue<String>>() {
            @Override
            public ObservableValue<String> call(CellDataFeatures<Target, String> targetdata) {
                // Same rule again for the port number.
                ConfigProperty targetPort = targetdata.getValue().getPortNumberValue();
                return new ReadOnlyObjectWrapper<>(null != targetPort ? targetPort.getValue() : "");
            }
        });

        // Status Column property.
        String statusColumnNameText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.TargetsTableView.targetColumnStatusText");
        TableColumn<Target, String> statusColumn = new TableColumn<Target, String>(statusColumnNameText);
        statusColumn.setPrefWidth(100);
        statusColumn.setCellValueFactory(new Callback<CellDataFeatures<Target, String>, ObservableValue<String>>() {
            @Override
            public ObservableValue<String> call(CellDataFeatures<Target, String> targetdata) {
                ConfigProperty targetStatus = targetdata.getValue().getStatusValue();
                // Status is shown as its raw text value, with no icon or translation applied.
                return new ReadOnlyObjectWrapper<>(null != targetStatus ? targetStatus.getValue() : "");
            }
        });

        //  Alias Column property.
        String aliasColumnNameText = Internationalization.getLocaleText(this.settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.TargetsTableView.targetColumnAliasText");
        TableColumn<Target, String> aliasColumn = new TableColumn<Target, String>(aliasColumnNameText);
        aliasColumn.setPrefWidth(92);
        aliasColumn.setCellValueFactory(new Callback<CellDataFeatures<Target, String>, ObservableValue<String>>() {
        @Override
            public ObservableValue<String> call(CellDataFeatures<Target, String> targetdata) {
                // Alias follows the same rule; a target without an alias gets a blank cell.
                ConfigProperty targetAlias = targetdata.getValue().getAliasValue();
                return new ReadOnlyObjectWrapper<>(null != targetAlias ? targetAlias.getValue() : "");
            }
        });


        //Render Targets Table.
        this.targetsTable = new TableView<Target>();
        this.targetsTable.setId("TargetsTable");
        // SINGLE mode allows at most one target row to be selected at a time.
        this.targetsTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
        this.targetsTable.getStyleClass().add("tableview");
        // The order of this list fixes the on-screen order: name, portal, port, status, alias.
        this.targetsTable.getColumns().addAll(targetColumn, portalColumn, portColumn,statusColumn,aliasColumn);
        // The preferred column widths add to 290 + 130 + 100 + 100 + 92 = 712 pixels, more than
        // this preferred width of 300, so the table needs horizontal scrolling unless its
        // container gives it more room.
        this.targetsTable.setPrefSize(300,150);

        // The returned table is also kept in the field, replaced on each call.
        return this.targetsTable;
    }
}
