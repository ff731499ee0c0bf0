/*
 * Records LUN dashboard data under config type "M_DASHBOARD_LUN": a count set from outside, and a
 * per-type tally built up by addLUNType.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

import java.util.HashMap;

public class DashboardLunDTO extends DomainConfigModel {

    /**
     * Count is set only through setCount and is not derived from the tally in LUNTypeMap.
     */
    private int Count;
    /**
     * This package-private map goes from LUN type to the number of times that type was added.
     * getLUNTypeMap returns this same map object.
     */
    HashMap<String, Integer> LUNTypeMap = new HashMap<String, Integer>();

    /**
     * The first call for a type stores 1, and each later call replaces the entry with the old
     * value plus one; adding "disk" three times leaves disk mapped to 3. A null type is counted
     * under HashMap's null key.
     */
    public void addLUNType(String lunType) {
        Integer i = LUNTypeMap.get(lunType);
        if (i == null) {
            LUNTypeMap.put(lunType, new Integer(1));
        } else {
            Integer k = new Integer(i.intValue() + 1);
            LUNTypeMap.remove(lunType);
            LUNTypeMap.put(lunType, k);
        }
    }

    public HashMap<String, Integer> getLUNTypeMap() {
        return LUNTypeMap;
    }

    /**
     * @return the count
     */
    public int getCount() {
        return Count;
    }

    /**
     * @param count
     *            the count to set
     */
    public void setCount(int count) {
        this.Count = count;
    }

    public String getId() {
        return null;
    }

    public void setId(String id) {
    }

    /**
     * Shows only Count; the per-type tally is not printed.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("DashboardLunDTO { \n");
        buffer.append("Count : " + Count + " \n");
        buffer.append("} \n");
        return buffer.toString();
    }

    public String getConfigType() {
        return "M_DASHBOARD_LUN";
    }

}
