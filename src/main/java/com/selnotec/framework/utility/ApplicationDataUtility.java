package com.selnotec.framework.utility;

/**
 * <b>ApplicationDataUtility</b> holds the state the user chose while the
 * application runs: the adapter filter of the trees, the language code of the
 * adapter library session, the search and its filter, and the tree view.
 */
public class ApplicationDataUtility {
	private static ApplicationDataUtility applicationDataUtility = null;

	/**
	 * The adapter shown in the trees: "All" or the name of an adapter.
	 */
	private String adapterType = "All";

	/**
	 * The language code of the adapter library session: "en", "jp" or "cn".
	 */
	private String locale = null;

	/**
	 * The text searched for.
	 */
	private String searchString = null;

	/**
	 * What the search looks in: "All", "Targets" or "Luns".
	 */
	private String searchFilterString = "All";

	/**
	 * The tree view chosen in the tool bar.
	 */
	private String viewType = null;

	private ApplicationDataUtility() {
	}

	/**
	 * @return the single application data utility
	 */
	public static synchronized ApplicationDataUtility getApplicationDataUtility() {
		if (applicationDataUtility == null) {
			applicationDataUtility = new ApplicationDataUtility();
		}
		return applicationDataUtility;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public String getSearchFilterString() {
		return searchFilterString;
	}

	public void setSearchFilterString(String searchFilterString) {
		this.searchFilterString = searchFilterString;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
}
