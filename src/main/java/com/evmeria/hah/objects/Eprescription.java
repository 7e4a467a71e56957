/*
 * Gson model of one prescription with its number, id, status and the document requests attached to
 * it.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Eprescription implements Serializable {

    /**
     * Shares its element type with Ereferral, and stays null when the key is absent.
     */
    @SerializedName("document_requests")
    @Expose
    private List<EreferralDocumentRequest> documentRequests;
    /**
     * The JSON key keeps the mixed case eRx_number; its accessors are getERxNumber and
     * setERxNumberNumber.
     */
    @SerializedName("eRx_number")
    @Expose
    private String eRxNumber;

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Primitive int, so a missing status reads as 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public Eprescription() {
    }

    public List<EreferralDocumentRequest> getDocumentRequests() {
        return documentRequests;
    }

    public String getERxNumber() {
        return eRxNumber;
    }

    public Integer getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setDocumentRequests(List<EreferralDocumentRequest> documentRequests) {
        this.documentRequests = documentRequests;
    }

    public void setERxNumberNumber(String eRxNumber) {
        this.eRxNumber = eRxNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
