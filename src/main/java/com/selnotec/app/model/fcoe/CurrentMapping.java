/*
 * Configuration model for one current target mapping. Each attribute (identifier, WWPN, WWNN, DID,
 * SCSI ID, bus and target, OS device name, maximum frame size and type) is kept in its own
 * ConfigProperty field rather than in the inherited property list, alongside a wrapped list of
 * FCoELun entries. JAXB reads and writes these fields directly. The copy constructor wraps each
 * source property in a new ConfigProperty bound to the shared change listener. The type is fixed
 * as "M_TARGETMAPPING_CURRENT_MAPPING", and only subtype changes notify observers, not the plain
 * setters.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementWrapper;

@XmlAccessorType(XmlAccessType.FIELD)
public class CurrentMapping extends ConfigModel {

    @XmlAttribute(name = "configSubType")
    private String configSubType = "CONFIG_MODEL_SUBTYPE";
    /**
     * One listener instance, obtained from ConfigChangeProxyListener.getConfigChangeProxyListener,
     * is attached to every property the copy constructor creates. Field initializers run after
     * super() and before the constructor body, so it is already set when the copy uses it.
     */
    private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
    @XmlElementRef(name = "Property")
    private ConfigProperty identifier = null;
    @XmlElement(name = "Property")
    private ConfigProperty wwpnValue = null;
    @XmlElement(name = "Property")
    private ConfigProperty wwnnValue = null;
    @XmlElement(name = "Property")
    private ConfigProperty didValue = null;
    @XmlElement(name = "Property")
    private ConfigProperty scsiIDValue = null;
    @XmlElement(name = "Property")
    private ConfigProperty osDeviceName = null;
    @XmlElement(name = "Property")
    private ConfigProperty scsiBusValue = null;
    @XmlElement(name = "Property")
    private ConfigProperty scsiTargetValue = null;

    @XmlElement(name = "Property")
    private ConfigProperty portMaxFrameSize = null;
    @XmlElement(name = "Property")
    private ConfigProperty type = null;

    /**
     * Serialized as FCoELun elements inside an FCoELuns wrapper. The list is created eagerly, so
     * getFcoeLunsList is non-null unless setFcoeLunsList is given null.
     */
    @XmlElementWrapper(name = "FCoELuns")
    @XmlElement(name = "FCoELun")
    ArrayList<FCoELun> fcoeLunsList = new ArrayList<FCoELun>();

    public CurrentMapping() {
        super();
    }

    /**
     * Each of the ten property fields gets a new ConfigProperty built from the source's value and
     * the shared listener. The LUN list and configSubType are not copied, so the copy starts with
     * an empty list and the placeholder subtype.
     */
    public CurrentMapping(CurrentMapping currentMapping) {
        super();
        this.identifier = new ConfigProperty(currentMapping.getIdentifier(), listener);
        this.wwpnValue = new ConfigProperty(currentMapping.getWwpnValue(), listener);
        this.wwnnValue = new ConfigProperty(currentMapping.getWwnnValue(), listener);
        this.didValue = new ConfigProperty(currentMapping.getDidValue(), listener);
        this.scsiIDValue = new ConfigProperty(currentMapping.getScsiIDValue(), listener);
        this.osDeviceName = new ConfigProperty(currentMapping.getOsDeviceName(), listener);
        this.scsiBusValue = new ConfigProperty(currentMapping.getScsiBusValue(), listener);
        this.scsiTargetValue = new ConfigProperty(currentMapping.getScsiTargetValue(), listener);

        this.type = new ConfigProperty(currentMapping.getType(), listener);
        this.portMaxFrameSize = new ConfigProperty(currentMapping.getPortMaxFrameSize(), listener);
    }

    /**
     * Passes the observer to the superclass and also registers it with addObserver, so subtype
     * changes reach it.
     */
    public CurrentMapping(Observer observer) {
        super(observer);
        this.addObserver(observer);
    }

    public ConfigProperty getIdentifier() {
        return identifier;
    }

    /**
     * These setters only replace the field reference and never call notifyObservers, so observers
     * of this mapping are not told.
     */
    public void setIdentifier(ConfigProperty identifier) {
        this.identifier = identifier;
    }

    public ConfigProperty getWwpnValue() {
        return wwpnValue;
    }

    public void setWwpnValue(ConfigProperty wwpnValue) {
        this.wwpnValue = wwpnValue;
    }

    public ConfigProperty getWwnnValue() {
        return wwnnValue;
    }

    public void setWwnnValue(ConfigProperty wwnnValue) {
        this.wwnnValue = wwnnValue;
    }

    public ConfigProperty getDidValue() {
        return didValue;
    }

    public void setDidValue(ConfigProperty didValue) {
        this.didValue = didValue;
    }

    public ConfigProperty getScsiIDValue() {
        return scsiIDValue;
    }

    public void setScsiIDValue(ConfigProperty scsiIDValue) {
        this.scsiIDValue = scsiIDValue;
    }

    public ConfigProperty getPortMaxFrameSize() {
        return portMaxFrameSize;
    }

    public void setPortMaxFrameSize(ConfigProperty portMaxFrameSize) {
        this.portMaxFrameSize = portMaxFrameSize;
    }

    public ConfigProperty getType() {
        return type;
    }

    public void setType(ConfigProperty type) {
        this.type = type;
    }

    @Override
    public String getConfigType() {
        return "M_TARGETMAPPING_CURRENT_MAPPING";
    }

    @Override
    public String toString() {
        // Unset properties print as "null". The OS device name, SCSI bus and SCSI target fields
        // are not included, and the text ends with "CurrentMapping" without a trailing newline.
        StringBuffer sb = new StringBuffer();
        sb.append("CurrentMapping \n");
        sb.append("Config Type : "+getConfigType()+"\n");
        sb.append("configSubType : " + configSubType + "\n");
        sb.append("identifier : " + identifier + "\n");
        sb.append("WWPN : " + wwpnValue + "\n");
        sb.append("WWNN : " + wwnnValue + "\n");
        sb.append("DID : " + didValue + "\n");
        sb.append("SCSI ID : " + scsiIDValue + "\n");
        sb.append("Maximum Frame Size  : " + portMaxFrameSize + "\n");
        sb.append("Type : " + type + "\n");
        sb.append("CurrentMapping");
        return sb.toString();
    }

    @Override
    public void setConfigSubType(String configSubType) {
        // Unlike the property setters, this flags a change and notifies observers with the mapping
        // itself.
        this.configSubType = configSubType;
        setChanged();
        notifyObservers(this);
    }

    @Override
    public String getConfigSubType() {
        return configSubType;
    }

    public ConfigProperty getOsDeviceName() {
        return osDeviceName;
    }

    public void setOsDeviceName(ConfigProperty osDeviceName) {
        this.osDeviceName = osDeviceName;
    }

    public ConfigProperty getScsiBusValue() {
        return scsiBusValue;
    }

    public void setScsiBusValue(ConfigProperty scsiBusValue) {
        this.scsiBusValue = scsiBusValue;
    }

    public ConfigProperty getScsiTargetValue() {
        return scsiTargetValue;
    }

    public void setScsiTargetValue(ConfigProperty scsiTargetValue) {
        this.scsiTargetValue = scsiTargetValue;
    }

    public ArrayList<FCoELun> getFcoeLunsList() {
        return fcoeLunsList;
    }


    public void setFcoeLunsList(ArrayList<FCoELun> fcoeLunsList) {
        this.fcoeLunsList = fcoeLunsList;
    }

}
