/*
 * Holds four display strings for an alert: a title, a description, and positive and negative
 * button labels. Gson fills each one from the snake_case key named on its field.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorAlert {

    @SerializedName("btn_negative")
    @Expose
    private String btnNegative;
    @SerializedName("btn_positive")
    @Expose
    private String btnPositive;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Each field starts null and stays null when the JSON lacks its key, so any getter here can
     * return null.
     */
    public String getBtnNegative() {
        return btnNegative;
    }

    public String getBtnPositive() {
        return btnPositive;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnNegative(String btnNegative) {
        this.btnNegative = btnNegative;
    }

    public void setBtnPositive(String btnPositive) {
        this.btnPositive = btnPositive;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
