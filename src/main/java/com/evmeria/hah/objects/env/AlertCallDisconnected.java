/*
 * Holds the title, description and OK-button text of a single alert, which Gson fills from the
 * keys "title", "Desc" and "btn_ok".
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertCallDisconnected {

    @SerializedName("btn_ok")
    @Expose
    private String btnOk;
    /**
     * Gson matches serialized names case-sensitively, so this field is set only by the capitalised
     * key "Desc".
     */
    @SerializedName("Desc")
    @Expose
    private String desc;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBtnOk() {
        return btnOk;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnOk(String btnOk) {
        this.btnOk = btnOk;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
