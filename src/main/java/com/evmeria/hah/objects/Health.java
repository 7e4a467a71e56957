/*
 * Gson model of a person's health profile: lists of allergies, medication, family history,
 * long-term conditions and past history, plus blood group, height, weight and two lifestyle flags.
 * All fields but bloodGroup carry an explicit default, and the no-argument constructor lets Gson
 * start from those defaults, so keys absent from the JSON keep them.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Health implements Serializable {
    @SerializedName("allergies")
    @Expose
    private List<String> allergies = null;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    @SerializedName("current_medication")
    @Expose
    private List<String> currentMedication = null;
    @SerializedName("family_history")
    @Expose
    private List<String> familyHistory = null;
    /**
     * Read as an int, so a fractional JSON number such as 170.5 makes Gson reject the whole parse,
     * while weight below accepts decimals.
     */
    @SerializedName("height")
    @Expose
    private int height = 0;
    @SerializedName("long_term_conditions")
    @Expose
    private List<String> longTermConditions = null;
    /**
     * The JSON key past_medical_history is held in the field and accessors named pastMedication.
     */
    @SerializedName("past_medical_history")
    @Expose
    private List<String> pastMedication = null;
    @SerializedName("weight")
    @Expose
    private double weight = 0.0;
    /**
     * Both lifestyle flags default to false, so an absent key cannot be told apart from an
     * explicit false.
     */
    @SerializedName("lifestyle_smoking")
    @Expose
    private boolean lifeStyleSmoking = false;
    @SerializedName("lifestyle_alcohol")
    @Expose
    private boolean lifeStyleAlcohol = false;

    public Health() {
    }

    public List<String> getAllergies() {
        return allergies;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public List<String> getCurrentMedication() {
        return currentMedication;
    }

    public List<String> getFamilyHistory() {
        return familyHistory;
    }

    public int getHeight() {
        return height;
    }

    public List<String> getLongTermConditions() {
        return longTermConditions;
    }

    public List<String> getPastMedication() {
        return pastMedication;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isLifeStyleAlcohol() {
        return lifeStyleAlcohol;
    }

    public boolean isLifeStyleSmoking() {
        return lifeStyleSmoking;
    }

    /**
     * List setters store the caller's list reference, so later changes to that list show through
     * this object.
     */
    public void setAllergies(List<String> allergies) {
        this.allergies = allergies;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setCurrentMedication(List<String> currentMedication) {
        this.currentMedication = currentMedication;
    }

    public void setFamilyHistory(List<String> familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLifeStyleAlcohol(boolean lifeStyleAlcohol) {
        this.lifeStyleAlcohol = lifeStyleAlcohol;
    }

    public void setLifeStyleSmoking(boolean lifeStyleSmoking) {
        this.lifeStyleSmoking = lifeStyleSmoking;
    }

    public void setLongTermConditions(List<String> longTermConditions) {
        this.longTermConditions = longTermConditions;
    }

    public void setPastMedication(List<String> pastMedication) {
        this.pastMedication = pastMedication;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
