package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Class for List of ISCSIISNS
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ISCSIISNSList extends ConfigModel
{

	/**  Attribute for ConfigSubtype. */
	@XmlAttribute(name ="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";

	/**  Attribute for isnsList. */
	@XmlElementWrapper(name="ISNSlist")
	@XmlElement(name="Isns")
	ArrayList<ISCSIISNS> isnsList = new ArrayList<ISCSIISNS>();

	/**
	 * Gets the isns list.
	 * 
	 * @return the isns list
	 */
	public ArrayList<ISCSIISNS> getIsnsList() {
		// Returns the live list, so changes made through it reach the model without notifying
		// observers.
		return isnsList;
	}

	/**
	 * Sets the isns list.
	 * 
	 * @param isnsList
	 *        the new isns list
	 */
	public void setIsnsList(ArrayList<ISCSIISNS> isnsList) {
		// Replaces the list without notifying observers. toString tolerates a null list, but
		// addISNS then throws NullPointerException.
		this.isnsList = isnsList;
	}

	/**
	 * Constructor 
	 * @param mdlConfig
	 * @param observer
	 */
	public ISCSIISNSList(ISCSIISNSList mdlConfig,Observer observer) {
		// Only the properties are cloned. The ISNS entries and configSubType are not copied.
		super(observer);
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
	}
	
	public ISCSIISNSList(Observer observer) {
		super(observer);
	}
	@Override
	public String getConfigType() {
		
		return "M_ISCSI_ISNS_LIST";
	}

	@Override
	public String toString() {
		
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("ISCSIISNSLIST{" + " \n");
		strBuff.append("Config Type : "+getConfigType()+"\n");
		strBuff.append("ConfigSubType : "+getConfigSubType()+"\n");
		if(isnsList != null && !isnsList.isEmpty()){
			Iterator<ISCSIISNS> itr= isnsList.iterator();
			while(itr.hasNext()){
				ISCSIISNS currIsns = itr.next();
				strBuff.append("\t value : "+currIsns+"\n");
			}
		}
	
		strBuff.append("}\n");
		
		return strBuff.toString();
	
	}

	@Override
	public String getConfigSubType() {
		
		return configSubType;
	}

	@Override
	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
		setChanged();
		notifyObservers(this);
	}

	/**
	 * Adds an ISNS entry.
	 * 
	 * @param iSCSIISNS
	 *        the ISNS entry to add
	 * 
	 */
	public void addISNS(ISCSIISNS iSCSIISNS)
	{
		// Unlike setConfigSubType, adding an entry neither marks the model changed nor notifies
		// observers. Duplicates and null are accepted.
		isnsList.add(iSCSIISNS);
	}

}
