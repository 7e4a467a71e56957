/*
 * Gson target for the beneficiary search reply, read from one JSON object: matched beneficiaries,
 * a server message, a status code and a list of questions.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindBeneficiaryResponse {
    @Expose
    @SerializedName("beneficiaryinfo")
    private List<Beneficiary> beneficiaryInfo;
    /**
     * Gson matches keys case-sensitively, so "Message" and "Status" must keep their capital
     * letters while the other keys stay lower case.
     */
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("questions")
    private List<Question> questions;
    /**
     * A primitive int, so a missing Status key reads as 0.
     */
    @Expose
    @SerializedName("Status")
    private int status;

    public List<Beneficiary> getBeneficiaryInfo() {
        return beneficiaryInfo;
    }

    public String getMessage() {
        return message;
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

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
