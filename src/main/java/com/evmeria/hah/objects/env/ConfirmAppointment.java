/*
 * Holds the labels, titles, popup texts and settings for an appointment date and time selection
 * screen, plus the list of timeslots to show. Gson fills every field by the key in its
 * SerializedName, so the Java names can change freely but the keys must match the JSON. Every
 * field is a plain String except the timeslot list, and only the day count has a default value.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmAppointment {

    @SerializedName("screen_title")
    @Expose
    private String screenTitle;
    /**
     * A separate title from screenTitle, read from its own key. Whichever of the two is shown is
     * chosen outside this class.
     */
    @SerializedName("screen_title_manage")
    @Expose
    private String screenTitleManage;
    @SerializedName("label_date")
    @Expose
    private String labelDate;
    @SerializedName("label_gender")
    @Expose
    private String labelGender;
    @SerializedName("label_language")
    @Expose
    private String labelLanguage;
    /**
     * Text labels only. The filter values themselves are not stored here.
     */
    @SerializedName("label_dr_filter_applied")
    @Expose
    private String labelDrFilterApplied;
    @SerializedName("label_select_date")
    @Expose
    private String labelSelectDate;
    @SerializedName("label_available_time_slot")
    @Expose
    private String labelAvailableTimeSlot;
    @SerializedName("label_appointment_date_time")
    @Expose
    private String labelAppointmentDateTime;
    @SerializedName("label_view_profile")
    @Expose
    private String labelViewProfile;
    /**
     * The key is the capitalised "Title", which Gson treats as different from "title" or
     * "screen_title".
     */
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * The Java name differs from the key "label_notavailable_slot". Renaming the field is
     * harmless, but changing the key breaks the mapping.
     */
    @SerializedName("label_notavailable_slot")
    @Expose
    private String txtNoShift;
    @SerializedName("button_date")
    @Expose
    private String buttonDate;
    @SerializedName("button_confirm_title")
    @Expose
    private String buttonConfirmTitle;
    /**
     * Defaults to "21" because the implicit no-arg constructor runs this initializer before Gson
     * sets any fields. A payload without "number_of_days" therefore keeps "21". The value stays
     * text, so callers parse it, for example "21" becomes 21.
     */
    @SerializedName("number_of_days")
    @Expose
    private String calendarFutureDays = "21";
    /**
     * Null until set, and null when the key is missing. When present, the list keeps the order of
     * the JSON array.
     */
    @SerializedName("appointments_timeslots")
    @Expose
    private List<AppointmentsTimeslotJson> appointmentsTimeslots = null;
    /**
     * The popup title and button label come from "popup_title" and "popup_button_title".
     */
    @SerializedName("popup_title")
    @Expose
    private String titlePopup;
    @SerializedName("popup_button_title")
    @Expose
    private String btnPopup;
    /**
     * Maps "popup_desc_left" to txtCantGoLeft, and the next field maps "popup_desc_right" to
     * txtCantGoRight. The left and right pairing rests only on these two keys.
     */
    @SerializedName("popup_desc_left")
    @Expose
    private String txtCantGoLeft;
    @SerializedName("popup_desc_right")
    @Expose
    private String txtCantGoRight;
    /**
     * Read from "label_change_filters". Like the other labels, it stays null if the key is
     * missing.
     */
    @SerializedName("label_change_filters")
    @Expose
    private String labelChangeFilters;

    public List<AppointmentsTimeslotJson> getAppointmentsTimeslots() {
        return appointmentsTimeslots;
    }

    public String getBtnPopup() {
        return btnPopup;
    }

    public String getButtonConfirmTitle() {
        return buttonConfirmTitle;
    }

    public String getButtonDate() {
        return buttonDate;
    }

    /**
     * Returns the stored text unparsed. It is "21" unless the JSON or setCalendarFutureDays
     * replaced it.
     */
    public String getCalendarFutureDays() {
        return calendarFutureDays;
    }

    public String getLabelAppointmentDateTime() {
        return labelAppointmentDateTime;
    }

    public String getLabelAvailableTimeSlot() {
        return labelAvailableTimeSlot;
    }

    public String getLabelChangeFilters() {
        return labelChangeFilters;
    }

    public String getLabelDate() {
        return labelDate;
    }

    public String getLabelDrFilterApplied() {
        return labelDrFilterApplied;
    }

    public String getLabelGender() {
        return labelGender;
    }

    public String getLabelLanguage() {
        return labelLanguage;
    }

    public String getLabelSelectDate() {
        return labelSelectDate;
    }

    public String getLabelViewProfile() {
        return labelViewProfile;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getScreenTitleManage() {
        return screenTitleManage;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePopup() {
        return titlePopup;
    }

    public String getTxtCantGoLeft() {
        return txtCantGoLeft;
    }

    public String getTxtCantGoRight() {
        return txtCantGoRight;
    }

    public String getTxtNoShift() {
        return txtNoShift;
    }

    public void setAppointmentsTimeslots(List<AppointmentsTimeslotJson> appointmentsTimeslots) {
        this.appointmentsTimeslots = appointmentsTimeslots;
    }

    public void setBtnPopup(String btnPopup) {
        this.btnPopup = btnPopup;
    }

    public void setButtonConfirmTitle(String buttonConfirmTitle) {
        this.buttonConfirmTitle = buttonConfirmTitle;
    }

    public void setButtonDate(String buttonDate) {
        this.buttonDate = buttonDate;
    }

    /**
     * Replaces the default outright, and passing null here removes the "21" fallback.
     */
    public void setCalendarFutureDays(String calendarFutureDays) {
        this.calendarFutureDays = calendarFutureDays;
    }

    public void setLabelAppointmentDateTime(String labelAppointmentDateTime) {
        this.labelAppointmentDateTime = labelAppointmentDateTime;
    }

    public void setLabelAvailableTimeSlot(String labelAvailableTimeSlot) {
        this.labelAvailableTimeSlot = labelAvailableTimeSlot;
    }

    public void setLabelChangeFilters(String labelChangeFilters) {
        this.labelChangeFilters = labelChangeFilters;
    }

    public void setLabelDate(String labelDate) {
        this.labelDate = labelDate;
    }

    public void setLabelDrFilterApplied(String labelDrFilterApplied) {
        this.labelDrFilterApplied = labelDrFilterApplied;
    }

    public void setLabelGender(String labelGender) {
        this.labelGender = labelGender;
    }

    public void setLabelLanguage(String labelLanguage) {
        this.labelLanguage = labelLanguage;
    }

    public void setLabelSelectDate(String labelSelectDate) {
        this.labelSelectDate = labelSelectDate;
    }

    public void setLabelViewProfile(String labelViewProfile) {
        this.labelViewProfile = labelViewProfile;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void setScreenTitleManage(String screenTitleManage) {
        this.screenTitleManage = screenTitleManage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlePopup(String titlePopup) {
        this.titlePopup = titlePopup;
    }

    public void setTxtCantGoLeft(String txtCantGoLeft) {
        this.txtCantGoLeft = txtCantGoLeft;
    }

    public void setTxtCantGoRight(String txtCantGoRight) {
        this.txtCantGoRight = txtCantGoRight;
    }

    public void setTxtNoShift(String txtNoShift) {
        this.txtNoShift = txtNoShift;
    }
}
