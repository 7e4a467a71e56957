/*
 * Maps whether escort leave is required, the escort's name and a consult id. All three fields are
 * boxed, so any of them may be null, and unlike Result this class is not Serializable.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SickLeave {

    @Expose
    @SerializedName("escort_leave_required")
    private Boolean escortLeaveRequired;
    @Expose
    @SerializedName("escort_name")
    private String escortName;
    /**
     * Holds the consult as a numeric id rather than a nested object; it is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("consult")
    private Long consult;

    public Long getConsult() {
        return consult;
    }

    public Boolean getEscortLeaveRequired() {
        return escortLeaveRequired;
    }

    public String getEscortName() {
        return escortName;
    }

    public void setConsult(Long consult) {
        this.consult = consult;
    }

    public void setEscortLeaveRequired(Boolean escortLeaveRequired) {
        this.escortLeaveRequired = escortLeaveRequired;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }
}
