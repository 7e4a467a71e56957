/*
 * Gson model of one referral: its id, reference number, speciality, a status code, a fulfilled
 * flag and the list of document requests tied to it. Being Serializable, the whole instance, list
 * included, can pass through Java serialization.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Ereferral implements Serializable {

    @SerializedName("document_requests")
    @Expose
    private List<EreferralDocumentRequest> documentRequests;
    /**
     * Primitive boolean, so a missing key reads as false; its getter uses the is prefix,
     * isFulfilled.
     */
    @SerializedName("fulfilled")
    @Expose
    private boolean fulfilled;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("speciality")
    @Expose
    private String speciality;
    /**
     * Primitive int, so a missing status reads as 0, unlike the boxed id, which stays null.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public Ereferral() {
    }

    public List<EreferralDocumentRequest> getDocumentRequests() {
        return documentRequests;
    }

    public Integer getId() {
        return id;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getSpeciality() {
        return speciality;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFulfilled() {
        return fulfilled;
    }

    public void setDocumentRequests(List<EreferralDocumentRequest> documentRequests) {
        this.documentRequests = documentRequests;
    }

    public void setFulfilled(boolean fulfilled) {
        this.fulfilled = fulfilled;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
