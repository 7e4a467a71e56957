/*
 * Holds the text of a yes/no popup: title, description, a time value, a wait time and the two
 * answer labels, all read by Gson from matching keys.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallbackPopupView {

    @SerializedName("no")
    @Expose
    private String no;
    @SerializedName("yes")
    @Expose
    private String yes;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * The Java name keeps the underscore of its key. getWaitTime reads it, and in this class only
     * Gson's reflective deserialization assigns it.
     */
    @SerializedName("wait_time")
    @Expose
    private String wait_time;
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public String getNo() {
        return no;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getWaitTime() {
        return wait_time;
    }

    public String getYes() {
        return yes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }
}
