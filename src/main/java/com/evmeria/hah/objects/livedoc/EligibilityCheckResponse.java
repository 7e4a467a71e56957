/*
 * Holds the parsed JSON of an eligibility check, adding an eligible flag and an FOB value to the
 * fields inherited from GenericResponse, which Gson fills from the same JSON object.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibilityCheckResponse extends GenericResponse {
    /**
     * A primitive, so a missing key reads as false, the same as not eligible.
     */
    @Expose
    @SerializedName("eligible")
    private boolean eligible;
    @Expose
    @SerializedName("FOB")
    private Integer fob;

    public Integer getFob() {
        return fob;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setFob(Integer fob) {
        this.fob = fob;
    }
}
