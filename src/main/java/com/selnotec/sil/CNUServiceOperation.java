/*
 * Runs one adapter or platform request per instance, chosen by the string operationType, and
 * reports the outcome to observers. The caller fills callerIdentifier, input and operationType,
 * either directly or through set. It then calls execute for per-port iSCSI, FCoE, NIC partition
 * and Ethernet requests, or executePlatformService for session and discovery requests. Each branch
 * casts input to the DTO its call needs, calls the shared AdapterAPI, ServiceAPI or UIServiceAPI,
 * may store a returned DTO in result, and hands an integer code to setStatusChange. That method
 * turns 0, 201 and any other code into SUCCESS, REBOOT or FAIL and notifies observers with result.
 */
package com.selnotec.sil;

import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.BcmNicPartCfgDTO;
import com.selnotec.ial.EthAdapterInfoDTO;
import com.selnotec.ial.EthStatisticsDTO;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.FCoEDCBSetConfigurationDTO;
import com.selnotec.ial.FCoEDiagFCPingTestRequestDTO;
import com.selnotec.ial.FCoEDiagFCPingTestResultDTO;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.ial.IscsiDiagPingResultDTO;
import com.selnotec.ial.IscsiDiagPingTestDTO;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
import com.selnotec.ial.SingleFunctionPortCfgDTO;
import com.selnotec.ial.SingleFunctionCfgDTO;
import com.selnotec.ial.TargetPortDetails;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.ial.fcoe.bootcfg.BootDataAdapter;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.selnotec.sil.api.ServiceAPI;
import com.selnotec.uil.api.UIServiceAPI;
import com.peltara.framework.exception.ServiceException;
import com.peltara.framework.service.ServiceOperation;
import com.peltara.framework.service.ServiceOperationListener;
import com.peltara.framework.service.ServiceState;
import com.peltara.framework.utility.ConfigLogger;

import org.junit.Assert;

public class CNUServiceOperation extends ServiceOperation
{
	/**
	 * Provider and model labels are only stored and printed by toString; no request branch reads
	 * them.
	 */
	private String providerType = "DEFAULT";
	private String modelType = "PM_DEFAULT";

	/**
	 * Static, so every operation instance shares one AdapterAPI object and one ServiceAPI object.
	 */
	private static AdapterAPI adapterAPI = new AdapterAPI();
	private static ServiceAPI serviceAPI = new ServiceAPI();
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();

	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();

	public CNUServiceOperation(ServiceOperationListener listener)
	{
		super(listener);
	}

	public String getProviderType()
	{
		return providerType;
	}

	public void setProviderType(String providerType)
	{
		this.providerType = providerType;
	}

	public String getModelType()
	{
		return modelType;
	}

	public void setModelType(String modelType)
	{
		this.modelType = modelType;
	}

	/**
	 * Copies the request fields and the last status and result from another operation, then resets
	 * state to STARTED so the copy can be run again; providerType and modelType keep this object's
	 * own values.
	 */
	public void set(CNUServiceOperation serviceOperation)
	{
		this.callerIdentifier = serviceOperation.callerIdentifier;
		this.operationType = serviceOperation.operationType;
		this.operationStatus = serviceOperation.operationStatus;
		this.result = serviceOperation.result;
		this.input = serviceOperation.input;
		this.state = ServiceState.State.STARTED;
	}

	/**
	 * @see com.peltara.framework.service.ServiceOperation#execute()
	 */
	@Override
	public void execute() throws ServiceException
	{
		// Starts at -1, which setStatusChange reports as FAIL, so any branch that leaves it
		// unassigned reports failure.
		int status = -1;

		try
		{
			// A null type, or an unknown one reaching the default branch, runs nothing and never
			// calls setStatusChange, so observers get no notification.
			if (this.operationType != null)
			{
				switch (this.operationType)
				{
					case "ADD_PORTAL":
						status = adapterAPI.addTargetPortal(this.callerIdentifier, this.input);
						logger.log("JNI call: Add Portal: status: "	+ status);
						setStatusChange(status);
						break;

					case "REMOVE_PORTAL":

						// input must be an IscsiTargetPortalDTO; any other type throws
						// ClassCastException, which passes through because the handler below
						// catches only Error.
						status = adapterAPI.removeTargetPortal(this.callerIdentifier,
								((IscsiTargetPortalDTO) this.input).getIPAddress(), 
								((IscsiTargetPortalDTO) this.input).getPortNumber());
						logger.log("JNI call: Remove portal: status: " + status);
						setStatusChange(status);
						break;

					case "ADD_TARGET":

						// Adding a target makes the same login call, with the same arguments, as
						// LOGIN_TARGET.
						status = adapterAPI.iSCSITargetLogin(this.callerIdentifier, this.input);
						logger.log("JNI call: AddTarget: status: " + status);
						setStatusChange(status);
						break;

					case "REMOVE_TARGET":
						status = adapterAPI.iSCSITargetRemove(this.callerIdentifier, ((IscsiTargetDTO) this.input).getISCSIName());
						logger.log("JNI call: RemoveTarget: status: " + status);
						setStatusChange(status);
						break;

					case "LOGIN_TARGET":
						status = adapterAPI.iSCSITargetLogin(this.callerIdentifier, this.input);
						logger.log("JNI call: Login Target: status: " + status);
						setStatusChange(status);
						break;

					case "LOGOUT_TARGET":
						System.out.println("LogoutDTO:: " + ((IscsiTargetLogoutDTO) this.input) + "for mac::"+ this.callerIdentifier);
						status = adapterAPI.iSCSITargetLogout(this.callerIdentifier, (IscsiTargetLogoutDTO) this.input);
						System.out.println("API CALL  status::"+status);
						logger.log("JNI call: LogoutTarget: status: "+ status);
						setStatusChange(status);

						break;

					case "LOGIN_INITIATOR":

						status = adapterAPI.setInitiatorLogin((IscsiInitiatorLoginDTO) this.input);
						logger.log("JNI call: LoginInitiator: status: " + status);
						setStatusChange(status);
						break;

					case "REMOVE_ISNS":
						// iSNS servers are addressed through the MAC of the first iSCSI port that
						// ModelCollectionUtility returns, not through callerIdentifier.
						ModelCollectionUtility modelUtility = new ModelCollectionUtility();
						String isnsCallerIdentifier = "";
						String macAdddr = modelUtility.getFirstISCSIPortMac();
						status = adapterAPI.iSCSIRemoveiSNSServer(macAdddr,
								((IscsiIsnsDTO) this.input).getIPAddress());
						logger.log("JNI call: Remove iSNS: status: "+ status);
						setStatusChange(status);
						break;

					case "ADD_ISNS":

						ModelCollectionUtility modelUtility2 = new ModelCollectionUtility();
						String isnsCallerIdentifier2 = "";
						String macAdddr2 = modelUtility2.getFirstISCSIPortMac();
						status = adapterAPI.iSCSIAddiSNSServer(macAdddr2,
								((IscsiIsnsDTO) this.input).getIPAddress());
						logger.log("JNI call: Add iSNS: status: " + status);
						setStatusChange(status);
						break;

					case "MODIFY_TCP":

						status = adapterAPI.setTCPIPConfiguration(this.callerIdentifier,
								(IscsiTcpIPConfigDTO) this.input);
						logger.log("JNI call:Modify TCP: status: " + status);
						setStatusChange(status);
						break;

					case "REFRESH_TARGETS":
						ISCSITargetDiscovery targsList = null;
						this.state = ServiceState.State.STARTED;
						// The target list comes from the UI service layer; only whether it is null
						// decides the status, and result is left unchanged.
						targsList = (ISCSITargetDiscovery) uiServiceAPI.refeshTargets(this.callerIdentifier);
						this.state = ServiceState.State.COMPLETED;
						if (targsList != null)
						{
							status = 0;
						}
						else
						{
							status = -1;
						}
						setStatusChange(status);
						break;

					case "FCOE_PING_TEST":

						// A non-null ping result is stored in result so observers receive it along
						// with SUCCESS; a null result gives FAIL.
						FCoEDiagFCPingTestResultDTO diagnostics_FCPingTest =

						adapterAPI.DiagnosticsFCPingTest(this.callerIdentifier,(FCoEDiagFCPingTestRequestDTO) this.input);

						logger.log("JNI call: FCoE Ping Test: status: "	+ diagnostics_FCPingTest);

						if (diagnostics_FCPingTest != null)
						{
							this.result = diagnostics_FCPingTest;
							status = 0;
						}
						else
						{
							status = -1;
						}
						setStatusChange(status);
						break;

					case "FCOE_SET_DCB_CONFIGURATION":

						this.state = ServiceState.State.STARTED;

						// The UI-side DCB settings are converted into the library DTO before the
						// adapter call; the converted DTO is printed only after the call returns.
						FCoE_DCBCfgDTO setDCBConfigureDTO = DCBDataAdapter
								.generateSetOperationLibraryDTO((FCoEDCBSetConfigurationDTO) this.input);

						status = adapterAPI.setDCBParameters(this.callerIdentifier, setDCBConfigureDTO);
						this.state = ServiceState.State.COMPLETED;
						
						System.out.println("DCB CONFIG DTO :"+ setDCBConfigureDTO);
					
						logger.log("JNI call: FCoE Set DCB Configuration: status: " + status);
						setStatusChange(status);
						break;

					case "FCOE_BOOT_CONFIGURATION":

						this.state = ServiceState.State.STARTED;

						FCoEBootConfigurationCurrentSettingsDTO currentSettingsDTO = (FCoEBootConfigurationCurrentSettingsDTO) this.input;
						// The edited boot settings are converted into the adapter's boot DTO,
						// which is then sent for this port.
						FCoEBootConfigDTO bootConfigDTO = BootDataAdapter.processModifiedFCoEBootConfigurationData(currentSettingsDTO);
						
						System.out.println("Boot CONFIG DTO :"+bootConfigDTO);

						status = adapterAPI.setFCoEBootConfiguration(this.callerIdentifier, bootConfigDTO);
						this.state = ServiceState.State.COMPLETED;
						logger.log("JNI call: FCoE Boot Configuration: status: " + status);
						setStatusChange(status);
						break;

					case "ISCSI_PING_TEST":

						IscsiDiagPingResultDTO diagnosticsResultDTO = adapterAPI.DiagnosticsPingTest(this.callerIdentifier,(IscsiDiagPingTestDTO) this.input);
						logger.log("JNI call: FCoE Ping Test: status: " + diagnosticsResultDTO);
						if (diagnosticsResultDTO != null)
						{
							this.result = diagnosticsResultDTO;
							status = 0;
						}
						else
						{
							status = -1;
						}
						setStatusChange(status);
						break;

					case "FCOE_RESET_STATISTICS":

						this.state = ServiceState.State.STARTED;
						// Declared inside the switch block, this local stays in scope for later
						// cases, so ETHERNET_RESET_STATISTICS assigns the same local; the field
						// this.operationStatus is still set only by setStatusChange.
						int operationStatus;

						// Counters are read back only after a successful reset, so result holds
						// the post-reset values; on failure result keeps whatever it held before.
						boolean isResetSuccess = adapterAPI.resetFCoEStatistics(this.callerIdentifier);
						operationStatus = isResetSuccess ? 0 : -1;
						logger.log("JNI call: FCoE Reset Statistics: status: " + operationStatus);

						if (isResetSuccess)
						{
							FCoEPortStatisticsDTO fcoePortStatisticsDTO = adapterAPI.getFCoEPortStatistics(this.callerIdentifier);
							this.result = fcoePortStatisticsDTO;
							status = operationStatus;
						}
						else
						{
							status = -1;
						}
						this.state = ServiceState.State.COMPLETED;
						logger.log("JNI call: FCoE Port Statistics: status: " + status);
						setStatusChange(status);
						break;

					case "FCOE_REFRESH_STATISTICS":

						this.state = ServiceState.State.STARTED;
						FCoEPortStatisticsDTO fcoePortStatisticsDTO = adapterAPI.getFCoEPortStatistics(this.callerIdentifier);
						// The statistics DTO goes into result even when it is null; the null check
						// alone decides between SUCCESS and FAIL.
						int refreshStatus = fcoePortStatisticsDTO != null ? 0 : -1;
						this.result = fcoePortStatisticsDTO;
						this.state = ServiceState.State.COMPLETED;
						logger.log("JNI call: FCoE Port Statistics: status: " + refreshStatus);
						setStatusChange(refreshStatus);
						break;

					// Four boot fields are overwritten on the caller's own input object before it
					// is sent, so the caller sees the changed values afterwards.
					case "SET_ISCSI_BOOT":
						((IscsiBootConfigDTO) this.input).setISCSITargetBoot("");
						((IscsiBootConfigDTO) this.input).setHBABootMode("");
						((IscsiBootConfigDTO) this.input).setDHCP_Vendor_ID("");
						((IscsiBootConfigDTO) this.input).setISCSI_DHCP("Disabled");

						status = adapterAPI.setiSCSIBootConfiguration(this.callerIdentifier, this.input);
						logger.log("JNI call: Set Iscsi Boot: status: "	+ status);
						setStatusChange(status);
						break;

					case "SET_NPAR":
						
						logger.log("[Sam Debug] CNUServiceOperation: NPAR");
						status = adapterAPI.setNicPartition(this.callerIdentifier, (BcmNicPartCfgDTO) this.input);
						logger.log("JNI call: Set Nic Partition: status: "+ status);
						setStatusChange(status);
						break;

					case "SET_SF":
						
						logger.log("[Sam Debug] CNUServiceOperation: SF");
						// Single-function mode is set in two stages: the port's current partition
						// configuration is read, flagged "SF" and written back, and then each
						// function's resource configuration from the input is written in turn.
						SingleFunctionCfgDTO resCfgDTOList = (SingleFunctionCfgDTO) this.input;
						SingleFunctionPortCfgDTO[] refinedResCfgDTOList = resCfgDTOList.getSingleFunctionPortCfgDTOList();
						
						
						BcmNicPartCfgDTO singleFunction = new BcmNicPartCfgDTO();						
						singleFunction = adapterAPI.getNicPartition(this.callerIdentifier);
						
						if (singleFunction != null){
							logger.log("[Sam Debug] CNUServiceOperation: getNicPartition success: " + this.callerIdentifier);
							singleFunction.setFlags("SF");
							status = adapterAPI.setNicPartition(this.callerIdentifier, singleFunction);
						}
						else{
							logger.log("[Sam Debug] CNUServiceOperation: getNicPartition faild: " + this.callerIdentifier);
							setStatusChange(-1);
						}
						
						// For set resource config
						if (status != 0)
						{
							setStatusChange(status);
							logger.log("[Sam Debug] CNUServiceOperation: setNicPartition faild: " + this.callerIdentifier);
							break;
						}
						else{
							logger.log("[Sam Debug] CNUServiceOperation: setNicPartition success: " + this.callerIdentifier);
						}


						// In SF case, there will be one id to respect one function
						boolean sfRebootRequired = false;
						// Each function's write must return 0 or 201, and the loop stops at the
						// first other code, which becomes the final status. For example, codes 0,
						// 201, 0 leave status 0 with sfRebootRequired set, which becomes 201
						// (REBOOT) below, while codes 0, 7 stop at 7 (FAIL). With an empty array,
						// status stays 0 from the partition write.
						for (int i = 0; i < refinedResCfgDTOList.length; i++ ){
							logger.log("[Sam Debug] CNUServiceOperation: adapterAPI.setResConfig: " + refinedResCfgDTOList[i].getId());
							logger.log("[Sam Debug] CNUServiceOperation: adapterAPI.setResConfig: " + 
								refinedResCfgDTOList[i].toString()	);

							status = adapterAPI.setResConfig(refinedResCfgDTOList[i].getId(),refinedResCfgDTOList[i]);

							// Stop at the first function that neither succeeded nor needs a reboot
							if (status == 201 || status == 0){
								if (status == 201){
									sfRebootRequired = true;
								}
							}
							else{
								break;
							}

						}
						
						// A later success must not hide an earlier 201, so the reboot code is
						// restored when the last write returned 0.
						if (status == 0 && sfRebootRequired){
							status = 201;
						}
						logger.log("JNI call: Set Nic Partition to SF: status: " + status);
						setStatusChange(status);
						break;

					case "ETHERNET_RESET_STATISTICS":

						this.state = ServiceState.State.STARTED;

						boolean isSuccess = adapterAPI.resetEthernetStatistics(this.callerIdentifier);
						// Assigns the local declared in FCOE_RESET_STATISTICS, not the field of
						// the same name.
						operationStatus = isSuccess ? 0 : -1;
						logger.log("JNI call: Reset Ethernet statistics: status: " + operationStatus);

						if (isSuccess)
						{
							// As with the FCoE reset, counters are read back only after a
							// successful reset, so result holds the post-reset values.
							EthStatisticsDTO ethernetStats = adapterAPI.getEthernetStatistics(this.callerIdentifier);
							this.result = ethernetStats;
							status = operationStatus;
						}
						else
						{
							status = -1;
						}
						this.state = ServiceState.State.COMPLETED;
						logger.log("JNI call: Get Ethernet statistics: status: " + status);
						setStatusChange(status);
						break;

					case "ETHERNET_REFRESH_STATISTICS":

						this.state = ServiceState.State.STARTED;

						EthStatisticsDTO ethernetRefreshStats = adapterAPI.getEthernetStatistics(this.callerIdentifier);
						status = ethernetRefreshStats != null ? 0 : -1;
						this.result = ethernetRefreshStats;
						this.state = ServiceState.State.COMPLETED;
						logger.log("JNI call: Get Ethernet statistics: status: "+ status);
						setStatusChange(status);
						break;

					case "ETHERNET_NETWORK_SETTING":
						EthAdapterInfoDTO adapterInfoDTO = (EthAdapterInfoDTO) this.input;
						status = adapterAPI.setEthernetAdvSetting(this.callerIdentifier, adapterInfoDTO);
						logger.log("JNI call: Ethernet Network Setting: status: "+ status);
						setStatusChange(status);
						break;

					default:
						break;

				}
			}
		}
		catch (Error e)
		{
			// Only Error subclasses reach this handler. The operation is marked UNREACHABLE and a
			// ServiceException is thrown, and observers are not notified on this path.
			logger.log("" + e);
			e.printStackTrace();
			this.operationStatus = "UNREACHABLE";

			// If there is error in loading and listing the service
			// library, raise ServiceException
			ServiceException serviceException = new ServiceException();
			serviceException.setMessage("Service call to configured library failed.");
			throw serviceException;

		}

	}

	/**
	 * Test set FCoE boot configuration
	 */
	public void testsetFCoEBootConfiguration()
	{

		// Sends a fixed boot configuration for a hard-coded port address through the shared
		// AdapterAPI and fails through JUnit Assert when the status is not 0; it reads and writes
		// none of this operation's fields.
		System.out.println("\nAdapterAPITest->testsetFCoEBootConfiguration() : testsetFCoEBootConfiguration() testing started");
		String MacAddress = "50:06:0B:00:00:C2:62:00";

		FCoEBootConfigDTO FCoEBootConfigDTO = new FCoEBootConfigDTO();

		FCoEBootConfigDTO.setBootToFCoETarget("Enabled");
		FCoEBootConfigDTO.setTargetAsFirstHDD("Disabled");
		FCoEBootConfigDTO.setVendor("BCM");
		// set target details

		TargetPortDetails[] targetPortDetails = new TargetPortDetails[8];

		TargetPortDetails targetPortDetails_0 = new TargetPortDetails();
		targetPortDetails_0.setBootLun("0");
		targetPortDetails_0.setPortWWN("20:70:00:C0:FF:13:AE:05");
		targetPortDetails_0.setStatus("Disabled");

		// All eight target slots refer to this single object, so changing one entry changes every
		// slot.
		targetPortDetails[0] = targetPortDetails_0;
		targetPortDetails[1] = targetPortDetails_0;
		targetPortDetails[2] = targetPortDetails_0;
		targetPortDetails[3] = targetPortDetails_0;
		targetPortDetails[4] = targetPortDetails_0;
		targetPortDetails[5] = targetPortDetails_0;
		targetPortDetails[6] = targetPortDetails_0;
		targetPortDetails[7] = targetPortDetails_0;

		FCoEBootConfigDTO.setTargetDetails(targetPortDetails);

		int status = adapterAPI.setFCoEBootConfiguration(MacAddress,
				FCoEBootConfigDTO);

		if (status != 0)
		{
			Assert.fail("testsetFCoEBootConfiguration() failed.");
			System.out.println("testsetFCoEBootConfiguration() failed. Error Msg:");

		}
		else
		{
			System.out.println("FCoE Boot Config set operation successfull  for macAddress : "
					+ MacAddress
					+ " are :\n"
					+ FCoEBootConfigDTO);
		}

		System.out.println("testsetFCoEBootConfiguration() testing over.");

	}

	/**
	 * Handles session and discovery requests through the shared ServiceAPI, with the same status
	 * mapping and Error handling as execute. There is no default branch, so an unknown type
	 * changes nothing and notifies no one.
	 */
	@Override
	public void executePlatformService() throws ServiceException
	{
		int status = -1;
		try
		{
			if (this.operationType != null)
			{
				switch (this.operationType)
				{
					case "INIT":
						this.state = ServiceState.State.STARTED;
						// INIT opens the session with a null argument, whereas RESTART_SESSION
						// passes the application locale.
						status = serviceAPI.startSession(null);
						logger.log("JNI call: INIT: status: " + status);
						this.state = ServiceState.State.COMPLETED;
						setStatusChange(status);
						break;

					case "START":

						System.out.println("Discovery START : ");
						this.state = ServiceState.State.STARTED;
						// START and RESTART both run CNA discovery and differ only in the line
						// START prints.
						status = serviceAPI.discoverCNA();
						this.state = ServiceState.State.COMPLETED;
						setStatusChange(status);
						
						break;

					case "RESTART":
						this.state = ServiceState.State.STARTED;
						status = serviceAPI.discoverCNA();
						this.state = ServiceState.State.COMPLETED;
						setStatusChange(status);

						break;

					case "STOP":
						this.state = ServiceState.State.STARTED;
						status = serviceAPI.closeSession();
						this.state = ServiceState.State.COMPLETED;
						setStatusChange(status);
						break;

					case "MONITOR":
						this.state = ServiceState.State.STARTED;
						// Port states become result and status is fixed at 0, so MONITOR reports
						// SUCCESS unless an Error is thrown.
						this.result = serviceAPI.monitorPortStates();
						status = 0;
						this.state = ServiceState.State.COMPLETED;
						setStatusChange(status);
						break;

					case "RESTART_SESSION":
						this.state = ServiceState.State.STARTED;
						// The codes from closing and reopening the session are ignored; only the
						// discovery code is reported.
						serviceAPI.closeSession();
						this.state = ServiceState.State.STARTED;
						serviceAPI.startSession(appDataUtil.getLocale());
						this.state = ServiceState.State.STARTED;
						status = serviceAPI.discoverCNA();
						this.state = ServiceState.State.COMPLETED;
						setStatusChange(status);
						break;
				}
			}
		}
		catch (Error e)
		{
			logger.log("" + e);
			e.printStackTrace();
			this.operationStatus = "UNREACHABLE";

			// If there is error in loading and listing the service
			// library, raise ServiceException
			ServiceException serviceException = new ServiceException();
			serviceException.setMessage("Service call to configured library failed.");
			throw serviceException;

		}
	}

	/**
	 * Maps a call's code to operationStatus: 0 gives SUCCESS, 201 gives REBOOT, and anything else,
	 * including -1, gives FAIL.
	 */
	private void setStatusChange(int status)
	{
		if (status == 0)
		{
			this.operationStatus = "SUCCESS";
		}
		else if (status == 201)
		{
			this.operationStatus = "REBOOT";
		}
		else
		{
			this.operationStatus = "FAIL";
		}

		// setChanged must come first or notifyObservers skips the observers; each observer then
		// receives this operation and the current result, which may be null or left over from an
		// earlier request.
		this.setChanged();
		this.notifyObservers(this.result);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Builds a multi-line dump of the type, labels, status, caller, input, result, listener
		// and state.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CNUServiceOperation { \n");
		buffer.append("operationType" + " : " + this.operationType + " \n");
		buffer.append("providerType" + " : " + this.providerType + " \n");
		buffer.append("modelType" + " : " + this.modelType + " \n");
		buffer.append("operationStatus" + " : " + this.operationStatus + " \n");
		buffer.append("callerIdentifier" + " : " + this.callerIdentifier + " \n");
		buffer.append("input" + " : " + this.input + " \n");
		buffer.append("result" + " : " + this.result + " \n");
		buffer.append("listener" + " : " + this.listener + " \n");
		buffer.append("state" + " : " + this.state + " \n");
		buffer.append("} \n");
		return buffer.toString();
	}

}
