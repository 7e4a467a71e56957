/*
 * Carries a diagnosis, an outcome string and a list of telehealth reasons, mapped from snake_case
 * JSON keys by Gson annotations; the nested Diagnosis is filled in the same parsing pass.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DoctorNotesPrivate implements Serializable
{

	private final static long	serialVersionUID	= -3415713214154023757L;
	@Expose
	@SerializedName("diagnosis")
	private Diagnosis			diagnosis;
	@Expose
	@SerializedName("outcome")
	private String				outcome;
	/**
	 * The explicit null start means an absent key leaves this list null, not empty, so callers
	 * must check before iterating.
	 */
	@Expose
	@SerializedName("reasons_for_telehealth")
	private List<String>		reasonsForTelehealth	= null;

	/**
	 * 
	 * @return
	 * The diagnosis
	 */
	public Diagnosis getDiagnosis() {
		return diagnosis;
	}

	/**
	 * 
	 * @return
	 * The outcome
	 */
	public String getOutcome() {
		return outcome;
	}

	/**
	 * 
	 * @return
	 * The reasonsForTelehealth
	 */
	public List<String> getReasonsForTelehealth() {
		// Returns the stored list itself, so edits made by the caller change this object's state.
		return reasonsForTelehealth;
	}

	/**
	 * 
	 * @param diagnosis
	 * The diagnosis
	 */
	public void setDiagnosis(Diagnosis diagnosis) {
		this.diagnosis = diagnosis;
	}

	/**
	 * 
	 * @param outcome
	 * The outcome
	 */
	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	/**
	 * 
	 * @param reasonsForTelehealth
	 * The reasons_for_telehealth
	 */
	public void setReasonsForTelehealth(List<String> reasonsForTelehealth) {
		this.reasonsForTelehealth = reasonsForTelehealth;
	}
}
