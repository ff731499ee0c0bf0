/*
 * Holds the single flow-control setting of one port, as an element of BcmNicPartCfgDTO's port_cfg
 * array. It keeps no id and returns null as its config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class BcmNicPartPortCfgDTO extends DomainConfigModel {
    private String flow_control;

    public String getFlow_control() {
        return flow_control;
    }

    public void setFlow_control(String flow_control) {
        this.flow_control = flow_control;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public void setId(String id) {

    }

    @Override
    public String getConfigType() {
        return null;
    }

    @Override
    public String toString() {
        return "BcmNicPartPortCfgDTO [flow_control=" + flow_control + "]";
    }

}
