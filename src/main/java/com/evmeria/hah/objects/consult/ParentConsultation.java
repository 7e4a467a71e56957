/*
 * Gson target for one consultation record: an id, the doctor, and created, started and ended
 * timestamps kept as raw strings. It implements only Serializable, so it can go into an Intent or
 * Bundle as a Serializable extra but not as a Parcelable.
 */
package com.evmeria.hah.objects.consult;

import com.evmeria.hah.objects.Doctor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ParentConsultation implements Serializable
{

    /**
     * Timestamps stay unparsed, and any key absent from the JSON leaves its field null, including
     * the boxed id.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Java serialization of this object also writes the Doctor, so Doctor must be Serializable
     * whenever this field is non-null.
     */
    @SerializedName("doctor")
    @Expose
    private Doctor doctor;
    @SerializedName("ended_at")
    @Expose
    private String endedAt;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    private static final long serialVersionUID = -7611799614689014934L;

}
