package com.selnotec.app.controller;

import com.selnotec.app.view.fcoe.FCoEStatisticsView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.sil.FCoEModelBinder;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.controller.ServiceCallback;
import com.peltara.framework.exception.DTOModelBindException;
import com.peltara.framework.exception.ModelException;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.Settings;
import com.peltara.framework.view.ApplicationContext;

import javafx.application.Platform;

/**
 * The Class StatisticsUpdateController takes the result of an FCoE statistics operation (refresh or reset) and
 * updates the statistics model of the port and the FCoE statistics view with it.
 */
public class StatisticsUpdateController implements ServiceCallback, Runnable {

	/** The settings. */
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The FCoE statistics view. */
	private FCoEStatisticsView statisticsView = null;

	/** The ui service API. */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	/** The model collection utility. */
	private ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/** The logger. */
	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/** The finished service operation. */
	private ServiceOperation serviceOperation = null;

	/**
	 * Instantiates a new statistics update controller.
	 *
	 * @param statisticsView the FCoE statistics view to update
	 */
	public StatisticsUpdateController(FCoEStatisticsView statisticsView) {
		this.statisticsView = statisticsView;
	}

	/* (non-Javadoc)
	 * @see com.peltara.framework.controller.ServiceCallback#doCallBack(com.peltara.framework.service.ServiceOperation)
	 */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		this.serviceOperation = serviceOperation;
		Platform.runLater(this);
	}

	/**
	 * Binds the returned statistics into the model collection and the view, then tells the user the outcome.
	 */
	@Override
	public void run() {
		String language = settings.getConfigLocale().getLanguage();
		boolean reset = "FCOE_RESET_STATISTICS".equals(serviceOperation.getOperationType());
		CNUProgressDialog.getInstance().hide();
		if ("SUCCESS".equals(serviceOperation.getOperationStatus())) {
			String portWWN = serviceOperation.getCallerIdentifier();
			ConfigModel oldModel = statisticsView.getModel();
			try {
				ConfigModel statisticsModel = new FCoEModelBinder().bindDTOToModel(oldModel,
						serviceOperation.getResult(), portWWN);
				statisticsModel.setParent(oldModel.getParent());
				modelCollectionUtility.updateFCoEStatisticsModel(statisticsModel, portWWN);
				statisticsView.refreshUI(statisticsModel);
			} catch (ModelException | DTOModelBindException e) {
				logger.logException(e);
			}
			MessageDialog.showMessageDialog(Internationalization.getLocaleText(language,
					reset ? "com.selnotec.app.controller.EthernetStatisticsController.resetSuccess"
							: "com.selnotec.app.controller.EthernetStatisticsController.refreshSuccess"),
					Internationalization.getLocaleText(language, "com.selnotec.framework.view.CNUTabPane.statistics"));
		} else {
			String message = uiServiceAPI.getErrorMsg();
			if (message == null || message.isEmpty()) {
				message = Internationalization.getLocaleText(language,
						reset ? "com.selnotec.app.controller.EthernetStatisticsController.resetFailed"
								: "com.selnotec.app.controller.EthernetStatisticsController.refreshFailed");
			}
			MessageDialog.showMessageDialog(message, Internationalization.getLocaleText(language,
					"com.selnotec.app.controller.IscsiLoginOptionsController.error"));
		}
	}

}
