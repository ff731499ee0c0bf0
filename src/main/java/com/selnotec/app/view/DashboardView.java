/*
 * Builds a JavaFX host dashboard. It shows a header row with the host name, the operating system
 * and, on Windows, the processor. Below that are two donut charts: one for function link status
 * (up/down) and one for target connection status (connected/unconnected). A search pane comes
 * last. Counts are copied from the `Dashboard` model's DTOs into int fields, and the chart
 * builders read only those fields, so the counts must be loaded before any chart is built.
 * `refreshUI` swaps in a new model, reloads the counts and rebuilds only the chart row. The header
 * and search pane are left as they are.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.Dashboard;
import com.selnotec.framework.chart.DonutChartPane;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.OSUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.ial.api.AdapterAPI;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;
import com.peltara.framework.view.LayoutView;

import java.util.Map;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.chart.PieChart;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

public class DashboardView extends LayoutView {
	/**
	 * Cast from the `ConfigModel` given to the constructor and to `refreshUI`; passing any other
	 * subtype fails with a `ClassCastException` at the cast.
	 */
	private Dashboard model = null;
	private AdapterAPI adapterAPI = new AdapterAPI();
	/**
	 * Outermost grid and the root node of this view; `getHostView` returns it as is, and `getView`
	 * wraps it.
	 */
	private GridPane hostView = null;
	private String viewType = "V_DASHBOARD";
	/**
	 * Cached counts filled by `initDynamicData`; the pane and chart builders read these fields
	 * instead of the model, so they show stale values until `initDynamicData` runs again.
	 */
	private int upPortCount = 0;
	private int downPortCount = 0;
	private int unReachPortCount = 0;
	private int totalTargetCount = 0;
	private int conTargetCount = 0;
	private int unConTargetCount = 0;
	private int totalLunCount = 0;
	ComboBox<String> cnaComboBox;
	private SearchComponentView searchNode = null;
	/**
	 * Current chart tile, kept so `refreshDynamicView` can remove exactly the node it added before
	 * inserting a rebuilt one.
	 */
	private Node dashBoardPane = null;
	/**
	 * Created inside `getHostViewPane`, so `refreshDynamicView` depends on the constructor having
	 * run first.
	 */
	private GridPane hostViewPane = null;
	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();

	/**
	 * The count fields must be filled before `getHostViewPane` runs, because it builds the charts
	 * from them. The whole content grid sits in column 1, row 0 of `hostView`. The chart
	 * stylesheet is attached to `hostView` so the style classes set on child nodes resolve.
	 */
	public DashboardView(ConfigModel model) {
		this.model = (Dashboard) model;
		searchNode = new SearchComponentView(model);
		hostView = new GridPane();
		hostView.setId("HostView");
		hostView.setPadding(new Insets(10, 10, 10, 10));
		hostView.setVgap(10);
		initDynamicData();
		hostView.add(getHostViewPane(), 1, 0);
		hostView.getStylesheets().add("com/selnotec/framework/style/DashboardChart.css");
	}

	/**
	 * Each getter chain assumes the model's port, target and LUN DTOs are non-null; a null DTO
	 * throws here, and so also from the constructor and from `refreshUI`.
	 */
	private void initDynamicData() {
		upPortCount = model.getDashboardCNAPortDTO().getStatusUpCount();
		downPortCount = model.getDashboardCNAPortDTO().getStatusDownCount();
		unReachPortCount = model.getDashboardCNAPortDTO().getUnreachableCount();
		totalTargetCount = model.getDashboardTargetDTO().getTotalCount();
		conTargetCount = model.getDashboardTargetDTO().getConnCount();
		unConTargetCount = model.getDashboardTargetDTO().getUnConnCount();
		totalLunCount = model.getDashboardLunDTO().getCount();
	}
	
	/**
	 * Only row 2 is replaced, so the header, separators and search pane stay in place. Removal
	 * goes by node identity, so `dashBoardPane` must still point at the tile currently in the
	 * grid; otherwise the old tile stays and the new one stacks in the same cell.
	 */
	private void refreshDynamicView(){
		hostViewPane.getChildren().remove(dashBoardPane);
		dashBoardPane = getdashboardPane();
		hostViewPane.add(dashBoardPane, 0, 2);
	}

	/**
	 * Rows are 0 header, 1 separator, 2 charts, 3 separator, 4 search pane. Two separate
	 * `Separator` instances are needed because a JavaFX node can have only one parent at a time.
	 */
	private Node getHostViewPane() {
		hostViewPane = new GridPane();
		hostViewPane.setHgap(20);
		hostViewPane.setVgap(10);
		Separator separator = new Separator();
		separator.getStyleClass().add("com_selnotec_app_view_DashboardView_sep");
		separator.setValignment(VPos.CENTER);
		separator.setMaxWidth(600);
		Separator separator1 = new Separator();
		separator1.setValignment(VPos.CENTER);
		separator1.setMaxWidth(600);
		separator1.getStyleClass().add("com_selnotec_app_view_DashboardView_sep");

		hostViewPane.add(gethostViewTopPane(), 0, 0);
		hostViewPane.add(separator, 0, 1);
		// The tile is stored in the field as well as added, so a later refresh can find and remove
		// it.
		dashBoardPane = getdashboardPane();
		hostViewPane.add(dashBoardPane, 0, 2);
		hostViewPane.add(separator1, 0, 3);
		hostViewPane.add(searchNode.getSearchPane(), 0, 4);
		return hostViewPane;
	}

	/**
	 * Two preferred columns place the port chart and the target chart side by side, 15 px apart; a
	 * fresh `TilePane` is built on each call.
	 */
	private Node getdashboardPane() {
		TilePane tileLayout = new TilePane();
		tileLayout.setHgap(15);
		tileLayout.setPrefColumns(2);
		tileLayout.getChildren().addAll(getPortChart(), getTargetChart());
		return tileLayout;
	}

	/**
	 * Label and value pairs run left to right: name in columns 0–1, operating system in 2–3, and
	 * processor in 4–5 on Windows only. The minimum width of 700 keeps the pairs on one line.
	 */
	private Node gethostViewTopPane() {
		GridPane topPane = new GridPane();
		topPane.setPadding(new Insets(10, 10, 10, 10));
		Region spacer = null;
		Region spacer2 = null;
		topPane.setHgap(10);
		topPane.setMinWidth(700);

		CNUText nameText = new CNUText();
		nameText.setId("hostName");
		nameText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.framework.view.LunsTableView.lunName"));

		topPane.add(nameText, 0, 0);
		Text nameValueText = new Text();
		nameValueText.setId("hostValue");
		// The value shown beside the name label is the model's config subtype, read once here;
		// `refreshUI` does not rebuild the header.
		nameValueText.setText(model.getConfigSubType());
		topPane.add(nameValueText, 1, 0);

		CNUText osNameText = new CNUText();
		osNameText.setId("osName");
		osNameText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.com.cnu.app.view.DashboardView.operatingSystem"));

		topPane.add(osNameText, 2, 0);
		Text osNameValueText = new Text();
		osNameValueText.setId("osNameValue");
		String osNameValue = null;
		// On Windows the OS name comes from the adapter API; elsewhere it is the JVM's `os.name`
		// system property.
		if (OSUtility.isWindows()) {
			osNameValue = adapterAPI.getOSName();
		} else {
			osNameValue = System.getProperty("os.name");
		}
		osNameValueText.setText(osNameValue);
		topPane.add(osNameValueText, 3, 0);

		if (OSUtility.isWindows()) {
			CNUText processorCountText = new CNUText();
			processorCountText.setId("processor");
			processorCountText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.com.cnu.app.view.DashboardView.ProcessorText"));

			topPane.add(processorCountText, 4, 0);
			Text processorCountValueText = new Text();
			processorCountValueText.setId("processorValue");
			// `System.getenv` returns null when the variable is not set in the process
			// environment.
			String processor = System.getenv("PROCESSOR_IDENTIFIER");
			processorCountValueText.setText(processor);

			topPane.add(processorCountValueText, 5, 0);
		}

		return topPane;
	}

	/**
	 * Builds the title block shown with the port chart. The heading total comes from the DTO's
	 * total port count, not from adding the up and down fields, so the three numbers need not add
	 * up. For example, total 4, up 3, down 1 gives "Functions (4)" with legend entries " (3)" and
	 * " (1)".
	 */
	private VBox getPortPane() {
		Text cnaPortsText = new Text();
		cnaPortsText.setId("cnaPorts");
		int totalPortCount = model.getDashboardCNAPortDTO().getTotalPortCount();
		cnaPortsText.setText(
				"Functions" 
						+ " (" + totalPortCount + ")");
		HBox subTitleConn = new HBox();
		subTitleConn.setSpacing(0);
		subTitleConn.setPadding(new Insets(0, 0, 0, 0));
		Image upImg = new Image(CNUStringConstants.IMAGE_PATH+"connected.png");
		ImageView upImgView = new ImageView(upImg);

		Label upImgLbl = new Label();
		upImgLbl.setGraphic(upImgView);
		upImgLbl.setTooltip(new Tooltip("Link Up"));
		Text upCountText = new Text();
		upCountText.setId("upCount");
		upCountText.setText(" (" + upPortCount + ")");
		subTitleConn.getChildren().addAll(upImgLbl, upCountText);

		HBox subTitleInactv = new HBox();
		subTitleInactv.setSpacing(0);
		subTitleInactv.setPadding(new Insets(0, 0, 0, 0));
		Image downImg = new Image(CNUStringConstants.IMAGE_PATH+"disconnected.png");
		ImageView downImgView = new ImageView(downImg);
		Label downImgLbl = new Label();
		downImgLbl.setGraphic(downImgView);
		downImgLbl.setTooltip(new Tooltip("Link Down"));
		Text downCountText = new Text();
		downCountText.setId("downCount");
		downCountText.setText(" (" + downPortCount + ")");
		subTitleInactv.getChildren().addAll(downImgLbl, downCountText);

		HBox subTitleUnRech = new HBox();
		subTitleUnRech.setSpacing(0);
		subTitleUnRech.setPadding(new Insets(0, 0, 0, 0));
		Image unReachImg = new Image(CNUStringConstants.IMAGE_PATH+"unreachable.png");
		ImageView unReachImgView = new ImageView(unReachImg);
		Label unReachImgLbl = new Label();
		unReachImgLbl.setGraphic(unReachImgView);
		unReachImgLbl.setTooltip(new Tooltip("Not Reachable"));
		// The legend row holds the up and down entries, centered with 10 px between them.
		HBox subLegend = new HBox();
		subLegend.setSpacing(10);
		subLegend.setAlignment(Pos.CENTER);
		subLegend.setPadding(new Insets(0, 0, 0, 0));
		subLegend.getChildren().addAll(subTitleConn, subTitleInactv);
		VBox titleIcon = new VBox();
		titleIcon.setAlignment(Pos.CENTER);
		titleIcon.setSpacing(10);
		titleIcon.setPadding(new Insets(0, 10, 0, 10));
		titleIcon.getChildren().addAll(cnaPortsText, subLegend);
		return titleIcon;
	}

	/**
	 * Slice order is link up, then link down, with values from `upPortCount` and `downPortCount`.
	 * For example, 3 up and 1 down gives slices of 3 and 1. Labels and the no-data message are
	 * looked up for the configured locale language on every call.
	 */
	private Node getPortChart() {
		String linkDownStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.anu.app.view.LinkDown");
		String linkUpStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.anu.app.view.LinkUp");
		ObservableList<PieChart.Data> portStatusData = FXCollections
				.observableArrayList(new PieChart.Data(linkUpStr, upPortCount), new PieChart.Data(linkDownStr,
						downPortCount));
		String noPortData = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.DashBoardView.NoPortDataForChart");

		// The title block is built first so it can be handed to the chart through `setTitleIcon`
		// before `getView` produces the pane.
		VBox titleIcon = getPortPane();

		DonutChartPane portStatus = new DonutChartPane(portStatusData, "com/selnotec/framework/style/DashboardChart.css",
				"CHART_DASHBOARD", noPortData);
		portStatus.setLegendSide(Side.BOTTOM);
		portStatus.setTitleIcon(titleIcon);
		Pane portPane = portStatus.getView();
		// The returned pane is capped at 100 by 100, and the shared chart style class is added on
		// top of the stylesheet passed to `DonutChartPane`.
		portPane.setMaxSize(100, 100);
		portPane.getStyleClass().add("com_selnotec_app_view_DashboardView_chart");
		return portPane;
	}

	/**
	 * Same layout as the port title, but the heading word is localized and all counts come from
	 * the cached target fields. For example, 5 targets with 3 connected and 2 unconnected shows
	 * "Targets (5)", " (3)" and " (1)"… correctly " (2)" for the unconnected entry.
	 */
	private VBox getTargetPane() {
		Text targetsText = new Text();
		targetsText.setId("target");
		String targetStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.DashboardView.Targets");
		targetsText.setText(
				targetStr + " (" + totalTargetCount + ")");

		HBox subTitleConn = new HBox();
		subTitleConn.setPadding(new Insets(0, 0, 0, 0));
		Image upImg = new Image(CNUStringConstants.IMAGE_PATH+"connected.png");
		ImageView upImgView = new ImageView(upImg);

		Label upImgLbl = new Label();
		upImgLbl.setGraphic(upImgView);
		upImgLbl.setTooltip(new Tooltip("Connected"));
		Text upCountText = new Text();
		upCountText.setId("upCount");
		upCountText.setText(" (" + conTargetCount + ")");
		subTitleConn.getChildren().addAll(upImgLbl, upCountText);

		HBox subTitleInactv = new HBox();
		subTitleInactv.setPadding(new Insets(0, 0, 0, 0));
		Image downImg = new Image(CNUStringConstants.IMAGE_PATH+"disconnected.png");
		ImageView downImgView = new ImageView(downImg);
		Label downImgLbl = new Label();
		downImgLbl.setGraphic(downImgView);
		downImgLbl.setTooltip(new Tooltip("DisConnected"));
		Text downCountText = new Text();
		downCountText.setId("downCount");
		downCountText.setText(" ("  + unConTargetCount + ")");
		subTitleInactv.getChildren().addAll(downImgLbl, downCountText);
		HBox subLegend = new HBox();
		subLegend.setSpacing(10);
		subLegend.setAlignment(Pos.CENTER);
		subLegend.getChildren().addAll(subTitleConn, subTitleInactv);
		VBox titleIcon = new VBox();
		titleIcon.setAlignment(Pos.CENTER);
		titleIcon.setSpacing(10);
		titleIcon.getChildren().addAll(targetsText, subLegend);
		return titleIcon;
	}

	/**
	 * Slice order is connected, then unconnected. It is paired with a localized no-target-data
	 * message and uses the same stylesheet and chart key as the port chart.
	 */
	private Node getTargetChart() {
		String connectedStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.DashboardView.Connected");
		String unConnectedStr = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.DashboardView.UnConnected");
		ObservableList<PieChart.Data> targetStatusData = FXCollections
				.observableArrayList(new PieChart.Data(connectedStr, conTargetCount), new PieChart.Data(unConnectedStr,
						unConTargetCount));

		String noTargetData = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.DashBoardView.NoTargetDataForChart");
		VBox titleIcon = getTargetPane();
		DonutChartPane targetStatus = new DonutChartPane(targetStatusData, "com/selnotec/framework/style/DashboardChart.css",
				"CHART_DASHBOARD", noTargetData);
		targetStatus.setLegendSide(Side.BOTTOM);
		targetStatus.setTitleIcon(titleIcon);
		Pane targetPane = targetStatus.getView();
		targetPane.setMaxSize(100, 100);
		targetPane.getStyleClass().add("com_selnotec_app_view_DashboardView_chart");
		// Sets a `GridPane` column-span constraint of 4 on the returned pane; it takes effect only
		// if the pane is placed in a `GridPane`.
		GridPane.setColumnSpan(targetPane, 4);
		return targetPane;
	}

	private VBox getLUNPane() {
		Text lunText = new Text();
		lunText.setId("lun");
		lunText.setText("LUNs" + " (" + totalLunCount + ")");

		HBox subTitleConn = new HBox();
		subTitleConn.setPadding(new Insets(0, 0, 0, 0));
		Image upImg = new Image(CNUStringConstants.IMAGE_PATH+"connected.png");
		ImageView upImgView = new ImageView(upImg);

		Label upImgLbl = new Label();
		upImgLbl.setGraphic(upImgView);
		upImgLbl.setTooltip(new Tooltip("Connected"));
		Text upCountText = new Text();
		upCountText.setId("upCount");
		upCountText.setText(" (" + conTargetCount + ")");
		subTitleConn.getChildren().addAll(upImgLbl, upCountText);

		HBox subTitleInactv = new HBox();
		subTitleInactv.setPadding(new Insets(0, 0, 0, 0));
		Image downImg = new Image(CNUStringConstants.IMAGE_PATH+"disconnected.png");
		ImageView downImgView = new ImageView(downImg);
		Label downImgLbl = new Label();
		downImgLbl.setGraphic(downImgView);
		downImgLbl.setTooltip(new Tooltip("DisConnected"));

		Text downCountText = new Text();
		downCountText.setId("downCount");
		downCountText.setText(" ("  + unConTargetCount + ")");
		subTitleInactv.getChildren().addAll(downImgLbl, downCountText);

		HBox subLegend = new HBox();
		subLegend.setSpacing(10);
		subLegend.setAlignment(Pos.CENTER);
		subLegend.getChildren().addAll(subTitleConn, subTitleInactv);
		VBox titleIcon = new VBox();
		titleIcon.setAlignment(Pos.CENTER);
		titleIcon.setSpacing(10);
		titleIcon.getChildren().addAll(lunText, subLegend);
		return titleIcon;
	}

	private Node getLUNChart() {
		ObservableList<PieChart.Data> lunStatusData = FXCollections.observableArrayList();
		for(Map.Entry<String, Integer> lunEntry : model.getDashboardLunDTO().getLUNTypeMap().entrySet()){
			 lunStatusData.add(new PieChart.Data(lunEntry.getKey(), lunEntry.getValue()));			 
		}
		String noTargetData = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.view.DashBoardView.NoTargetDataForChart");
		VBox titleIcon = getLUNPane();
		DonutChartPane targetStatus = new DonutChartPane(lunStatusData, "com/selnotec/framework/style/DashboardChart.css",
				"CHART_DASHBOARD", noTargetData);
		targetStatus.setLegendSide(Side.RIGHT);
		targetStatus.setTitleIcon(titleIcon);
		Pane lunPane = targetStatus.getView();
		lunPane.setMaxSize(100, 100);
		lunPane.getStyleClass().add("com_selnotec_app_view_DashboardView_chart");
		GridPane.setColumnSpan(lunPane, 4);
		return lunPane;
	}

	/**
	 * Returns the raw grid without the wrapper that `getView` adds.
	 */
	public GridPane getHostView() {
		return hostView;
	}

	/**
	 * Property updates do not change this view; only `refreshUI` updates what it shows.
	 */
	@Override
	public void updateUI(ConfigProperty configProperty) {
	}

	/**
	 * Each call passes the same `hostView` to `buildContentView`.
	 */
	@Override
	public Node getView() {
		return super.buildContentView(hostView);
	}

	/**
	 * The order is required: swap the model, reload the counts, then rebuild the charts.
	 * Rebuilding before `initDynamicData` would draw the previous model's counts. The header and
	 * search pane are not rebuilt.
	 */
	@Override
	public void refreshUI(ConfigModel configModel) {
		model = (Dashboard) configModel;
		initDynamicData();
		refreshDynamicView();
	}

	@Override
	public String getViewType() {
		return viewType;
	}

	/**
	 * The model line is added only when a model is set.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("HostView{ \n");
		buffer.append("View Type : " + viewType + "\n");
		if (null != model) {
			buffer.append("Model : " + model + "\n");
		}

		buffer.append("} \n");

		return buffer.toString();
	}

}
