/*
 * Carries a session id and a benifId, which Gson writes under "session_id" and "benif_id"; a field
 * left null is omitted from the JSON unless Gson is set to serialize nulls.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoliciesRequest {

	@SerializedName("session_id")
	@Expose
	private String sessionId;
	@SerializedName("benif_id")
	@Expose
	private String benifId;

	public String getBenifId() {
		return benifId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setBenifId(String benifId) {
		this.benifId = benifId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
