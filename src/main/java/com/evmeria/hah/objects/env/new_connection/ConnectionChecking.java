/*
 * Holds the nav_title, title and desc strings for one JSON object. Gson fills it through the
 * no-argument constructor and the key annotations, while the three-argument constructor lets code
 * build the same data without JSON. Accessors pass values through unchanged, and the class is
 * Serializable.
 */
package com.evmeria.hah.objects.env.new_connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectionChecking implements Serializable {

    private static final long serialVersionUID = 6919902595612680675L;

    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;

    public ConnectionChecking() {
    }

    /**
     * Assigns all three fields in one call. Gson does not use this constructor, since it prefers
     * the no-argument one, so values set here come only from direct callers.
     */
    public ConnectionChecking(String navTitle, String title, String desc) {
        super();
        this.navTitle = navTitle;
        this.title = title;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
