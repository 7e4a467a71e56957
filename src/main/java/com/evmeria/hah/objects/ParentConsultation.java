/*
 * Carries a consultation's timestamps, id, lab-request flag and attending Doctor, mapped from JSON
 * by Gson and passable as a whole through Java serialization.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentConsultation implements Serializable {


    /**
     * A fixed serialVersionUID keeps instances written earlier readable after compatible changes,
     * such as adding a field. Changing this number makes every stream written before it fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7611799614689014934L;

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Java serialization writes this Doctor along with the consultation, so writeObject throws
     * NotSerializableException unless Doctor implements Serializable.
     */
    @SerializedName("doctor")
    @Expose
    private Doctor doctor;
    @SerializedName("ended_at")
    @Expose
    private String endedAt;

    /**
     * A boxed Boolean that is null when the key is absent, so test it with Boolean.TRUE.equals
     * rather than unboxing.
     */
    @SerializedName("has_lab_request")
    @Expose
    private Boolean hasLabReq;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("started_at")
    @Expose
    private String startedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public Boolean getHasLabReq() {
        return hasLabReq;
    }

    public Integer getId() {
        return id;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setHasLabReq(Boolean hasLabReq) {
        this.hasLabReq = hasLabReq;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }
}
