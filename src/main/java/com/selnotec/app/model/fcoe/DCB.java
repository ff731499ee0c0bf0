/*
 * Configuration model for DCB settings, typed "M_DCB". All of its data is the inherited property
 * list, which is copied through modelUtility for a new observer.
 */
package com.selnotec.app.model.fcoe;

import com.peltara.framework.model.ConfigModel;

import java.util.Observer;

public class DCB extends ConfigModel {

    public DCB(DCB dcb, Observer observer) {
        super(observer);
        super.setProperties(modelUtility.getPropertyClone(dcb.getProperties(), observer));
    }

    public DCB(Observer observer) {
        super(observer);
    }

    @Override
    public String getConfigType() {
        return "M_DCB";
    }

    @Override
    public String getConfigSubType() {
        // The model has no subtype: this returns null, and the setter below discards its argument.
        return null;
    }

    @Override
    public void setConfigSubType(String configSubType) {

    }
}
