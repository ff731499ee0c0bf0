/*
 * Configuration model for an Ethernet port. It holds its data in the inherited property list plus
 * a JAXB subtype attribute. Instances start empty with an observer or copy another's properties
 * for a new observer. The type is fixed as "M_ETHERNET_PORT_INFO", and toString lists the subtype
 * and then every property.
 */
package com.selnotec.app.model.ethernet;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class EthernetPortInfo extends ConfigModel {

    @XmlAttribute(name = "configSubType")
    private String configSubType = "CONFIG_MODEL_SUBTYPE";

    public EthernetPortInfo(Observer observer) {
        super(observer);
    }

    public EthernetPortInfo(EthernetPortInfo ethernetPortInfo, Observer observer) {
        super(observer);
        // Copies only the source's properties, cloned through modelUtility with the new observer.
        // The subtype stays at its placeholder default.
        super.setProperties(modelUtility.getPropertyClone(ethernetPortInfo.getProperties(), observer));
    }

    @Override
    public String getConfigType() {
        return "M_ETHERNET_PORT_INFO";
    }

    @Override
    public String getConfigSubType() {
        return configSubType;
    }

    @Override
    public void setConfigSubType(String configSubType) {
        this.configSubType = configSubType;
        // Flagging the change first is what lets notifyObservers deliver this model to each
        // observer.
        setChanged();
        notifyObservers(this);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("EthernetPortInfo{ \n");

        sb.append("configSubType : " + getConfigSubType() + "\n");
        // An empty property list yields only the header, the subtype line and the closing brace.
        for(int i=0;i<getProperties().size();i++)
        {
            sb.append(((ConfigProperty) getProperties().get(i)).getName()+" : "+((ConfigProperty) getProperties().get(i)).getValue()+"\n");
        }

        sb.append("} \n");
        return sb.toString();
    }

}
