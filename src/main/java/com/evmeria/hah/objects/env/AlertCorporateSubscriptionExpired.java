/*
 * Holds the title, description, and positive and negative button labels of a two-choice alert.
 * Gson fills them from snake_case keys. There is no logic here, and any key absent from the JSON
 * leaves its field null.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertCorporateSubscriptionExpired {

    /**
     * Only label text is stored here. Nothing in this class ties either button to an action.
     */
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
