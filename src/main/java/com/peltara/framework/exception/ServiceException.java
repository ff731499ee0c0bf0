package com.peltara.framework.exception;

/**
 * 
 * <b>ServiceException</b> is the exception thrown from the service layer
 * 
 * 
 */
public class ServiceException extends Exception {
	String exceptionMessage = null;
	
	

	/**
	 * The service prefix is concatenated directly in front of the superclass message.
	 */
	@Override
	public String getMessage() {
		String messageTemp = null;
		messageTemp = super.getMessage();		
		return exceptionMessage + messageTemp;
	}
	 public void setMessage(String messageTemp)
	 {
		 this.exceptionMessage = messageTemp;
	 }

}
