/*
 * Carries the login settings of one iSCSI target, from its name and address to the CHAP names and
 * secrets, as one element of the export XML. Each setting is an ExportProperty, so it appears as a
 * child element that holds its text in a value attribute. The class extends DomainConfigModel but
 * gives itself no id or config type.
 */
package com.selnotec.framework.export;

import com.peltara.framework.model.DomainConfigModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access makes JAXB bind the private fields directly, so the getters and setters play no
 * part in the mapping, and each field's XML name comes only from its annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TargetLoginDTO  extends DomainConfigModel {
	
	/**
	 * Marshalled as a Target_Name element with a value attribute. A field left null is left out of
	 * the output, and an element that is absent when reading leaves the field null.
	 */
	@XmlElement(name = "Target_Name")
	private ExportProperty Target_Name = null;
	
	@XmlElement(name = "Target_Alias")
	private ExportProperty Target_Alias = null;
	
	@XmlElement(name = "IP_Address")
	private ExportProperty IP_Address = null;
	
	@XmlElement(name = "Port_Number")
	private ExportProperty Port_Number = null;
	
	@XmlElement(name = "Immediate_Data")
	private ExportProperty Immediate_Data = null;
	
	@XmlElement(name = "Header_Digest")
	private ExportProperty Header_Digest = null;
	
	@XmlElement(name = "Data_Digest")
	private ExportProperty Data_Digest = null;
	
	@XmlElement(name = "Auth_Method")
	private ExportProperty Auth_Method = null;
	
	@XmlElement(name = "Target_CHAPName")
	private ExportProperty Target_CHAPName = null;
	
	/**
	 * Both secrets hold whatever text the caller sets; this class does no encryption or decryption
	 * itself.
	 */
	@XmlElement(name = "Target_Secret")
	private ExportProperty Target_Secret = null;
	
	@XmlElement(name = "Initiator_CHAPName")
	private ExportProperty Initiator_CHAPName = null;
	
	@XmlElement(name = "Initiator_Secret")
	private ExportProperty Initiator_Secret = null;
	
	
	/**
	 * getId always returns null, and setId below ignores its argument.
	 */
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String Id) {

	}

	/**
	 * Returns null, so a string test such as "X".equals(getConfigType()) is always false for this
	 * object.
	 */
	@Override
	public String getConfigType() {
		return null;
	}

	/**
	 * The getters and setters hand out and replace the ExportProperty object itself, not its
	 * value, so changing a returned property also changes this DTO.
	 */
	public ExportProperty getTarget_Name() {
		return Target_Name;
	}

	public void setTarget_Name(ExportProperty target_Name) {
		Target_Name = target_Name;
	}

	public ExportProperty getTarget_Alias() {
		return Target_Alias;
	}

	public void setTarget_Alias(ExportProperty target_Alias) {
		Target_Alias = target_Alias;
	}

	public ExportProperty getIP_Address() {
		return IP_Address;
	}

	public void setIP_Address(ExportProperty iP_Address) {
		IP_Address = iP_Address;
	}

	public ExportProperty getPort_Number() {
		return Port_Number;
	}

	public void setPort_Number(ExportProperty port_Number) {
		Port_Number = port_Number;
	}

	public ExportProperty getImmediate_Data() {
		return Immediate_Data;
	}

	public void setImmediate_Data(ExportProperty immediate_Data) {
		Immediate_Data = immediate_Data;
	}

	public ExportProperty getHeader_Digest() {
		return Header_Digest;
	}

	public void setHeader_Digest(ExportProperty header_Digest) {
		Header_Digest = header_Digest;
	}

	public ExportProperty getData_Digest() {
		return Data_Digest;
	}

	public void setData_Digest(ExportProperty data_Digest) {
		Data_Digest = data_Digest;
	}

	public ExportProperty getAuth_Method() {
		return Auth_Method;
	}

	public void setAuth_Method(ExportProperty auth_Method) {
		Auth_Method = auth_Method;
	}

	public ExportProperty getTarget_CHAPName() {
		return Target_CHAPName;
	}

	public void setTarget_CHAPName(ExportProperty target_CHAPName) {
		Target_CHAPName = target_CHAPName;
	}

	public ExportProperty getTarget_Secret() {
		return Target_Secret;
	}

	public void setTarget_Secret(ExportProperty target_Secret) {
		Target_Secret = target_Secret;
	}

	public ExportProperty getInitiator_CHAPName() {
		return Initiator_CHAPName;
	}

	public void setInitiator_CHAPName(ExportProperty initiator_CHAPName) {
		Initiator_CHAPName = initiator_CHAPName;
	}

	public ExportProperty getInitiator_Secret() {
		return Initiator_Secret;
	}

	public void setInitiator_Secret(ExportProperty initiator_Secret) {
		Initiator_Secret = initiator_Secret;
	}

	
	/**
	 * Prints every setting in declaration order. An ExportProperty prints its value, and a setting
	 * that is not present prints as null, for example "Target_Name=null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TargetLoginDTO [Target_Name=");
		builder.append(Target_Name);
		builder.append(", Target_Alias=");
		builder.append(Target_Alias);
		builder.append(", IP_Address=");
		builder.append(IP_Address);
		builder.append(", Port_Number=");
		builder.append(Port_Number);
		builder.append(", Immediate_Data=");
		builder.append(Immediate_Data);
		builder.append(", Header_Digest=");
		builder.append(Header_Digest);
		builder.append(", Data_Digest=");
		builder.append(Data_Digest);
		builder.append(", Auth_Method=");
		builder.append(Auth_Method);
		builder.append(", Target_CHAPName=");
		builder.append(Target_CHAPName);
		builder.append(", Target_Secret=");
		builder.append(Target_Secret);
		builder.append(", Initiator_CHAPName=");
		builder.append(Initiator_CHAPName);
		builder.append(", Initiator_Secret=");
		builder.append(Initiator_Secret);
		builder.append("]");
		return builder.toString();
	}
	
}
