/*
 * Turns adapter-layer data objects for an Ethernet port into the configuration models that the UI
 * displays. bindDTOToModel reads the config type key of the incoming data object. It then hands
 * the object, the model template and the sub type to one of four private builders, and each
 * builder casts both arguments to the concrete types it expects. The port, statistics and network
 * builders construct a new model from the template and fill each property whose id they recognise.
 * The tree view builder instead adds host data to the model it was given and returns that same
 * object. All four builders hand the binder's single change listener to the objects they
 * construct.
 */
package com.selnotec.sil;

import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.TreeViewModelEthernet;
import com.selnotec.app.model.ethernet.EthernetNetworkInfo;
import com.selnotec.app.model.ethernet.EthernetPortInfo;
import com.selnotec.app.model.ethernet.EthernetStatistics;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.EthAdapterInfoDTO;
import com.selnotec.ial.EthAdvSetting;
import com.selnotec.ial.EthPortInfoDTO;
import com.selnotec.ial.EthStatisticsDTO;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
import com.selnotec.ial.TreeViewDTO;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.Config;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

public class EthernetModelBinder extends ModelBinder {

    /**
     * Obtained once when the binder is created and passed to every HostCNA and model constructed
     * below, so all models built by one binder report changes through the same listener instance.
     */
    private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

    /*
     * Binds the given DTO to the model selected by the DTO's config type.
     */
    @Override
    public ConfigModel bindDTOToModel(ConfigModel model, final Config config, final String configSubType) throws ModelException, DTOModelBindException {
        ConfigModel cfgModel = null;
        // The two failure paths raise different exceptions, so callers can tell them apart by
        // type. A null config raises ModelException. A non-null config whose type is not handled
        // raises DTOModelBindException.
        if (config != null) {
            final String strConfigType = config.getConfigType();
            // The switch compares the type key with String equality, so the match is exact and
            // case-sensitive. For example, a config whose type is M_ETHERNET_STATISTICS goes to
            // getEthernetStatistics, while any key not listed falls to default and leaves cfgModel
            // null.
            switch (strConfigType) {
                case "M_TREEVIEW_ETHERNET":
                    cfgModel = getTreeView(model, config, configSubType);
                    break;

                case "M_ETHERNET_STATISTICS":
                    cfgModel = getEthernetStatistics(model, config, configSubType);
                    break;

                case "M_ETHERNET_NETWORK_INFO":
                    cfgModel = getEthernetNetworkInfo(model, config, configSubType);
                    break;

                case "M_ETHERNET_PORT_INFO":
                    cfgModel = getEthernetPortInformation(model, config, configSubType);
                    break;

                default:
                    break;
            }
            // This is reached with null both for an unmatched type key and for a builder that
            // returned null. Because of that, this method never returns null for a non-null
            // config: it either returns a model or throws.
            if (cfgModel == null) {
                final DTOModelBindException dteXcp = new DTOModelBindException();
                dteXcp.setMessage("Unable to Bind Model DTO with Model.");
                throw dteXcp;
            }
        } else {
            final ModelException mdlXcp = new ModelException();
            mdlXcp.setMessage("Model Configuration Loading Failed for Model.xml file.Unable to load Model Configuration.");
            throw mdlXcp;
        }
        return cfgModel;
    }

    /**
     * The method contains the logic for building the ethernet tree view
     *
     * @param model         {@code ConfigModel}
     * @param config        {@code Config}
     * @param configSubType ConfigurationSubType
     * @return model {@code ConfigModel}
     */
    @SuppressWarnings("nls")
    private ConfigModel getTreeView(ConfigModel model, final Config config, final String configSubType) {
        // Both casts assume the caller paired a TreeViewDTO with a TreeViewModelEthernet. Any
        // other pairing throws ClassCastException before the model is changed.
        final TreeViewDTO treeViewDTO = (TreeViewDTO) config;

        TreeViewModelEthernet treeViewModel = (TreeViewModelEthernet) model;
        treeViewModel.setConfigSubType(configSubType);

        // A fresh HostCNA is built on each call and filled from the DTO's host name and CNA list,
        // then handed to addHostCNAInfo. The returned object is the same model that was passed in,
        // now mutated, unlike the other builders, which return a newly constructed model.
        HostCNA hostCNA = new HostCNA(listener);
        hostCNA.addCNA(treeViewDTO.getHostName(), treeViewDTO.getHostCNAList());
        treeViewModel.addHostCNAInfo(hostCNA);
        return treeViewModel;
    }

    /**
     * Builds a new EthernetPortInfo from the given template and the shared listener. The
     * properties of that new model decide which EthPortInfoDTO getters are read. The template must
     * be an EthernetPortInfo and the config an EthPortInfoDTO, or a cast throws
     * ClassCastException.
     */
    private ConfigModel getEthernetPortInformation(ConfigModel model, final Config config, final String configSubType) throws DTOModelBindException {
        logger.log("[Nemo Debug] ModelBinder.getEthernetPortInformation()::: start bind EthernetPortInfo DTO model ");
        EthPortInfoDTO eethPortInformationDTO = (EthPortInfoDTO) config;

        EthernetPortInfo ethernetPortInfoModel = new EthernetPortInfo((EthernetPortInfo) model, listener);
        // Each property is matched on its id against a fixed set of names. An id with no branch
        // keeps whatever value it already had, and a DTO field whose id is absent from the model
        // is never read. For example, a property with id MTU receives getMtu(), while an id not in
        // the chain is skipped. Matching is exact and case-sensitive, so MacAddress would not
        // match CurrentMacAddress.
        for (ConfigProperty prop : ethernetPortInfoModel.getProperties()) {
            String prpId = prop.getId();

            if (prpId.equals("CurrentMacAddress")) {
                prop.setValue(eethPortInformationDTO.getCurrent_mac_addr());
            } else if (prpId.equals("MTU")) {
                prop.setValue(eethPortInformationDTO.getMtu());
            } else if (prpId.equals("LinkStatus")) {
                prop.setValue(eethPortInformationDTO.getLink_status());
            } else if (prpId.equals("DriverVersion")) {
                prop.setValue(eethPortInformationDTO.getDriver_version());
            } else if (prpId.equals("DriverName")) {
                prop.setValue(eethPortInformationDTO.getDriver_name());
            } else if (prpId.equals("DuplexMode")) {
                prop.setValue(eethPortInformationDTO.getDuplex_mode());
            } else if (prpId.equals("DriverLoaded")) {
                prop.setValue(eethPortInformationDTO.getDriver_loaded());
            } else if (prpId.equals("IPAddress")) {
                prop.setValue(eethPortInformationDTO.getIp_addr());
            } else if (prpId.equals("DefaultGateway")) {
                prop.setValue(eethPortInformationDTO.getDefault_gateway());
            } else if (prpId.equals("SpeedMbps")) {
                prop.setValue(eethPortInformationDTO.getSpeedMbps());
            } else if (prpId.equals("PCIFunctionNum")) {
                prop.setValue(eethPortInformationDTO.getPciFunctionNum());
            } else if (prpId.equals("PCIBusNum")) {
                prop.setValue(eethPortInformationDTO.getPciBusNum());
            } else if (prpId.equals("PCISlotNum")) {
                prop.setValue(eethPortInformationDTO.getPciSlotNum());
            } else if (prpId.equals("PCIBusType")) {
                prop.setValue(eethPortInformationDTO.getPciBusType());
            } else if (prpId.equals("VlanID")) {
                prop.setValue(eethPortInformationDTO.getVlanID());
            } else if (prpId.equals("DHCPEnabled")) {
                prop.setValue(eethPortInformationDTO.getDhcpEnabled());
            } else if (prpId.equals("TeamStatus")) {
                prop.setValue(eethPortInformationDTO.getTeamStatus());
            } else if (prpId.equals("MemoryAddress")) {
                prop.setValue(eethPortInformationDTO.getMemoryAddr());
            } else if (prpId.equals("LacName")) {
                prop.setValue(eethPortInformationDTO.getLacName());
            } else if (prpId.equals("LocallyAdministratedAddress")) {
                prop.setValue(eethPortInformationDTO.getLocallyAdminAddress());
            } else if (prpId.equals("PhysicalLayer")) {
                prop.setValue(eethPortInformationDTO.getPhyLayer());
            } else if (prpId.equals("FirmwareVersion")) {
                prop.setValue(eethPortInformationDTO.getFirmware_version());
            }
        }

        // The sub type is written after all values are filled. When the binder is called from
        // EthernetServiceImpl, the sub type is the port's MAC address.
        ethernetPortInfoModel.setConfigSubType(configSubType);
        logger.log("[Nemo Debug] EthernetModelBinder.getEthernetPortInformation()::: end bind EthernetPortInfo DTO model ");
        // This logs the model's string form after the sub type is set, so the logged text reflects
        // the object exactly as it is returned.
        logger.log("[Nemo Debug] EthernetModelBinder.getEthernetPortInformation()::: ethernetPortInfoModel = " + ethernetPortInfoModel.toString());
        return ethernetPortInfoModel;
    }

    /**
     * The method contains the logic for getting the ethernet statistics
     *
     * @param model         {@code ConfigModel}
     * @param config        {@code Config}
     * @param configSubType ConfigurationSubType
     * @return model {@code ConfigModel}
     */
    @SuppressWarnings("nls")
    private ConfigModel getEthernetStatistics(ConfigModel model, final Config config, final String configSubType) throws DTOModelBindException {
        // Follows the same pattern as the port builder. The template must be an EthernetStatistics
        // and the config an EthStatisticsDTO, otherwise a cast throws ClassCastException.
        EthStatisticsDTO statisticsDTO = (EthStatisticsDTO) config;
        EthernetStatistics ethernetStatisticsModel = new EthernetStatistics((EthernetStatistics) model, listener);
        for (ConfigProperty prop : ethernetStatisticsModel.getProperties()) {
            String prpId = prop.getId();

            // The property ids cover three groups: transmit counters, receive counters, and TCP
            // connection and error counts for IPv4 and IPv6. Each matched id receives the value of
            // the DTO getter in its branch, and ids not listed leave the property untouched. For
            // example, a property with id RxCRCErrorFrames gets getRxCRCErrorFrames().
            if (prpId.equals("TxTotalBytes")) {
                prop.setValue(statisticsDTO.getTxTotalBytes());
            } else if (prpId.equals("TxTotalFrames")) {
                prop.setValue(statisticsDTO.getTxTotalFrames());
            } else if (prpId.equals("TxUnicastFrames")) {
                prop.setValue(statisticsDTO.getTxUnicastFrames());
            } else if (prpId.equals("TxMulticastFrames")) {
                prop.setValue(statisticsDTO.getTxMulticastFrames());
            } else if (prpId.equals("TxBroadcastFrames")) {
                prop.setValue(statisticsDTO.getTxBroadcastFrames());
            } else if (prpId.equals("TxErrors")) {
                prop.setValue(statisticsDTO.getTxErrors());
            } else if (prpId.equals("TxDiscards")) {
                prop.setValue(statisticsDTO.getTxDiscards());
            } else if (prpId.equals("TxQueueLength")) {
                prop.setValue(statisticsDTO.getTxQueueLength());
            } else if (prpId.equals("TxUnderrunFrames")) {
                prop.setValue(statisticsDTO.getTxUnderrunFrames());
            } else if (prpId.equals("TxOneCollisionFrames")) {
                prop.setValue(statisticsDTO.getTxOneCollisionFrames());
            } else if (prpId.equals("TxMoreCollisionFrames")) {
                prop.setValue(statisticsDTO.getTxMoreCollisionFrames());
            } else if (prpId.equals("TxMaxCollisionFrames")) {
                prop.setValue(statisticsDTO.getTxMaxCollisionFrames());
            } else if (prpId.equals("TxLateCollisionFrames")) {
                prop.setValue(statisticsDTO.getTxLateCollisionFrames());
            } else if (prpId.equals("TxDefferedFrames")) {
                prop.setValue(statisticsDTO.getTxDefferedFrames());
            } else if (prpId.equals("RxTotalBytes")) {
                prop.setValue(statisticsDTO.getRxTotalBytes());
            } else if (prpId.equals("RxTotalFrames")) {
                prop.setValue(statisticsDTO.getRxTotalFrames());
            } else if (prpId.equals("RxUnicastFrames")) {
                prop.setValue(statisticsDTO.getRxUnicastFrames());
            } else if (prpId.equals("RxMulticastFrames")) {
                prop.setValue(statisticsDTO.getRxMulticastFrames());
            } else if (prpId.equals("RxBroadcastFrames")) {
                prop.setValue(statisticsDTO.getRxBroadcastFrames());
            } else if (prpId.equals("RxErrors")) {
                prop.setValue(statisticsDTO.getRxErrors());
            } else if (prpId.equals("RxDiscards")) {
                prop.setValue(statisticsDTO.getrxDiscards());
            } else if (prpId.equals("RxOverrunFrames")) {
                prop.setValue(statisticsDTO.getRxOverrunFrames());
            } else if (prpId.equals("RxCRCErrorFrames")) {
                prop.setValue(statisticsDTO.getRxCRCErrorFrames());
            } else if (prpId.equals("RxAlignmentErrorFrames")) {
                prop.setValue(statisticsDTO.getRxAlignmentErrorFrames());
            } else if (prpId.equals("RxNoBufferFrames")) {
                prop.setValue(statisticsDTO.getRxNoBufferFrames());
            } else if (prpId.equals("TCPIPv4ConnectionCount")) {
                prop.setValue(statisticsDTO.getTcpIpv4ConnectionCnt());
            } else if (prpId.equals("TCPIPv6ConnectionCount")) {
                prop.setValue(statisticsDTO.getTcpIpv6ConnectionCnt());
            } else if (prpId.equals("TCPIPv4ErrorCount")) {
                prop.setValue(statisticsDTO.getTcpIpv4ErrCnt());
            } else if (prpId.equals("TCPIPv6ErrorCount")) {
                prop.setValue(statisticsDTO.getTcpIpv6ErrCnt());
            }

        }
        // As in the other builders, the sub type is set last and the newly constructed model is
        // returned, not the template that was passed in.
        ethernetStatisticsModel.setConfigSubType(configSubType);
        return ethernetStatisticsModel;
    }

    /**
     * Fills adapter network settings from two sources. Advanced driver settings come from the
     * EthAdapterInfoDTO itself, and each is encoded through getEthAdvSetting. TCP/IP address
     * settings come from the nested object returned by getTcpipConfig and are stored as their
     * getters return them. The template must be an EthernetNetworkInfo.
     */
    private ConfigModel getEthernetNetworkInfo(ConfigModel model, final Config config, final String configSubType) throws DTOModelBindException {
        EthAdapterInfoDTO ethAdapterInfoDTO = (EthAdapterInfoDTO) config;
        System.out.println(ethAdapterInfoDTO);
        // The nested TCP/IP config is fetched once before the loop but dereferenced only when a
        // TCP/IP property id such as IPAddress is reached. It therefore must be non-null whenever
        // the template contains any of those ids.
        IscsiTcpIPConfigDTO ethFullAdapSetDTO = ethAdapterInfoDTO.getTcpipConfig();

        EthernetNetworkInfo ethernetNetworkSettingModel = new EthernetNetworkInfo((EthernetNetworkInfo) model, listener);
        for (ConfigProperty prop : ethernetNetworkSettingModel.getProperties()) {
            String prpId = prop.getId();

            // Every branch from LocalAdminAddr through TcpSegOffload passes its setting through
            // getEthAdvSetting. Each such property therefore ends up as either an empty string or
            // the current value joined to the property map by @@. For example, a SpeedDuplex
            // setting whose current value is NA becomes an empty string.
            if (prpId.equals("LocalAdminAddr")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getLocallyAdminAddress()));
            } else if (prpId.equals("PriorityNvlan")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getPriorityVLANTag()));
            } else if (prpId.equals("SpeedDuplex")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getSpeedDuplex()));
            } else if (prpId.equals("FlowControl")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getFlowCtrl()));
            } else if (prpId.equals("TCPConnectionOffloadIPv4")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getConn_ol_Ipv4_enabled()));
            } else if (prpId.equals("TCPConnectionOffloadIPv6")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getConn_ol_Ipv6_enabled()));
            } else if (prpId.equals("ReceiveSideScaling")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getRssEnabled()));
            } else if (prpId.equals("TcpUdpChecksumOffloadIPv4")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getChksumIpv4_enabled()));
            } else if (prpId.equals("TcpUdpChecksumOffloadIPv6")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getChksumIpv6_enabled()));
            } else if (prpId.equals("LargeSendOffloadIPv4")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getLsoV2Ipv4_enabled()));
            } else if (prpId.equals("LargeSendOffloadIPv6")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getLsoV2Ipv6_enabled()));
            } else if (prpId.equals("ReceiveBuffer")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getReceiveBuffers()));
            } else if (prpId.equals("TransmitBuffer")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getTransmitBuffers()));
            } else if (prpId.equals("JumboPacket")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getJumboPacket()));

            } else if (prpId.equals("Sriov")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getSriovEnabled()));
            } else if (prpId.equals("EncapTaskOffload")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getEn_task_ol_enabled()));
            } else if (prpId.equals("InterruptModeration")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getInterruptModeration_enabled()));
            } else if (prpId.equals("MaxNumOfRssQueues")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getMaxNumOfRssQueues()));
            } else if (prpId.equals("QoS")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getQosEnabled()));
            } else if (prpId.equals("RSCIpv4")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getRscIpv4_enabled()));
            } else if (prpId.equals("RSCIpv6")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getRscIpv6_enabled()));
            } else if (prpId.equals("RSSBaseProcNumber")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getRssBaseProcNumber()));
            } else if (prpId.equals("Rx_cpu")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getRx_cpu()));
            } else if (prpId.equals("Tx_cpu")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getTx_cpu()));
            } else if (prpId.equals("VMQ")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getVmqEnabled()));
            } else if (prpId.equals("WakeOnMagicPacket")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getWakeOnMagicPacket_enabled()));
            } else if (prpId.equals("WakeOnPatternMatch")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getWakeOnPatternMatch_enabled()));
            } else if (prpId.equals("WakeUpCapability")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getWakeUpCapability()));
            } else if (prpId.equals("Chksum")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getChksum_enabled()));
            } else if (prpId.equals("TcpSegOffload")) {
                prop.setValue(getEthAdvSetting(ethAdapterInfoDTO.getTcpSegOffload_enabled()));

            } else if (prpId.equals("DHCPEnabled")) {
                // From this branch onward, values come straight from the nested TCP/IP config with
                // no @@ encoding, so these properties hold the plain getter results.
                prop.setValue(ethFullAdapSetDTO.getDHCPEnabled());
            } else if (prpId.equals("IPAddress")) {
                prop.setValue(ethFullAdapSetDTO.getIPAddress());
            } else if (prpId.equals("SubnetMask")) {
                prop.setValue(ethFullAdapSetDTO.getSubnetMask());
            } else if (prpId.equals("GatewayAddress")) {
                prop.setValue(ethFullAdapSetDTO.getGateway());
            } else if (prpId.equals("VLANEnabled")) {
                prop.setValue(ethFullAdapSetDTO.getVlanEnabled());
            } else if (prpId.equals("VLANID")) {
                prop.setValue(ethFullAdapSetDTO.getVlanID());
            } else if (prpId.equals("VLANPriority")) {
                prop.setValue(ethFullAdapSetDTO.getVlanPriority());
            } else if (prpId.equals("MaxFrameSize")) {
                prop.setValue(ethFullAdapSetDTO.getMaxFrameSize());
            } else if (prpId.equals("DHCPEnabledIpv6")) {
                prop.setValue(ethFullAdapSetDTO.getDHCPEnabledIpv6());
            } else if (prpId.equals("StaticIpv6")) {
                prop.setValue(ethFullAdapSetDTO.getStaticIpv6());
            } else if (prpId.equals("GatewayIpv6")) {
                prop.setValue(ethFullAdapSetDTO.getGatewayIpv6());
            } else if (prpId.equals("StaticPrefixlen")) {
                prop.setValue(ethFullAdapSetDTO.getStaticPrefixlen());
            }
        }
        ethernetNetworkSettingModel.setConfigSubType(configSubType);
        return ethernetNetworkSettingModel;
    }

    // "NA" maps to an empty value, otherwise the current value and the property map joined by "@@"
    private String getEthAdvSetting(EthAdvSetting adv) {
        String result = null;
        // The check calls equals on the current value, so both adv and its current value must be
        // non-null. The match is exact and case-sensitive, so na or a padded NA takes the joined
        // branch. For example, a current value of 1000 with map text M yields 1000@@M.
        if (adv.getCurrentValue().equals("NA")) {
            result = "";
        } else {
            // String concatenation converts the map with String.valueOf, so a null map appends the
            // text null instead of failing.
            result = adv.getCurrentValue() + "@@" + adv.getETHPROPERTYMAP();
        }
        return result;
    }

}
