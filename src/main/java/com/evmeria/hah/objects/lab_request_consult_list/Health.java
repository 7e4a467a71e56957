package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for health details, shaped the same as Health_. Changing one class does not change
 * the other.
 */
public class Health implements Serializable
{

	/**
	 * Keep stable across field changes so earlier serialized forms still load.
	 */
	private final static long	serialVersionUID	= -3038164574781604079L;
	@Expose
	@SerializedName("blood_group")
	private String				bloodGroup;
	/**
	 * Boxed Integer: absent height is null, and unboxing it without a check throws
	 * NullPointerException.
	 */
	@Expose
	@SerializedName("height")
	private Integer				height;
	/**
	 * Boxed Booleans are tri-state: null means the key was missing, which differs from false.
	 */
	@Expose
	@SerializedName("lifestyle_alcohol")
	private Boolean				lifestyleAlcohol;
	@Expose
	@SerializedName("lifestyle_smoking")
	private Boolean				lifestyleSmoking;
	/**
	 * All list fields start null, not empty; a missing JSON key leaves them null, so guard before
	 * iterating.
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
	 * @return The allergies
	 */
	// --------------------------------------------
	// ADD Getter Methods
	// --------------------------------------------
	public List<String> getAllergies()
	{
		return allergies;
	}

	/**
	 * @return The bloodGroup
	 */
	public String getBloodGroup()
	{
		return bloodGroup;
	}

	/**
	 * @return The currentMedication
	 */
	public List<String> getCurrentMedication()
	{
		return currentMedication;
	}

	/**
	 * @return The familyHistory
	 */
	public List<String> getFamilyHistory()
	{
		return familyHistory;
	}

	/**
	 * @return The height
	 */
	public Integer getHeight()
	{
		return height;
	}

	/**
	 * @return The lifestyleAlcohol
	 */
	public Boolean getLifestyleAlcohol()
	{
		return lifestyleAlcohol;
	}

	/**
	 * @return The lifestyleSmoking
	 */
	public Boolean getLifestyleSmoking()
	{
		return lifestyleSmoking;
	}

	/**
	 * @return The longTermConditions
	 */
	public List<String> getLongTermConditions()
	{
		return longTermConditions;
	}

	/**
	 * @return The pastMedicalHistory
	 */
	public List<String> getPastMedicalHistory()
	{
		return pastMedicalHistory;
	}

	/**
	 * @param allergies
	 * The allergies
	 */
	// --------------------------------------------
	// ADD Setter Methods
	// --------------------------------------------
	public void setAllergies(List<String> allergies)
	{
		this.allergies = allergies;
	}

	/**
	 * @param bloodGroup
	 * The bloodGroup
	 */
	public void setBloodGroup(String bloodGroup)
	{
		this.bloodGroup = bloodGroup;
	}

	/**
	 * @param currentMedication
	 * The currentMedication
	 */
	public void setCurrentMedication(List<String> currentMedication)
	{
		this.currentMedication = currentMedication;
	}

	/**
	 * @param familyHistory
	 * The familyHistory
	 */
	public void setFamilyHistory(List<String> familyHistory)
	{
		this.familyHistory = familyHistory;
	}

	/**
	 * @param height
	 * The height
	 */
	public void setHeight(Integer height)
	{
		this.height = height;
	}

	/**
	 * @param lifestyleAlcohol
	 * The lifestyleAlcohol
	 */
	public void setLifestyleAlcohol(Boolean lifestyleAlcohol)
	{
		this.lifestyleAlcohol = lifestyleAlcohol;
	}

	/**
	 * @param lifestyleSmoking
	 * The lifestyleSmoking
	 */
	public void setLifestyleSmoking(Boolean lifestyleSmoking)
	{
		this.lifestyleSmoking = lifestyleSmoking;
	}

	/**
	 * @param longTermConditions
	 * The longTermConditions
	 */
	public void setLongTermConditions(List<String> longTermConditions)
	{
		this.longTermConditions = longTermConditions;
	}

	/**
	 * @param pastMedicalHistory
	 * The pastMedicalHistory
	 */
	public void setPastMedicalHistory(List<String> pastMedicalHistory)
	{
		this.pastMedicalHistory = pastMedicalHistory;
	}
}
