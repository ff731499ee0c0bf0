/*
 * Holds connected, unconnected and total target counts for a dashboard, tagged
 * "M_DASHBOARD_TARGET" and embedded in DashboardDTO's text. Each count has its own setter.
 * totalCount is not derived from the other two, so nothing here keeps it equal to connCount plus
 * unConnCount.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class DashboardTargetDTO extends DomainConfigModel {

    /**
     * All three counts start at 0 until set.
     */
    private int connCount;
    private int unConnCount;
    private int totalCount;

    /**
     * @return the totalCount
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * @param totalCount
     *            the totalCount to set
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * @return the connCount
     */
    public int getConnCount() {
        return connCount;
    }

    /**
     * @param connCount
     *            the connCount to set
     */
    public void setConnCount(int connCount) {
        this.connCount = connCount;
    }

    /**
     * @return the unConnCount
     */
    public int getUnConnCount() {
        return unConnCount;
    }

    /**
     * @param unConnCount
     *            the unConnCount to set
     */
    public void setUnConnCount(int unConnCount) {
        this.unConnCount = unConnCount;
    }

    /**
     * No identifier is stored; getId returns null and setId does nothing.
     */
    public String getId() {
        return null;
    }

    public void setId(String id) {

    }

    /**
     * Prints all three counts in the order connCount, unConnCount, totalCount.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("DashboardTargetDTO { \n");
        buffer.append("connCount : " + connCount + " \n");
        buffer.append("unConnCount : " + unConnCount + " \n");
        buffer.append("totalCount : " + totalCount + " \n");
        buffer.append("} \n");
        return buffer.toString();
    }

    public String getConfigType() {
        return "M_DASHBOARD_TARGET";
    }

}
