/*
 * Plain data holder that Gson fills from "title", "desc" and "button_title", with a getter and
 * setter for each so code can also build or change one by hand. It is Serializable so it can
 * travel inside serialized objects, and the fixed serialVersionUID keeps earlier copies readable.
 */
package com.evmeria.hah.objects.env.new_connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for the texts shown when the connection check passes: a title, a description and the
 * label of the next button. A missing key leaves its field null.
 */
public class ConnectionSuccess implements Serializable {

    private static final long serialVersionUID = 2790934315864217093L;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("button_title")
    @Expose
    private String buttonTitle;

    /**
     * Gson can call this to create the object before filling its fields; keep it if another
     * constructor is added, or the implicit default constructor is lost.
     */
    public ConnectionSuccess() {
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

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

}
