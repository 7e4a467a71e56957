/*
 * Maps a sent request record with timestamps as raw strings and the nested Receiver. The id and
 * status are boxed Integers, so both are null when absent, unlike the primitive long fields of
 * ReceivedRequest.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SentRequest implements Serializable {

    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * As an Integer, the id holds values up to 2147483647; a larger number in the payload makes
     * Gson fail to parse it.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("receiver")
    private Receiver receiver;
    /**
     * A comparison such as getStatus() == 1 unboxes the Integer and throws NullPointerException if
     * status was not sent.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
