/*
 * Carries three strings read from the JSON keys no_result, nav_title and view_lab, and its getters
 * and setters pass them through unchanged. It implements Serializable, so besides being filled by
 * Gson an instance can go through Java object serialization.
 */
package com.evmeria.hah.objects.env.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabConsultList implements Serializable {

    /**
     * The fixed serialVersionUID keeps streams written before a compatible edit readable. Changing
     * it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3906702160961820031L;

    @SerializedName("no_result")
    @Expose
    private String noResult;
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("view_lab")
    @Expose
    private String viewLab;

    public LabConsultList() {
    }

    /**
     * The parameter order is navTitle, noResult, viewLab, which differs from the field declaration
     * order, so callers must follow the signature.
     */
    public LabConsultList(String navTitle, String noResult, String viewLab) {
        super();
        this.noResult = noResult;
        this.navTitle = navTitle;
        this.viewLab = viewLab;
    }

    public String getNoResult() {
        return noResult;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public String getViewLab() {
        return viewLab;
    }

    public void setViewLab(String viewLab) {
        this.viewLab = viewLab;
    }
}
