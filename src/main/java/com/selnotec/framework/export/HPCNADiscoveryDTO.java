/*
 * Root of a JAXB-bound tree that marshals to a CNA element. The element holds one Initiator_Login
 * child and one Slot_Number child for each slot added. Callers set the login and call addSlot for
 * each SlotNumberDTO, and each slot carries its own port entries.
 */
package com.selnotec.framework.export;

import com.peltara.framework.model.DomainConfigModel;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CNA")
@XmlAccessorType(XmlAccessType.FIELD)
public class HPCNADiscoveryDTO extends DomainConfigModel {

	@XmlElement(name = "Initiator_Login")
	InitiatorLoginDTO initiatorLogin = null;

	/**
	 * No getter or setter exists for this list, so apart from JAXB unmarshalling, which writes the
	 * field directly, addSlot is the only way it fills. Field access still writes each entry as a
	 * repeated Slot_Number element.
	 */
	@XmlElement(name = "Slot_Number")
	ArrayList<SlotNumberDTO> slot_number = new ArrayList<SlotNumberDTO>();

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String Id) {

	}

	@Override
	public String getConfigType() {
		return null;
	}

	public InitiatorLoginDTO getInitiatorLogin() {
		return initiatorLogin;
	}

	public void setInitiatorLogin(InitiatorLoginDTO initiatorLogin) {
		this.initiatorLogin = initiatorLogin;
	}

	public void addSlot(SlotNumberDTO slotNumber) {
		slot_number.add(slotNumber);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HPCNADiscoveryDTO [initiatorLogin=");
		builder.append(initiatorLogin);
		builder.append(", slot_number=");
		builder.append(slot_number);
		builder.append("]");
		return builder.toString();
	}
}
