/*
 * Maps a received request record: creation and update timestamps as raw strings, a numeric id and
 * status, and the nested Sender. The accessors read and replace fields without checks.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReceivedRequest implements Serializable {

    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("sender")
    private Sender sender;
    /**
     * A primitive long, so an absent status deserializes as 0 and cannot signal "unknown"
     * separately. SentRequest keeps its status as a nullable Integer instead.
     */
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public Sender getSender() {
        return sender;
    }

    public long getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
