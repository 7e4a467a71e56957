/*
 * Gson model of one follow-up tied to a consult by its integer id, with notes, a rate, a status
 * and three time values kept as raw JSON values. No parsing or checking happens here; getters and
 * setters only read and replace fields.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowUp implements Serializable {

    /**
     * Fixed so that older serialized copies stay readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = 4070196556731618540L;

    @SerializedName("consult")
    @Expose
    private Integer consult;
    @SerializedName("expired_at")
    @Expose
    private String expiredAt;
    /**
     * Typed Object while the other time values are Strings, so Gson stores whatever JSON value
     * arrives here, such as null, a String or a map; check the runtime type before casting.
     */
    @SerializedName("finished_at")
    @Expose
    private Object finishedAt;
    @SerializedName("follow_up_notes")
    @Expose
    private String followUpNotes;
    /**
     * Boxed, so a missing rate stays null; no range is enforced.
     */
    @SerializedName("follow_up_rate")
    @Expose
    private Integer followUpRate;
    @SerializedName("followed_up_at")
    @Expose
    private String followedUpAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private Integer status;

    public FollowUp() {
    }

    public Integer getConsult() {
        return consult;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public Object getFinishedAt() {
        return finishedAt;
    }

    public String getFollowUpNotes() {
        return followUpNotes;
    }

    public Integer getFollowUpRate() {
        return followUpRate;
    }

    public String getFollowedUpAt() {
        return followedUpAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setConsult(Integer consult) {
        this.consult = consult;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFinishedAt(Object finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setFollowUpNotes(String followUpNotes) {
        this.followUpNotes = followUpNotes;
    }

    public void setFollowUpRate(Integer followUpRate) {
        this.followUpRate = followUpRate;
    }

    public void setFollowedUpAt(String followedUpAt) {
        this.followedUpAt = followedUpAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
