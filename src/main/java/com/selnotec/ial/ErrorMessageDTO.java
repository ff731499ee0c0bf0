package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

/**
 * DTO of the last error of the adapter library: the error code (0 = success) and its message text.
 * The user interface shows the localized text of the code; the message only goes to the log.
 */
public class ErrorMessageDTO extends DomainConfigModel {

	private int ErrorCode;
	private String ErrorMessage;

	public int getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(int errorCode) {
		this.ErrorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.ErrorMessage = errorMessage;
	}

	public String getId() {
		return null;
	}

	public void setId(String id) {

	}

	public String getConfigType() {
		return "M_ERROR_MESSAGE";
	}

	public String toString() {
		return "ErrorCode : " + this.ErrorCode + " | ErrorMessage : " + this.ErrorMessage;
	}
}
