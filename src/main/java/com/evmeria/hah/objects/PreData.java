/*
 * Holds symptom-related data under JSON keys for allergies, primary and onset symptoms, photos, a
 * description, a start time, a child id and a self-or-child marker, each bound by Gson. Every
 * field is an object or a list, so any key missing from the JSON stays null.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreData implements Serializable
{

    @SerializedName("allergies")
    @Expose
    private List<String> allergies = null;
    /**
     * A boxed Long, so it stays null when the JSON has no child id; unboxing it into a long
     * without a check throws NullPointerException.
     */
    @SerializedName("child_id")
    @Expose
    private Long childId;
    /**
     * Kept as a free string; nothing here limits it to particular values.
     */
    @SerializedName("is_patient_self_or_child")
    @Expose
    private String isPatientSelfOrChild;
    @SerializedName("onset_symptoms")
    @Expose
    private List<NameAliasPair> onsetSymptoms = null;
    /**
     * Photo implements Serializable, so Java serialization of this object can write the photo
     * list, provided the list instance itself is serializable.
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos;
    @SerializedName("primary_symptoms")
    @Expose
    private List<NameAliasPair> primarySymptoms = null;
    @SerializedName("symptoms_description")
    @Expose
    private String symptomDescription;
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
