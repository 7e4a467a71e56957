/*
 * Holds six strings that Gson fills from a JSON object by key, each with a plain getter and
 * setter. No field is derived from another, and a key missing from the JSON leaves its field null.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallOptionModel {

    /**
     * Its key "btn_book_appointment" is the one BookManageAppointment uses, as are "nav_title" and
     * "title_book_manage_appointment" below. A JSON object with these keys could therefore fill
     * either class, each into its own independent fields.
     */
    @SerializedName("btn_book_appointment")
    @Expose
    private String btnBookAppointment;
    @SerializedName("btn_call_now")
    @Expose
    private String btnCallNow;
    @SerializedName("desc_service")
    @Expose
    private String descService;
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("title_book_manage_appointment")
    @Expose
    private String titleBookManageAppointment;
    @SerializedName("title_service")
    @Expose
    private String titleService;

    public String getBtnBookAppointment() {
        return btnBookAppointment;
    }

    public void setBtnBookAppointment(String btnBookAppointment) {
        this.btnBookAppointment = btnBookAppointment;
    }

    public String getBtnCallNow() {
        return btnCallNow;
    }

    public void setBtnCallNow(String btnCallNow) {
        this.btnCallNow = btnCallNow;
    }

    public String getDescService() {
        return descService;
    }

    public void setDescService(String descService) {
        this.descService = descService;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public String getTitleBookManageAppointment() {
        return titleBookManageAppointment;
    }

    public void setTitleBookManageAppointment(String titleBookManageAppointment) {
        this.titleBookManageAppointment = titleBookManageAppointment;
    }

    public String getTitleService() {
        return titleService;
    }

    public void setTitleService(String titleService) {
        this.titleService = titleService;
    }

}
