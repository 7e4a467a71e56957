/*
 * Holds a health profile read from JSON: blood group, height, two lifestyle flags and five string
 * lists of medical history. Each field is a plain stored value with a getter and setter, and
 * nothing is checked or derived, so any value, including each list, may be null when its key is
 * missing or sent as null.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Health_ implements Serializable
{

	/**
	 * Changing this id makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private final static long	serialVersionUID	= 2007851086525802816L;
	/**
	 * The SerializedName keys, not the field names, must match the JSON; renaming a field keeps
	 * parsing unchanged, editing a key does not.
	 */
	@Expose
	@SerializedName("blood_group")
	private String				bloodGroup;
	/**
	 * Boxed Integer and Boolean types let a missing or null value stay null instead of turning
	 * into 0 or false.
	 */
	@Expose
	@SerializedName("height")
	private Integer				height;
	@Expose
	@SerializedName("lifestyle_alcohol")
	private Boolean				lifestyleAlcohol;
	@Expose
	@SerializedName("lifestyle_smoking")
	private Boolean				lifestyleSmoking;
	/**
	 * Each list field starts null, so an absent key yields null rather than an empty list.
	 */
	@Expose
	@SerializedName("current_medication")
	private List<String>		currentMedication	= null;
	@Expose
	@SerializedName("family_history")
	private List<String>		familyHistory		= null;
	@Expose
	@SerializedName("allergies")
	private List<String>		allergies			= null;
	@Expose
	@SerializedName("past_medical_history")
	private List<String>		pastMedicalHistory	= null;
	@Expose
	@SerializedName("long_term_conditions")
	private List<String>		longTermConditions	= null;

	/**
	 * 
	 * @return
	 * The allergies
	 */
	public List<String> getAllergies() {
		// Getters hand back the live list, so changes made through it are seen by every holder of
		// this object.
		return allergies;
	}

	/**
	 * 
	 * @return
	 * The bloodGroup
	 */
	public String getBloodGroup() {
		return bloodGroup;
	}

	/**
	 * 
	 * @return
	 * The currentMedication
	 */
	public List<String> getCurrentMedication() {
		return currentMedication;
	}

	/**
	 * 
	 * @return
	 * The familyHistory
	 */
	public List<String> getFamilyHistory() {
		return familyHistory;
	}

	/**
	 * 
	 * @return
	 * The height
	 */
	public Integer getHeight() {
		return height;
	}

	/**
	 * 
	 * @return
	 * The lifestyleAlcohol
	 */
	public Boolean getLifestyleAlcohol() {
		return lifestyleAlcohol;
	}

	/**
	 * 
	 * @return
	 * The lifestyleSmoking
	 */
	public Boolean getLifestyleSmoking() {
		return lifestyleSmoking;
	}

	/**
	 * 
	 * @return
	 * The longTermConditions
	 */
	public List<String> getLongTermConditions() {
		return longTermConditions;
	}

	/**
	 * 
	 * @return
	 * The pastMedicalHistory
	 */
	public List<String> getPastMedicalHistory() {
		return pastMedicalHistory;
	}

	/**
	 * 
	 * @param allergies
	 * The allergies
	 */
	public void setAllergies(List<String> allergies) {
		// Setters store the caller's list reference directly, so later edits to that list show up
		// here.
		this.allergies = allergies;
	}

	/**
	 * 
	 * @param bloodGroup
	 * The bloodGroup
	 */
	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	/**
	 * 
	 * @param currentMedication
	 * The currentMedication
	 */
	public void setCurrentMedication(List<String> currentMedication) {
		this.currentMedication = currentMedication;
	}

	/**
	 * 
	 * @param familyHistory
	 * The familyHistory
	 */
	public void setFamilyHistory(List<String> familyHistory) {
		this.familyHistory = familyHistory;
	}

	/**
	 * 
	 * @param height
	 * The height
	 */
	public void setHeight(Integer height) {
		this.height = height;
	}

	/**
	 * 
	 * @param lifestyleAlcohol
	 * The lifestyleAlcohol
	 */
	public void setLifestyleAlcohol(Boolean lifestyleAlcohol) {
		this.lifestyleAlcohol = lifestyleAlcohol;
	}

	/**
	 * 
	 * @param lifestyleSmoking
	 * The lifestyleSmoking
	 */
	public void setLifestyleSmoking(Boolean lifestyleSmoking) {
		this.lifestyleSmoking = lifestyleSmoking;
	}

	/**
	 * 
	 * @param longTermConditions
	 * The longTermConditions
	 */
	public void setLongTermConditions(List<String> longTermConditions) {
		this.longTermConditions = longTermConditions;
	}

	/**
	 * 
	 * @param pastMedicalHistory
	 * The pastMedicalHistory
	 */
	public void setPastMedicalHistory(List<String> pastMedicalHistory) {
		this.pastMedicalHistory = pastMedicalHistory;
	}
}
