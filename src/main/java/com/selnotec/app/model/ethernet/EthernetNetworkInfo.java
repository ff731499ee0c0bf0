/*
 * Configuration model for Ethernet network information. Its data lives in the inherited property
 * list, plus one subtype attribute that JAXB serializes. An instance can start empty with an
 * observer or copy another instance's properties. It reports the fixed type
 * "M_ETHERNET_NETWORK_INFO", and toString renders the subtype and then each property as a "name :
 * value" line.
 */
package com.selnotec.app.model.ethernet;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class EthernetNetworkInfo extends ConfigModel {

    /**
     * Holds the placeholder "CONFIG_MODEL_SUBTYPE" until setConfigSubType replaces it. Field
     * access means JAXB writes it as the configSubType attribute.
     */
    @XmlAttribute(name = "configSubType")
    private String configSubType = "CONFIG_MODEL_SUBTYPE";

    public EthernetNetworkInfo(Observer observer) {
        super(observer);
    }

    public EthernetNetworkInfo(EthernetNetworkInfo ethernetNetworkInfo, Observer observer) {
        super(observer);
        // Only the property list comes from the source, cloned through modelUtility with the new
        // observer. configSubType keeps its default.
        super.setProperties(modelUtility.getPropertyClone(ethernetNetworkInfo.getProperties(), observer));
    }

    @Override
    public String getConfigType() {
        return "M_ETHERNET_NETWORK_INFO";
    }

    @Override
    public String getConfigSubType() {
        return configSubType;
    }

    @Override
    public void setConfigSubType(String configSubType) {
        this.configSubType = configSubType;
        // The change must be flagged before notifyObservers, or observers do not receive this
        // model as the update argument.
        setChanged();
        notifyObservers(this);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("EthernetNetworkInfo{ \n");

        sb.append("configSubType : " + getConfigSubType() + "\n");
        for(int i=0;i<getProperties().size();i++)
        {
            sb.append(((ConfigProperty) getProperties().get(i)).getName()+" : "+((ConfigProperty) getProperties().get(i)).getValue()+"\n");
        }

        sb.append("} \n");
        return sb.toString();
    }


}
