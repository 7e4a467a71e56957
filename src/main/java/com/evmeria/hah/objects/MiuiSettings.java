/*
 * Holds the visibility flag and the texts for a settings dialog, read from JSON by Gson: a show
 * flag, a title, a description, two button labels and a checkbox label. Only plain getters and
 * setters touch the fields, so callers receive the strings exactly as supplied.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MiuiSettings {
    /**
     * Gson keeps this initial false when the key is absent, because it builds the object through
     * the default constructor. An explicit JSON null still replaces it with null, so callers that
     * unbox it should check for null first.
     */
    @Expose
    @SerializedName("show_dialog")
    private Boolean showDialog = false;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("btn_cancel")
    private String btnCancel;
    @Expose
    @SerializedName("btn_setting")
    private String btnSetting;
    @Expose
    @SerializedName("chk_box_dont_show_again")
    private String chkBoxDontShowAgain;
    @Expose
    @SerializedName("description")
    private String description;

    public String getBtnCancel() {
        return btnCancel;
    }

    public String getBtnSetting() {
        return btnSetting;
    }

    public String getChkBoxDontShowAgain() {
        return chkBoxDontShowAgain;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getShowDialog() {
        return showDialog;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnCancel(String btnCancel) {
        this.btnCancel = btnCancel;
    }

    public void setBtnSetting(String btnSetting) {
        this.btnSetting = btnSetting;
    }

    public void setChkBoxDontShowAgain(String chkBoxDontShowAgain) {
        this.chkBoxDontShowAgain = chkBoxDontShowAgain;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShowDialog(Boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
