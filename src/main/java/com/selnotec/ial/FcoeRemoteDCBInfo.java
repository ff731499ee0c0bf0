/*
 * Describes the remote peer's DCB view: four willing and validity flags kept as strings, plus
 * nested FcoePFCInfo and FcoeETSInfo objects. These are the same types the local DCB model uses,
 * so both sides share one shape for PFC and ETS data. The class has no id and no config type.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class FcoeRemoteDCBInfo extends DomainConfigModel {
	/**
	 * The flags are strings, not booleans, and no parsing or checks are applied to their values.
	 */
	private String RemoteAppPriorityWilling;
	private String RemotePFCWilling;
	private String RemoteETSWilling;
	private String RemoteETSRecommendationValid;
	private FcoePFCInfo PFC;
	private FcoeETSInfo ETS;

	public String getRemoteAppPriorityWilling() {
		return RemoteAppPriorityWilling;
	}

	public void setRemoteAppPriorityWilling(String remoteAppPriorityWilling) {
		RemoteAppPriorityWilling = remoteAppPriorityWilling;
	}

	public String getRemotePFCWilling() {
		return RemotePFCWilling;
	}

	public void setRemotePFCWilling(String remotePFCWilling) {
		RemotePFCWilling = remotePFCWilling;
	}

	public String getRemoteETSWilling() {
		return RemoteETSWilling;
	}

	public void setRemoteETSWilling(String remoteETSWilling) {
		RemoteETSWilling = remoteETSWilling;
	}

	public String getRemoteETSRecommendationValid() {
		return RemoteETSRecommendationValid;
	}

	public void setRemoteETSRecommendationValid(String remoteETSRecommendationValid) {
		RemoteETSRecommendationValid = remoteETSRecommendationValid;
	}

	public FcoePFCInfo getPFC() {
		return PFC;
	}

	/**
	 * Stores the reference directly; if the same FcoePFCInfo is also given to a local DCB model, a
	 * change to it appears in both.
	 */
	public void setPFC(FcoePFCInfo pFC) {
		PFC = pFC;
	}

	public FcoeETSInfo getETS() {
		return ETS;
	}

	public void setETS(FcoeETSInfo eTS) {
		ETS = eTS;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {

	}

	@Override
	public String getConfigType() {
		return null;
	}

	public String toString() {
		// Nested PFC and ETS are rendered through their own toString, giving one line such as
		// "FCoERemoteDCBInfoDTO [RemoteAppPriorityWilling=..., PFC=FCoEPFCInfoDTO [...],
		// ETS=FCoEETSInfoDTO [...]]".
		StringBuilder builder = new StringBuilder();
		builder.append("FCoERemoteDCBInfoDTO [RemoteAppPriorityWilling=");
		builder.append(RemoteAppPriorityWilling);
		builder.append(", RemotePFCWilling=");
		builder.append(RemotePFCWilling);
		builder.append(", RemoteETSWilling=");
		builder.append(RemoteETSWilling);
		builder.append(", RemoteETSRecommendationValid=");
		builder.append(RemoteETSRecommendationValid);
		builder.append(", PFC=");
		builder.append(PFC);
		builder.append(", ETS=");
		builder.append(ETS);
		builder.append("]");
		return builder.toString();
	}
}
