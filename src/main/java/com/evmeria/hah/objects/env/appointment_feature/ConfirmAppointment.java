/*
 * Holds what Gson reads from one JSON object: a list of AppointmentsTimeslotJson entries, a day
 * count kept as a string with a default, and twenty-six other strings, each under its own key with
 * a plain getter and setter. The timeslot list is the only nested structure, and its entries are
 * built as AppointmentsTimeslotJson describes. Nothing here reads one field to set another, so
 * call order does not matter. Every value except the day count is null until Gson or a setter
 * supplies it.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmAppointment {

    /**
     * Gson builds this list from the "appointments_timeslots" array, one AppointmentsTimeslotJson
     * per element in array order. An absent key or a JSON null leaves it null, while an empty
     * array gives an empty list.
     */
    @SerializedName("appointments_timeslots")
    @Expose
    private List<AppointmentsTimeslotJson> appointmentsTimeslots = null;
    /**
     * Several fields have names unlike their keys. "popup_button_title" fills btnPopup,
     * "popup_title" fills titlePopup, "popup_desc_left" and "popup_desc_right" fill txtCantGoLeft
     * and txtCantGoRight, and "label_notavailable_slot" fills txtNoShift. Search by key when
     * tracing where a JSON value lands.
     */
    @SerializedName("popup_button_title")
    @Expose
    private String btnPopup;
    @SerializedName("button_confirm_title")
    @Expose
    private String buttonConfirmTitle;
    @SerializedName("button_date")
    @Expose
    private String buttonDate;
    @SerializedName("button_edit_title")
    @Expose
    private String buttonEditTitle;
    @SerializedName("button_verified_title")
    @Expose
    private String buttonVerifiedTitle;
    @SerializedName("button_verify_title")
    @Expose
    private String buttonVerifyTitle;
    /**
     * Gson creates this object through the implicit no-argument constructor, so the "21"
     * initializer runs first and survives when the JSON has no "number_of_days" key. A string
     * value replaces it, a JSON number such as 14 is read as the string "14", and a JSON null sets
     * the field to null. Because it is stored as text, any arithmetic needs parsing first; for
     * example "21" becomes the int 21.
     */
    @SerializedName("number_of_days")
    @Expose
    private String calendarFutureDays = "21";
    @SerializedName("important_title")
    @Expose
    private String importantTitle;
    @SerializedName("label_appointment_date_time")
    @Expose
    private String labelAppointmentDateTime;
    @SerializedName("label_available_time_slot")
    @Expose
    private String labelAvailableTimeSlot;
    @SerializedName("label_change_filters")
    @Expose
    private String labelChangeFilters;
    @SerializedName("label_child")
    @Expose
    private String labelChild;
    @SerializedName("label_date")
    @Expose
    private String labelDate;

    @SerializedName("label_dr_filter_applied")
    @Expose
    private String labelDrFilterApplied;
    @SerializedName("label_gender")
    @Expose
    private String labelGender;
    @SerializedName("label_language")
    @Expose
    private String labelLanguage;
    @SerializedName("label_me")
    @Expose
    private String labelMe;
    @SerializedName("label_select_date")
    @Expose
    private String labelSelectDate;
    @SerializedName("label_verify_number")
    @Expose
    private String labelVerifyNumber;
    @SerializedName("label_view_profile")
    @Expose
    private String labelViewProfile;
    @SerializedName("screen_title")
    @Expose
    private String screenTitle;
    @SerializedName("screen_title_manage")
    @Expose
    private String screenTitleManage;
    /**
     * Unlike the other keys, this one is "Title" with a capital T. Gson matches keys
     * case-sensitively, so a JSON key "title" would not fill this field.
     */
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("popup_title")
    @Expose
    private String titlePopup;
    @SerializedName("popup_desc_left")
    @Expose
    private String txtCantGoLeft;
    @SerializedName("popup_desc_right")
    @Expose
    private String txtCantGoRight;
    @SerializedName("label_notavailable_slot")
    @Expose
    private String txtNoShift;

    /**
     * Returns the stored list itself, so a caller that sorts or edits it changes this object's
     * slots. The result may be null, as described at the field.
     */
    public List<AppointmentsTimeslotJson> getAppointmentsTimeslots() {
        return appointmentsTimeslots;
    }

    /**
     * Keeps the caller's reference as-is, null included, with no copy or validation of the slots.
     */
    public void setAppointmentsTimeslots(List<AppointmentsTimeslotJson> appointmentsTimeslots) {
        this.appointmentsTimeslots = appointmentsTimeslots;
    }

    public String getBtnPopup() {
        return btnPopup;
    }

    public void setBtnPopup(String btnPopup) {
        this.btnPopup = btnPopup;
    }

    public String getButtonConfirmTitle() {
        return buttonConfirmTitle;
    }

    public void setButtonConfirmTitle(String buttonConfirmTitle) {
        this.buttonConfirmTitle = buttonConfirmTitle;
    }

    public String getButtonDate() {
        return buttonDate;
    }

    public void setButtonDate(String buttonDate) {
        this.buttonDate = buttonDate;
    }

    public String getButtonEditTitle() {
        return buttonEditTitle;
    }

    public void setButtonEditTitle(String buttonEditTitle) {
        this.buttonEditTitle = buttonEditTitle;
    }

    public String getButtonVerifiedTitle() {
        return buttonVerifiedTitle;
    }

    public void setButtonVerifiedTitle(String buttonVerifiedTitle) {
        this.buttonVerifiedTitle = buttonVerifiedTitle;
    }

    public String getButtonVerifyTitle() {
        return buttonVerifyTitle;
    }

    public void setButtonVerifyTitle(String buttonVerifyTitle) {
        this.buttonVerifyTitle = buttonVerifyTitle;
    }

    /**
     * Returns the raw string, which is "21" when neither Gson nor the setter has replaced it.
     */
    public String getCalendarFutureDays() {
        return calendarFutureDays;
    }

    /**
     * Accepts any string, including null or non-numeric text, since nothing here checks that it
     * holds a number.
     */
    public void setCalendarFutureDays(String calendarFutureDays) {
        this.calendarFutureDays = calendarFutureDays;
    }

    public String getImportantTitle() {
        return importantTitle;
    }

    public void setImportantTitle(String importantTitle) {
        this.importantTitle = importantTitle;
    }

    public String getLabelAppointmentDateTime() {
        return labelAppointmentDateTime;
    }

    public void setLabelAppointmentDateTime(String labelAppointmentDateTime) {
        this.labelAppointmentDateTime = labelAppointmentDateTime;
    }

    public String getLabelAvailableTimeSlot() {
        return labelAvailableTimeSlot;
    }

    public void setLabelAvailableTimeSlot(String labelAvailableTimeSlot) {
        this.labelAvailableTimeSlot = labelAvailableTimeSlot;
    }

    public String getLabelChangeFilters() {
        return labelChangeFilters;
    }

    public void setLabelChangeFilters(String labelChangeFilters) {
        this.labelChangeFilters = labelChangeFilters;
    }

    public String getLabelChild() {
        return labelChild;
    }

    public void setLabelChild(String labelChild) {
        this.labelChild = labelChild;
    }

    public String getLabelDate() {
        return labelDate;
    }

    public void setLabelDate(String labelDate) {
        this.labelDate = labelDate;
    }

    public String getLabelDrFilterApplied() {
        return labelDrFilterApplied;
    }

    public void setLabelDrFilterApplied(String labelDrFilterApplied) {
        this.labelDrFilterApplied = labelDrFilterApplied;
    }

    public String getLabelGender() {
        return labelGender;
    }

    public void setLabelGender(String labelGender) {
        this.labelGender = labelGender;
    }

    public String getLabelLanguage() {
        return labelLanguage;
    }

    public void setLabelLanguage(String labelLanguage) {
        this.labelLanguage = labelLanguage;
    }

    public String getLabelMe() {
        return labelMe;
    }

    public void setLabelMe(String labelMe) {
        this.labelMe = labelMe;
    }

    public String getLabelSelectDate() {
        return labelSelectDate;
    }

    public void setLabelSelectDate(String labelSelectDate) {
        this.labelSelectDate = labelSelectDate;
    }

    public String getLabelVerifyNumber() {
        return labelVerifyNumber;
    }

    public void setLabelVerifyNumber(String labelVerifyNumber) {
        this.labelVerifyNumber = labelVerifyNumber;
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

    public String getScreenTitleManage() {
        return screenTitleManage;
    }

    public void setScreenTitleManage(String screenTitleManage) {
        this.screenTitleManage = screenTitleManage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlePopup() {
        return titlePopup;
    }

    public void setTitlePopup(String titlePopup) {
        this.titlePopup = titlePopup;
    }

    public String getTxtCantGoLeft() {
        return txtCantGoLeft;
    }

    public void setTxtCantGoLeft(String txtCantGoLeft) {
        this.txtCantGoLeft = txtCantGoLeft;
    }

    public String getTxtCantGoRight() {
        return txtCantGoRight;
    }

    public void setTxtCantGoRight(String txtCantGoRight) {
        this.txtCantGoRight = txtCantGoRight;
    }

    public String getTxtNoShift() {
        return txtNoShift;
    }

    public void setTxtNoShift(String txtNoShift) {
        this.txtNoShift = txtNoShift;
    }

}
