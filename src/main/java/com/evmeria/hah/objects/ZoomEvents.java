/*
 * Request body pairing a consult id with an event name; consultId is a boxed Long, so it stays
 * null until setConsultId is called.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Zoom session event for the server event log.
 */
public class ZoomEvents {
    @SerializedName("consult_id")
    @Expose
    private Long consultId;
    @SerializedName("event")
    @Expose
    private String event;

    public void setConsultId(Long consultId) {
        this.consultId = consultId;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
