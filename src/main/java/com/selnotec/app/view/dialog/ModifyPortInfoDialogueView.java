/*
 * Builds and shows a modal, undecorated JavaFX dialog for editing a port's VLAN, IPv4 and IPv6
 * settings, all read from an ISCSINetworkInfo model. The constructor stacks a help pane, the form
 * from getModifyWindow (VLAN, then IPv4, then IPv6 sections) and a status pane into one grid, then
 * opens the stage at once. Each form row comes from guiUtility.getNameValueByID: element 0 becomes
 * the label text and element 1 the field's starting text. Every text field sends all of its events
 * to a DialogController, while the section check boxes and the status pane go to a
 * TcpIpController. Nine static validity flags, shared by every instance, are read and written only
 * through the static accessors at the end.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.DialogController;
import com.selnotec.app.controller.TcpIpController;
import com.selnotec.app.model.iscsi.ISCSINetworkInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.DragAndDropView;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.ApplicationContext;
import com.peltara.framework.view.LayoutView;

import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * @see ModifyPortInfoDialogueView  class displays VLAN Info and IPv4, IPv6 Info in the Modify Port Info Dialog
 * 
 * 
 */
public class ModifyPortInfoDialogueView extends LayoutView{
    /**
     * Source of every label and value shown; its config subtype also decides, through
     * disableFeature, whether the IPv6 controls and the VLAN priority field can be used.
     */
    private ISCSINetworkInfo model;
    private LayoutView ownerView;
    /**
     * Root grid of the dialog: row 0 holds the help pane, row 1 the form and row 2 the status
     * pane.
     */
    private GridPane modifyPortPane =  null;
    private Stage tcpIpPortStage = null;
    /**
     * Assigned in getModifyWindow and returned by getView and getTcpPane, so it stays null until
     * the constructor has called getModifyWindow.
     */
    private GridPane tcppane = null;
    private HBox bottomPane = null;
    /**
     * Returned by getViewType and printed by toString.
     */
    private String viewType = "V_iSCSI_PORT_INFORMATION";
    private DialogStatusPaneView dialogStatusPane = new DialogStatusPaneView();
    /**
     * Scratch array that each lookup overwrites, so after construction it holds only the last
     * result read (the IPv6 DHCP flag).
     */
    private String[] data = null;
    
    private GUIUtility guiUtility = new GUIUtility();
    /**
     * Built during field initialisation, before the constructor body runs, with a reference to
     * this view; it receives the check boxes' mouse clicks and is handed to the status pane.
     */
    private TcpIpController controller = new TcpIpController(this);
    
    /** 
     * @see DialogController  object for holding the DialogController class
     */
    private DialogController dialogController = new DialogController(this);
    
    /**
     * Static, so these flags are shared by all dialogs and start true only once per class load;
     * the constructor does not reset them, so a new dialog starts with whatever values the last
     * writer left.
     */
    private static boolean bValidVlanId = true;
    private static boolean bValidVlanPriority = true;
    private static boolean bValidMaxFrameSize = true;
    private static boolean bValidIPAddress = true;
    private static boolean bValidSubnetMask = true;
    private static boolean bValidGateway = true;
    private static boolean bValidIPv6Address = true;
    private static boolean bValidIPv6Gateway = true;
    private static boolean bValidPrefexLen = true;
    
    /**
     * @see ModifyPortInfoDialogueView class Constructor to TCP/IP and VLAN Information
     * 
     * @param model ISCSINetworkInfo  ISCSINetworkInfo model
     * @param ownerView LayoutView  layoutView 
     */
    public ModifyPortInfoDialogueView(ISCSINetworkInfo model, LayoutView ownerView){
        // Builds the whole window and shows it, so creating the object is enough to open the
        // dialog; no separate show call is needed.
        super();
    
        this.model = model;
        this.ownerView = ownerView;
        modifyPortPane =  new GridPane();
        modifyPortPane.setId("MainTCPPane");
        modifyPortPane.setPrefWidth(450.0);
        // settings is inherited from LayoutView; its locale language selects the localised strings
        // used throughout this class.
        String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.modifyTCPInfo");
        // The help pane is sized to 450, the same as the root grid's preferred width, so the three
        // stacked rows line up.
        GridPane helppane = dialogStatusPane.getHelppane(title, "tcp",450.0);
        modifyPortPane.add(helppane, 0,0);
        // This call creates tcppane; getView and getTcpPane depend on it having run.
        modifyPortPane.add(getModifyWindow(), 0,1);
        String mainTitle =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanDialog");
        // The OK label takes its locale from the application context's settings, while the other
        // strings here use the inherited settings.
        String okTitle = Internationalization.getLocaleText(ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage(), "com.selnotec.app.view.dialog.DialogStatusPaneView.OK");
        // The controller goes to the status pane as well, so the OK action and the check boxes
        // share one TcpIpController.
        bottomPane = dialogStatusPane.getStatusPane(mainTitle,okTitle,this.controller, 450.0);
        modifyPortPane.add(bottomPane, 0,2);
        modifyPortPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
        // The root grid is wrapped in a Group so the Scene sizes itself to the grid's preferred
        // size.
        Group group = new Group();
        group.getChildren().add(modifyPortPane);   
        tcpIpPortStage=new Stage();
        Scene scene = new Scene( group);
        String modifyTitle = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.modifyInfo");
        tcpIpPortStage.setScene(scene);
        tcpIpPortStage.setTitle(modifyTitle);
        tcpIpPortStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH+"cnu.png"));
        // initModality and initStyle must come before show(), because JavaFX throws
        // IllegalStateException once the stage is visible; APPLICATION_MODAL blocks input to the
        // application's other windows while this one is open.
        tcpIpPortStage.initModality(Modality.APPLICATION_MODAL);
        // An undecorated stage has no system frame, so the title set above is not drawn in a title
        // bar; DragAndDropView.enableDnD is applied to this stage and its group.
        tcpIpPortStage.initStyle(StageStyle.UNDECORATED);
        // The style classes added to the panes above only take effect once these sheets are on the
        // scene.
        scene.getStylesheets().add("com/selnotec/framework/style/layoutstyle.css");
        scene.getStylesheets().add("com/selnotec/framework/style/customstyle.css");
        DragAndDropView.enableDnD(tcpIpPortStage, group);
        // show() does not block, so the constructor returns while the dialog is still open.
        tcpIpPortStage.show();
    }   
    /**
     * @see ModifyPortInfoDialogueView to get the Modify Window
     * 
     * @return Node node
     */
    public Node getModifyWindow() {
        // A new grid is built on every call and replaces the field, so a second call would leave
        // the grid in the root pane different from the one getView returns.
        tcppane = new GridPane();   
        tcppane.setVgap(10);
        tcppane.setId("tcpPane");
        tcppane.setPadding(new Insets(10, 10, 10, 10));
        tcppane.setMinWidth(450.0);
        tcppane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN");
        tcppane.setAlignment(Pos.CENTER);
        // The sections fill rows 0 to 2 in this order: VLAN, IPv4, IPv6.
        tcppane.add(getVLANPane(), 0, 0);
        tcppane.add(getIPv4Pane(), 0, 1);
        tcppane.add(getIPv6Pane(), 0, 2);
        return tcppane;
    }
    
    /**
     * Method for helping to get IPv4 Pane
     * 
     * @return Node pane
     */
    @SuppressWarnings("restriction")
    private Node getIPv4Pane() {
        GridPane pane = new GridPane();
        
        // Row 0 holds the section header and the DHCP check box, and rows 1 to 3 hold the label
        // and field pairs in columns 0 and 1.
        pane.setHgap(57);
        pane.setVgap(10);
        pane.setPadding(new Insets(10, 10, 10, 10));
        pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        pane.setPrefWidth(400);
        
        HBox hBox = new HBox();
        hBox.setSpacing(10);
        String modifyTitle =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.iPv4Address");
        Image image = new Image(CNUStringConstants.IMAGE_PATH+"tcp_ip_info.png");
        ImageView imageviewZoom = new ImageView(image);
        Label icon_lab = new Label();
        icon_lab.setGraphic(imageviewZoom);
        Text lab_select_all = new Text(modifyTitle);
        
        
        hBox.getChildren().addAll(icon_lab,lab_select_all);
        pane.add(hBox,0,0);
        String dhcpEnable =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.dhcpEnabled");
        final CheckBox dhcpCheckBox = new CheckBox(dhcpEnable);
        dhcpCheckBox.setAlignment(Pos.CENTER_RIGHT);     
        dhcpCheckBox.setId("DHCPEnabled");
        // setOnMouseClicked reacts only to mouse clicks, so toggling the box from the keyboard
        // does not reach the controller.
        dhcpCheckBox.setOnMouseClicked(this.controller);
        pane.add(dhcpCheckBox,1,0);
        
        CNUText modeText = new CNUText();
        modeText.setId("IPAddress");
        // The label's id is the lookup key; the matching field gets the same id plus the suffix
        // "Value", so the two can be told apart by id.
        data = guiUtility.getNameValueByID(model,modeText.getId());
        modeText.setText(data[0]);
        pane.add(modeText,0,1);
        TextField modeValue = new TextField();
        modeValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        modeValue.setMinWidth(140);
        modeValue.setId("IPAddressValue");
        modeValue.setText(data[1]);
        pane.add(modeValue,1,1);
        // Event.ANY passes every event type on the field (key, mouse, focus and so on) to
        // dialogController.
        modeValue.addEventHandler(Event.ANY, dialogController);
        
        CNUText delayAckText = new CNUText();
        delayAckText.setId("SubnetMask");
        data = guiUtility.getNameValueByID(model,delayAckText.getId());
        delayAckText.setText(data[0]);
        pane.add(delayAckText,0,2);
        TextField delayAckValue = new TextField();
        delayAckValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        delayAckValue.setMinWidth(140);
        delayAckValue.setId("SubnetMaskValue");
        delayAckValue.setText(data[1]);
        pane.add(delayAckValue,1,2);
        delayAckValue.addEventHandler(Event.ANY, dialogController);
        
        CNUText frameSizeText = new CNUText();
        frameSizeText.setId("GatewayAddress");
        data = guiUtility.getNameValueByID(model,frameSizeText.getId());
        frameSizeText.setText(data[0]);
        pane.add(frameSizeText,0,3);
        TextField frameSizeValue = new TextField();
        frameSizeValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        frameSizeValue.setMinWidth(140);
        frameSizeValue.setId("GatewayAddressValue");
        frameSizeValue.setText(data[1]);
        pane.add(frameSizeValue,1,3);
        frameSizeValue.addEventHandler(Event.ANY, dialogController);
        
        // The DHCP state is read after the three fields exist because the branch below sets
        // whether they can be used; data[1] must be non-null or equalsIgnoreCase throws.
        data = guiUtility.getNameValueByID(model,"DHCPEnabled");
        
        // Only a case-insensitive "No" leaves DHCP off and the fields editable; "no" or "NO"
        // behave the same, while "Yes", an empty string or any other value ticks the box and locks
        // all three fields.
        if(data[1].equalsIgnoreCase("No"))
        {
            dhcpCheckBox.setSelected(false);
            frameSizeValue.setEditable(true);
            frameSizeValue.setDisable(false);
            delayAckValue.setEditable(true);
            delayAckValue.setDisable(false);
            modeValue.setEditable(true);
            modeValue.setDisable(false);
        }
        else
        {
            dhcpCheckBox.setSelected(true);
            frameSizeValue.setEditable(false);
            frameSizeValue.setDisable(true);
            delayAckValue.setEditable(false);
            delayAckValue.setDisable(true);
            modeValue.setEditable(false);
            modeValue.setDisable(true);
        }
        return pane;
    }
    /**
     * Method for displaying IPv6 Pane
     * 
     * @return Node pane
     */
    @SuppressWarnings("restriction")
    private Node getIPv6Pane() {
        GridPane pane = new GridPane();

        // The IPv6 section uses the same grid shape as the IPv4 section, but its fields are 230
        // wide so full IPv6 addresses fit.
        pane.setHgap(57);
        pane.setVgap(10);
        pane.setPadding(new Insets(10, 10, 10, 10));
        pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        pane.setPrefWidth(400);
        
        HBox hBox = new HBox();
        hBox.setSpacing(10);
        String modifyTitle =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.iPv6Address");
        Image image = new Image(CNUStringConstants.IMAGE_PATH+"tcp_ip_info.png");
        ImageView imageviewZoom = new ImageView(image);
        Label icon_lab = new Label();
        icon_lab.setGraphic(imageviewZoom);
        Text lab_select_all = new Text(modifyTitle);
        
        
        hBox.getChildren().addAll(icon_lab,lab_select_all);
        pane.add(hBox,0,0);
        String dhcpEnable =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.dhcpEnabledIPv6");
        final CheckBox dhcpCheckBox = new CheckBox(dhcpEnable);
        dhcpCheckBox.setAlignment(Pos.CENTER_RIGHT);    
        // The check box id equals the model key read further down, "DHCPEnabledIpv6".
        dhcpCheckBox.setId("DHCPEnabledIpv6");
        dhcpCheckBox.setOnMouseClicked(this.controller);
        pane.add(dhcpCheckBox,1,0);
        
        CNUText modeText = new CNUText();
        modeText.setId("StaticIpv6");
        data = guiUtility.getNameValueByID(model,modeText.getId());
        modeText.setText(data[0]);
        pane.add(modeText,0,1);
        TextField modeValue = new TextField();
        modeValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        modeValue.setMinWidth(230);
        modeValue.setId("StaticIpv6Value");
        modeValue.setText(data[1]);
        pane.add(modeValue,1,1);
        modeValue.addEventHandler(Event.ANY, dialogController);
        
        
        CNUText delayAckText = new CNUText();
        delayAckText.setId("GatewayIpv6");
        data = guiUtility.getNameValueByID(model,delayAckText.getId());
        delayAckText.setText(data[0]);
        pane.add(delayAckText,0,2);
        TextField delayAckValue = new TextField();
        delayAckValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        delayAckValue.setMinWidth(230);
        delayAckValue.setId("gatewayIpv6Value");
        delayAckValue.setText(data[1]);
        pane.add(delayAckValue,1,2);
        delayAckValue.addEventHandler(Event.ANY, dialogController);
        
        CNUText frameSizeText = new CNUText();
        frameSizeText.setId("StaticPrefixlen");
        data = guiUtility.getNameValueByID(model,frameSizeText.getId());
        frameSizeText.setText(data[0]);
        pane.add(frameSizeText,0,3);
        TextField frameSizeValue = new TextField();
        frameSizeValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        frameSizeValue.setMinWidth(230);
        frameSizeValue.setId("StaticPrefixlenValue");
        frameSizeValue.setText(data[1]);
        pane.add(frameSizeValue,1,3);
        frameSizeValue.addEventHandler(Event.ANY, dialogController);
        
        // Same rule as the IPv4 section: only a case-insensitive "No" leaves the IPv6 fields
        // editable; any other value locks them and ticks the box.
        data = guiUtility.getNameValueByID(model,"DHCPEnabledIpv6");
        if(data[1].equalsIgnoreCase("No"))
        {
            dhcpCheckBox.setSelected(false);
            delayAckValue.setEditable(true);
            delayAckValue.setDisable(false);
            frameSizeValue.setEditable(true);
            frameSizeValue.setDisable(false);
            modeValue.setEditable(true);
            modeValue.setDisable(false);
        }
        else
        {
            dhcpCheckBox.setSelected(true);
            delayAckValue.setEditable(false);
            delayAckValue.setDisable(true);
            frameSizeValue.setEditable(false);
            frameSizeValue.setDisable(true);
            modeValue.setEditable(false);
            modeValue.setDisable(true);
        }
        
        // This check runs after the DHCP branch so that it has the last word. When disableFeature
        // returns true, all four IPv6 controls are disabled even if DHCP is off. setEditable is
        // left unchanged, so a field may still be editable while disabled.
        if(disableFeature(model.getConfigSubType(),1))
        {
            dhcpCheckBox.setDisable(true);
            modeValue.setDisable(true);
            delayAckValue.setDisable(true);
            frameSizeValue.setDisable(true);
        }
        return pane;
    }
    /**
     * Method for displaying VLAN Pane
     * 
     * @return Node pane
     */
    @SuppressWarnings("restriction")
    private Node getVLANPane() {
        GridPane pane = new GridPane();

        // This section uses a wider horizontal gap (77) than the IP sections (57).
        pane.setHgap(77);
        pane.setVgap(10);
        pane.setPadding(new Insets(10, 10, 10, 10));
        pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
        pane.setPrefWidth(400);
        
        HBox hBox = new HBox();
        hBox.setSpacing(10);
        String modifyTitle =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanInfo");
        Image image = new Image(CNUStringConstants.IMAGE_PATH+"vlan_info.png");
        ImageView imageviewZoom = new ImageView(image);
        Label icon_lab = new Label();
        icon_lab.setGraphic(imageviewZoom);
        Text lab_select_all = new Text(modifyTitle);
        
        
        hBox.getChildren().addAll(icon_lab,lab_select_all);
        pane.add(hBox,0,0);
        String vlanEnabled =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.vlanEnabledInfo");
        final CheckBox vlanCheckBox = new CheckBox(vlanEnabled);
        vlanCheckBox.setId("VLANEnabled");
        // Like the DHCP boxes, this box reaches the controller only on a mouse click.
        vlanCheckBox.setOnMouseClicked(this.controller);
        pane.add(vlanCheckBox,1,0);
        
        CNUText modeText = new CNUText();
        modeText.setId("VLANID");
        data = guiUtility.getNameValueByID(model,modeText.getId());
        modeText.setText(data[0]);
        pane.add(modeText,0,1);
        TextField modeValue = new TextField();
        modeValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        modeValue.setMinWidth(140);
        modeValue.setId("VLANIDValue");
        modeValue.setText(data[1]);
        pane.add(modeValue,1,1);
        modeValue.addEventHandler(Event.ANY, dialogController);
        
        
        CNUText delayAckText = new CNUText();
        delayAckText.setId("VLANPriority");
        data = guiUtility.getNameValueByID(model,delayAckText.getId());
        delayAckText.setText(data[0]);
        pane.add(delayAckText,0,2);
        TextField delayAckValue = new TextField();
        delayAckValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        delayAckValue.setMinWidth(140);
        delayAckValue.setId("VLANPriorityValue");
        delayAckValue.setText(data[1]);
        // This test is inverted compared with the later one. When disableFeature is false, the
        // priority field is locked here and the VLAN branch below never touches it again. When it
        // is true, the branch below decides.
        if(!disableFeature(model.getConfigSubType(),1))
        {
            delayAckValue.setEditable(false);
            delayAckValue.setDisable(true);
        }
        pane.add(delayAckValue,1,2);
        delayAckValue.addEventHandler(Event.ANY, dialogController);
        
        CNUText frameSizeText = new CNUText();
        frameSizeText.setId("MaxFrameSize");
        data = guiUtility.getNameValueByID(model,frameSizeText.getId());
        frameSizeText.setText(data[0]);
        pane.add(frameSizeText,0,3);
        TextField frameSizeValue = new TextField();
        frameSizeValue.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD");
        frameSizeValue.setMinWidth(140);
        frameSizeValue.setId("MaxFrameSizeValue");
        frameSizeValue.setText(data[1]);
        pane.add(frameSizeValue,1,3);
        frameSizeValue.addEventHandler(Event.ANY, dialogController);
        
        // For example, disableFeature false with VLANEnabled "Yes" gives an enabled VLAN ID field
        // and a locked priority field; disableFeature true with "Yes" enables both. The maximum
        // frame size field is never locked in this method.
        data = guiUtility.getNameValueByID(model,"VLANEnabled");
        // Unlike the DHCP checks, this compares with "Yes", so any other value, including an empty
        // one, treats VLAN as off and locks the VLAN ID field.
        if(data[1].equalsIgnoreCase("Yes"))
        {
            vlanCheckBox.setSelected(true);
            if(disableFeature(model.getConfigSubType(),1))
            {
                delayAckValue.setEditable(true);
                delayAckValue.setDisable(false);
            }
            modeValue.setEditable(true);
            modeValue.setDisable(false);
        }
        else
        {
            vlanCheckBox.setSelected(false);
            if(disableFeature(model.getConfigSubType(),1))
            {
                delayAckValue.setEditable(false);
                delayAckValue.setDisable(true);
            }
            modeValue.setEditable(false);
            modeValue.setDisable(true);
        }
        return pane;
    }
    /**
     * Method for getting View Type
     * @return String String 
     */
    @Override
    public String getViewType() {
        // Fixed at field initialisation; no setter changes it.
        return viewType;
    }
    /**
     * Does nothing, so model changes reported through this call do not update the fields after
     * construction.
     */
    @Override
    public void updateUI(ConfigProperty model) {
        
    }
    /**
     * Method for getting Model
     * @return ISCSINetworkInfo
     */
    public ISCSINetworkInfo getModel() {
        // Returns the same object passed to the constructor.
        return model;
    }
    /**
     * Method for getting Owner View
     * 
     * @return LayoutView
     */
    public LayoutView getOwnerView() {
        return ownerView;
    }
    /**
     * Setter method to set Owner view
     * 
     * @param ownerView LayoutView
     */
    public void setOwnerView(LayoutView ownerView) {
        // Replaces only the reference; the dialog already shown is not rebuilt or reparented.
        this.ownerView = ownerView;
    }
    /**
     * Method for getting View
     * @return Node
     */
    @Override
    public Node getView() {
        // Wraps only the form grid from getModifyWindow, not the help and status panes; it gets
        // null if getModifyWindow has not run.
        return super.buildContentView(tcppane);
    }
    /**
     * Method to get TCP Ip Stage
     * @return Stage
     */
    public Stage getTcpIpStage(){
        // The stage is already showing by the time a caller can reach it, because the constructor
        // calls show().
        return tcpIpPortStage;
    }
    /**
     * Method to get Bottom Label Pane
     * @return HBox
     */
    public HBox getStatusPane() {
        // The bottom pane built by the status pane helper; it holds the same node that sits in row
        // 2 of the root grid.
        return bottomPane;
    }
    /**
     * Method for refreshing UI 
     * @param model ConfigModel
     */ 
    @Override
    public void refreshUI(ConfigModel model) {
        
    }
    /**
     * Method for getting the TCP Pane
     * @return Node
     */
    public Node getTcpPane() {
        return tcppane ;
    }
    
    /**
     * Method to use append the String 
     */
    @Override
    public String toString() {
        // Only the view type is printed, and never the model values, so the output is the same for
        // every instance.
        StringBuffer sb = new StringBuffer();
        sb.append("ModifyPortInfoDialogueView{ \n");
        
        sb.append("View Type : ").append(viewType).append("\n");
        
        sb.append("} \n");
        return sb.toString();
    }
    /**
     * Each setter/getter pair reads or writes one static flag for all instances; for example,
     * after setVlanIdValidity(false), getVlanIdValidity() returns false in every dialog until
     * something sets it back to true.
     */
    public static void setVlanIdValidity(final boolean valid) {
        bValidVlanId = valid;
    }
    public static boolean getVlanIdValidity() {
        return bValidVlanId;
    }
    public static void setIPAddressValidity(final boolean valid) {
        bValidIPAddress = valid;
    }
    public static boolean getIPAddressValidity() {
        return bValidIPAddress;
    }
    public static void setSubnetMaskValidity(final boolean valid) {
        bValidSubnetMask = valid;
    }
    public static boolean getSubnetMaskValidity() {
        return bValidSubnetMask;
    }
    public static void setGatewayValidity(final boolean valid) {
        bValidGateway = valid;
    }
    public static boolean getGatewayValidity() {
        return bValidGateway;
    }
    /**
     * The VLAN priority, frame size, IPv6 and prefix-length pairs follow the same pattern, and
     * none of these methods checks or combines the other flags.
     */
    public static void setVlanPriorityValidity(final boolean valid) {
        bValidVlanPriority = valid;
    }
    public static boolean getVlanPriorityValidity() {
        return bValidVlanPriority;
    }
    public static void setMaxFrameSizeValidity(final boolean valid) {
        bValidMaxFrameSize = valid;
    }
    public static boolean getMaxFrameSizeValidity() {
        return bValidMaxFrameSize;
    }
    public static void setIPv6AddressValidity(final boolean valid) {
        bValidIPv6Address = valid;
    }
    public static boolean getIPv6AddressValidity() {
        return bValidIPv6Address;
    }
    public static void setIPv6GatewayValidity(final boolean valid) {
        bValidIPv6Gateway = valid;
    }
    public static boolean getIPv6GatewayValidity() {
        return bValidIPv6Gateway;
    }
    /**
     * Writes bValidPrefexLen, the field name as declared, even though the accessor is spelled
     * PrefixLen.
     */
    public static void setPrefixLenValidity(final boolean valid) {
        bValidPrefexLen = valid;
    }
    public static boolean getPrefixLenValidity() {
        return bValidPrefexLen;
    }
}
