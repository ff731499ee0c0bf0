/*
 * Gathers one host's dashboard view: a host name plus optional port, target and LUN summaries.
 * Each summary is a separate object that stays null until set. The host name can be reached both
 * as HostName and as Name, because getName and setName use the same field. toString prints the
 * name and then each present summary through its own toString.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class DashboardDTO extends DomainConfigModel {

    private String HostName;
    private DashboardCNAPortDTO dashboardCNAPortDTO = null;
    private DashboardTargetDTO dashboardTargetDTO = null;
    private DashboardLunDTO dashboardLunDTO = null;

    /**
     * @return the hostName
     */
    public String getHostName() {
        return HostName;
    }

    /**
     * @param hostName
     *            the hostName to set
     */
    public void setHostName(String hostName) {
        this.HostName = hostName;
    }

    /**
     * @return the dashboardCNAPortDTO
     */
    public DashboardCNAPortDTO getDashboardCNAPortDTO() {
        return dashboardCNAPortDTO;
    }

    /**
     * @param dashboardCNAPortDTO
     *            the dashboardCNAPortDTO to set
     */
    public void setDashboardCNAPortDTO(
            DashboardCNAPortDTO dashboardCNAPortDTO) {
        this.dashboardCNAPortDTO = dashboardCNAPortDTO;
    }

    /**
     * @return the dashboardTargetDTO
     */
    public DashboardTargetDTO getDashboardTargetDTO() {
        return dashboardTargetDTO;
    }

    /**
     * @param dashboardTargetDTO
     *            the dashboardTargetDTO to set
     */
    public void setDashboardTargetDTO(DashboardTargetDTO dashboardTargetDTO) {
        this.dashboardTargetDTO = dashboardTargetDTO;
    }

    /**
     * This is an alias for getHostName and setHostName, backed by the same HostName field.
     */
    public String getName() {
        return HostName;
    }

    public void setName(String name) {
        this.HostName = name;
    }

    /**
     * @return the DashboardLunDTO
     */
    public DashboardLunDTO getDashboardLunDTO() {
        return dashboardLunDTO;
    }

    /**
     * @param dashboardLunDTO
     *            the DashboardLunDTO to set
     */
    public void setDashboardLunDTO(DashboardLunDTO dashboardLunDTO) {
        this.dashboardLunDTO = dashboardLunDTO;
    }

    public String getConfigType() {
        return "M_DASHBOARD_INFO";
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // The host name is appended with no separator before the "HostDTO {" header, so both end
        // up on one line.
        buffer.append("HostName : " + HostName);
        buffer.append("HostDTO { \n");
        // The nested sections are written only when dashboardCNAPortDTO is non-null. If it is
        // null, the target and LUN summaries are left out even when set, and no closing brace is
        // added. For example, with host "h1" and only a target set, the output is "HostName :
        // h1HostDTO { " followed by a newline.
        if (dashboardCNAPortDTO != null) {
            buffer.append("dashboardCNAPortDTO : " + dashboardCNAPortDTO + "\n");
            if (dashboardTargetDTO != null) {
                buffer.append("dashboardTargetDTO: " + dashboardTargetDTO + "\n");
            }
            if(dashboardLunDTO!=null){
                buffer.append("dashboardLunDTO: " + dashboardLunDTO + "\n");
            }
            buffer.append("}\n");
        }
        return buffer.toString();
    }

    public String getId() {
        return null;
    }

    public void setId(String id) {

    }

}
