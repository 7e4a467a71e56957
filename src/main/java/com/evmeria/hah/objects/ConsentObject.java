/*
 * Gson-mapped result carrying a data string and a success value, each read and written directly
 * through one getter and one setter.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsentObject {

    @SerializedName("data")
    @Expose
    private String consentData;
    /**
     * Held as a String, not a boolean, so any success test must compare text, and a missing key
     * yields null.
     */
    @SerializedName("success")
    @Expose
    private String isSuccessful;

    /**
     *
     * @return
     * The data
     */
    public String getConsentData() {
        return consentData;
    }

    /**
     *
     * @param consentData
     * The data
     */
    public void setConsentData(String consentData) {
        this.consentData = consentData;
    }

    /**
     *
     * @return
     * The isSuccessful
     */
    public String getIsSuccessful() {
        return isSuccessful;
    }

    /**
     *
     * @param isSuccessful
     * The success
     */
    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

}
