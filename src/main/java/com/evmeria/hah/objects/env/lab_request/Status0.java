/*
 * Gson model with three string fields mapped from "btn_text", "desc" and "title", each with a
 * getter and setter so code can also fill or change them. It is Serializable so it can be passed
 * inside serialized objects, and the fixed serialVersionUID keeps stored copies readable across
 * compatible changes.
 */
package com.evmeria.hah.objects.env.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Text block (button label, description, title) for the "status_0" entry of LabRequestJSON; a
 * missing key leaves its field null. Same fields as Status1.
 */
public class Status0 implements Serializable {

    /**
     * Changing this value makes earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 3301786411574072145L;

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
