/*
 * Holds one decoded reply: a list of beneficiary records, lists of payers and questions, a message
 * and a numeric status, each bound by Gson to a JSON key whose case differs from the field name.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BenefitPolicyResponse {

    @SerializedName("beneficiaryinfo")
    @Expose
    private List<Beneficiary> beneficiaryInfo;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Payers")
    @Expose
    private List<Payer> payers;
    @SerializedName("questions")
    @Expose
    private List<Question> questions;
    /**
     * A primitive int, so a reply without a "Status" key leaves 0 here instead of null, unlike the
     * list and message fields.
     */
    @SerializedName("Status")
    @Expose
    private int status;

    //region Getters and Setters

    public List<Beneficiary> getBeneficiaryInfo() {
        // Returns the stored list itself, so changes made by a caller show up in this object.
        return beneficiaryInfo;
    }

    public String getMessage() {
        return message;
    }

    public List<Payer> getPayers() {
        return payers;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public int getStatus() {
        return status;
    }

    public void setBeneficiaryInfo(List<Beneficiary> beneficiaryInfo) {
        this.beneficiaryInfo = beneficiaryInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayers(List<Payer> payers) {
        this.payers = payers;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    //endregion
}
