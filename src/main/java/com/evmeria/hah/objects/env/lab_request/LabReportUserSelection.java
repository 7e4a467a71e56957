/*
 * Holds the desc, nav_title and title strings of one JSON object. Gson binds each key to its
 * field, and the accessors only hand references in and out, so a key absent from the JSON leaves
 * its field null.
 */
package com.evmeria.hah.objects.env.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so values arrive through Gson or the setters.
 */
public class LabReportUserSelection implements Serializable {

    private static final long serialVersionUID = 1288866640009260467L;

    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("title")
    @Expose
    private String title;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
