/*
 * Looks up texts for the English language through Internationalization. A key with no text comes
 * back unchanged, from both the plain lookup and the error lookup.
 */
package com.selnotec.framework.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Texts are looked up by the language of the settings.
 */
public class InternationalizationTest {

	@Test
	public void englishTextOfAKey() {
		assertEquals("Dashboard",
				Internationalization.getLocaleText("English", "com.selnotec.framework.view.CNUTabPane.dashBoardInfo"));
	}

	@Test
	public void unknownKeyIsShownAsItIs() {
		assertEquals("com.selnotec.no.such.Key", Internationalization.getLocaleText("English", "com.selnotec.no.such.Key"));
		assertEquals("0x7FFFFFFF", Internationalization.getLocaleErrorText("English", "0x7FFFFFFF"));
	}
}
