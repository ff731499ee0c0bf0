/*
 * Carries port counters for a dashboard: a total, plus counts of ports that are up, down or
 * unreachable. It is tagged "M_DASHBOARD_ADAPTER" and nested inside DashboardDTO, whose toString
 * embeds this text. The four counts are independent ints with their own setters. Nothing here
 * computes the total or checks that the three status counts add up to it.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class DashboardCNAPortDTO extends DomainConfigModel {

    /**
     * All counters start at 0 until set.
     */
    private int totalPortCount;
    private int StatusUpCount;
    private int StatusDownCount;
    private int UnreachableCount;

    /**
     * @return the totalPortCount
     */
    public int getTotalPortCount() {
        return totalPortCount;
    }

    /**
     * @param totalPortCount
     *            the totalPortCount to set
     */
    public void setTotalPortCount(int totalPortCount) {
        this.totalPortCount = totalPortCount;
    }

    /**
     * @return the statusUpCount
     */
    public int getStatusUpCount() {
        return StatusUpCount;
    }

    /**
     * @param statusUpCount
     *            the statusUpCount to set
     */
    public void setStatusUpCount(int statusUpCount) {
        this.StatusUpCount = statusUpCount;
    }

    /**
     * @return the statusDownCount
     */
    public int getStatusDownCount() {
        return StatusDownCount;
    }

    /**
     * @param statusDownCount
     *            the statusDownCount to set
     */
    public void setStatusDownCount(int statusDownCount) {
        this.StatusDownCount = statusDownCount;
    }

    /**
     * @return the unreachableCount
     */
    public int getUnreachableCount() {
        return UnreachableCount;
    }

    /**
     * @param unreachableCount
     *            the unreachableCount to set
     */
    public void setUnreachableCount(int unreachableCount) {
        this.UnreachableCount = unreachableCount;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Only the three status counts are printed; totalPortCount does not appear in this text.
        buffer.append("DashboardCNAPortrDTO { \n");
        buffer.append("StatusUpCount : " + StatusUpCount + " \n");
        buffer.append("StatusDownCount : " + StatusDownCount + " \n");
        buffer.append("UnreachableCount : " + UnreachableCount + " \n");
        buffer.append("} \n");
        return buffer.toString();
    }

    public String getConfigType() {
        return "M_DASHBOARD_ADAPTER";
    }

    /**
     * No identifier is stored; getId returns null and setId does nothing.
     */
    public String getId() {
        return null;
    }

    public void setId(String id) {

    }

}
