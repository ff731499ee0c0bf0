package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * One current target mapping. All identifiers are kept as strings exactly as given, with no format
 * check.
 */
public class CurrentMappingsDTO extends DomainConfigModel {

    private String WWPN;
    private String WWNN;
    private String DID;
    private String SCSIID;
    private String Type;

    /**
     * @return the wWPN
     */
    public String getWWPN() {
        return WWPN;
    }

    /**
     * @param WWPN
     *            the wwpn to set
     */
    public void setWWPN(String WWPN) {
        // The parameter has the same name as the field, so "this." is what makes the assignment
        // reach the field. Without it the parameter would be assigned to itself, and the same
        // holds for the other setters here except setType.
        this.WWPN = WWPN;
    }

    /**
     * @return the wWNN
     */
    public String getWWNN() {
        return WWNN;
    }

    /**
     * @param WWNN
     *            the wwnn to set
     */
    public void setWWNN(String WWNN) {
        this.WWNN = WWNN;
    }

    /**
     * @return the dID
     */
    public String getDID() {
        return DID;
    }

    /**
     * @param DID
     *            the did to set
     */
    public void setDID(String DID) {
        this.DID = DID;
    }

    /**
     * @return the sCSIID
     */
    public String getSCSIID() {
        return SCSIID;
    }

    /**
     * @param SCSIID
     *            the scsiid to set
     */
    public void setSCSIID(String SCSIID) {
        this.SCSIID = SCSIID;
    }

    /**
     * @return the type
     */
    public String getType() {
        return Type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(String type) {
        Type = type;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CurrentMappingsDTO { \n");
        buffer.append("WWPN : " + WWPN + " \n");
        buffer.append("WWNN : " + WWNN + " \n");
        buffer.append("DID : " + DID + " \n");
        buffer.append("SCSIID : " + SCSIID + " \n");
        buffer.append("Type : " + Type + " \n");
        buffer.append("} \n");
        return buffer.toString();
    }

    public String getConfigType() {

        return "M_TARGETMAPPING_CURRENT_MAPPING";
    }

    @Override
    public String getId() {
        return null;
    }

    /**
     * The id is not stored, so getId always returns null.
     */
    @Override
    public void setId(String id) {

    }

}
