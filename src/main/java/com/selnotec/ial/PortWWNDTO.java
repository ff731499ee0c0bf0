/*
 * Holds a port WWN string, an int type code and a state string under the config type M_PORTWWN,
 * with no id kept.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class PortWWNDTO extends DomainConfigModel
{
	private String portWWN;
	/**
	 * An int, so a type never set reads as 0 rather than null.
	 */
	private int Type;
	private String state;
	
	
	
	

	public String getPortWWN() {
		return portWWN;
	}




	public void setPortWWN(String portWWN) {
		this.portWWN = portWWN;
	}




	public int getType() {
		return Type;
	}




	public void setType(int type) {
		Type = type;
	}




	public String getState() {
		return state;
	}




	public void setState(String state) {
		this.state = state;
	}




	@Override
	public String getConfigType()
	{
		return "M_PORTWWN";
	}




	/**
	 * One pipe-separated line, e.g. "portWWN : null | Type : 0 | State : null" for a fresh object.
	 */
	@Override
	public String toString()
	{
		return  "portWWN : " + portWWN + " | Type : " + Type + " | State : " + state;
	}




	@Override
	public String getId() {
		return null;
	}




	@Override
	public void setId(String id) {
		
		
	}
	
}
