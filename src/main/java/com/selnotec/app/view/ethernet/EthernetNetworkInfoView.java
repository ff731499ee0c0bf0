/*
 * Builds a JavaFX screen that shows an Ethernet port's current settings from an
 * EthernetNetworkInfo model. The screen has a one-item action combo box on top and, below it, a
 * network-settings column beside a TCP/IP column of VLAN, IPv4 and IPv6 sections. Each column is
 * built in two passes over shared grid fields: the get...Pane methods create the grids and put
 * setting names in column 0, then addDynamicValues puts the values in column 1 of those same
 * grids. Every name and value is fetched by string ID through GUIUtility.getNameValueByID, with
 * index 0 used as label text and index 1 as the value. refreshUI swaps in a new model and rebuilds
 * only the settings area, keeping the combo box.
 */
package com.selnotec.app.view.ethernet;

import com.selnotec.app.controller.EthernetNetworkInfoController;
import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.GUIUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUText;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.StringTokenizer;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * A LayoutView whose root is ethernetNetworkInfoPane. The grids must exist before values are
 * added, and for the network column both passes must visit the same IDs in the same order, or
 * values would sit beside the wrong names.
 */
public class EthernetNetworkInfoView extends LayoutView {

	/**
	 * Every name-building and value-filling step looks up its pair here, passing the current model
	 * and a setting ID.
	 */
	private GUIUtility guiUtility = new GUIUtility();

	/**
	 * Read afresh on every build, so the screen shows whichever model is set when buildView or
	 * refreshUI last ran. It is replaced by refreshUI only when that call is given an
	 * EthernetNetworkInfo.
	 */
	private EthernetNetworkInfo model = null;
	
 	/**
 	 * Holds the combo box from the latest buildView. refreshUI leaves it in place, because it
 	 * swaps only the settings area in row 1.
 	 */
 	private Node actionNode = null;
 	
 	/**
 	 * Created during field initialization with this view passed in, before the constructor body
 	 * has set the model or built any pane. It is registered as an ACTION event filter on the combo
 	 * box, so it sees a selection before the combo's own handlers do.
 	 */
 	private EthernetNetworkInfoController controller = new EthernetNetworkInfoController(this);
	
 	/**
 	 * Outer titled panes of the two columns; each rebuild of the settings area creates them anew.
 	 */
 	private TitledPane networkInfoTitlePane = null; 
	
 	private TitledPane tcpIpInfoTitlePane = null; 
 	
	/**
	 * Names go in column 0 from getNetworkInfoPane and values in column 1 from
	 * updateDynamicNetworkInfoPane. The field is null until the first build, so values can only be
	 * added after the panes are built.
	 */
	private GridPane networkPane = null;
	
	/**
	 * Wraps networkPane so that the 30 possible rows can scroll inside a fixed-size column.
	 */
	private ScrollPane networkScrollPane = null;
	
    /**
     * Stacks the VLAN, IPv4 and IPv6 sections in rows 0 to 2. The value pass writes to the section
     * grids, not to this one.
     */
    private GridPane tcpIPInfoPane = null;
    
    /**
     * The three section grids share one layout: getTCPIPInfoPane fills column 0 and
     * updateDynamicTCPIPInfoPane fills column 1, both at fixed row numbers.
     */
    private GridPane vlanPane = null;
    
    private GridPane ipv4Pane = null;
    
    private GridPane ipv6Pane = null;
    
    /**
     * The settings area shown at row 1 of the root grid. refreshUI removes this exact instance
     * before adding a new one, so the field must always point at the area that is currently
     * displayed.
     */
    private GridPane currentSettingsPane = null;
    
    /**
     * Localized texts are looked up once, during field initialization, using the language of the
     * inherited settings locale. This runs after the superclass constructor and before the
     * constructor body. The fields are never reassigned, so a later locale change does not reach
     * an existing view.
     */
    private String enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.Enabled");      	
    private String disableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.Disabled");
    /**
     * Several of these texts serve more than one raw value in getLocalization; for example,
     * Tx_EnabledString answers both "Tx Enabled" and "TxChecksumEnabled".
     */
    private String Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Tx_Enabled");
    private String Rx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Enabled");
    private String Rx_Tx_EnabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Rx_Tx_Enabled");
    private String Auto_Negotiationtring = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Negotiation");
    private String Priority_VLAN_disabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_disabled");
    private String Priority_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_enabled");
    private String VLAN_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.VLAN_enabled");
    private String Priority_VLAN_enabledString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Priority_VLAN_enabled");
    /**
     * The 1 Gbps and 10 Gbps texts are each reached from two raw spellings in getLocalization.
     */
    private String Gbps_Full_DuplexString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.1_Gbps_Full_Duplex");
    private String ten_Gbps_Full_DuplexString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.10_Gbps_Full_Duplex");
    private String magic_Packet = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Magic_Packet");
    private String noneString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.None");
    /**
     * notAvailableString is used for empty network values and for values equal to "NOT AVAILABLE"
     * in the TCP/IP sections; in both places the text is drawn in red.
     */
    private String yes = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.fcoe.DCBInformationView.YES");
    private String no = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.fcoe.DCBInformationView.NO");
    private String notAvailableString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.NotAvailable"); 
    /**
     * editString is the combo box's only option, and actionString is its prompt.
     */
    private String editString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");
    private String tcpIPInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.ISCSIPortInfoView.tcpipInfo");
    private String VlanDetails =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.vlanDetails");
    private String ipv4Details = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.ISCSIPortInfoView.IPv4Details");
    private String ipv6Details = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.iscsi.ISCSIPortInfoView.IPv6Details");
    private String actionString = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.Actions");
    private String networkInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.view.ISCSIPortInfoView.networkInformation");
    /**
     * The Autoneg and Forced flow-control texts; each raw variant in getLocalization maps to its
     * own field here.
     */
    private String auto_Rx_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Enable");
    private String auto_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Tx_Enable");
    private String auto_Rx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Enable");
    private String auto_Rx_Tx_Disable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Auto_Rx_Tx_Disable");
    private String forced_Rx_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Enable");
    private String forced_Tx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Tx_Enable");
    private String forced_Rx_Enable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Enable");
    private String forced_Rx_Tx_Disable = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Forced_Rx_Tx_Disable");
    private String ethernet =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.ethernet.EthernetNetworkInfoView.Ethernet");
    
    /**
     * Root grid: row 0 holds the action combo spanning two columns, and row 1 holds the settings
     * area. The constructor replaces this first instance with another new one before building.
     */
    private GridPane ethernetNetworkInfoPane = new GridPane();
	
	/**
	 * The cast means any model other than an EthernetNetworkInfo fails here with
	 * ClassCastException. A null model passes the cast, but fails later when getNetworkInfoPane
	 * reads its subtype for the title.
	 */
	public EthernetNetworkInfoView(ConfigModel model) {
		this.model = (EthernetNetworkInfo) model;
		ethernetNetworkInfoPane = new GridPane();
		ethernetNetworkInfoPane.setId("EthernetNetworkInfoView");
		
		// Building at construction means the root grid is complete before getView or
		// getEthernetNetworkInfoView is first called.
		buildView();
		
	}
	
	public void buildView(){
		 // Clearing first keeps a repeated call from stacking a second combo box and settings area
		 // over the old ones.
		 ethernetNetworkInfoPane.getChildren().clear();
		 // A new combo box replaces actionNode on every call, so getActionNode returns the one
		 // built last.
		 actionNode = getActionPane();
		 // Span and alignment are set on the node before it is added; together they pin the combo
		 // box to the right edge across both columns of row 0.
		 GridPane.setColumnSpan(actionNode, 2);
		 GridPane.setHalignment(actionNode, HPos.RIGHT);
		 ethernetNetworkInfoPane.add(actionNode, 0, 0);
		 // getCurrentSettingsPane must run before addDynamicValues. It creates the grids that the
		 // value pass writes into, and those fields are null before the first build.
		 ethernetNetworkInfoPane.add(getCurrentSettingsPane(), 0, 1);
		 addDynamicValues();
	}

	/**
	 * Never null after construction, because the constructor calls buildView and getActionPane
	 * always returns a new combo box.
	 */
	public Node getActionNode() {
		return actionNode;
	}
	
	 /**
	  * Builds a combo box offering only the edit option, with the actions text shown as a prompt
	  * while nothing is selected. Choosing the option fires an ACTION event, which the controller
	  * receives through the event filter.
	  */
	 private Node getActionPane() {
	    	ObservableList<String> options = 
				    FXCollections.observableArrayList(
				        editString		        
				    );
	    	
	    	ComboBox<String> actionCombo = new ComboBox<String>(options);
	    	actionCombo.setId("ActionCombo");
	    	actionCombo.setPrefWidth(80.0);
	    	actionCombo.setMinHeight(24.0);
	    	actionCombo.setPromptText(actionString);
	    	actionCombo.addEventFilter(ActionEvent.ACTION, controller);
	    	// The stylesheet path has no scheme, so JavaFX resolves it as a classpath resource.
	    	actionCombo.getStylesheets().add("com/selnotec/framework/style/ActionCombo.css");
	    	return actionCombo;
	  }
	
	 
	 /**
	  * Creates a new settings grid on each call and stores it in currentSettingsPane. Building the
	  * two columns also replaces networkPane, networkScrollPane, vlanPane, ipv4Pane, ipv6Pane and
	  * tcpIPInfoPane, so the value pass that follows fills these new grids rather than the old
	  * ones.
	  */
	 private Node getCurrentSettingsPane() {
	    	currentSettingsPane = new GridPane();
	    	currentSettingsPane.setPadding(new Insets(10.0, 
	    			10.0, 10.0, 10.0));
	    	currentSettingsPane.setAlignment(Pos.TOP_CENTER);
	    	currentSettingsPane.setHgap(10.0);
	    	currentSettingsPane.setVgap(10.0);    	
	    	// The network column sits at column 0, row 0, spanning one column and two rows; the
	    	// TCP/IP column sits beside it at column 1, row 0.
	    	currentSettingsPane.add(getNetworkInfoPane(), 0, 0, 
	    			1, 2);
	    	currentSettingsPane.add(getTCPIPInfoPane(), 1, 0);
		 
	    	return currentSettingsPane;
	    
	 }
	 
	   /**
	    * Builds the network column: a titled pane that cannot collapse, holding a scroll pane
	    * around networkPane. Column 0 of networkPane gets one name label for each of the 30
	    * settings that has a value. The settings are visited in a fixed order by ID, and
	    * updateDynamicNetworkInfoPane must visit the same IDs in the same order. Each pass counts
	    * rows on its own, and only this shared order puts each value beside its name.
	    */
	   @SuppressWarnings("unused")
	   private Node getNetworkInfoPane() {
	    	Image imageNetwork = new Image(CNUStringConstants.IMAGE_PATH + "network_info.png");
	    	ImageView networkInfoImageView = new ImageView(imageNetwork); 
	    	Image image = null;
	    	int rowindex = 0;
	    	networkInfoTitlePane = new TitledPane();
	    	// The two localized texts are joined with no separator, followed by " : " and the
	    	// model's subtype. A null model fails at this point, before any lookup.
	    	networkInfoTitlePane.setText(ethernet+networkInfo+" : "+ model.getConfigSubType());
	    	networkInfoTitlePane.setCollapsible(false);
	    	networkInfoTitlePane.setExpanded(true);
	    	networkInfoTitlePane.setGraphic(networkInfoImageView);
	    	// A single width fixes column 0 at 200 pixels, so the values column starts at the same
	    	// place in every row.
	    	ColumnConstraints columnConstraint1=new ColumnConstraints(200);
	    	
	    	networkScrollPane = new ScrollPane();
	    	networkScrollPane.getStyleClass().add("com_selnotec_app_view_ISCSITargetView_scrollPane");
	    	// The scroll pane's preferred size is 350 by 530, against the grid's preferred 350 by
	    	// 350. When more rows are shown than fit, the content scrolls instead of stretching
	    	// the column.
	    	networkScrollPane.setPrefSize(350.0, 530.0);
	       	networkPane = new GridPane();
	       	networkPane.getColumnConstraints().add(columnConstraint1);
	       	networkPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
	       	networkPane.setVgap(20.0);
	       	networkPane.setPadding(new Insets(10.0, 
	    			10.0, 10.0, 10.0));
	       	networkPane.setPrefSize(350.0,350.0);

	       	// Each block below gives a label its setting ID, fetches the pair under that ID, and
	       	// lets settingName place the label at rowindex. rowindex advances only when a label is
	       	// added, so names stay packed with no gaps.
	       	CNUText localAdminNameLabel = new CNUText();
	    	localAdminNameLabel.setId("LocalAdminAddr");
	    	String[] localAdminAddrResult = guiUtility.getNameValueByID(model,localAdminNameLabel.getId());// fetching label and value 
	    	// For example, if LocalAdminAddr has an empty value and PriorityNvlan has one, nothing
	    	// is added here and PriorityNvlan takes row 0.
	    	rowindex = settingName(localAdminNameLabel, localAdminAddrResult[0],localAdminAddrResult[1],networkPane,rowindex);

	    	CNUText pnvlanNameLabel = new CNUText();
	    	pnvlanNameLabel.setId("PriorityNvlan");
	    	String[] priorityNvlanResult = guiUtility.getNameValueByID(model,pnvlanNameLabel.getId()); // fetching label and value 
	    	rowindex = settingName(pnvlanNameLabel,priorityNvlanResult[0],priorityNvlanResult[1],networkPane,rowindex);

	    	CNUText speedDuplexNameLabel = new CNUText();
	    	speedDuplexNameLabel.setId("SpeedDuplex");
	    	String[] speedDumplexResult = guiUtility.getNameValueByID(model,speedDuplexNameLabel.getId()); // fetching label and value
	    	rowindex = settingName(speedDuplexNameLabel,speedDumplexResult[0],speedDumplexResult[1],networkPane,rowindex);

	    	CNUText flowControlNameLabel = new CNUText();
	    	flowControlNameLabel.setId("FlowControl");
	    	String[] flowControl = guiUtility.getNameValueByID(model,flowControlNameLabel.getId());// fetching label and value
	    	rowindex = settingName(flowControlNameLabel,flowControl[0],flowControl[1],networkPane,rowindex);

	    	CNUText tcpoIPv4NameLabel = new CNUText();
	    	tcpoIPv4NameLabel.setId("TCPConnectionOffloadIPv4");
	    	String[] tcpIPv4 = guiUtility.getNameValueByID(model,tcpoIPv4NameLabel.getId());// fetching label and value
	    	rowindex = settingName(tcpoIPv4NameLabel,tcpIPv4[0],tcpIPv4[1],networkPane,rowindex);

	    	CNUText tcpoIPv6NameLabel = new CNUText();
	    	tcpoIPv6NameLabel.setId("TCPConnectionOffloadIPv6");
	    	String[] tcpIPv6 = guiUtility.getNameValueByID(model,tcpoIPv6NameLabel.getId());// fetching label and value
	    	rowindex = settingName(tcpoIPv6NameLabel,tcpIPv6[0],tcpIPv6[1],networkPane,rowindex);

	    	CNUText receiveSideScalingNameLabel = new CNUText();
	    	receiveSideScalingNameLabel.setId("ReceiveSideScaling");
	    	String[] ReceiveSideScaling = guiUtility.getNameValueByID(model,receiveSideScalingNameLabel.getId());// fetching label and value
	    	rowindex = settingName(receiveSideScalingNameLabel,ReceiveSideScaling[0],ReceiveSideScaling[1],networkPane,rowindex);

	    	CNUText tcpUdpChecksumOffloadIPv4NameLabel = new CNUText();
	    	tcpUdpChecksumOffloadIPv4NameLabel.setId("TcpUdpChecksumOffloadIPv4");
	    	String[] tcpochecksumv4 = guiUtility.getNameValueByID(model,tcpUdpChecksumOffloadIPv4NameLabel.getId());// fetching label and value
	    	rowindex = settingName(tcpUdpChecksumOffloadIPv4NameLabel,tcpochecksumv4[0],tcpochecksumv4[1],networkPane,rowindex);

	    	CNUText tcpUdpChecksumOffloadIPv6NameLabel = new CNUText();
	    	tcpUdpChecksumOffloadIPv6NameLabel.setId("TcpUdpChecksumOffloadIPv6");
	    	String[] tcpochecksumv6 = guiUtility.getNameValueByID(model,tcpUdpChecksumOffloadIPv6NameLabel.getId()); // fetching label and value
	    	rowindex = settingName(tcpUdpChecksumOffloadIPv6NameLabel,tcpochecksumv6[0],tcpochecksumv6[1],networkPane,rowindex);

	    	CNUText largeSendOffloadIPv4NameLabel = new CNUText();
	    	largeSendOffloadIPv4NameLabel.setId("LargeSendOffloadIPv4");
	    	String[] LargeSendOffloadIPv4 = guiUtility.getNameValueByID(model,largeSendOffloadIPv4NameLabel.getId());// fetching label and value
	    	rowindex = settingName(largeSendOffloadIPv4NameLabel,LargeSendOffloadIPv4[0],LargeSendOffloadIPv4[1],networkPane,rowindex);

	    	CNUText largeSendOffloadIPv6NameLabel = new CNUText();
	    	largeSendOffloadIPv6NameLabel.setId("LargeSendOffloadIPv6");
	    	String[] LargeSendOffloadIPv6 = guiUtility.getNameValueByID(model,largeSendOffloadIPv6NameLabel.getId()); // fetching label and value
	    	rowindex = settingName(largeSendOffloadIPv6NameLabel,LargeSendOffloadIPv6[0],LargeSendOffloadIPv6[1],networkPane,rowindex);

	    	CNUText receiveBufferNameLabel = new CNUText();
	    	receiveBufferNameLabel.setId("ReceiveBuffer");
	    	String[] receiveBuffer = guiUtility.getNameValueByID(model,receiveBufferNameLabel.getId()); // fetching label and value
	    	rowindex = settingName(receiveBufferNameLabel,receiveBuffer[0],receiveBuffer[1],networkPane,rowindex);

	    	CNUText transmitBufferNameLabel = new CNUText();
	    	transmitBufferNameLabel.setId("TransmitBuffer");
	    	String[] transmitBuffer = guiUtility.getNameValueByID(model,transmitBufferNameLabel.getId());// fetching label and value
	    	rowindex = settingName(transmitBufferNameLabel,transmitBuffer[0],transmitBuffer[1],networkPane,rowindex);

	    	CNUText jumboPacketNameLabel = new CNUText();
	    	jumboPacketNameLabel.setId("JumboPacket");
	    	String[] jumboPacket = guiUtility.getNameValueByID(model,jumboPacketNameLabel.getId());// fetching label and value
	    	rowindex = settingName(jumboPacketNameLabel,jumboPacket[0],jumboPacket[1],networkPane,rowindex);

	    	CNUText sriovNameLabel = new CNUText();
	    	sriovNameLabel.setId("Sriov");
	    	String[] sriov = guiUtility.getNameValueByID(model,sriovNameLabel.getId()); // fetching label and value
	    	rowindex = settingName(sriovNameLabel,sriov[0],sriov[1],networkPane,rowindex);

	    	CNUText encapTaskOffloadNameLabel = new CNUText();
	    	encapTaskOffloadNameLabel.setId("EncapTaskOffload");
	    	String[] encapTaskOffload = guiUtility.getNameValueByID(model,encapTaskOffloadNameLabel.getId());// fetching label and value
	    	rowindex = settingName(encapTaskOffloadNameLabel,encapTaskOffload[0],encapTaskOffload[1],networkPane,rowindex);

	    	CNUText interruptModerationNameLabel = new CNUText();
	    	interruptModerationNameLabel.setId("InterruptModeration");
	    	String[] interruptModeration = guiUtility.getNameValueByID(model,interruptModerationNameLabel.getId());// fetching label and value
	    	rowindex = settingName(interruptModerationNameLabel,interruptModeration[0],interruptModeration[1],networkPane,rowindex);

	    	CNUText maxNumRssQueueNameLabel = new CNUText();
	    	maxNumRssQueueNameLabel.setId("MaxNumOfRssQueues");
	    	String[] maxNumRssQueue = guiUtility.getNameValueByID(model,maxNumRssQueueNameLabel.getId());// fetching label and value
	    	rowindex = settingName(maxNumRssQueueNameLabel,maxNumRssQueue[0],maxNumRssQueue[1],networkPane,rowindex);

	    	CNUText qosNameLabel = new CNUText();
	    	qosNameLabel.setId("QoS");
	    	String[] qos = guiUtility.getNameValueByID(model,qosNameLabel.getId());// fetching label and value
	    	rowindex = settingName(qosNameLabel,qos[0],qos[1],networkPane,rowindex);

	    	CNUText rscIPv4NameLabel = new CNUText();
	    	rscIPv4NameLabel.setId("RSCIpv4");
	    	String[] rscIPv4 = guiUtility.getNameValueByID(model,rscIPv4NameLabel.getId());// fetching label and value
	    	rowindex = settingName(rscIPv4NameLabel,rscIPv4[0],rscIPv4[1],networkPane,rowindex);

	    	CNUText rscIPv6NameLabel = new CNUText();
	    	rscIPv6NameLabel.setId("RSCIpv6");
	    	String[] rscIPv6 = guiUtility.getNameValueByID(model,rscIPv6NameLabel.getId());// fetching label and value
	    	rowindex = settingName(rscIPv6NameLabel,rscIPv6[0],rscIPv6[1],networkPane,rowindex);

	    	CNUText rssBaseProcNumberNameLabel = new CNUText();
	    	rssBaseProcNumberNameLabel.setId("RSSBaseProcNumber");
	    	String[] rssBaseProcNumber = guiUtility.getNameValueByID(model,rssBaseProcNumberNameLabel.getId());// fetching label and value
	    	rowindex = settingName(rssBaseProcNumberNameLabel,rssBaseProcNumber[0],rssBaseProcNumber[1],networkPane,rowindex);

	    	CNUText rxCpuNameLabel = new CNUText();
	    	rxCpuNameLabel.setId("Rx_cpu");
	    	String[] rxCpu = guiUtility.getNameValueByID(model,rxCpuNameLabel.getId());// fetching label and value
	    	rowindex = settingName(rxCpuNameLabel,rxCpu[0],rxCpu[1],networkPane,rowindex);

	    	CNUText txCpuNameLabel = new CNUText();
	    	txCpuNameLabel.setId("Tx_cpu");
	    	String[] txCpu = guiUtility.getNameValueByID(model,txCpuNameLabel.getId());// fetching label and value
	    	rowindex = settingName(txCpuNameLabel,txCpu[0],txCpu[1],networkPane,rowindex);

	    	CNUText VMQNameLabel = new CNUText();
	    	VMQNameLabel.setId("VMQ");
	    	String[] vMQ = guiUtility.getNameValueByID(model,VMQNameLabel.getId());// fetching label and value
	    	rowindex = settingName(VMQNameLabel,vMQ[0],vMQ[1],networkPane,rowindex);

	    	CNUText wakeOnMagicPacketNameLabel = new CNUText();
	    	wakeOnMagicPacketNameLabel.setId("WakeOnMagicPacket");
	    	String[] wakeOnMagicPacket = guiUtility.getNameValueByID(model,wakeOnMagicPacketNameLabel.getId());// fetching label and value
	    	rowindex = settingName(wakeOnMagicPacketNameLabel,wakeOnMagicPacket[0],wakeOnMagicPacket[1],networkPane,rowindex);

	    	CNUText wakeOnPatternMatchNameLabel = new CNUText();
	    	wakeOnPatternMatchNameLabel.setId("WakeOnPatternMatch");
	    	String[] wakeOnPatternMatch = guiUtility.getNameValueByID(model,wakeOnPatternMatchNameLabel.getId());// fetching label and value
	    	rowindex = settingName(wakeOnPatternMatchNameLabel,wakeOnPatternMatch[0],wakeOnPatternMatch[1],networkPane,rowindex);

	    	CNUText wakeupCapabilityNameLabel = new CNUText();
	    	wakeupCapabilityNameLabel.setId("WakeUpCapability");
	    	String[] wakeupCapability = guiUtility.getNameValueByID(model,wakeupCapabilityNameLabel.getId()); // fetching label and value
	    	rowindex = settingName(wakeupCapabilityNameLabel,wakeupCapability[0],wakeupCapability[1],networkPane,rowindex);

	    	CNUText chksumNameLabel = new CNUText();
	    	chksumNameLabel.setId("Chksum");
	    	String[] chksum = guiUtility.getNameValueByID(model,chksumNameLabel.getId());// fetching label and value
	    	rowindex = settingName(chksumNameLabel,chksum[0],chksum[1],networkPane,rowindex);

	    	CNUText tcpSegOffloadNameLabel = new CNUText();
	    	tcpSegOffloadNameLabel.setId("TcpSegOffload");
	    	String[] tcpSegOffload = guiUtility.getNameValueByID(model,tcpSegOffloadNameLabel.getId()); // fetching label and value
	    	rowindex = settingName(tcpSegOffloadNameLabel,tcpSegOffload[0],tcpSegOffload[1],networkPane,rowindex);

	    	// The grid goes into the scroll pane only after all rows are added; the titled pane
	    	// then shows the scroll pane as its content.
	    	networkScrollPane.setContent(networkPane);
	    	networkInfoTitlePane.setContent(networkScrollPane);
	    	
	    	return networkInfoTitlePane;

	    }

	   // Adds the label in column 0 only when the setting has a value; returns the next free row.
	   private int settingName(CNUText pnvlanNameLabel,String priorityNvlanResult,String priorityNvlanResultvalue, GridPane pane, int rowindex) {

		   // Only the exact empty string counts as no value, so a value of spaces still adds a
		   // row. settingText tests the same value the same way, which keeps the two passes on
		   // matching rows. The name from index 0 is set only on a label that is placed.
		   if(!priorityNvlanResultvalue.equals("")){
		    	pnvlanNameLabel.setText(priorityNvlanResult);		    	
		   		// Post-increment places the label at the current row and then moves the counter.
		   		// Called with 3 and a non-empty value, it adds at row 3 and returns 4; with an
		   		// empty value it returns 3 unchanged.
		   		pane.add(pnvlanNameLabel, 0, rowindex++);
		   }
		   return rowindex;
		
	    }
	   
	   /**
	    * Builds the TCP/IP column: three non-collapsible titled sections for VLAN, IPv4 and IPv6,
	    * each a grid whose column 0 gets name labels at fixed rows. The sections are stacked in
	    * tcpIPInfoPane and wrapped in an outer titled pane that shows the model's subtype. Unlike
	    * the network column, labels placed here do not depend on their values, so rows never
	    * shift. updateDynamicTCPIPInfoPane relies on these same row numbers.
	    */
	   @SuppressWarnings("unused")
	   private Node getTCPIPInfoPane() {
		   
		   Image imageTCPIPInfo = new Image(CNUStringConstants.IMAGE_PATH + "tcp_ip_info.png");
	    	ImageView tcpInfoImageView = new ImageView(imageTCPIPInfo); 
	    	
	    	
	    	Image image = null;
	    	 	   

	    	TitledPane vlanTitlePane = new TitledPane();
	    	vlanTitlePane.setText(VlanDetails+" >");
	    	vlanTitlePane.setCollapsible(false);
	    	vlanTitlePane.setExpanded(true);
	    	// Each section fixes its name column at 150 pixels, narrower than the 200 of the
	    	// network column.
	    	ColumnConstraints columnConstraint1=new ColumnConstraints(150.0);
	    	
	    	vlanPane = new GridPane();
	    	vlanPane.getColumnConstraints().add(columnConstraint1);
	    	vlanPane.setVgap(20.0);
	    	vlanPane.setPadding(new Insets(10.0, 10.0, 10.0, 10.0));
	    	
	    	CNUText vlanStatusLabel = new CNUText();
	    	vlanStatusLabel.setId("VLANEnabled");
	    	// Only index 0, the name, is used here; updateDynamicTCPIPInfoPane fetches the value
	    	// again later and adds it in its own Text node.
	    	vlanStatusLabel.setText(guiUtility.getNameValueByID(model,vlanStatusLabel.getId())[0]);

	    	CNUText vlanIDLabel = new CNUText();
	    	vlanIDLabel.setId("VLANID");
	    	vlanIDLabel.setText(guiUtility.getNameValueByID(model,vlanIDLabel.getId())[0]);

	    	CNUText vlanPriorityLabel = new CNUText();
	    	vlanPriorityLabel.setId("VLANPriority");
	    	vlanPriorityLabel.setText(guiUtility.getNameValueByID(model,vlanPriorityLabel.getId())[0]);

	    	CNUText maxFrameSizeLabel = new CNUText();
	    	maxFrameSizeLabel.setId("MaxFrameSize");
	    	maxFrameSizeLabel.setText(guiUtility.getNameValueByID(model,maxFrameSizeLabel.getId())[0]);
	    	
	    	// Rows 0 and 1 of the VLAN grid hold the status and ID names. The value pass puts
	    	// their values in column 1 of these same rows.
	    	vlanPane.add(vlanStatusLabel, 0, 0);
	    	vlanPane.add(vlanIDLabel, 0, 1);
	    	
	    	vlanTitlePane.setContent(vlanPane);

	    	/*
	    	 * IP4 configuration
	    	 */
	    	
	    	TitledPane ipv4TitlePane = new TitledPane();
	    	ipv4TitlePane.setText(ipv4Details+" >");
	    	ipv4TitlePane.setCollapsible(false);
	    	ipv4TitlePane.setExpanded(true);
	    	ColumnConstraints columnConstraint = new ColumnConstraints(150.0);
	    	
	    	ipv4Pane = new GridPane();
	    	ipv4Pane.getColumnConstraints().add(columnConstraint);
	    	ipv4Pane.setVgap(20.0);
	    	ipv4Pane.setPadding(new Insets(10.0, 10.0, 10.0, 10.0));
	    	
	    	CNUText ipv4DHCPLabel = new CNUText();
	    	ipv4DHCPLabel.setId("DHCPEnabled");
	    	ipv4DHCPLabel.setText(guiUtility.getNameValueByID(model,ipv4DHCPLabel.getId())[0]);

	    	CNUText ipv4AddressLabel = new CNUText();
	    	ipv4AddressLabel.setId("IPAddress");
	    	ipv4AddressLabel.setText(guiUtility.getNameValueByID(model,ipv4AddressLabel.getId())[0]);

	    	CNUText ipv4SubnetMaskLabel = new CNUText();
	    	ipv4SubnetMaskLabel.setId("SubnetMask");
	    	ipv4SubnetMaskLabel.setText(guiUtility.getNameValueByID(model,ipv4SubnetMaskLabel.getId())[0]);

	    	CNUText ipv4GatewayAddressLabel = new CNUText();
	    	ipv4GatewayAddressLabel.setId("GatewayAddress");
	    	ipv4GatewayAddressLabel.setText(guiUtility.getNameValueByID(model,ipv4GatewayAddressLabel.getId())[0]);

	    	// The IPv4 names take rows 0 to 3 (DHCP, address, subnet mask, gateway), in the same
	    	// order the value pass uses.
	    	ipv4Pane.add(ipv4DHCPLabel, 0, 0);
	    	ipv4Pane.add(ipv4AddressLabel, 0, 1);
	    	ipv4Pane.add(ipv4SubnetMaskLabel, 0, 2);
	    	ipv4Pane.add(ipv4GatewayAddressLabel, 0, 3);
	    	
	    	ipv4TitlePane.setContent(ipv4Pane);

	    	/*
	    	 * IPV6 configuration 
	    	 */
	        TitledPane ipv6TitlePane = new TitledPane();
	        ipv6TitlePane.setText(ipv6Details+" >");
	        ipv6TitlePane.setCollapsible(false);
	        ipv6TitlePane.setExpanded(true);
	        ColumnConstraints columnConstraint2 = new ColumnConstraints(150.0);
	    	
	        ipv6Pane = new GridPane();
	        ipv6Pane.getColumnConstraints().add(columnConstraint2);
	        ipv6Pane.setVgap(20.0);
	        ipv6Pane.setPadding(new Insets(10.0, 10.0, 10.0, 10.0));
	    	
	        CNUText ipv6DHCPLabel = new CNUText();
	        ipv6DHCPLabel.setId("DHCPEnabledIpv6");
	        ipv6DHCPLabel.setText(guiUtility.getNameValueByID(model,ipv6DHCPLabel.getId())[0]);

	        CNUText staticIPV6Label = new CNUText();
	        staticIPV6Label.setId("StaticIpv6");
	        staticIPV6Label.setText(guiUtility.getNameValueByID(model,staticIPV6Label.getId())[0]);

	        CNUText gatewayIPV6Label = new CNUText();
	        gatewayIPV6Label.setId("GatewayIpv6");
	        gatewayIPV6Label.setText(guiUtility.getNameValueByID(model,gatewayIPV6Label.getId())[0]);

	        CNUText prefixlenLabel = new CNUText();
	        prefixlenLabel.setId("StaticPrefixlen");
	        prefixlenLabel.setText(guiUtility.getNameValueByID(model,prefixlenLabel.getId())[0]);

	    	// The IPv6 names take rows 0 to 3 (DHCP, static address, gateway, prefix length),
	    	// matching the value pass.
	    	ipv6Pane.add(ipv6DHCPLabel, 0, 0);
	    	ipv6Pane.add(staticIPV6Label, 0, 1);
	    	ipv6Pane.add(gatewayIPV6Label, 0, 2);
	    	ipv6Pane.add(prefixlenLabel, 0, 3);
	    	
	    	ipv6TitlePane.setContent(ipv6Pane);

	    	// The three sections go in rows 0 to 2. The preferred height of 520 is close to the
	    	// 530 of the network scroll pane beside it.
	    	tcpIPInfoPane = new GridPane();

	    	tcpIPInfoPane.setVgap(20.0);
	    	tcpIPInfoPane.setPrefSize(350.0, 520.0);
	    	tcpIPInfoPane.setPadding(new Insets(10.0, 10.0, 10.0, 10.0));
	    	tcpIPInfoPane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_GRID");
	    	
	    	
	    	tcpIPInfoPane.add(vlanTitlePane, 0, 0);
	    	tcpIPInfoPane.add(ipv4TitlePane, 0, 1);
	    	tcpIPInfoPane.add(ipv6TitlePane, 0, 2);
	    	
	    	
	    	
	    	tcpIpInfoTitlePane = new TitledPane();
	    	// Unlike the network title, only one localized text comes before " : " and the
	    	// subtype.
	    	tcpIpInfoTitlePane.setText(tcpIPInfo+" : "+ model.getConfigSubType());
	    	tcpIpInfoTitlePane.setGraphic(tcpInfoImageView);
	    	tcpIpInfoTitlePane.setCollapsible(false);
	    	tcpIpInfoTitlePane.setExpanded(true);
	    	tcpIpInfoTitlePane.setContent(tcpIPInfoPane);
			
	        return tcpIpInfoTitlePane;
	    }
	    
	    /**
	     * Fills column 1 of the grids created by the last getCurrentSettingsPane call. buildView
	     * and refreshUI call it only right after that method, so the values always land in the
	     * grids currently shown.
	     */
	    private void addDynamicValues() {
	    	updateDynamicNetworkInfoPane();
	    	updateDynamicTCPIPInfoPane();
	    }
	    
	    /**
	     * Puts the value of each of the 30 network settings in column 1 of networkPane, visiting
	     * IDs in the same order as getNetworkInfoPane. Every value is fetched from the model again
	     * rather than reused from the name pass. settingText skips empty values just as
	     * settingName does, so value N lands on the same row as name N.
	     */
	    private void updateDynamicNetworkInfoPane() {
	    	
	    	 @SuppressWarnings("unused")
			 String[] result = null;
	    	 // The count restarts at 0 here rather than carrying over from the name pass; row
	    	 // alignment depends only on both passes seeing the same empty values.
	    	 int rowindex = 0;
	    	 Text localAdminAddrLabel = new Text(); 
	    		 localAdminAddrLabel.setId("LocalAdminAddr");
	    		 String[] localAdminAddrResult = guiUtility.getNameValueByID(model,localAdminAddrLabel.getId());// fetching label and value 
	 	    	 // Only index 1, the raw value, is used here; settingText turns it into the
	 	    	 // display text.
	 	    	 rowindex = settingText(localAdminAddrLabel, localAdminAddrResult[1],networkPane,rowindex);		
	    	
	    	 Text priorityNvlanLabel = new Text(); 
	    	 priorityNvlanLabel.setId("PriorityNvlan");
	    	 String[] priorityNvlanResult = guiUtility.getNameValueByID(model,priorityNvlanLabel.getId());
	      	 rowindex = settingText(priorityNvlanLabel, priorityNvlanResult[1],networkPane,rowindex);	

	    	 Text speedDuplexLabel = new Text(); 
	    	 speedDuplexLabel.setId("SpeedDuplex");
	    	 String[] speedDumplexResult = guiUtility.getNameValueByID(model,speedDuplexLabel.getId());// fetching label and value
	      	 rowindex = settingText(speedDuplexLabel, speedDumplexResult[1],networkPane,rowindex);	

	    	 Text flowControlLabel = new Text(); 
	    	 flowControlLabel.setId("FlowControl");
	    	 String[] flowControlResult = guiUtility.getNameValueByID(model,flowControlLabel.getId());// fetching label and value
	      	 rowindex = settingText(flowControlLabel, flowControlResult[1],networkPane,rowindex);	

	    	Text tcpoIPv4Label = new Text(); 
	    	tcpoIPv4Label.setId("TCPConnectionOffloadIPv4");
	    	String[] tcpoIPv4Result = guiUtility.getNameValueByID(model,tcpoIPv4Label.getId());// fetching label and value
	      	 rowindex = settingText(tcpoIPv4Label, tcpoIPv4Result[1],networkPane,rowindex);	
                
	    	Text tcpoIPv6Label = new Text(); 
	    	tcpoIPv6Label.setId("TCPConnectionOffloadIPv6");
	    	String[] tcpoIPv6Result = guiUtility.getNameValueByID(model,tcpoIPv6Label.getId());// fetching label and value
	      	 rowindex = settingText(tcpoIPv6Label, tcpoIPv6Result[1],networkPane,rowindex);	

	    	Text receiveSideScalingLabel = new Text(); 
	    	receiveSideScalingLabel.setId("ReceiveSideScaling");
	    	String[] receiveSideScalingResult= guiUtility.getNameValueByID(model,receiveSideScalingLabel.getId());
	      	 rowindex = settingText(receiveSideScalingLabel, receiveSideScalingResult[1],networkPane,rowindex);	
	    
	    	Text tcpUdpChecksumOffloadIPv4Label = new Text(); 
	    	tcpUdpChecksumOffloadIPv4Label.setId("TcpUdpChecksumOffloadIPv4");
	    	String[] tcpUdpChecksumOffloadIPv4Result = guiUtility.getNameValueByID(model,tcpUdpChecksumOffloadIPv4Label.getId());// fetching label and value
	      	 rowindex = settingText(tcpUdpChecksumOffloadIPv4Label, tcpUdpChecksumOffloadIPv4Result[1],networkPane,rowindex);	
	    
	    	Text tcpUdpChecksumOffloadIPv6Label = new Text(); 
	    	tcpUdpChecksumOffloadIPv6Label.setId("TcpUdpChecksumOffloadIPv6");
	    	String[] tcpUdpChecksumOffloadIPv6Result = guiUtility.getNameValueByID(model,tcpUdpChecksumOffloadIPv6Label.getId());// fetching label and value
	      	 rowindex = settingText(tcpUdpChecksumOffloadIPv6Label, tcpUdpChecksumOffloadIPv6Result[1],networkPane,rowindex);	
	    
	    	Text largeSendOffloadIPv4Label = new Text();
	    	largeSendOffloadIPv4Label.setId("LargeSendOffloadIPv4");
	    	String[] largeSendOffloadIPv4Result = guiUtility.getNameValueByID(model,largeSendOffloadIPv4Label.getId());// fetching label and value
	    	rowindex = settingText(largeSendOffloadIPv4Label,largeSendOffloadIPv4Result[1],networkPane,rowindex);	

	    	Text largeSendOffloadIPv6Label = new Text();
	    	largeSendOffloadIPv6Label.setId("LargeSendOffloadIPv6");
	    	String[] largeSendOffloadIPv6Result = guiUtility.getNameValueByID(model,largeSendOffloadIPv6Label.getId());// fetching label and value
	      	 rowindex = settingText(largeSendOffloadIPv6Label,largeSendOffloadIPv6Result[1],networkPane,rowindex);	

	    	Text receiveBufferNameLabel1= new Text();
	    	receiveBufferNameLabel1.setId("ReceiveBuffer");
	    	String[] receiveBufferResult = guiUtility.getNameValueByID(model,receiveBufferNameLabel1.getId());// fetching label and value
	    	rowindex = settingText(receiveBufferNameLabel1,receiveBufferResult[1],networkPane,rowindex);

	    	Text transmitBufferNameLabel1 = new Text();
	    	transmitBufferNameLabel1.setId("TransmitBuffer");
	    	String[] transmitBufferResult = guiUtility.getNameValueByID(model,transmitBufferNameLabel1.getId());// fetching label and value
	        rowindex = settingText(transmitBufferNameLabel1,transmitBufferResult[1],networkPane,rowindex);

	    	Text jumboPacketNameLabel1 = new Text();
	    	jumboPacketNameLabel1.setId("JumboPacket");
	    	String[] jumboPacketResult = guiUtility.getNameValueByID(model,jumboPacketNameLabel1.getId());// fetching label and value
	        rowindex = settingText(jumboPacketNameLabel1,jumboPacketResult[1],networkPane,rowindex);	
	    	
	    	Text sriovNameLabel1 = new Text();
	    	sriovNameLabel1.setId("Sriov");
	    	String[] sriovResult = guiUtility.getNameValueByID(model,sriovNameLabel1.getId());// fetching label and value
            rowindex = settingText(sriovNameLabel1, sriovResult[1],networkPane,rowindex);

	    	Text encapTaskOffloadNameLabel = new Text();
	    	encapTaskOffloadNameLabel.setId("EncapTaskOffload");
	    	String[] encapTaskOffloadResult = guiUtility.getNameValueByID(model,encapTaskOffloadNameLabel.getId());// fetching label and value
            rowindex = settingText(encapTaskOffloadNameLabel, encapTaskOffloadResult[1],networkPane,rowindex);

	    	Text interruptModerationNameLabel = new Text();
	    	interruptModerationNameLabel.setId("InterruptModeration");
	    	String[] interruptModerationResult = guiUtility.getNameValueByID(model,interruptModerationNameLabel.getId());// fetching label and value
            rowindex = settingText(interruptModerationNameLabel,interruptModerationResult[1],networkPane,rowindex);
	    	
	    	Text maxNumRssQueueNameLabel = new Text();
	    	maxNumRssQueueNameLabel.setId("MaxNumOfRssQueues");
	    	String[] maxNumRssQueueResult = guiUtility.getNameValueByID(model,maxNumRssQueueNameLabel.getId());// fetching label and value
            rowindex = settingText(maxNumRssQueueNameLabel,maxNumRssQueueResult[1],networkPane,rowindex);
	        
	        Text qosNameLabel = new Text();
	        qosNameLabel.setId("QoS");
	    	String[] qosResult = guiUtility.getNameValueByID(model,qosNameLabel.getId());// fetching label and value
            rowindex = settingText(qosNameLabel,qosResult[1],networkPane,rowindex);

	        Text rscIPv4NameLabel = new Text();
	        rscIPv4NameLabel.setId("RSCIpv4");
	    	String[] rscIPv4Result = guiUtility.getNameValueByID(model,rscIPv4NameLabel.getId());// fetching label and value
            rowindex = settingText(rscIPv4NameLabel,rscIPv4Result[1],networkPane,rowindex);
	        
	        Text rscIPv6NameLabel = new Text();
	        rscIPv6NameLabel.setId("RSCIpv6");
	    	String[] rscIPv6Result = guiUtility.getNameValueByID(model,rscIPv6NameLabel.getId());// fetching label and value
            rowindex = settingText(rscIPv6NameLabel,rscIPv6Result[1],networkPane,rowindex);

	        Text rssBaseProcNumberNameLabel = new Text();
	        rssBaseProcNumberNameLabel.setId("RSSBaseProcNumber");
	    	String[] rssBaseProcNumberResult = guiUtility.getNameValueByID(model,rssBaseProcNumberNameLabel.getId());// fetching label and value
            rowindex = settingText(rssBaseProcNumberNameLabel, rssBaseProcNumberResult[1],networkPane,rowindex);

	        Text rxCpuNameLabel = new Text();
	        rxCpuNameLabel.setId("Rx_cpu");
	    	String[] rxCpuResult = guiUtility.getNameValueByID(model,rxCpuNameLabel.getId());// fetching label and value
            rowindex = settingText(rxCpuNameLabel, rxCpuResult[1],networkPane,rowindex);

	        Text txCpuNameLabel = new Text();
	        txCpuNameLabel.setId("Tx_cpu");
	    	String[] txCpuResult = guiUtility.getNameValueByID(model,txCpuNameLabel.getId());// fetching label and value
            rowindex = settingText(txCpuNameLabel, txCpuResult[1],networkPane,rowindex);
	        
	        Text vMQNameLabel = new Text();
	        vMQNameLabel.setId("VMQ");
	    	String[] vMQResult = guiUtility.getNameValueByID(model,vMQNameLabel.getId());// fetching label and value
            rowindex = settingText(vMQNameLabel,vMQResult[1],networkPane,rowindex);
	        
	        Text wakeOnMagicPacketNameLabel = new Text();
	        wakeOnMagicPacketNameLabel.setId("WakeOnMagicPacket");
	    	String[] wakeOnMagicPacketResult = guiUtility.getNameValueByID(model,wakeOnMagicPacketNameLabel.getId());// fetching label and value
            rowindex = settingText(wakeOnMagicPacketNameLabel, wakeOnMagicPacketResult[1],networkPane,rowindex);

	        Text wakeOnPatternMatchNameLabel = new Text();
	        wakeOnPatternMatchNameLabel.setId("WakeOnPatternMatch");
	    	String[] wakeOnPatternMatchResult = guiUtility.getNameValueByID(model,wakeOnPatternMatchNameLabel.getId());
            rowindex = settingText(wakeOnPatternMatchNameLabel,wakeOnPatternMatchResult[1],networkPane,rowindex);
	        
	        Text wakeupCapabilityNameLabel = new Text();
	        wakeupCapabilityNameLabel.setId("WakeUpCapability");
	    	String[] wakeupCapabilityResult = guiUtility.getNameValueByID(model,wakeupCapabilityNameLabel.getId());// fetching label and value
            rowindex = settingText(wakeupCapabilityNameLabel, wakeupCapabilityResult[1],networkPane,rowindex);
	        
	        Text chksumNameLabel = new Text();
	        chksumNameLabel.setId("Chksum");
	    	String[] chksumResult = guiUtility.getNameValueByID(model,chksumNameLabel.getId());// fetching label and value
            rowindex = settingText(chksumNameLabel,chksumResult[1],networkPane,rowindex);

	        Text tcpSegOffloadNameLabel = new Text();
	        tcpSegOffloadNameLabel.setId("TcpSegOffload");
	    	String[] tcpSegOffloadResult = guiUtility.getNameValueByID(model,tcpSegOffloadNameLabel.getId());// fetching label and value
            rowindex = settingText(tcpSegOffloadNameLabel, tcpSegOffloadResult[1],networkPane,rowindex);
	        
	    }
	    
	    // Adds the localized value in column 1; an empty value is only marked as not available and not added.
	    private int settingText(Text target, String getLabelResult, GridPane pane, int rowindex) {
	    	// An empty value sets the not-available text in red on the target, but the target is
	    	// never added to the pane. Nothing appears and the row counter stays put, matching
	    	// settingName, which adds no name for an empty value.
	    	if(getLabelResult.equals("")){
	    		target.setText(notAvailableString);
		    	target.setFill(Color.RED);
		   }else{
	    	
	        String indicator = "";
            // StringTokenizer treats each character of the delimiter string as a delimiter. It
            // therefore splits on every '@', not only on "@@", and only the first piece is kept:
            // "Enabled@@1" gives "Enabled", and "a@b" gives "a". A value made only of '@'
            // characters yields no token, and nextToken throws NoSuchElementException.
            StringTokenizer token = new StringTokenizer(getLabelResult,"@@");
 	        indicator = token.nextToken();

	    	// The first piece is replaced by localized text when getLocalization knows it; any
	    	// other piece, such as a number, is shown unchanged.
	    	target.setText(getLocalization(indicator));
	        // Adds at the current row in column 1 and then advances. Called with 5 and
	        // "Disabled@@x", it puts the localized disabled text at row 5 and returns 6.
	        pane.add(target, 1, rowindex++);
	    	
		   } 
			
			
			return rowindex;
			
		}
	    
	    /**
	     * Fills column 1 of the VLAN, IPv4 and IPv6 grids at the fixed rows used by the name
	     * labels. Yes/no-style settings are compared case-insensitively with "Yes", "No" and "NOT
	     * AVAILABLE" and shown as localized text, the last one in red. Unmatched values and the
	     * address-type settings appear as raw strings. Unlike the network column, an empty value
	     * here still gets a cell, holding empty text.
	     */
	    private void updateDynamicTCPIPInfoPane() {
	    	
	    	 @SuppressWarnings("unused")
	    	 
	    	 String[] resultVlan = null;
			/* 
			 * VLAN
			 */
	    	Text vlanStatusLabel = new Text();
	    	vlanStatusLabel.setId("VLANEnabled");
	    	resultVlan = guiUtility.getNameValueByID(model,vlanStatusLabel.getId());// fetching label and name
	    	// The comparison ignores case, so "yes", "YES" and "Yes" all show the localized yes;
	    	// an unmatched value such as "Unknown" is shown as it is.
	    	if(resultVlan[1].equalsIgnoreCase("Yes")){
	    		vlanStatusLabel.setText(yes);
	    	}else if(resultVlan[1].equalsIgnoreCase("No")){
	    		vlanStatusLabel.setText(no);
	    	}else if(resultVlan[1].equalsIgnoreCase("NOT AVAILABLE")){
	    		vlanStatusLabel.setText(notAvailableString);
		    	vlanStatusLabel.setFill(Color.RED);
		   }else{
	    	
	    		vlanStatusLabel.setText(resultVlan[1]);
	    	}

	    	Text vlanIDLabel = new Text();
	    	vlanIDLabel.setId("VLANID");
	    	resultVlan = guiUtility.getNameValueByID(model,vlanIDLabel.getId());// fetching label and name
	    	// The VLAN ID is shown raw, with no not-available check; a literal "NOT AVAILABLE"
	    	// here appears as that text in the default fill.
	    	vlanIDLabel.setText(resultVlan[1]);

	    	Text vlanPriorityLabel = new Text();
	    	vlanPriorityLabel.setId("VLANPriority");
	    	resultVlan = guiUtility.getNameValueByID(model,vlanPriorityLabel.getId());// fetching label and name
	    	if(resultVlan[1].equalsIgnoreCase("NOT AVAILABLE")){
	    		vlanPriorityLabel.setText(notAvailableString);
	    		vlanPriorityLabel.setFill(Color.RED);
	    	  }else{
		    	vlanPriorityLabel.setText(resultVlan[1]);
	    	 }

	    	// Only the status and ID are added, at rows 0 and 1, beside the names placed at the
	    	// same rows in getTCPIPInfoPane.
	    	vlanPane.add(vlanStatusLabel, 1, 0);
	    	vlanPane.add(vlanIDLabel, 1, 1);
	    	
	    	/* 
	    	 *IPV4
	    	 */
	    	String[] resultIPV4 = null;

	    	// The IPv4 IDs are passed as literals rather than read from the label's ID. Each
	    	// literal must equal the ID given to the matching name label in getTCPIPInfoPane, or
	    	// the name and value on a row would come from different settings.
	    	resultIPV4 = guiUtility.getNameValueByID(model,"DHCPEnabled");// fetching label and name
	    	Text ipv4DHCPLabel = new Text();
	    	ipv4DHCPLabel.setId("DHCPEnabled");
	        if(resultIPV4[1].equalsIgnoreCase("Yes")){
	    		ipv4DHCPLabel.setText(yes);
	    	}else if(resultIPV4[1].equalsIgnoreCase("No")){
	    		ipv4DHCPLabel.setText(no);
	    	}else if(resultIPV4[1].equalsIgnoreCase("NOT AVAILABLE")){
	    		ipv4DHCPLabel.setText(notAvailableString);
		    	ipv4DHCPLabel.setFill(Color.RED);
		   }else{
	       	ipv4DHCPLabel.setText(resultIPV4[1]);
		   }

	    	// The address, mask and gateway are shown raw; no mapping or not-available check
	    	// applies to them.
	    	resultIPV4 = guiUtility.getNameValueByID(model,"IPAddress");
	    	Text ipv4AddressLabel = new Text();
	    	ipv4AddressLabel.setId("IPAddress");
	    	ipv4AddressLabel.setText(resultIPV4[1]);

	    	resultIPV4 = guiUtility.getNameValueByID(model,"SubnetMask");// Fetching value and name
	    	Text ipv4SubnetMaskLabel = new Text();
	    	ipv4SubnetMaskLabel.setId("SubnetMask");
	    	ipv4SubnetMaskLabel.setText(resultIPV4[1]);

	    	resultIPV4 = guiUtility.getNameValueByID(model,"GatewayAddress");
	    	Text ipv4GatewayAddressLabel = new Text();
	    	ipv4GatewayAddressLabel.setId("GatewayAddress");
	    	ipv4GatewayAddressLabel.setText(resultIPV4[1]);

	    	
	    	// Values take rows 0 to 3 in the same order as the IPv4 names.
	    	ipv4Pane.add(ipv4DHCPLabel, 1, 0);
	    	ipv4Pane.add(ipv4AddressLabel, 1, 1);
	    	ipv4Pane.add(ipv4SubnetMaskLabel, 1, 2);
	    	ipv4Pane.add(ipv4GatewayAddressLabel, 1, 3);
	    	
	    	   /*
	    	 * IPV6
	    	 */
	    	String[] resultIPV6 = null;
	    	   	  
	    	 // The IPv6 DHCP flag follows the same three-way mapping as the IPv4 DHCP flag.
	    	 resultIPV6 = guiUtility.getNameValueByID(model,"DHCPEnabledIpv6");
	    	 Text ipv6DHCPLabel = new Text();
	    	 ipv6DHCPLabel.setId("DHCPEnabledIpv6");
	         if(resultIPV6[1].equalsIgnoreCase("Yes")){
		    		ipv6DHCPLabel.setText(yes);
		    	}else if(resultIPV6[1].equalsIgnoreCase("No")){
		    		ipv6DHCPLabel.setText(no);
		    	}else if(resultIPV6[1].equalsIgnoreCase("NOT AVAILABLE")){
		    		ipv6DHCPLabel.setText(notAvailableString);
			    	ipv6DHCPLabel.setFill(Color.RED);
			   }else{
		       	ipv6DHCPLabel.setText(resultIPV6[1]);
			   }

	    	resultIPV6 = guiUtility.getNameValueByID(model,"StaticIpv6");
	    	Text staticIPV6Label = new Text();
	    	staticIPV6Label.setId("StaticIpv6");
	    	staticIPV6Label.setText(resultIPV6[1]);

	    	resultIPV6 = guiUtility.getNameValueByID(model,"GatewayIpv6");
	    	Text gatewayIPV6Label = new Text();
	    	gatewayIPV6Label.setId("GatewayIpv6");
	    	gatewayIPV6Label.setText(resultIPV6[1]);

	    	Text prefixlenLabel = new Text();
	    	prefixlenLabel.setId("StaticPrefixlen");
	    	resultIPV6 = guiUtility.getNameValueByID(model,prefixlenLabel.getId());//fetching label and name
	    	// Only the prefix length gets a not-available check among the IPv6 values; the static
	    	// address and gateway are shown raw.
	    	if(resultIPV6[1].equalsIgnoreCase("NOT AVAILABLE")){
	    		prefixlenLabel.setText(notAvailableString);
	    		prefixlenLabel.setFill(Color.RED);
	    	  }else{
		    	prefixlenLabel.setText(resultIPV6[1]);		
	    	 }

	    	
	    
	    	// Values take rows 0 to 3, beside DHCP, static address, gateway and prefix length.
	    	ipv6Pane.add(ipv6DHCPLabel, 1, 0);
	    	ipv6Pane.add(staticIPV6Label, 1, 1);
	    	ipv6Pane.add(gatewayIPV6Label, 1, 2);
	    	ipv6Pane.add(prefixlenLabel, 1, 3);
	    	
	    }
	    
	    /**
	     * Maps a raw value to its localized text, compared exactly and case-sensitively by the
	     * String switch. Several raw spellings share one text: "Auto Negotiation" and "AutoNeg",
	     * "1.0 Gbps Full Duplex" and "1000BaseT/Full", "10 Gbps Full Duplex" and
	     * "10000BaseT/Full". Any other value is returned unchanged, so "9014" or "Enabled " with a
	     * trailing space passes through. A null argument throws NullPointerException from the
	     * switch; settingText never passes null, because nextToken does not return it.
	     */
	    public String getLocalization(String value) {
	    	String localizationValue = "";
	    	
	    	switch(value) {
	    	case "Enabled" :
	    		localizationValue = enabledString;
	    		break;
			case "Disabled":
				localizationValue = disableString;
				 break;
			case "Tx Enabled":
				localizationValue = Tx_EnabledString;
				 break;
			case "Rx Enabled":
				localizationValue = Rx_EnabledString;
				break;
			case "Rx & Tx Enabled":
				localizationValue = Rx_Tx_EnabledString;
				break;
			case "Auto Negotiation":
				localizationValue = Auto_Negotiationtring;
				break;
			case "AutoNeg":
				localizationValue = Auto_Negotiationtring;
				break;
			case "Priority & VLAN disabled":
				localizationValue = Priority_VLAN_disabledString;
				break;
			case "Priority enabled":
				localizationValue = Priority_enabledString;
				break;
			case "VLAN enabled":
				localizationValue = VLAN_enabledString;
				break;
			case "Priority & VLAN enabled":
				localizationValue = Priority_VLAN_enabledString;
				break;					
			case "1.0 Gbps Full Duplex":
				localizationValue = Gbps_Full_DuplexString;
				break;
			case "1000BaseT/Full":
				localizationValue = Gbps_Full_DuplexString;
				break;
			case "10 Gbps Full Duplex":
				localizationValue = ten_Gbps_Full_DuplexString;
				break;
			case "10000BaseT/Full":
				localizationValue = ten_Gbps_Full_DuplexString;
				break;
			case "None":
				localizationValue = noneString;
				break;
			case "Magic Packet":
				localizationValue = magic_Packet;
				break;
			// The checksum codes reuse the general texts: "TxRxChecksumDisabled" shows the plain
			// disabled text and "TxRxChecksumEnabled" the Rx and Tx enabled text.
			case "TxRxChecksumDisabled":
				localizationValue = disableString;
				break;
			case "TxChecksumEnabled":
				localizationValue = Tx_EnabledString;
				break;
			case "RxChecksumEnabled":
				localizationValue = Rx_EnabledString;
				break;
			case "TxRxChecksumEnabled":
				localizationValue = Rx_Tx_EnabledString;
				break;
			// Each Autoneg and Forced variant maps to its own text, and none of them falls back to
			// the shorter Tx, Rx or disabled texts.
			case "Autoneg Tx/Rx Enable":
				localizationValue = auto_Rx_Tx_Enable;
				break;
			case "Autoneg Tx Enable":
				localizationValue = auto_Tx_Enable;
				break;
			case "Autoneg Rx Enable":
				localizationValue = auto_Rx_Enable;
				break;
			case "Autoneg Tx/Rx Disable":
				localizationValue = auto_Rx_Tx_Disable;
				break;
			case "Forced Tx/Rx Enable":
				localizationValue = forced_Rx_Tx_Enable;
				break;
			case "Forced Tx Enable":
				localizationValue = forced_Tx_Enable;
				break;
			case "Forced Rx Enable":
				localizationValue = forced_Rx_Enable;
				break;
			case "Forced Tx/Rx Disable":
				localizationValue = forced_Rx_Tx_Disable;
				break;
				// The fallback returns the input itself, so a value this switch does not know is
				// still shown, just not translated.
				default:
					localizationValue = value;
				break;
	    	}
			return localizationValue;
			
		}

		/**
		 * This view reports null as its view type.
		 */
		@Override
		public String getViewType() {
			
			return null;
		}

		/**
		 * Property updates are not handled here; this view redraws only through buildView or
		 * refreshUI.
		 */
		@Override
		public void updateUI(ConfigProperty configProperty) {
			
			
		}
		
		/**
		 * Returns the root grid itself, without the wrapping that getView requests from
		 * buildContentView.
		 */
		public GridPane getEthernetNetworkInfoView() {
			return ethernetNetworkInfoPane;
		}
		
		public EthernetNetworkInfo getEthernetNetworkInfomodel() {
			return model;
		}
		
		/**
		 * Replaces the model without redrawing; the shown values change only at the next buildView
		 * or refreshUI, which read the model again. Unlike refreshUI, this setter accepts null,
		 * and a null model makes the next rebuild fail when it reads the subtype for the title.
		 */
		public void setEthernetNetworkInfo(EthernetNetworkInfo model) {
			this.model=model;
		}

		public GridPane getTcpIPInfoPane() {
			return tcpIPInfoPane;
		}

		/**
		 * A grid set here is replaced at the next rebuild, because building the settings area
		 * always creates new grids before values are added.
		 */
		public void setTcpIPInfoPane(GridPane tcpIPInfoPane) {
			this.tcpIPInfoPane = tcpIPInfoPane;
		}

		public GridPane getNetworkPane() {
			return networkPane;
		}

		/**
		 * A pane set here is replaced at the next rebuild, which creates a new networkPane before
		 * filling it with names and values.
		 */
		public void setNetworkPane(GridPane networkPane) {
			this.networkPane = networkPane;
		}

		/**
		 * Passes the root grid to the superclass, which builds the node actually shown.
		 */
		@Override
	    public Node getView() {
	        return super.buildContentView(ethernetNetworkInfoPane);
	    }
		
		/**
		 * Rebuilds only the settings area. A model of another type, or null, is ignored and the
		 * current model is redrawn. The action combo at row 0 and its controller filter stay in
		 * place.
		 */
		@Override
		 public void refreshUI(ConfigModel model) {
		
			if (model instanceof EthernetNetworkInfo) {
				this.model = (EthernetNetworkInfo) model;
			}
			// The old area is removed by identity through currentSettingsPane before the new one
			// goes into row 1, so the two never overlap.
			ethernetNetworkInfoPane.getChildren().remove(currentSettingsPane);
			ethernetNetworkInfoPane.add(getCurrentSettingsPane(), 0, 1);
		    // Values go into the grids that getCurrentSettingsPane has just created, not into the
		    // ones that were removed.
		    addDynamicValues();
		  
		 }

		/**
		 * Returns the same object as getEthernetNetworkInfomodel, typed as the base ConfigModel.
		 */
		public ConfigModel getModel() {
			return model;
		}
		
		 
		 
}
