package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Holds default iSCSI driver parameters, one String per negotiation key. Nothing is parsed or
 * validated here. Numeric settings such as MaxBurstLength, FirstBurstLength or DefaultTime2Wait
 * are kept as text exactly as set, including null or empty values.
 */
public class IscsiDefaultDriverParametersDTO extends DomainConfigModel
{
	/**
	 * All fields start out null, so an instance with nothing set prints "null" for every key in
	 * toString.
	 */
	private String InitialR2T; 
	private String ImmediateData;
	private String MaxOutstandingR2T ;
	private String FirstBurstLength ;
	private String MaxBurstLength ;
	private String DefaultTime2Wait ;
	private String DefaultTime2Retain ;
	private String HeaderDigest ;
	private String DataDigest ;
	private String MaxConnections ;
	private String DataPDUInOrder ;
	private String DataSequenceInOrder ;
	private String MaxReceiveDataSegmentLength ;
	private String ErrorRecoveryLevel ;
	
	/**
	 * @return the initialR2T
	 */
	public String getInitialR2T() {
		return InitialR2T;
	}
	/**
	 * @param initialR2T the initialR2T to set
	 */
	public void setInitialR2T(String initialR2T) {
		InitialR2T = initialR2T;
	}
	/**
	 * @return the immediateData
	 */
	public String getImmediateData() {
		return ImmediateData;
	}
	/**
	 * @param immediateData the immediateData to set
	 */
	public void setImmediateData(String immediateData) {
		ImmediateData = immediateData;
	}
	/**
	 * @return the maxOutstandingR2T
	 */
	public String getMaxOutstandingR2T() {
		return MaxOutstandingR2T;
	}
	/**
	 * @param maxOutstandingR2T the maxOutstandingR2T to set
	 */
	public void setMaxOutstandingR2T(String maxOutstandingR2T) {
		MaxOutstandingR2T = maxOutstandingR2T;
	}
	/**
	 * @return the firstBurstLength
	 */
	public String getFirstBurstLength() {
		return FirstBurstLength;
	}
	/**
	 * @param firstBurstLength the firstBurstLength to set
	 */
	public void setFirstBurstLength(String firstBurstLength) {
		FirstBurstLength = firstBurstLength;
	}
	/**
	 * @return the maxBurstLength
	 */
	public String getMaxBurstLength() {
		return MaxBurstLength;
	}
	/**
	 * @param maxBurstLength the maxBurstLength to set
	 */
	public void setMaxBurstLength(String maxBurstLength) {
		MaxBurstLength = maxBurstLength;
	}
	/**
	 * @return the defaultTime2Wait
	 */
	public String getDefaultTime2Wait() {
		return DefaultTime2Wait;
	}
	/**
	 * @param defaultTime2Wait the defaultTime2Wait to set
	 */
	public void setDefaultTime2Wait(String defaultTime2Wait) {
		DefaultTime2Wait = defaultTime2Wait;
	}
	/**
	 * @return the defaultTime2Retain
	 */
	public String getDefaultTime2Retain() {
		return DefaultTime2Retain;
	}
	/**
	 * @param defaultTime2Retain the defaultTime2Retain to set
	 */
	public void setDefaultTime2Retain(String defaultTime2Retain) {
		DefaultTime2Retain = defaultTime2Retain;
	}
	/**
	 * @return the headerDigest
	 */
	public String getHeaderDigest() {
		return HeaderDigest;
	}
	/**
	 * @param headerDigest the headerDigest to set
	 */
	public void setHeaderDigest(String headerDigest) {
		HeaderDigest = headerDigest;
	}
	/**
	 * @return the dataDigest
	 */
	public String getDataDigest() {
		return DataDigest;
	}
	/**
	 * @param dataDigest the dataDigest to set
	 */
	public void setDataDigest(String dataDigest) {
		DataDigest = dataDigest;
	}
	/**
	 * @return the maxConnections
	 */
	public String getMaxConnections() {
		return MaxConnections;
	}
	/**
	 * @param maxConnections the maxConnections to set
	 */
	public void setMaxConnections(String maxConnections) {
		MaxConnections = maxConnections;
	}
	/**
	 * @return the dataPDUInOrder
	 */
	public String getDataPDUInOrder() {
		return DataPDUInOrder;
	}
	/**
	 * @param dataPDUInOrder the dataPDUInOrder to set
	 */
	public void setDataPDUInOrder(String dataPDUInOrder) {
		DataPDUInOrder = dataPDUInOrder;
	}
	/**
	 * @return the dataSequenceInOrder
	 */
	public String getDataSequenceInOrder() {
		return DataSequenceInOrder;
	}
	/**
	 * @param dataSequenceInOrder the dataSequenceInOrder to set
	 */
	public void setDataSequenceInOrder(String dataSequenceInOrder) {
		DataSequenceInOrder = dataSequenceInOrder;
	}
	/**
	 * @return the maxReceiveDataSegmentLength
	 */
	public String getMaxReceiveDataSegmentLength() {
		return MaxReceiveDataSegmentLength;
	}
	/**
	 * @param maxReceiveDataSegmentLength the maxReceiveDataSegmentLength to set
	 */
	public void setMaxReceiveDataSegmentLength(String maxReceiveDataSegmentLength) {
		MaxReceiveDataSegmentLength = maxReceiveDataSegmentLength;
	}
	/**
	 * @return the errorRecoveryLevel
	 */
	public String getErrorRecoveryLevel() {
		return ErrorRecoveryLevel;
	}
	/**
	 * @param errorRecoveryLevel the errorRecoveryLevel to set
	 */
	public void setErrorRecoveryLevel(String errorRecoveryLevel) {
		ErrorRecoveryLevel = errorRecoveryLevel;
	}
	/**
	 * Returns the same key for every instance, whatever the fields hold.
	 */
	@Override
	public String getConfigType() 
	{
		return "M_DRIVERPARAMETERS";
	}
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.DomainConfigModel#getId()
	 */
	@Override
	public String getId() 
	{
		// No id is kept. This always returns null, and setId below discards its argument.
		return null;
	}
	/* (non-Javadoc)
	 * @see com.peltara.framework.model.DomainConfigModel#setId(java.lang.String)
	 */
	@Override
	public void setId(String id) {
	}
	
	/**
	 * The label text starts with "DriverParametersDTO", not the class name. Every key after
	 * InitialR2T is prefixed with ",\n ", so each key after the first starts a new line, and the
	 * dump closes with "]". Null values are appended as "null".
	 */
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append("DriverParametersDTO [InitialR2T= ");
		builder.append(InitialR2T);
		builder.append(",\n ImmediateData= ");
		builder.append(ImmediateData);
		builder.append(",\n MaxOutstandingR2T= ");
		builder.append(MaxOutstandingR2T);
		builder.append(",\n FirstBurstLength= ");
		builder.append(FirstBurstLength);
		builder.append(",\n MaxBurstLength= ");
		builder.append(MaxBurstLength);
		builder.append(",\n DefaultTime2Wait=");
		builder.append(DefaultTime2Wait);
		builder.append(",\n DefaultTime2Retain= ");
		builder.append(DefaultTime2Retain);
		builder.append(",\n HeaderDigest= ");
		builder.append(HeaderDigest);
		builder.append(",\n DataDigest= ");
		builder.append(DataDigest);
		builder.append(",\n MaxConnections= ");
		builder.append(MaxConnections);
		builder.append(",\n DataPDUInOrder= ");
		builder.append(DataPDUInOrder);
		builder.append(",\n DataSequenceInOrder=");
		builder.append(DataSequenceInOrder);
		builder.append(",\n MaxReceiveDataSegmentLength= ");
		builder.append(MaxReceiveDataSegmentLength);
		builder.append(",\n ErrorRecoveryLevel= ");
		builder.append(ErrorRecoveryLevel);
		builder.append("]");
		return builder.toString();
	}
}
