package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * Parameters for a diagnostic ping request, all kept as text. RequestCount, RequestSize and
 * Timeout are not parsed or range-checked here, and IPv4Address is not validated. Null values
 * print as "null" in toString.
 */
public class IscsiDiagPingTestDTO extends DomainConfigModel
{

	private String RequestCount;
	private String RequestSize;
	private String Timeout;
	private String IPv4Address;
	
	/**
	 * @return the requestCount
	 */
	public String getRequestCount() {
		return RequestCount;
	}
	/**
	 * @param requestCount the requestCount to set
	 */
	public void setRequestCount(String requestCount) {
		RequestCount = requestCount;
	}
	/**
	 * @return the requestSize
	 */
	public String getRequestSize() {
		return RequestSize;
	}
	/**
	 * @param requestSize the requestSize to set
	 */
	public void setRequestSize(String requestSize) {
		RequestSize = requestSize;
	}
	/**
	 * @return the timeout
	 */
	public String getTimeout() {
		return Timeout;
	}
	/**
	 * @param timeout the timeout to set
	 */
	public void setTimeout(String timeout) {
		Timeout = timeout;
	}
	/**
	 * @return the iPv4Address
	 */
	public String getIPv4Address() {
		return IPv4Address;
	}
	/**
	 * @param iPv4Address the iPv4Address to set
	 */
	public void setIPv4Address(String iPv4Address) {
		IPv4Address = iPv4Address;
	}
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("IscsiDiagPingTestDTO { \n");
		sb.append("RequestCount" + " : " + RequestCount + " \n");
		sb.append("RequestSize" + " : " + RequestSize + " \n");
		sb.append("Timeout" + " : " + Timeout + " \n");
		sb.append("IPv4Address" + " : " + IPv4Address + " \n");
		sb.append("} \n");
		return sb.toString();
		
	}
	
	/**
	 * No id is kept. getId always returns null, and setId discards its argument.
	 */
	@Override
	public String getId() {
		return null;
	}
	
	@Override
	public void setId(String id) {
	}
	
	/**
	 * Returns the same key for every instance, whatever the fields hold.
	 */
	@Override
	public String getConfigType() {
		return "M_ISCSI_DIAG_PING_TEST";
	}
}
