/*
 * Prepares stroke styles for the slices of pie chart data and maps status labels to chart colors.
 * The constructor keeps the data list and fills styleClass once, with one entry per slice: the key
 * is STYLE_PATTERN with its X replaced by the slice index, and the value is a color from the
 * dashboard table or a random hex color. lookupStyle later turns a stored color into a CSS stroke
 * declaration. getStatusColor works on its own, mapping localized link and connection labels to
 * green or red.
 */
package com.selnotec.framework.skin;

import com.selnotec.framework.constant.ChartConstants;
import com.selnotec.framework.utility.Internationalization;
import com.peltara.framework.view.ApplicationContext;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.collections.ObservableMap;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Control;
import javafx.scene.control.SkinBase;

public class DonutChartSkin extends SkinBase<Control> {

	/**
	 * Read only while the constructor runs, so slices added to the list later get no style entry.
	 */
	private ObservableList<PieChart.Data> pieData = null;

	private ObservableMap<String, String> styleClass = FXCollections
			.observableHashMap();

	public DonutChartSkin(final ObservableList<PieChart.Data> donutChartData,
			String eventType, String chartType, Control control) {

		super(control);
		this.pieData = donutChartData;
		loadStyles(eventType, chartType);

	}

	private void loadStyles(String eventType, String chartType) {

		String s1 = "";
		String s2 = "";

		if (pieData != null && !pieData.isEmpty())
			for (int i = 0; i < pieData.size(); i++) {

				// replaceAll treats "X" as a regex and replaces every X in the pattern, so for
				// slice 2 each X becomes "2".
				s2 = ChartConstants.STYLE_PATTERN.replaceAll("X", "" + i);

				s1 = getChartStyle(chartType, i);

				styleClass.put(s2, s1);

			}

	}

	private String getChartStyle(String type, int i) {

		String color = null;
		// A switch on a String throws NullPointerException when type is null, so chartType must
		// not be null.
		switch (type) {

		case "CHART_DASHBOARD":
			// Slices past the end of the dashboard color table fall back to a random color, so
			// those colors change each time a skin is created.
			if (i < ChartConstants.CHART_DASHBOARD_COLORS.length) {
				color = ChartConstants.CHART_DASHBOARD_COLORS[i];
			} else {
				color = getDefaultStyle();
			}
			break;

		default:
			color = getDefaultStyle();
			break;
		}

		return color;
	}

	/**
	 * lookupStyle get Style.
	 * 
	 * @param key
	 * @return retStr
	 */
	public String lookupStyle(String key) {

		String retStr = null;
		Set<Map.Entry<String, String>> styles = styleClass.entrySet();
		Iterator<Map.Entry<String, String>> it = styles.iterator();
		if (styles != null && !styles.isEmpty()) {

			while (it.hasNext()) {
				Map.Entry<String, String> next = it.next();
				// Only the lookup key is trimmed, not the stored keys. A null key throws, and a
				// key with no entry returns null. A color "#ff0000" yields "-fx-stroke:#ff0000;
				// -fx-stroke-width:" + DEFAULT_WIDTH + ";-fx-fill: null;".
				if (next.getKey().equals(key.trim())) {
					String value = next.getValue();
					retStr = "-fx-stroke" + ":" + value
							+ "; -fx-stroke-width:" + ChartConstants.DEFAULT_WIDTH + ";"
							+ "-fx-fill: null;";
					break;
				}

			}
		}
		return retStr;

	}

	private String getDefaultStyle() {

		// Each channel is 0–255 and is formatted as two lowercase hex digits, so 255, 0, 16 gives
		// "#ff0010".
		Random rand = new Random();
		int r = rand.nextInt(256);
		int g = rand.nextInt(256);
		int b = rand.nextInt(256);

		String color = String.format("#%02x%02x%02x", r, g, b);

		return color;

	}

	/**
	 * Returns the color of the status for both English and other languages for
	 * the locale.
	 * 
	 * @param statusStr
	 * @return String
	 */
	public String getStatusColor(String statusStr) {
		String retColor = null;

		String linkDownStr = Internationalization.getLocaleText(
				ApplicationContext.getApplicationContext().getSettings()
						.getConfigLocale().getLanguage(), "com.anu.app.view.LinkDown");
		String linkUpStr = Internationalization.getLocaleText(ApplicationContext
				.getApplicationContext().getSettings().getConfigLocale()
				.getLanguage(), "com.anu.app.view.LinkUp");
		String connectedStr = Internationalization
				.getLocaleText(
						ApplicationContext.getApplicationContext().getSettings()
								.getConfigLocale().getLanguage(),
						"com.selnotec.app.view.DashboardView.Connected");
		String unConnectedStr = Internationalization.getLocaleText(
				ApplicationContext.getApplicationContext().getSettings()
						.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.DashboardView.UnConnected");

		// Localized labels are first turned into their English form so the switch below handles
		// every language. A label that matches none leaves retColor null, and a null statusStr
		// throws.
		if (statusStr.equals(linkUpStr)) {
			statusStr = "Link Up";
		}
		if (statusStr.equals(linkDownStr)) {
			statusStr = "Link Down";
		}
		if (statusStr.equals(connectedStr)) {
			statusStr = "Connected";
		}
		if (statusStr.equals(unConnectedStr)) {
			statusStr = "Unconnected";
		}

		switch (statusStr) {
		case "Link Up":
			retColor = ChartConstants.CHART_COLOR_GREEN;
			break;
		case "Link Down":
			retColor = ChartConstants.CHART_COLOR_RED;
			break;
		case "Connected":
			retColor = ChartConstants.CHART_COLOR_GREEN;
			break;
		case "Unconnected":
			retColor = ChartConstants.CHART_COLOR_RED;
			break;
		}
		return retColor;
	}

}
