/*
 * Holds three lists from the medications JSON object whose elements are untyped, so callers must
 * inspect each element's runtime type.
 */
package com.evmeria.hah.objects.doctor_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Medications {

    /**
     * With element type Object, Gson builds generic values: JSON objects become maps, numbers
     * become Double and arrays become lists. A key absent from the JSON keeps the field null
     * rather than an empty list, so check for null before iterating.
     */
    @Expose
    @SerializedName("dosage_options")
    private List<Object> dosageOptions = null;
    @Expose
    @SerializedName("instructions")
    private List<Object> instructions = null;
    @Expose
    @SerializedName("medicines")
    private List<Object> medicines = null;

    /**
     * 
     * @return
     *     The dosageOptions
     */
    public List<Object> getDosageOptions() {
        return dosageOptions;
    }

    /**
     * 
     * @param dosageOptions
     *     The dosage_options
     */
    public void setDosageOptions(List<Object> dosageOptions) {
        this.dosageOptions = dosageOptions;
    }

    /**
     * 
     * @return
     *     The instructions
     */
    public List<Object> getInstructions() {
        return instructions;
    }

    /**
     * 
     * @param instructions
     *     The instructions
     */
    public void setInstructions(List<Object> instructions) {
        this.instructions = instructions;
    }

    /**
     * 
     * @return
     *     The medicines
     */
    public List<Object> getMedicines() {
        return medicines;
    }

    /**
     * 
     * @param medicines
     *     The medicines
     */
    public void setMedicines(List<Object> medicines) {
        this.medicines = medicines;
    }

}
