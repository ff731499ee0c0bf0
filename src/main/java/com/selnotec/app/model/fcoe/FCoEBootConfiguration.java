/*
 * Configuration model for FCoE boot configuration, typed "M_FCOE_BOOTCONFIG". It holds its data in
 * the inherited property list, with a JAXB subtype attribute and a primary flag.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

import javax.xml.bind.annotation.XmlAttribute;

public class FCoEBootConfiguration extends ConfigModel {

    @XmlAttribute(name = "configSubType")
    private String configSubType = "CONFIG_MODEL_SUBTYPE";

    /**
     * Defaults to false and is not carried over by the copy constructor, which copies only
     * properties. Its setter does not notify observers.
     */
    private boolean isPrimary = false;

    public FCoEBootConfiguration(FCoEBootConfiguration fcoeBootConfiguration, Observer observer) {
        super(observer);
        super.setProperties(modelUtility.getPropertyClone(fcoeBootConfiguration.getProperties(), observer));
    }

    public FCoEBootConfiguration(Observer observer) {
        super(observer);
    }

    @Override
    public String getConfigType() {
        return "M_FCOE_BOOTCONFIG";
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    @Override
    public String getConfigSubType() {
        return configSubType;
    }

    @Override
    public void setConfigSubType(String configSubType) {
        this.configSubType = configSubType;
        setChanged();
        notifyObservers(this);
    }
}
