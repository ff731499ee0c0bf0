/*
 * Builds one FCoE target mapping model from SAX events that another reader passes in, one element
 * at a time. Start events open the TargetMapping, its lists and the entry being filled. End events
 * add each finished entry to its list, clear the entry field, and attach the list to its parent. A
 * Property goes to the innermost open entry, so the entry fields act as a stack of the current
 * nesting. The shared listener is given to the model, every entry and every property built, and
 * getContextConfig returns the model once the events have been fed.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.PersistentBinding;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.model.MetaConfigModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <b>TargetMappingMetaConfigReader</b> reads the model M_TARGETMAPPING of the
 * model configuration: the FCoE target mapping with its current mappings (each
 * with its FCoE LUNs) and its persistent bindings. MetaModelConfigReader hands it
 * the elements of that model; the end of PersistentBindings completes the model.
 */
public class TargetMappingMetaConfigReader {

	/**
	 * Null until a Model element with id M_TARGETMAPPING starts; properties are ignored while it
	 * is null, and a later such Model replaces it.
	 */
	private TargetMapping targetMapping;

	private ArrayList<CurrentMapping> currentMappingsList;

	private ArrayList<FCoELun> fcoeLunsList;

	private ArrayList<PersistentBinding> persistentBindingsList;

	/**
	 * Each entry field is non-null only between the start and end of its element; the end handler
	 * sets it back to null so later properties go to the enclosing level.
	 */
	private CurrentMapping currentMappingEntry;

	private FCoELun fcoeLunEntry;

	private PersistentBinding persistentBindingEntry;

	private ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();

	public TargetMappingMetaConfigReader() {

	}

	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {

		// Only the Model tag is matched ignoring case; every other tag must match exactly.
		if("Model".equalsIgnoreCase(qName)) {
			if(attributes.getValue("id").equals("M_TARGETMAPPING")) {
				targetMapping = new TargetMapping(listener);
				targetMapping.setConfigSubType(attributes.getValue("configSubType"));
			}
		} else if("Property".equals(qName)) {
			String id = attributes.getValue("id");
			String name = attributes.getValue("name");
			String attrValue = attributes.getValue("value");
			// False while targetMapping is null, so properties read before the target mapping
			// model starts are dropped.
			if(targetMapping instanceof TargetMapping) {
				ConfigProperty property = new ConfigProperty(listener);
				property.setModel("TargetMapping");
				property.setId(id);
				property.setName(name);
				// setValue comes last because it notifies the listener with the property, which by
				// then already carries its model, id and name.
				property.setValue(attrValue);
				// The LUN is tested before the mapping because a LUN's list is attached to the
				// open CurrentMapping, so both fields are non-null inside an FCoELun; testing the
				// mapping first would give LUN properties to the mapping.
				if(fcoeLunEntry != null) {
					// Inside an entry, an id that matches none of the branches leaves the built
					// property attached to nothing.
					if("LunName".equals(id)) {
						fcoeLunEntry.setLunName(property);
					} else if("Manufacturer".equals(id)) {
						fcoeLunEntry.setManufacturer(property);
					} else if("ProductID".equals(id)) {
						fcoeLunEntry.setProductID(property);
					} else if("Revision".equals(id)) {
						fcoeLunEntry.setRevision(property);
					} else if("Capacity".equals(id)) {
						fcoeLunEntry.setCapacity(property);
					} else if("BlockSize".equals(id)) {
						fcoeLunEntry.setBlockSize(property);
					} else if("SerialNumber".equals(id)) {
						fcoeLunEntry.setSerialNumber(property);
					} else if("Status".equals(id)) {
						fcoeLunEntry.setStatus(property);
					} else if("FCPLun".equals(id)) {
						fcoeLunEntry.setFCPLun(property);
					} else if("OSDeviceName".equals(id)) {
						fcoeLunEntry.setOSDeviceName(property);
					} else if("DeviceType".equals(id)) {
						fcoeLunEntry.setDeviceType(property);
					}
				} else if(currentMappingEntry != null) {
					if("identifier".equals(id)) {
						currentMappingEntry.setIdentifier(property);
					} else if("WWPN".equals(id)) {
						// Ids are matched exactly, and these differ in case from the persistent
						// binding ones, e.g. SCSIBusNumber here against ScsiBusNumber below.
						currentMappingEntry.setWwpnValue(property);
					} else if("WWNN".equals(id)) {
						currentMappingEntry.setWwnnValue(property);
					} else if("D_ID".equals(id)) {
						currentMappingEntry.setDidValue(property);
					} else if("SCSIID".equals(id)) {
						currentMappingEntry.setScsiIDValue(property);
					} else if("OSDeviceName".equals(id)) {
						currentMappingEntry.setOsDeviceName(property);
					} else if("SCSIBusNumber".equals(id)) {
						currentMappingEntry.setScsiBusValue(property);
					} else if("SCSITargetNumber".equals(id)) {
						currentMappingEntry.setScsiTargetValue(property);
					} else if("PortMaxFrameSize".equals(id)) {
						currentMappingEntry.setPortMaxFrameSize(property);
					} else if("Type".equals(id)) {
						currentMappingEntry.setType(property);
					}
				} else if(persistentBindingEntry != null) {
					if("DeviceId".equals(id)) {
						persistentBindingEntry.setDeviceId(property);
					} else if("OSDeviceName".equals(id)) {
						persistentBindingEntry.setOSDeviceName(property);
					} else if("ScsiBusNumber".equals(id)) {
						persistentBindingEntry.setScsiBusNumber(property);
					} else if("ScsiTargetNumber".equals(id)) {
						persistentBindingEntry.setScsiTargetNumber(property);
					} else if("ScsiOSLun".equals(id)) {
						persistentBindingEntry.setScsiOSLun(property);
					} else if("NodeWWN".equals(id)) {
						persistentBindingEntry.setNodeWWN(property);
					} else if("PortWWN".equals(id)) {
						persistentBindingEntry.setPortWWN(property);
					} else if("BindingType".equals(id)) {
						persistentBindingEntry.setBindingType(property);
					}
				} else {
					// Outside any entry the model takes the raw id, name and value; the property
					// built above is not used on this path.
					targetMapping.addProperty(id, name, attrValue);
				}
			}
		} else if("CurrentMappings".equals(qName)) {
			// Every list start creates a new list, so each parent receives only the children read
			// after it.
			currentMappingsList = new ArrayList<CurrentMapping>();
		} else if("CurrentMapping".equals(qName)) {
			currentMappingEntry = new CurrentMapping(listener);
			currentMappingEntry.setConfigSubType(attributes.getValue("configSubType"));
		} else if("FCoELuns".equals(qName)) {
			// A fresh list for each FCoELuns element gives every current mapping its own LUNs.
			fcoeLunsList = new ArrayList<FCoELun>();
		} else if("FCoELun".equals(qName)) {
			fcoeLunEntry = new FCoELun(listener);
			fcoeLunEntry.setConfigSubType(attributes.getValue("configSubType"));
		} else if("PersistentBindings".equals(qName)) {
			persistentBindingsList = new ArrayList<PersistentBinding>();
		} else if("PersistentBinding".equals(qName)) {
			persistentBindingEntry = new PersistentBinding(listener);
			persistentBindingEntry.setConfigSubType(attributes.getValue("configSubType"));
		}
	}

	public void endElement(String uri, String localName,
			String qName) throws SAXException {

		if("CurrentMappings".equals(qName)) {
			// The list is handed over as it is, its entries having been added at each
			// CurrentMapping end before this one.
			if(targetMapping != null && currentMappingsList != null) {
				targetMapping.setCurrentMappingsList(currentMappingsList);
			}
		} else if("CurrentMapping".equals(qName)) {
			if(currentMappingEntry != null) {
				// Relies on an enclosing CurrentMappings element, which is where the list is
				// created.
				currentMappingsList.add(currentMappingEntry);
				currentMappingEntry = null;
			}
		} else if("FCoELuns".equals(qName)) {
			// The LUN list goes to the mapping that is still open, so FCoELuns must end before its
			// CurrentMapping does.
			if(currentMappingEntry != null && fcoeLunsList != null) {
				currentMappingEntry.setFcoeLunsList(fcoeLunsList);
			}
		} else if("FCoELun".equals(qName)) {
			if(fcoeLunEntry != null) {
				fcoeLunsList.add(fcoeLunEntry);
				fcoeLunEntry = null;
			}
		} else if("PersistentBindings".equals(qName)) {
			if(targetMapping != null && persistentBindingsList != null) {
				targetMapping.setPersistentBindingsList(persistentBindingsList);
			}
		} else if("PersistentBinding".equals(qName)) {
			if(persistentBindingEntry != null) {
				persistentBindingsList.add(persistentBindingEntry);
				persistentBindingEntry = null;
			}
		}
	}

	/**
	 * Null if no M_TARGETMAPPING model was seen.
	 */
	public MetaConfigModel getContextConfig() {
		return targetMapping;
	}
}
