package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

import java.util.ArrayList;

/**
 * 
 * This class represents the field used to populate the Ethernet Adapter/CNA and
 * iSCSI Adapter.
 * 
 */
public class CNUAdapterDTO extends DomainConfigModel {
    private String Name;
    /**
     * Set on its own. Nothing keeps it equal to the length of PortNames.
     */
    private int NumberOfPorts;
    private int SlotNumber;
    private String personality;
    private String[] PortNames;

    /**
     * Builds a fresh list on each call. Nulls are skipped and repeated names are kept once, in
     * first-seen order. For {"p1", null, "p1", "p2"} it returns [p1, p2], and a null or empty
     * array gives an empty list.
     */
    public ArrayList<String> getPortNamesList() {
        ArrayList<String> arrayList = new ArrayList<String>();
        if (PortNames != null && PortNames.length > 0) {
            for (int i = 0; i < PortNames.length; i++) {
                // contains scans the list, so the cost grows with the square of the port count.
                if (PortNames[i] != null && !arrayList.contains(PortNames[i])) {
                    arrayList.add(PortNames[i]);
                }
            }
        }
        return arrayList;
    }

    /**
     * @return the portNames
     */
    public String[] getPortNames() {
        return PortNames;
    }

    /**
     * @param portNames
     *            the portNames to set
     */
    public void setPortNames(String[] portNames) {
        this.PortNames = portNames;
    }

    /**
     * @return the name
     */
    public String getName() {
        return Name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.Name = name;
    }

    /**
     * @return the numberOfPorts
     */
    public int getNumberOfPorts() {
        return NumberOfPorts;
    }

    /**
     * @param numberOfPorts
     *            the numberOfPorts to set
     */
    public void setNumberOfPorts(int numberOfPorts) {
        this.NumberOfPorts = numberOfPorts;
    }

    /**
     * @return the personality
     */
    public String getPersonality() {
        return personality;
    }

    /**
     * @param personality
     *            the personality to set
     */
    public void setPersonality(String personality) {
        this.personality = personality;
    }

    /**
     * @return the slots
     */
    public int getSlots() {
        return SlotNumber;
    }

    /**
     * @param slots
     *            the slots to set
     */
    public void setSlots(int slots) {
        this.SlotNumber = slots;
    }

    public String getConfigType() {
        return "M_CNA";

    }

    /**
     * SlotNumber is not printed, and null entries in PortNames appear as "null".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CNUAdapterDTO { \n");
        buffer.append("Name : " + Name + "\n");
        buffer.append("NumberOfPorts : " + NumberOfPorts + "\n");
        buffer.append("Personality : " + personality + "\n");
        if (PortNames != null) {
            for (int i = 0; i < PortNames.length; i++) {
                buffer.append("PortNames[" + i + "] : " + PortNames[i] + "\n");
            }
        }
        buffer.append("} \n");
        return buffer.toString();
    }

    public String getId() {
        return null;
    }

    public void setId(String id) {
    }

}
