/*
 * Holds the text of a consent screen: navigation title, agreement text, a tip and the label under
 * "next". It implements Serializable, so instances can go through Java serialization.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Consent implements Serializable {

    @SerializedName("nav_title")
    @Expose
    private String navTitle;

    /**
     * Fixes the serialization version, so changing it makes previously serialized Consent
     * instances unreadable. As a static field, Gson does not map it.
     */
    private final static long serialVersionUID = -6062384261431949819L;
    /**
     * The agreement text and tip come from separate keys and can be null independently.
     */
    @SerializedName("agreement_text")
    @Expose
    private String agreementText;
    @SerializedName("agreement_tip")
    @Expose
    private String agreementTip;
    @SerializedName("next")
    @Expose
    private String next;

    public String getAgreementText() {
        return agreementText;
    }

    public String getAgreementTip() {
        return agreementTip;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public String getNext() {
        return next;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    public void setAgreementTip(String agreementTip) {
        this.agreementTip = agreementTip;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
