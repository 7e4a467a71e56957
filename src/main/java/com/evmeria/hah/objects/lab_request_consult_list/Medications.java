/*
 * Groups three untyped lists, medicines, dosage options and instructions, read from JSON keys of
 * matching names; the lists are stored independently, so nothing here keeps their lengths or
 * positions in step.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Medications implements Serializable
{

	private final static long	serialVersionUID	= 3491511752366846099L;
	/**
	 * Elements are Object, so Gson fills them with maps, strings, numbers or booleans depending on
	 * the JSON; each list is null when its key is absent.
	 */
	@Expose
	@SerializedName("medicines")
	private List<Object>		medicines			= null;
	@Expose
	@SerializedName("dosage_options")
	private List<Object>		dosageOptions		= null;
	@Expose
	@SerializedName("instructions")
	private List<Object>		instructions		= null;

	/**
	 * 
	 * @return
	 * The dosageOptions
	 */
	public List<Object> getDosageOptions() {
		return dosageOptions;
	}

	/**
	 * 
	 * @return
	 * The instructions
	 */
	public List<Object> getInstructions() {
		return instructions;
	}

	/**
	 * 
	 * @return
	 * The medicines
	 */
	public List<Object> getMedicines() {
		return medicines;
	}

	/**
	 * 
	 * @param dosageOptions
	 * The dosage_options
	 */
	public void setDosageOptions(List<Object> dosageOptions) {
		this.dosageOptions = dosageOptions;
	}

	/**
	 * 
	 * @param instructions
	 * The instructions
	 */
	public void setInstructions(List<Object> instructions) {
		this.instructions = instructions;
	}

	/**
	 * 
	 * @param medicines
	 * The medicines
	 */
	public void setMedicines(List<Object> medicines) {
		this.medicines = medicines;
	}
}
