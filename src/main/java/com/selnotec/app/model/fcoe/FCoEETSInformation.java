/*
 * Holds ETS information as three ConfigProperty fields, each written as its own XML element: the
 * priority assignment table, the application priority assignments and the priority-group bandwidth
 * table. A copy wraps every source property in a new ConfigProperty bound to the shared change
 * listener. The model has no config type or subtype: both getters return null and the subtype
 * setter ignores its argument.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class FCoEETSInformation extends ConfigModel {

    @XmlElement(name = "PriorityAssignmentStringTable")
    private ConfigProperty PriorityAssignmentStringTable = null;
    @XmlElement(name = "AppPriorityAssignments")
    private ConfigProperty AppPriorityAssignments = null;
    @XmlElement(name = "PriGroupBandwidthTable")
    private ConfigProperty PriGroupBandwidthTable = null;
    /**
     * Shared listener from ConfigChangeProxyListener.getConfigChangeProxyListener. As a field
     * initializer it is set before the copy constructor's body runs, which relies on it.
     */
    private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

    /**
     * Leaves all three properties null until their setters or unmarshalling fill them.
     */
    public FCoEETSInformation() {

    }

    public FCoEETSInformation(FCoEETSInformation etsInformation) {
        this.PriorityAssignmentStringTable = new ConfigProperty(etsInformation.getPriorityAssignmentStringTable(),listener);
        this.AppPriorityAssignments = new ConfigProperty(etsInformation.getAppPriorityAssignments(),listener);
        this.PriGroupBandwidthTable = new ConfigProperty(etsInformation.getPriGroupBandwidthTable(),listener);

    }

    public ConfigProperty getPriorityAssignmentStringTable() {
        return PriorityAssignmentStringTable;
    }
    public void setPriorityAssignmentStringTable(
            ConfigProperty priorityAssignmentStringTable) {
        PriorityAssignmentStringTable = priorityAssignmentStringTable;
    }
    public ConfigProperty getAppPriorityAssignments() {
        return AppPriorityAssignments;
    }
    public void setAppPriorityAssignments(ConfigProperty appPriorityAssignments) {
        AppPriorityAssignments = appPriorityAssignments;
    }
    public ConfigProperty getPriGroupBandwidthTable() {
        return PriGroupBandwidthTable;
    }
    public void setPriGroupBandwidthTable(ConfigProperty priGroupBandwidthTable) {
        PriGroupBandwidthTable = priGroupBandwidthTable;
    }

    /**
     * Although this getter is annotated as the "id" attribute, it returns null, so JAXB writes no
     * id attribute from it.
     */
    @XmlAttribute(name = "id")
    @Override
    public String getConfigType() {
        return null;
    }

    @Override
    public String getConfigSubType() {
        return null;
    }

    @Override
    public void setConfigSubType(String configSubType) {

    }

}
