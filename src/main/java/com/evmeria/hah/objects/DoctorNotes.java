/*
 * Groups a doctor's written notes as Gson reads them: free-text history of present illness,
 * impressions, assessment and plan, plus a medications list and the nested SLC and Templates
 * records. CreateConsultResponse holds it under doctor_notes. Because both classes are
 * Serializable, each nested value must be Serializable too for Java serialization of the whole
 * record to work.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DoctorNotes implements Serializable {

    @SerializedName("history_present_illness")
    @Expose
    private String historyPresentIllness;
    @SerializedName("impressions")
    @Expose
    private String impressions;
    @SerializedName("plan")
    @Expose
    private String plan;
    @SerializedName("assessment")
    @Expose
    private String assessment;
    /**
     * Stays null, not empty, when the JSON has no medications key, so code that iterates it must
     * check for null first.
     */
    @SerializedName("medications")
    @Expose
    private List<Medication> medications = null;
    @SerializedName("slc")
    @Expose
    private SLC slc;
    /**
     * Bound as a single Templates object; the explicit null initializer, like the one on
     * medications, matches the default.
     */
    @SerializedName("templates")
    @Expose
    private Templates templates = null;

    public String getAssessment() {
        return assessment;
    }

    public String getHistoryPresentIllness() {
        return historyPresentIllness;
    }

    public String getImpressions() {
        return impressions;
    }

    public List<Medication> getMedications() {
        return medications;
    }

    public String getPlan() {
        return plan;
    }

    public SLC getSlc() {
        return slc;
    }

    public Templates getTemplates() {
        return templates;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    public void setHistoryPresentIllness(String historyPresentIllness) {
        this.historyPresentIllness = historyPresentIllness;
    }

    public void setImpressions(String impressions) {
        this.impressions = impressions;
    }

    public void setMedications(List<Medication> medications) {
        this.medications = medications;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setSlc(SLC slc) {
        this.slc = slc;
    }

    public void setTemplates(Templates templates) {
        this.templates = templates;
    }


}
