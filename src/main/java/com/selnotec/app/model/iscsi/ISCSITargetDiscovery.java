package com.selnotec.app.model.iscsi;

import com.peltara.framework.model.ConfigModel;

import java.util.ArrayList;
import java.util.Observer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * FIELD access binds the two lists through their wrapper elements directly, not through the
 * getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ISCSITargetDiscovery extends ConfigModel
{
	
	/** Attribute for targetPortalsList. */
	@XmlElementWrapper(name="TargetPortals")
	@XmlElement(name="TargetPortal")
	ArrayList<TargetPortal> targetPortalsList = new ArrayList<TargetPortal>();
	
	/** Attribute for targetsList. */
	@XmlElementWrapper(name="Targets")
	@XmlElement(name="Target")
	ArrayList<Target> targetsList = new ArrayList<Target>();
	
	/** Attribute for ConfigSubtype. */	
	@XmlAttribute(name="configSubType")
	private String configSubType = "CONFIG_MODEL_SUBTYPE";
	 
	
	
	/**
	 * 
	 * Constructor
	 * @param mdlConfig
	 */
	public ISCSITargetDiscovery(ISCSITargetDiscovery mdlConfig,Observer observer) {
		super(observer);
		// Clones only the properties. Target portals, targets and configSubType are not copied and
		// start empty or at the default.
		super.setProperties(modelUtility.getPropertyClone(mdlConfig.getProperties(),observer));
		
	}


	public ISCSITargetDiscovery(Observer observer) {
		super(observer);
		// Registers the observer directly as well as passing it to the super constructor.
		addObserver(observer);
	}

	public ISCSITargetDiscovery() {
		super();
	}


	/**
	 *
	 * Returns the ConfigType for this class.
	 * */
	public String getConfigType() {
		
		return "M_iSCSI_TARGET_DISCOVERY";
	}

	/**
	 * Gets the target portals list.
	 * 
	 * @return the target portals list
	 */
	public ArrayList<TargetPortal> getTargetPortalsList() {
		// Returns the live list, so changes made through it do not notify observers.
		return targetPortalsList;
	}

	/**
	 * Sets the target portals list.
	 * 
	 * @param targetPortalsList
	 *        the new target portals list
	 */
	public void setTargetPortalsList(ArrayList<TargetPortal> targetPortalsList) {
		this.targetPortalsList = targetPortalsList;
	}

	/**
	 * Gets the targets list.
	 * 
	 * @return the targets list
	 */
	public ArrayList<Target> getTargetsList() {
		return targetsList;
	}

	/**
	 * Sets the targets list.
	 * 
	 * @param targetsList
	 *        the new targets list
	 */
	public void setTargetsList(ArrayList<Target> targetsList) {
		// Replaces the list without notifying observers. A null list makes addTarget and
		// removeTarget throw NullPointerException.
		this.targetsList = targetsList;
	}
	

	/**
	 * Adds the target.
	 * 
	 * @param target
	 *        the target
	 */
	public void addTarget(Target target) {
		// Duplicates and null are accepted.
		targetsList.add(target);
		setChanged();
		notifyObservers(this);
	}

	/**
	 * Removes the target.
	 * 
	 * @param removedTarget
	 *        the removed target
	 */
	public void removeTarget(Target removedTarget) {
		// Removes the first element equal to removedTarget. Observers are notified even if nothing
		// matched.
		targetsList.remove(removedTarget);
		setChanged();
		notifyObservers(this);
	}

	@Override
	public String toString() {
		StringBuffer strBuff = new StringBuffer();
	

		strBuff.append("ISCSITargetDiscovery"
										+ "------------------------------------------- \n");

		strBuff.append("Config Type : " + getConfigType() + "\n");
		strBuff.append("Config SubType : " + getConfigSubType() + "\n");
		strBuff.append("Target Portals : " + targetPortalsList + "\n");
		strBuff.append("Targets : " + targetsList + "\n");
		strBuff.append("ISCSITargetDiscovery"
				+ "------------------------------------------- \n");
		return strBuff.toString();
	}


	public String getConfigSubType() {
		
		return configSubType;
	}

	public void setConfigSubType(String value) {
		
		this.configSubType = value;
		setChanged();
		notifyObservers(this);
	}
}
