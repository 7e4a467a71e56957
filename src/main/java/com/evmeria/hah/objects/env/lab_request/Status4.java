/*
 * Carries the btn_text, desc and title strings of the status_4 object nested in LabRequestJSON.
 * Gson maps each key to its field, and a missing key yields a null getter result.
 */
package com.evmeria.hah.objects.env.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Status4 implements Serializable {

    /**
     * The fixed serialVersionUID lets instances written before compatible field changes still
     * deserialize.
     */
    private static final long serialVersionUID = -1840520999991920240L;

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
