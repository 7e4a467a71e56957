/*
 * Plain Serializable holder of the ended_at and started_at keys; its getters and setters pass the
 * strings through unchanged.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The consult a payment was made for. Its start and end times are kept as the strings sent, for
 * callers to parse.
 */
public class Consult implements Serializable {

    /**
     * Fixed, so an instance serialized before a field is added still reads back, as long as this
     * value is unchanged.
     */
    private static final long serialVersionUID = -8278586809353146823L;

    @SerializedName("ended_at")
    @Expose
    private String endedAt;
    @SerializedName("started_at")
    @Expose
    private String startedAt;

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

}
