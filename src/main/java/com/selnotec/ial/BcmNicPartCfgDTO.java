/*
 * Holds one NIC partition configuration and reports it to the framework's DomainConfigModel under
 * config type "M_NIC_PARTITION". The five top-level settings are strings stored exactly as given,
 * with no parsing or checks. Two nested arrays carry the per-port settings and the per-function
 * settings. Those element types return null as their own config type, so only this outer object
 * carries a type tag.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

import java.util.Arrays;

public class BcmNicPartCfgDTO extends DomainConfigModel {
    private String flags;
    private String prevent_fcoe;
    private String sriov;
    private String sriov_supported;
    private String prevent_iscsi;
    /**
     * Both arrays start as null, not empty. The getters hand back the same array reference that is
     * stored, so callers must handle null, and writing into a returned array changes this object.
     */
    private BcmNicPartPortCfgDTO[] port_cfg = null;

    private BcmNicPartFuncCfgDTO[] func_cfg = null;

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getPrevent_fcoe() {
        return prevent_fcoe;
    }

    public void setPrevent_fcoe(String prevent_fcoe) {
        this.prevent_fcoe = prevent_fcoe;
    }

    public String getSriov() {
        return sriov;
    }

    public void setSriov(String sriov) {
        this.sriov = sriov;
    }

    public String getSriov_supported() {
        return sriov_supported;
    }

    public void setSriov_supported(String sriov_supported) {
        this.sriov_supported = sriov_supported;
    }

    public String getPrevent_iscsi() {
        return prevent_iscsi;
    }

    public void setPrevent_iscsi(String prevent_iscsi) {
        this.prevent_iscsi = prevent_iscsi;
    }

    public BcmNicPartPortCfgDTO[] getPort_cfg() {
        return port_cfg;
    }

    public void setPort_cfg(BcmNicPartPortCfgDTO[] port_cfg) {
        this.port_cfg = port_cfg;
    }

    public BcmNicPartFuncCfgDTO[] getFunc_cfg() {
        return func_cfg;
    }

    public void setFunc_cfg(BcmNicPartFuncCfgDTO[] func_cfg) {
        this.func_cfg = func_cfg;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array and otherwise calls each element's
        // toString, so the nested port and function details appear inline.
        return "BcmNicPartCfgDTO [flags=" + flags + ", prevent_fcoe=" + prevent_fcoe + ", sriov=" + sriov
                + ", sriov_supported=" + sriov_supported + ", prevent_iscsi=" + prevent_iscsi + ", port_cfg="
                + Arrays.toString(port_cfg) + ", func_cfg=" + Arrays.toString(func_cfg) + "]";
    }

    @Override
    public String getId() {
        // No identifier is kept: getId always returns null and setId discards its argument.
        return null;
    }

    @Override
    public void setId(String id) {

    }

    @Override
    public String getConfigType() {
        return "M_NIC_PARTITION";
    }

}
