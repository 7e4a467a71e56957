/*
 * Groups a section title with five nested objects read from the keys status_0 to status_4. Each
 * key is bound to its own class, so Gson builds the nested objects recursively while parsing. The
 * getters return those nested instances themselves, so editing what a getter returns changes this
 * object. Because this class is Serializable, any non-null nested object must also be Serializable
 * or Java serialization throws NotSerializableException; Status1 to Status4 implement it.
 */
package com.evmeria.hah.objects.env.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabRequestJSON implements Serializable {

    private static final long serialVersionUID = 4632705212170232507L;

    @SerializedName("section_title")
    @Expose
    private String sectionTitle;
    /**
     * A status key missing from the JSON leaves this field null, so the matching getter may return
     * null and callers cannot assume the object is present.
     */
    @SerializedName("status_0")
    @Expose
    private Status0 status0;
    @SerializedName("status_1")
    @Expose
    private Status1 status1;
    @SerializedName("status_2")
    @Expose
    private Status2 status2;
    @SerializedName("status_3")
    @Expose
    private Status3 status3;
    @SerializedName("status_4")
    @Expose
    private Status4 status4;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public Status0 getStatus0() {
        return status0;
    }

    public void setStatus0(Status0 status0) {
        this.status0 = status0;
    }

    public Status1 getStatus1() {
        return status1;
    }

    public void setStatus1(Status1 status1) {
        this.status1 = status1;
    }

    public Status2 getStatus2() {
        return status2;
    }

    public void setStatus2(Status2 status2) {
        this.status2 = status2;
    }

    public Status3 getStatus3() {
        return status3;
    }

    public void setStatus3(Status3 status3) {
        this.status3 = status3;
    }

    public Status4 getStatus4() {
        return status4;
    }

    public void setStatus4(Status4 status4) {
        this.status4 = status4;
    }

}
