/*
 * Holds three display strings for a dialog: a title, a description and an OK-button label. Gson
 * fills them from the keys title, description and btn_ok. The getters and setters read and write
 * the fields directly, with no checks or defaults.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DialogManageBooking {

    @SerializedName("btn_ok")
    @Expose
    private String btnOk;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBtnOk() {
        return btnOk;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnOk(String btnOk) {
        this.btnOk = btnOk;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
