package com.selnotec.framework.export;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One exported setting: an element of the export XML whose value is held in its "value" attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ExportProperty {

	@XmlAttribute(name = "value")
	private String value = null;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
