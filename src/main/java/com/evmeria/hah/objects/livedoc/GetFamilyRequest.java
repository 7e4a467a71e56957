/*
 * Request body for fetching a family, carrying a session id, a contract id, a benif_id and an
 * mcontract_id, each of which Gson writes under the key shown.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFamilyRequest {
    /**
     * By default Gson leaves out null fields, so any value that is never set is absent from the
     * JSON.
     */
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    /**
     * An Integer, so it is written as a JSON number, while mcontract_id goes out as a string.
     */
    @Expose
    @SerializedName("contract_id")
    private Integer contractId;
    @Expose
    @SerializedName("benif_id")
    private String benifId;
    @Expose
    @SerializedName("mcontract_id")
    private String mcontractId;

    public String getBenifId() {
        return benifId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public String getMcontractId() {
        return mcontractId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setBenifId(String benifId) {
        this.benifId = benifId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setMcontractId(String mcontractId) {
        this.mcontractId = mcontractId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
