/*
 * Holds a snapshot of login, logout and session counters, each kept as a String rather than a
 * number. Nothing here adds, compares or parses the counts, so a value such as "12", or an empty
 * string, is stored exactly as set. Callers fill the fields through the setters, read the config
 * type tag, and use toString for a multi-line dump.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class IscsiStatisticsDTO extends DomainConfigModel{
	/**
	 * LoginNegotiateFails and SessionFormatErrors are declared first, but toString prints them
	 * last, after SessionDigestErrors.
	 */
	private String LoginNegotiateFails;
	private String SessionFormatErrors;
	private String FormatErrors;
	private String LoginAcceptResponses;
	private String LoginAuthFailureResponses;
	private String LoginAuthFailures;
	private String LoginFailures;
	private String LoginOtherFailureResponses;
	private String LoginOtherRedirectResponses;
	private String LoginRedirectResponses;
	private String LogoutNormals;
	private String LogoutOthers;
	/**
	 * SessionCount and the fields after it describe sessions rather than logins; like the rest,
	 * they stay null until set.
	 */
	private String SessionCount;
	private String SessionFailureCount;
	private String SessionConnectionTimeout;
	private String SessionDigestErrors;

	/**
	 * Getters and setters only store and return the reference; no range or format check is made on
	 * any counter.
	 */
	public String getFormatErrors() {
		return FormatErrors;
	}

	public void setFormatErrors(String formatErrors) {
		FormatErrors = formatErrors;
	}

	public String getLoginAcceptResponses() {
		return LoginAcceptResponses;
	}

	public void setLoginAcceptResponses(String loginAcceptResponses) {
		LoginAcceptResponses = loginAcceptResponses;
	}

	public String getLoginAuthFailureResponses() {
		return LoginAuthFailureResponses;
	}

	public void setLoginAuthFailureResponses(String loginAuthFailureResponses) {
		LoginAuthFailureResponses = loginAuthFailureResponses;
	}

	public String getLoginAuthFailures() {
		return LoginAuthFailures;
	}

	public void setLoginAuthFailures(String loginAuthFailures) {
		LoginAuthFailures = loginAuthFailures;
	}

	public String getLoginFailures() {
		return LoginFailures;
	}

	public void setLoginFailures(String loginFailures) {
		LoginFailures = loginFailures;
	}

	public String getLoginOtherFailureResponses() {
		return LoginOtherFailureResponses;
	}

	public void setLoginOtherFailureResponses(String loginOtherFailureResponses) {
		LoginOtherFailureResponses = loginOtherFailureResponses;
	}

	public String getLoginOtherRedirectResponses() {
		return LoginOtherRedirectResponses;
	}

	public void setLoginOtherRedirectResponses(
			String loginOtherRedirectResponses) {
		LoginOtherRedirectResponses = loginOtherRedirectResponses;
	}

	public String getLoginRedirectResponses() {
		return LoginRedirectResponses;
	}

	public void setLoginRedirectResponses(String loginRedirectResponses) {
		LoginRedirectResponses = loginRedirectResponses;
	}

	public String getLogoutNormals() {
		return LogoutNormals;
	}

	public void setLogoutNormals(String logoutNormals) {
		LogoutNormals = logoutNormals;
	}

	public String getLogoutOthers() {
		return LogoutOthers;
	}

	public void setLogoutOthers(String logoutOthers) {
		LogoutOthers = logoutOthers;
	}

	public String getSessionCount() {
		return SessionCount;
	}

	public void setSessionCount(String sessionCount) {
		SessionCount = sessionCount;
	}

	public String getSessionFailureCount() {
		return SessionFailureCount;
	}

	public void setSessionFailureCount(String sessionFailureCount) {
		SessionFailureCount = sessionFailureCount;
	}

	public String getSessionConnectionTimeout() {
		return SessionConnectionTimeout;
	}

	public void setSessionConnectionTimeout(String sessionConnectionTimeout) {
		SessionConnectionTimeout = sessionConnectionTimeout;
	}

	public String getSessionDigestErrors() {
		return SessionDigestErrors;
	}

	public void setSessionDigestErrors(String sessionDigestErrors) {
		SessionDigestErrors = sessionDigestErrors;
	}

	public String getLoginNegotiateFails() {
		return LoginNegotiateFails;
	}

	public void setLoginNegotiateFails(String loginNegotiateFails) {
		LoginNegotiateFails = loginNegotiateFails;
	}

	public String getSessionFormatErrors() {
		return SessionFormatErrors;
	}

	public void setSessionFormatErrors(String sessionFormatErrors) {
		SessionFormatErrors = sessionFormatErrors;
	}
	
	/**
	 * This tag spells the prefix "M_iSCSI" with a lowercase i, unlike the "M_ISCSI" prefix in the
	 * ISNS and port classes; the exact case is part of the value.
	 */
	public String getConfigType(){
		return "M_iSCSI_STATISTICS";
	}
	
	/**
	 * Emits a header, one "Name : value" line for each of the sixteen counters, and a closing
	 * brace; an unset counter prints as "null".
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("IscsiStatisticsDTO { \n");
		buf.append("FormatErrors : " + this.FormatErrors + " \n");
		buf.append("LoginAcceptResponses : " + this.LoginAcceptResponses + " \n");
		buf.append("LoginAuthFailureResponses : " + this.LoginAuthFailureResponses + " \n");
		buf.append("LoginAuthFailures : " + this.LoginAuthFailures + " \n");
		buf.append("LoginFailures : " + this.LoginFailures + " \n");
		buf.append("LoginOtherFailureResponses : " + this.LoginOtherFailureResponses + " \n");
		buf.append("LoginOtherRedirectResponses : " + this.LoginOtherRedirectResponses + " \n");
		buf.append("LoginRedirectResponses : " + this.LoginRedirectResponses + " \n");
		buf.append("LogoutNormals : " + this.LogoutNormals + " \n");
		buf.append("LogoutOthers : " + this.LogoutOthers + " \n");
		buf.append("SessionCount : " + this.SessionCount + " \n");
		buf.append("SessionFailureCount : " + this.SessionFailureCount + " \n");
		buf.append("SessionConnectionTimeout : " + this.SessionConnectionTimeout + " \n");
		buf.append("SessionDigestErrors : " + this.SessionDigestErrors + " \n");
		// These two lines are spaced differently from the ones above, with no space after the
		// colon and none before the newline, e.g. "LoginNegotiateFails :3".
		buf.append("LoginNegotiateFails :" + this.LoginNegotiateFails +"\n");
		buf.append("SessionFormatErrors :" + this.SessionFormatErrors +"\n");
		buf.append("} \n");
		return buf.toString(); 
	}

	/**
	 * getId always returns null and setId ignores its argument; here they come after toString but
	 * behave the same as in the other classes.
	 */
	public String getId() {
		return null;
	}

	public void setId(String id) {

	}
}
