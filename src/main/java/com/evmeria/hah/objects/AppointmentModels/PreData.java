/*
 * Carries the intake details gathered before an appointment: who the patient is (a string field
 * plus an optional child id), allergies, primary and onset symptoms as name/alias pairs, attached
 * photos, a free-text description and a start string. Gson maps each field to a snake_case JSON
 * key, and the class implements Serializable. It holds no logic beyond plain get and set.
 */
package com.evmeria.hah.objects.AppointmentModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.objects.NameAliasPair;
import com.evmeria.hah.objects.Photo;

import java.io.Serializable;
import java.util.List;

public class PreData implements Serializable {

    /**
     * The three list fields start as null rather than empty, so a reader must null-check them when
     * the JSON omits the key.
     */
    @SerializedName("allergies")
    @Expose
    private List<String> allergies = null;

    /**
     * Boxed, so it stays null when no child is named.
     */
    @SerializedName("child_id")
    @Expose
    private Long childId;

    @SerializedName("is_patient_self_or_child")
    @Expose
    private String isPatientSelfOrChild;

    @SerializedName("onset_symptoms")
    @Expose
    private List<NameAliasPair> onsetSymptoms = null;

    @SerializedName("photos")
    @Expose
    private List<Photo> photos;

    @SerializedName("primary_symptoms")
    @Expose
    private List<NameAliasPair> primarySymptoms = null;

    /**
     * Starts as an empty string, so with the default constructor Gson leaves it empty, not null,
     * when the key is missing.
     */
    @SerializedName("symptoms_description")
    @Expose
    private String symptomDescription = "";

    @SerializedName("symptom_start")
    @Expose
    private String symptomStart;


    public List<String> getAllergies() {
        return allergies;
    }

    public Long getChildId() {
        return childId;
    }

    public String getIsPatientSelfOrChild() {
        return isPatientSelfOrChild;
    }

    public List<NameAliasPair> getOnsetSymptoms() {
        return onsetSymptoms;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<NameAliasPair> getPrimarySymptoms() {
        return primarySymptoms;
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    public String getSymptomStart() {
        return symptomStart;
    }

    public void setAllergies(List<String> allergies) {
        this.allergies = allergies;
    }

    public void setChildId(Long childId) {
        this.childId = childId;
    }

    public void setIsPatientSelfOrChild(String isPatientSelfOrChild) {
        this.isPatientSelfOrChild = isPatientSelfOrChild;
    }

    public void setOnsetSymptoms(List<NameAliasPair> onsetSymptoms) {
        this.onsetSymptoms = onsetSymptoms;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setPrimarySymptoms(List<NameAliasPair> primarySymptoms) {
        this.primarySymptoms = primarySymptoms;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }

    public void setSymptomStart(String symptomStart) {
        this.symptomStart = symptomStart;
    }
}
