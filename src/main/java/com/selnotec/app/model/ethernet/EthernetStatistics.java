/*
 * Configuration model for Ethernet statistics, typed "M_ETHERNET_STATISTICS". Its values sit in
 * the inherited property list, and a copy takes the source's properties through modelUtility for a
 * new observer.
 */
package com.selnotec.app.model.ethernet;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class EthernetStatistics extends ConfigModel {

    @XmlAttribute(name = "configSubType")
    private String configSubType = "CONFIG_MODEL_SUBTYPE";

    public EthernetStatistics(Observer observer) {
        super(observer);
    }

    public EthernetStatistics(EthernetStatistics ethernetStatistics, Observer observer) {
        super(observer);
        super.setProperties(modelUtility.getPropertyClone(ethernetStatistics.getProperties(), observer));
    }

    @Override
    public String getConfigType() {
        return "M_ETHERNET_STATISTICS";
    }

    @Override
    public String getConfigSubType() {
        return configSubType;
    }

    @Override
    public void setConfigSubType(String configSubType) {
        // Changing the subtype flags the model as changed and notifies observers with this
        // instance.
        this.configSubType = configSubType;
        setChanged();
        notifyObservers(this);
    }

}
