/*
 * Holds an adapter's model name and serial number, both pre-set by field initializers, and tags
 * itself with config type "M_CNA". No id is stored.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Property Value Object.
 */
public class CNADTO extends DomainConfigModel {
    /**
     * These defaults stay in place until setModel or setSerial replaces them.
     */
    private String Model = "HP NC551m Dual Port FlexFabric 10Gb Network Adapter";
    private String Serial = "H311301321";

    public String getSerial() {

        return Serial;
    }

    public void setSerial(String serial) {
        this.Serial = serial;
    }

    public String getId() {
        return null;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public void setId(String id) {
    }

    public String toString() {
        // Produces text of the form "Model : X | Serial :Y", with no space after the second colon.
        return "Model : " + Model + " | Serial :" + Serial;
    }

    public String getConfigType() {
        return "M_CNA";
    }

}
