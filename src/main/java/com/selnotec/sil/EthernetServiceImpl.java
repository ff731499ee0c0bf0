/*
 * Builds Ethernet models for one port identified by a MAC address. Each public method first loads
 * a model template of one type key from Model.xml in the current language. It then asks the
 * adapter API for the matching data object and passes both to the static EthernetModelBinder,
 * which all instances share, using the MAC address as the sub type. When the adapter returns null,
 * nothing is bound and the method returns null.
 */
package com.selnotec.sil;

import com.selnotec.ial.EthAdapterInfoDTO;
import com.selnotec.ial.EthPortInfoDTO;
import com.selnotec.ial.EthStatisticsDTO;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;

/**
 * The Ethernet Service Implementation Class (Service) Layer Implementation The
 * service class fetches the DTO beans using the adapter API and calls the
 * Model Binder to bind the DTO bean data to the UI bean model to be
 * passed to the presentation layer
 */
public class EthernetServiceImpl extends ServiceImpl {
    /**
     * The Ethernet model Binder instance
     */
    protected static EthernetModelBinder ethernetModelbinder = new EthernetModelBinder();

    /**
     * this method builds the EthernetStatisticsModel
     */
    public ConfigModel buildEthernetStatisticsModel(String macAddress) throws ModelException, DTOModelBindException {

        // The type key here only selects the template. The binder routes on the DTO's own config
        // type, so the object from getEthernetStatistics must report M_ETHERNET_STATISTICS, or
        // binding throws DTOModelBindException.
        ConfigModel ethernetConfigModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_ETHERNET_STATISTICS", language);
        logger.log("Ethernet::getEthernetStatistics(" + macAddress + ") API STARTED..");
        EthStatisticsDTO ethStatisticDTO = adapterAPI.getEthernetStatistics(macAddress);
        logger.log("Ethernet::getEthernetStatistics(" + macAddress + ") API COMPLETED..");
        ConfigModel model = null;
        // A null DTO skips binding and yields null. Callers must therefore handle a null model as
        // well as the exceptions the binder raises for a non-null DTO.
        if (ethStatisticDTO != null) {
            model = ethernetModelbinder.bindDTOToModel(ethernetConfigModel, ethStatisticDTO, macAddress);
        }
        return model;
    }

    /**
     * this method builds the EthernetNetworkInfoModel
     */
    public ConfigModel buildEthernetNetworkInfoModel(String macAddress) throws ModelException, DTOModelBindException {

        // Loads the network info template. The binder fills it from both the DTO's advanced
        // settings and its nested TCP/IP config.
        ConfigModel ethernetConfigModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_ETHERNET_NETWORK_INFO", language);
        logger.log("Ethernet::getEthernetAdvSetting(" + macAddress + ") API STARTED..");
        EthAdapterInfoDTO ethFullAdapSetDTO = adapterAPI.getEthernetAdvSetting(macAddress);
        logger.log("Ethernet::getEthernetAdvSetting(" + macAddress + ") API COMPLETED..");
        ConfigModel model = null;
        if (ethFullAdapSetDTO != null) {
            model = ethernetModelbinder.bindDTOToModel(ethernetConfigModel, ethFullAdapSetDTO, macAddress);
        }
        return model;
    }

    /**
     * this method builds the EthernetPortInformationModel
     */
    public ConfigModel buildEthernetPortInfoModel(String macAddress) throws ModelException, DTOModelBindException {
        logger.log("Ethernet::getEthernetPortInfo(" + macAddress + ") API Started..");
        // Unlike the other two builders, this one logs the start message before the template load,
        // not just around the adapter call.
        ConfigModel ethernetPortInformationModel = (ConfigModel) metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_ETHERNET_PORT_INFO", language);

        EthPortInfoDTO ethernetPortInformationDTO = adapterAPI.getEthernetPortInfo(macAddress);

        ConfigModel model = null;
        // The same null rule applies here: without a DTO, the loaded template is discarded and
        // null is returned.
        if (ethernetPortInformationDTO != null) {
            ethernetPortInformationDTO.getConfigType();
            logger.log("[Nemo Debug] EthernetServiceImpl.buildEthernetPortInfoModel(" + macAddress + ")  ethernetPortInformationDTO = " + ethernetPortInformationDTO.toString());
            model = ethernetModelbinder.bindDTOToModel(ethernetPortInformationModel, ethernetPortInformationDTO, macAddress);
        }

        logger.log("Ethernet::getEthernetAdapterInfo() API Completed..");
        return model;
    }
}
