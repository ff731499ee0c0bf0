/*
 * Renders each search-result ConfigModel in a list as a line of text followed by a Details button.
 * For an iSCSI Target, an FCoE CurrentMapping, an FCoE LUN or an iSCSI TargetLun it picks a type
 * label, the item's own identifier and a port identifier taken from its parent chain, then joins
 * them into one string. The item is attached as user data to the button and its icon, and a
 * SearchResultListController receives every mouse event on the button. Empty cells have their
 * graphic cleared, since ListView reuses cells.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.FCoENetworkInfo;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.SearchResultListController;
import com.selnotec.framework.utility.GUIUtility;
import com.peltara.framework.model.ConfigModel;

import javafx.scene.control.Button;
import javafx.scene.control.ListCell;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

/**
 * List cell that renders a search result with a details button.
 */
public class SearchResultListItemCell extends ListCell<ConfigModel> {

    /** The UI related Utility class.  */
    private GUIUtility guiUtility = new GUIUtility();

    /** The controller for the Search Result List View.  */
    private SearchResultListController controller = new SearchResultListController();

    /* (non-Javadoc)
     * @see javafx.scene.control.Cell#updateItem(java.lang.Object, boolean)
     */
    @Override
    protected void updateItem(ConfigModel item, boolean empty) {
        // The superclass call must come first so the cell's item and empty state are updated
        // before the graphic is rebuilt.
        super.updateItem(item, empty);
        if (!empty) {

            // Default Style
            this.getStylesheets().add("com/selnotec/framework/style/Button.css");

            // Both stay null for an item that is none of the four handled types; string
            // concatenation then turns each into the text null.
            String searchResultDesc = null;
            String identifier = null;
            // If exists
            String parentIdentifier = "";

            // Format
            // Desc: Identifier;
            // Port: Parent id
            // Show Button

            // get Parent
            // Descriptions - Targets, FCoE...
            if (item instanceof Target) {
                searchResultDesc = "iSCSI Target: ";
                identifier = ((Target)item).getIscsiNameValue().getValue();
                // For a target, the port text is its parent's config subtype, and stays empty when
                // the target has no parent.
                ConfigModel parent = ((Target)item).getParent();
                if (parent != null) {
                    parentIdentifier = parent.getConfigSubType();;
                }
            } else if (item instanceof CurrentMapping) {
                searchResultDesc = "FCoE Target: ";
                identifier = ((CurrentMapping)item).getWwpnValue().getValue();
                // The cast requires a mapping's parent to be an FCoENetworkInfo; the parent's
                // PortWWN value becomes the port text.
                FCoENetworkInfo parent = (FCoENetworkInfo) ((CurrentMapping)item).getParent();
                if (parent != null) {
                    parentIdentifier = guiUtility.lookupModelByIDForValue(parent, "PortWWN");
                }
            } else if (item instanceof FCoELun) {
                searchResultDesc = "FCoE LUN: ";
                identifier = ((FCoELun)item).getLunName().getValue();
                // A FCoE LUN reaches the port WWN two levels up, through its CurrentMapping and
                // then that mapping's network info; a missing parent at either level leaves the
                // port text empty.
                CurrentMapping pCurrentMapping = (CurrentMapping)((FCoELun)item).getParent();
                if (pCurrentMapping != null) {
                    FCoENetworkInfo parent = (FCoENetworkInfo)pCurrentMapping.getParent();
                    if (parent != null) {
                        parentIdentifier = guiUtility.lookupModelByIDForValue(parent, "PortWWN");
                    }
                }
            } else if (item instanceof TargetLun) {
                searchResultDesc = "iSCSI LUN: ";
                identifier = ((TargetLun)item).getLunName().getValue();
                // An iSCSI LUN climbs two levels as well, from LUN to Target to that target's
                // parent, whose config subtype is the port text.
                Target pTarget = (Target) ((TargetLun)item).getParent();
                if (pTarget != null) {
                    ConfigModel parent = pTarget.getParent();
                    if (parent != null) {
                        parentIdentifier = parent.getConfigSubType();
                    }
                }
            }

            // For a target named iqn.x whose parent subtype is eth0 this yields "iSCSI Target:
            // iqn.x;   Port: eth0   ".
            String showString = searchResultDesc + identifier + ";" + "   " + "Port: " + parentIdentifier + "   ";
            Image detailsIcon = new Image(CNUStringConstants.IMAGE_PATH + "details.png");
            ImageView oDetailsIcon = new ImageView(detailsIcon);
            // The item is stored on both the icon and the button, so the model can be recovered
            // whichever of the two nodes an event reports.
            oDetailsIcon.setUserData(item);
            // generate button
            Button button = new Button();
            button.setId("showButton");
            button.setText("Details");
            button.getStyleClass().add("com_selnotec_framework_constant_CSS_TEXT_STYLE");
            button.setGraphic(oDetailsIcon);
            // The controller, registered next as a filter for every mouse event on this button,
            // can read the clicked result from this user data.
            button.setUserData(item);
            // Register Click Event
            button.addEventFilter(MouseEvent.ANY, controller);

            Text modelInfoTxt = new Text();
            modelInfoTxt.setText(showString);
            HBox hb = new HBox();
            hb.getChildren().add(modelInfoTxt);
            hb.getChildren().add(button);
            // A new box is built on every update, so a reused cell never keeps the text or button
            // of an earlier result.
            setGraphic(hb);
        } else {
            // Reused cells must not keep a previous result's content
            setGraphic(null);
        }
    }
}
