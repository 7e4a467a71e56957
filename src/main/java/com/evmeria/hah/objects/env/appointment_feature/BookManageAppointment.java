/*
 * Holds five strings that Gson fills from a JSON object by key, each with a getter and setter and
 * no logic between them. A key absent from the JSON leaves its field null.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookManageAppointment {

    @SerializedName("btn_book_appointment")
    @Expose
    private String btnBookAppointment;
    /**
     * The Java field name is shorter than its key "btn_book_appointment_without_specific_dr". Gson
     * matches only the annotation string, so the two may differ freely.
     */
    @SerializedName("btn_book_appointment_without_specific_dr")
    @Expose
    private String btnBookAppointmentWithoutDr;
    @SerializedName("btn_manage_appointment")
    @Expose
    private String btnManageAppointment;
    /**
     * The keys "nav_title" and "title_book_manage_appointment" also appear in BookTypeAppointment
     * and CallOptionModel. The classes hold separate fields, so filling or setting one never
     * changes another.
     */
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("title_book_manage_appointment")
    @Expose
    private String titleBookManageAppointment;

    public String getBtnBookAppointment() {
        return btnBookAppointment;
    }

    public void setBtnBookAppointment(String btnBookAppointment) {
        this.btnBookAppointment = btnBookAppointment;
    }

    public String getBtnBookAppointmentWithoutDr() {
        return btnBookAppointmentWithoutDr;
    }

    public void setBtnBookAppointmentWithoutDr(String btnBookAppointmentWithoutDr) {
        this.btnBookAppointmentWithoutDr = btnBookAppointmentWithoutDr;
    }

    public String getBtnManageAppointment() {
        return btnManageAppointment;
    }

    public void setBtnManageAppointment(String btnManageAppointment) {
        this.btnManageAppointment = btnManageAppointment;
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
