/*
 * Holds a flat set of values that Gson fills from a JSON object: twenty-one fields, nineteen of
 * them strings plus one list of strings and one integer. Each field is bound to a JSON key by
 * @SerializedName and exposed through a plain getter and setter pair. Nothing is computed or
 * validated here, so each getter returns exactly what the last deserialization or setter stored,
 * and a key missing from the JSON leaves its field null. No field depends on another, so getters
 * and setters may be called in any order.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentBooked {

    @SerializedName("alert_saved_desc")
    @Expose
    private String alertAlreadySaved;
    @SerializedName("alert_button_title")
    @Expose
    private String alertButtonTitle;
    @SerializedName("alert_calendar_updated")
    @Expose
    private String alertCalendarUpdated;
    @SerializedName("alert_desc")
    @Expose
    private String alertDesc;
    @SerializedName("alert_title")
    @Expose
    private String alertTitle;
    @SerializedName("appointment_dr_note_calendar")
    @Expose
    private String appointmentDrNoteCalendar;
    @SerializedName("appointment_note_calendar")
    @Expose
    private String appointmentNoteCalendar;
    /**
     * Boxed Integer, so an absent "appointment_time_interval" key leaves null rather than 0.
     * Auto-unboxing it into an int while it is null throws NullPointerException, so callers need a
     * null check first.
     */
    @SerializedName("appointment_time_interval")
    @Expose
    private Integer appointmentTimeInterval;
    @SerializedName("appointment_title_calendar")
    @Expose
    private String appointmentTitleCalendar;
    /**
     * Stays null until Gson sees "bottom_sheet_txt". An absent key or a JSON null leaves it null,
     * while an empty JSON array gives an empty list, so readers must tell the two cases apart.
     */
    @SerializedName("bottom_sheet_txt")
    @Expose
    private List<String> bottomSheetTxt = null;
    @SerializedName("button_book_title")
    @Expose
    private String buttonBookTitle;
    /**
     * The key is spelled "button_calender", and the annotation must keep that exact,
     * case-sensitive spelling for Gson to fill this field.
     */
    @SerializedName("button_calender")
    @Expose
    private String buttonCalender;
    @SerializedName("button_manage_title")
    @Expose
    private String buttonManageTitle;
    @SerializedName("label_desc")
    @Expose
    private String labelDesc;
    @SerializedName("label_popup_desc")
    @Expose
    private String labelPopupDesc;
    @SerializedName("label_popup_title")
    @Expose
    private String labelPopupTitle;
    @SerializedName("label_view_profile")
    @Expose
    private String labelViewProfile;
    @SerializedName("screen_title")
    @Expose
    private String screenTitle;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Key and field name differ in word order: "done_title" fills titleDone, so a search for the
     * key will not turn up the field name.
     */
    @SerializedName("done_title")
    @Expose
    private String titleDone;
    @SerializedName("title_notification")
    @Expose
    private String titleNotification;

    public String getAlertAlreadySaved() {
        return alertAlreadySaved;
    }

    public void setAlertAlreadySaved(String alertAlreadySaved) {
        this.alertAlreadySaved = alertAlreadySaved;
    }

    public String getAlertButtonTitle() {
        return alertButtonTitle;
    }

    public void setAlertButtonTitle(String alertButtonTitle) {
        this.alertButtonTitle = alertButtonTitle;
    }

    public String getAlertCalendarUpdated() {
        return alertCalendarUpdated;
    }

    public void setAlertCalendarUpdated(String alertCalendarUpdated) {
        this.alertCalendarUpdated = alertCalendarUpdated;
    }

    public String getAlertDesc() {
        return alertDesc;
    }

    public void setAlertDesc(String alertDesc) {
        this.alertDesc = alertDesc;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getAppointmentDrNoteCalendar() {
        return appointmentDrNoteCalendar;
    }

    public void setAppointmentDrNoteCalendar(String appointmentDrNoteCalendar) {
        this.appointmentDrNoteCalendar = appointmentDrNoteCalendar;
    }

    public String getAppointmentNoteCalendar() {
        return appointmentNoteCalendar;
    }

    public void setAppointmentNoteCalendar(String appointmentNoteCalendar) {
        this.appointmentNoteCalendar = appointmentNoteCalendar;
    }

    public Integer getAppointmentTimeInterval() {
        return appointmentTimeInterval;
    }

    public void setAppointmentTimeInterval(Integer appointmentTimeInterval) {
        this.appointmentTimeInterval = appointmentTimeInterval;
    }

    public String getAppointmentTitleCalendar() {
        return appointmentTitleCalendar;
    }

    public void setAppointmentTitleCalendar(String appointmentTitleCalendar) {
        this.appointmentTitleCalendar = appointmentTitleCalendar;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object's contents too.
     */
    public List<String> getBottomSheetTxt() {
        return bottomSheetTxt;
    }

    /**
     * Stores the given reference as-is, null included, so later changes to the caller's list show
     * through getBottomSheetTxt.
     */
    public void setBottomSheetTxt(List<String> bottomSheetTxt) {
        this.bottomSheetTxt = bottomSheetTxt;
    }


    public String getButtonBookTitle() {
        return buttonBookTitle;
    }

    public void setButtonBookTitle(String buttonBookTitle) {
        this.buttonBookTitle = buttonBookTitle;
    }

    public String getButtonCalender() {
        return buttonCalender;
    }

    public void setButtonCalender(String buttonCalender) {
        this.buttonCalender = buttonCalender;
    }

    public String getButtonManageTitle() {
        return buttonManageTitle;
    }

    public void setButtonManageTitle(String buttonManageTitle) {
        this.buttonManageTitle = buttonManageTitle;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public String getLabelPopupDesc() {
        return labelPopupDesc;
    }

    public void setLabelPopupDesc(String labelPopupDesc) {
        this.labelPopupDesc = labelPopupDesc;
    }

    public String getLabelPopupTitle() {
        return labelPopupTitle;
    }

    public void setLabelPopupTitle(String labelPopupTitle) {
        this.labelPopupTitle = labelPopupTitle;
    }

    public String getLabelViewProfile() {
        return labelViewProfile;
    }

    public void setLabelViewProfile(String labelViewProfile) {
        this.labelViewProfile = labelViewProfile;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleDone() {
        return titleDone;
    }

    public void setTitleDone(String titleDone) {
        this.titleDone = titleDone;
    }

    public String getTitleNotification() {
        return titleNotification;
    }

    public void setTitleNotification(String titleNotification) {
        this.titleNotification = titleNotification;
    }

}
