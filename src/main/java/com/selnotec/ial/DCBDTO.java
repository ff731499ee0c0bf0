/*
 * Keeps a single DCB state string, set to "Enabled" on construction, under config type "M_DCB".
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * To read DCB
 */
public class DCBDTO extends DomainConfigModel {
    private String State;

    public DCBDTO() {
        State = "Enabled";
    }

    /**
     * getName and setName read and write the State field; no accessor is named after State.
     */
    public String getName() {
        return State;
    }

    public void setName(String name) {
        this.State = name;
    }

    public String getConfigType() {
        return "M_DCB";
    }

    public String toString() {
        return "State : " + State;
    }

    public String getId() {
        return null;
    }

    public void setId(String id) {
    }

}
