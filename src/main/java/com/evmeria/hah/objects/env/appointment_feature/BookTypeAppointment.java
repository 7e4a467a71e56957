/*
 * Holds four strings that Gson fills by JSON key, each with a getter and setter and nothing
 * computed. A missing key leaves its field null.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookTypeAppointment {

    @SerializedName("btn_dr_appointment")
    @Expose
    private String btnDrAppointment;
    @SerializedName("btn_time_appointment")
    @Expose
    private String btnTimeAppointment;
    /**
     * These last two keys repeat those in BookManageAppointment, but the fields are separate, so
     * setting one class's value does not affect the other.
     */
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("title_book_manage_appointment")
    @Expose
    private String titleBookManageAppointment;

    public String getBtnDrAppointment() {
        return btnDrAppointment;
    }

    public void setBtnDrAppointment(String btnDrAppointment) {
        this.btnDrAppointment = btnDrAppointment;
    }

    public String getBtnTimeAppointment() {
        return btnTimeAppointment;
    }

    public void setBtnTimeAppointment(String btnTimeAppointment) {
        this.btnTimeAppointment = btnTimeAppointment;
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

}
