/*
 * Gson model of one history entry: a consult id, a reference, the doctor, the patient, an optional
 * child and the list of transactions. Java serialization of an instance also writes the referenced
 * User, Doctor and Transaction objects, so those types must be serializable too or writing fails
 * at runtime.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryResult implements Serializable {
    /**
     * Unlike the other fields this one is public, so code may read or change it directly as well
     * as through getChild and setChild.
     */
    @SerializedName("child")
    @Expose
    public User child;
    @SerializedName("consult_id")
    @Expose
    private String consultId;
    @SerializedName("doctor")
    @Expose
    private Doctor doctor;
    @SerializedName("patient")
    @Expose
    private User patient;
    @SerializedName("reference")
    @Expose
    private String reference;
    /**
     * Null when the key is absent.
     */
    @SerializedName("transactions")
    @Expose
    private List<Transaction> transactions = null;

    public HistoryResult() {
    }

    public User getChild() {
        return child;
    }

    public String getConsultId() {
        return consultId;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public User getPatient() {
        return patient;
    }

    public String getReference() {
        return reference;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setChild(User child) {
        this.child = child;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }
}
