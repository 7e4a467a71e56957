/*
 * Holds the display strings of a doctor filter screen, read by Gson from the key named on each
 * field: titles, gender and language labels, and next and skip button labels. Only buttonSkip has
 * a default, and it has no setter; every other field starts null.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrFilter {

    @SerializedName("button_next")
    @Expose
    private String buttonNext;

    /**
     * Gson builds this class through its implicit no-arg constructor, so "Skip" stays whenever the
     * JSON has no button_skip key.
     */
    @SerializedName("button_skip")
    @Expose
    private String buttonSkip = "Skip";

    @SerializedName("label_gender")
    @Expose
    private String labelGender;

    @SerializedName("label_language")
    @Expose
    private String labelLanguage;

    @SerializedName("screen_title")
    @Expose
    private String screenTitle;

    @SerializedName("title")
    @Expose
    private String title;

    public String getButtonNext() {
        return buttonNext;
    }

    public String getButtonSkip() {
        return buttonSkip;
    }

    public String getLabelGender() {
        return labelGender;
    }

    public String getLabelLanguage() {
        return labelLanguage;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonNext(String buttonNext) {
        this.buttonNext = buttonNext;
    }

    public void setLabelGender(String labelGender) {
        this.labelGender = labelGender;
    }

    public void setLabelLanguage(String labelLanguage) {
        this.labelLanguage = labelLanguage;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
