/*
 * Carries the btn_text, desc and title strings of the status_3 object nested in LabRequestJSON.
 * The getters and setters move these values without any change or validation.
 */
package com.evmeria.hah.objects.env.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Status3 implements Serializable {

    /**
     * Changing this value makes previously Java-serialized instances unreadable, failing with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4990441361270481276L;

    @SerializedName("btn_text")
    @Expose
    private String btnText;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
