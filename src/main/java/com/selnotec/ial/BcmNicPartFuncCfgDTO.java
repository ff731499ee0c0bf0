/*
 * Carries the settings of one partition function as strings: a name, flags, minimum and maximum
 * bandwidth, network, iSCSI and FCoE MAC addresses, FCoE node and port WWNs, and a PF allocation.
 * It serves as an element of BcmNicPartCfgDTO's func_cfg array, and that object's toString embeds
 * this one's text. Nothing is parsed, so bandwidth figures stay text and no check ties min_bw to
 * max_bw here.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class BcmNicPartFuncCfgDTO extends DomainConfigModel {
    private String funcName;
    private String flags;
    /**
     * Kept as a string, so any numeric comparison with max_bw needs an explicit conversion first.
     */
    private String min_bw;
    private String max_bw;
    /**
     * The address and WWN fields are raw strings, and their format is not validated by this class.
     */
    private String net_mac_addr;
    private String iscsi_mac_addr;
    private String fcoe_mac_addr;
    private String fcoe_node_wwn;
    private String fcoe_port_wwn;
    private String pf_allocation;

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getMin_bw() {
        return min_bw;
    }

    public void setMin_bw(String min_bw) {
        this.min_bw = min_bw;
    }

    public String getMax_bw() {
        return max_bw;
    }

    public void setMax_bw(String max_bw) {
        this.max_bw = max_bw;
    }

    public String getNet_mac_addr() {
        return net_mac_addr;
    }

    public void setNet_mac_addr(String net_mac_addr) {
        this.net_mac_addr = net_mac_addr;
    }

    public String getIscsi_mac_addr() {
        return iscsi_mac_addr;
    }

    public void setIscsi_mac_addr(String iscsi_mac_addr) {
        this.iscsi_mac_addr = iscsi_mac_addr;
    }

    public String getFcoe_mac_addr() {
        return fcoe_mac_addr;
    }

    public void setFcoe_mac_addr(String fcoe_mac_addr) {
        this.fcoe_mac_addr = fcoe_mac_addr;
    }

    public String getFcoe_node_wwn() {
        return fcoe_node_wwn;
    }

    public void setFcoe_node_wwn(String fcoe_node_wwn) {
        this.fcoe_node_wwn = fcoe_node_wwn;
    }

    public String getFcoe_port_wwn() {
        return fcoe_port_wwn;
    }

    public void setFcoe_port_wwn(String fcoe_port_wwn) {
        this.fcoe_port_wwn = fcoe_port_wwn;
    }

    public String getPf_allocation() {
        return pf_allocation;
    }

    public void setPf_allocation(String pf_allocation) {
        this.pf_allocation = pf_allocation;
    }

    @Override
    public String getId() {
        // No identifier is stored; getId returns null and setId ignores its argument.
        return null;
    }

    @Override
    public void setId(String id) {

    }

    @Override
    public String getConfigType() {
        // Returns null rather than a type tag, so this object is identified only through the
        // BcmNicPartCfgDTO that holds it.
        return null;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, and unset fields print as "null".
        return "BcmNicPartFuncCfgDTO [funcName=" + funcName + ", flags=" + flags + ", min_bw=" + min_bw + ", max_bw="
                + max_bw + ", net_mac_addr=" + net_mac_addr + ", iscsi_mac_addr=" + iscsi_mac_addr + ", fcoe_mac_addr="
                + fcoe_mac_addr + ", fcoe_node_wwn=" + fcoe_node_wwn + ", fcoe_port_wwn=" + fcoe_port_wwn
                + ", pf_allocation=" + pf_allocation + "]";
    }

}
