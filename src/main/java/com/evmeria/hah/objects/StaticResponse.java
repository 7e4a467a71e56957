/*
 * Gson maps the body of a static-content reply into this class: text under disclaimer,
 * patient_charter, privacy_policy and terms_conditions, lists under symptoms, how_it_works and
 * opening_hours, and a DynamicMediaContent object under media. Because it is Serializable, Java
 * serialization of the whole object succeeds only if every nested object it holds is serializable
 * too.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StaticResponse implements Serializable {

    @SerializedName("disclaimer")
    @Expose
    private String disclaimer;

    @SerializedName("patient_charter")
    @Expose
    private String patientCharter;

    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;

    /**
     * Declared as List<Object>, so Gson fills it with its own generic values, such as strings,
     * doubles, maps or lists, rather than instances of a model class.
     */
    @SerializedName("symptoms")
    @Expose
    private List<Object> symptoms = null;
    @SerializedName("how_it_works")
    @Expose
    private List<HowItWork> howItWorks = null;
    /**
     * Uses the same HowItWork element type as how_it_works, so both lists share one item shape.
     */
    @SerializedName("opening_hours")
    @Expose
    private List<HowItWork> openingHours = null;
    /**
     * The null initializers here match the default anyway; Gson replaces a value only when its key
     * is present and not null.
     */
    @SerializedName("media")
    @Expose
    private DynamicMediaContent mediaContent = null;


    @SerializedName("terms_conditions")
    @Expose
    private String termsConditions;

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<HowItWork> getHowItWorks() {
        return howItWorks;
    }

    public DynamicMediaContent getMediaContent() {
        return mediaContent;
    }

    public List<HowItWork> getOpeningHours() {
        return openingHours;
    }

    public String getPatientCharter() {
        return patientCharter;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public List<Object> getSymptoms() {
        return symptoms;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setHowItWorks(List<HowItWork> howItWorks) {
        this.howItWorks = howItWorks;
    }

    public void setMediaContent(DynamicMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setOpeningHours(List<HowItWork> openingHours) {
        this.openingHours = openingHours;
    }

    public void setPatientCharter(String patientCharter) {
        this.patientCharter = patientCharter;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setSymptoms(List<Object> symptoms) {
        this.symptoms = symptoms;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }

}
