/*
 * Carries the texts and settings of the appointment screens: 41 string labels, a list of
 * cancellation reasons and an Integer link channel, each mapped from the snake_case key named in
 * its annotation. Parcel transport has two halves that must agree value for value in the same
 * order. writeToParcel flattens an instance, and the CREATOR rebuilds it through the Parcel
 * constructor. Java serialization instead copies the fields under the fixed serialVersionUID.
 * Getters and setters read and write fields directly, with no checks or copies, so the
 * cancel-reason list handed out or taken in is the very object this instance holds.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Appointment screen texts, loaded by Gson and passed between Android components either as
 * Parcelable or Serializable. The two paths carry the same fields.
 */
public class MyAppointment implements Serializable, Parcelable {

    /**
     * Java serialization compares this number between the writing and reading class. Keeping it
     * fixed lets streams still read after fields are added or removed, while changing it makes
     * existing streams fail with InvalidClassException.
     */
    private final static long serialVersionUID = 3770058993472688022L;

    /**
     * Every String field below starts null and stays null when the JSON lacks its key, so callers
     * that display them must handle null; writeValue and readValue carry null through the parcel
     * as null.
     */
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("no_appointment_title")
    @Expose
    private String noAppointmentTitle;
    @SerializedName("no_appointment_desc")
    @Expose
    private String noAppointmentDesc;
    @SerializedName("no_appointment_button_title")
    @Expose
    private String noAppointmentButtonTitle;
    @SerializedName("book_appointment_title")
    @Expose
    private String bookAppointmentTitle;
    @SerializedName("book_appointment_desc")
    @Expose
    private String bookAppointmentDesc;
    @SerializedName("book_appointment_button_title")
    @Expose
    private String bookAppointmentButtonTitle;
    @SerializedName("past_appointment_title")
    @Expose
    private String pastAppointmentTitle;
    @SerializedName("past_appointment_desc")
    @Expose
    private String pastAppointmentDesc;
    @SerializedName("button_upcoming")
    @Expose
    private String buttonUpcoming;
    @SerializedName("button_past")
    @Expose
    private String buttonPast;
    @SerializedName("title_view_profile")
    @Expose
    private String titleViewProfile;
    @SerializedName("title_patient")
    @Expose
    private String titlePatient;
    @SerializedName("title_appointment_status")
    @Expose
    private String titleAppointmentStatus;
    @SerializedName("title_consultation")
    @Expose
    private String titleConsultation;
    @SerializedName("title_past_consultation")
    @Expose
    private String titlePastConsultation;
    @SerializedName("title_manage_booking")
    @Expose
    private String titleManageBooking;
    @SerializedName("title_cancel_booking")
    @Expose
    private String titleCancelBooking;
    @SerializedName("title_view_report")
    @Expose
    private String titleViewReport;
    /**
     * These status texts are independent fields; nothing in this class maps an appointment status
     * to one of them.
     */
    @SerializedName("txt_appointment_confirmed")
    @Expose
    private String txtAppointmentConfirmed;
    @SerializedName("txt_appointment_cancelled")
    @Expose
    private String txtAppointmentCancelled;
    @SerializedName("txt_appointment_completed")
    @Expose
    private String txtAppointmentCompleted;
    @SerializedName("txt_appointment_pending")
    @Expose
    private String txtAppointmentPending;
    @SerializedName("txt_appointment_missed")
    @Expose
    private String txtAppointmentMissed;
    @SerializedName("txt_past_appointment")
    @Expose
    private String txtPastAppointment;


    /**
     * Kept as the raw string from the JSON; nothing here parses it as a number, so numeric use
     * must parse it and handle text that is not a number.
     */
    @SerializedName("prior_hours")
    @Expose
    private String priorHours;

    @SerializedName("txt_no_appointment")
    @Expose
    private String txtNoAppointment;
    @SerializedName("alert_cancel_appointment_title")
    @Expose
    private String alertCancelAppointmentTitle;
    @SerializedName("alert_cancel_appointment_desc")
    @Expose
    private String alertCancelAppointmentDesc;
    @SerializedName("alert_cancel_successful_desc")
    @Expose
    private String alertCancelSuccessfulDesc;
    @SerializedName("alert_btn_positive")
    @Expose
    private String alertBtnPositive;
    @SerializedName("alert_btn_negative")
    @Expose
    private String alertBtnNegative;
    @SerializedName("alert_reason_required")
    @Expose
    private String alertReasonRequired;
    @SerializedName("reasons_title")
    @Expose
    private String reasonsTitle;
    @SerializedName("reasons_button_title")
    @Expose
    private String reasonsButtonTitle;
    /**
     * Starts null and stays null if the JSON has no reasons_cancel_appointment key. After a parcel
     * round trip, a null list comes back as an empty list: writeList writes a length of -1, and
     * readList then adds nothing to the fresh list the constructor creates.
     */
    @SerializedName("reasons_cancel_appointment")
    @Expose
    private List<String> reasonsCancelAppointment = null;
    @SerializedName("txt_appointment_already_booked")
    @Expose
    private String txtAppointmentAlreadyBooked;
    /**
     * The video-call fields are written after the cancel-reason list, so in the parcel they sit
     * after writeList and readList, not among the first 35 strings.
     */
    @SerializedName("video_call_title")
    @Expose
    private String videoCallTitle;

    @SerializedName("join_video_consultation_btn_text")
    @Expose
    private String joinVideoConsultationBtnText;
    @SerializedName("passcode_join_text")
    @Expose
    private String passcodeJoinText;
    @SerializedName("video_call_instructions_text")
    @Expose
    private String videoCallInstructionsText;
    /**
     * Gson fills this from the key vdu_link, which differs from the field name; the annotation,
     * not the name, decides which key fills it.
     */
    @SerializedName("vdu_link")
    @Expose
    private String videoLink;
    /**
     * Is 0 when the JSON has no link_channel key, because the no-arg constructor runs this
     * initializer. A null passed to setLinkChannel survives the parcel, since writeValue and
     * readValue both handle null.
     */
    @SerializedName("link_channel")
    @Expose
    private Integer linkChannel = 0;

    /**
     * Leaves every field at its initializer: the strings and the list are null and linkChannel is
     * 0. Gson uses this constructor before filling the fields it finds.
     */
    public MyAppointment() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading each value at the
     * position it was written. writeValue tags each value with its type, so a drift in order can
     * end in a ClassCastException when, say, an Integer meets a String cast. A drift between two
     * strings raises nothing and just puts text in the wrong field, as when a field is added to
     * writeToParcel but not here.
     */
    protected MyAppointment(Parcel in) {
        navTitle = (String) in.readValue(String.class.getClassLoader());
        noAppointmentTitle = (String) in.readValue(String.class.getClassLoader());
        noAppointmentDesc = (String) in.readValue(String.class.getClassLoader());
        noAppointmentButtonTitle = (String) in.readValue(String.class.getClassLoader());
        bookAppointmentTitle = (String) in.readValue(String.class.getClassLoader());
        bookAppointmentDesc = (String) in.readValue(String.class.getClassLoader());
        bookAppointmentButtonTitle = (String) in.readValue(String.class.getClassLoader());
        pastAppointmentTitle = (String) in.readValue(String.class.getClassLoader());
        pastAppointmentDesc = (String) in.readValue(String.class.getClassLoader());
        buttonUpcoming = (String) in.readValue(String.class.getClassLoader());
        buttonPast = (String) in.readValue(String.class.getClassLoader());
        titleViewProfile = (String) in.readValue(String.class.getClassLoader());
        titlePatient = (String) in.readValue(String.class.getClassLoader());
        titleAppointmentStatus = (String) in.readValue(String.class.getClassLoader());
        titleConsultation = (String) in.readValue(String.class.getClassLoader());
        titlePastConsultation = (String) in.readValue(String.class.getClassLoader());
        titleManageBooking = (String) in.readValue(String.class.getClassLoader());
        titleCancelBooking = (String) in.readValue(String.class.getClassLoader());
        titleViewReport = (String) in.readValue(String.class.getClassLoader());
        txtAppointmentConfirmed = (String) in.readValue(String.class.getClassLoader());
        txtAppointmentCancelled = (String) in.readValue(String.class.getClassLoader());
        txtAppointmentCompleted = (String) in.readValue(String.class.getClassLoader());
        txtAppointmentPending = (String) in.readValue(String.class.getClassLoader());
        txtAppointmentMissed = (String) in.readValue(String.class.getClassLoader());
        txtPastAppointment = (String) in.readValue(String.class.getClassLoader());
        priorHours = (String) in.readValue(String.class.getClassLoader());
        txtNoAppointment = (String) in.readValue(String.class.getClassLoader());
        alertCancelAppointmentTitle = (String) in.readValue(String.class.getClassLoader());
        alertCancelAppointmentDesc = (String) in.readValue(String.class.getClassLoader());
        alertCancelSuccessfulDesc = (String) in.readValue(String.class.getClassLoader());
        alertBtnPositive = (String) in.readValue(String.class.getClassLoader());
        alertBtnNegative = (String) in.readValue(String.class.getClassLoader());
        alertReasonRequired = (String) in.readValue(String.class.getClassLoader());
        reasonsTitle = (String) in.readValue(String.class.getClassLoader());
        reasonsButtonTitle = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        this.reasonsCancelAppointment = new ArrayList<>();
        // This is read here because it is written at this position.
        in.readList(this.reasonsCancelAppointment, (java.lang.String.class.getClassLoader()));
        // readList consumed exactly the length it read first, so the single values resume in step
        // with the writer here.
        txtAppointmentAlreadyBooked = (String) in.readValue(String.class.getClassLoader());
        videoCallTitle = (String) in.readValue(String.class.getClassLoader());
        joinVideoConsultationBtnText = (String) in.readValue(String.class.getClassLoader());
        passcodeJoinText = (String) in.readValue(String.class.getClassLoader());
        videoCallInstructionsText = (String) in.readValue(String.class.getClassLoader());
        videoLink = (String) in.readValue(String.class.getClassLoader());
        // Read last, matching the final write; a written null comes back as null, not as the
        // initializer's 0.
        linkChannel = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * This writes 35 strings, the cancel-reason list, then txtAppointmentAlreadyBooked, the
     * video-call texts, videoLink and linkChannel, in the order the Parcel constructor reads them.
     * To add a field to the parcel, append it here and read it at the same position in the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted; every field is written the same way whatever the caller passes.
        dest.writeValue(navTitle);
        dest.writeValue(noAppointmentTitle);
        dest.writeValue(noAppointmentDesc);
        dest.writeValue(noAppointmentButtonTitle);
        dest.writeValue(bookAppointmentTitle);
        dest.writeValue(bookAppointmentDesc);
        dest.writeValue(bookAppointmentButtonTitle);
        dest.writeValue(pastAppointmentTitle);
        dest.writeValue(pastAppointmentDesc);
        dest.writeValue(buttonUpcoming);
        dest.writeValue(buttonPast);
        dest.writeValue(titleViewProfile);
        dest.writeValue(titlePatient);
        dest.writeValue(titleAppointmentStatus);
        dest.writeValue(titleConsultation);
        dest.writeValue(titlePastConsultation);
        dest.writeValue(titleManageBooking);
        dest.writeValue(titleCancelBooking);
        dest.writeValue(titleViewReport);
        dest.writeValue(txtAppointmentConfirmed);
        dest.writeValue(txtAppointmentCancelled);
        dest.writeValue(txtAppointmentCompleted);
        dest.writeValue(txtAppointmentPending);
        dest.writeValue(txtAppointmentMissed);
        dest.writeValue(txtPastAppointment);
        dest.writeValue(priorHours);
        dest.writeValue(txtNoAppointment);
        dest.writeValue(alertCancelAppointmentTitle);
        dest.writeValue(alertCancelAppointmentDesc);
        dest.writeValue(alertCancelSuccessfulDesc);
        dest.writeValue(alertBtnPositive);
        dest.writeValue(alertBtnNegative);
        dest.writeValue(alertReasonRequired);
        dest.writeValue(reasonsTitle);
        dest.writeValue(reasonsButtonTitle);
        // Writes the size, or -1 for a null list, then each item as a tagged value; this is the
        // one place the layout is not a single value.
        dest.writeList(reasonsCancelAppointment);
        dest.writeValue(txtAppointmentAlreadyBooked);
        dest.writeValue(videoCallTitle);
        dest.writeValue(joinVideoConsultationBtnText);
        dest.writeValue(passcodeJoinText);
        dest.writeValue(videoCallInstructionsText);
        dest.writeValue(videoLink);
        // Written last, tagged as an Integer, so the Integer cast in the constructor matches it.
        dest.writeValue(linkChannel);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract needs a public static field named CREATOR. Android looks it up by
     * that name when unparcelling, so renaming or removing it stops instances being read back from
     * a parcel or an Intent.
     */
    public static final Parcelable.Creator<MyAppointment> CREATOR = new Parcelable.Creator<MyAppointment>() {

        @Override
        public MyAppointment createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new MyAppointment(in);
        }

        @Override
        public MyAppointment[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when a
            // parcel holds an array of these objects.
            return new MyAppointment[size];
        }
    };

    public String getAlertBtnNegative() {
        return alertBtnNegative;
    }

    public String getAlertBtnPositive() {
        return alertBtnPositive;
    }

    public String getAlertCancelAppointmentDesc() {
        return alertCancelAppointmentDesc;
    }

    public String getAlertCancelAppointmentTitle() {
        return alertCancelAppointmentTitle;
    }

    public String getAlertCancelSuccessfulDesc() {
        return alertCancelSuccessfulDesc;
    }

    public String getAlertReasonRequired() {
        return alertReasonRequired;
    }

    public String getBookAppointmentButtonTitle() {
        return bookAppointmentButtonTitle;
    }

    public String getBookAppointmentDesc() {
        return bookAppointmentDesc;
    }

    public String getBookAppointmentTitle() {
        return bookAppointmentTitle;
    }

    public String getButtonPast() {
        return buttonPast;
    }

    public String getButtonUpcoming() {
        return buttonUpcoming;
    }

    public String getJoinVideoConsultationBtnText() {
        return joinVideoConsultationBtnText;
    }

    /**
     * Returns the boxed value; unboxing it to int throws NullPointerException when null was set or
     * parcelled in.
     */
    public Integer getLinkChannel() {
        return linkChannel;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public String getNoAppointmentButtonTitle() {
        return noAppointmentButtonTitle;
    }

    public String getNoAppointmentDesc() {
        return noAppointmentDesc;
    }

    public String getNoAppointmentTitle() {
        return noAppointmentTitle;
    }

    public String getPasscodeJoinText() {
        return passcodeJoinText;
    }

    public String getPastAppointmentDesc() {
        return pastAppointmentDesc;
    }

    public String getPastAppointmentTitle() {
        return pastAppointmentTitle;
    }

    public String getPriorHours() {
        return priorHours;
    }

    public String getReasonsButtonTitle() {
        return reasonsButtonTitle;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show up in this instance and
     * in anything later parcelled or serialized from it. Returns null when the JSON lacked the key
     * and no setter ran.
     */
    public List<String> getReasonsCancelAppointment() {
        return reasonsCancelAppointment;
    }

    public String getReasonsTitle() {
        return reasonsTitle;
    }

    public String getTitleAppointmentStatus() {
        return titleAppointmentStatus;
    }

    public String getTitleCancelBooking() {
        return titleCancelBooking;
    }

    public String getTitleConsultation() {
        return titleConsultation;
    }

    public String getTitleManageBooking() {
        return titleManageBooking;
    }

    public String getTitlePastConsultation() {
        return titlePastConsultation;
    }

    public String getTitlePatient() {
        return titlePatient;
    }

    public String getTitleViewProfile() {
        return titleViewProfile;
    }

    public String getTitleViewReport() {
        return titleViewReport;
    }

    public String getTxtAppointmentAlreadyBooked() {
        return txtAppointmentAlreadyBooked;
    }

    public String getTxtAppointmentCancelled() {
        return txtAppointmentCancelled;
    }

    public String getTxtAppointmentCompleted() {
        return txtAppointmentCompleted;
    }

    public String getTxtAppointmentConfirmed() {
        return txtAppointmentConfirmed;
    }

    public String getTxtAppointmentMissed() {
        return txtAppointmentMissed;
    }

    public String getTxtAppointmentPending() {
        return txtAppointmentPending;
    }

    public String getTxtNoAppointment() {
        return txtNoAppointment;
    }

    public String getTxtPastAppointment() {
        return txtPastAppointment;
    }

    public String getVideoCallInstructionsText() {
        return videoCallInstructionsText;
    }

    public String getVideoCallTitle() {
        return videoCallTitle;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setAlertBtnNegative(String alertBtnNegative) {
        this.alertBtnNegative = alertBtnNegative;
    }

    public void setAlertBtnPositive(String alertBtnPositive) {
        this.alertBtnPositive = alertBtnPositive;
    }

    public void setAlertCancelAppointmentDesc(String alertCancelAppointmentDesc) {
        this.alertCancelAppointmentDesc = alertCancelAppointmentDesc;
    }

    public void setAlertCancelAppointmentTitle(String alertCancelAppointmentTitle) {
        this.alertCancelAppointmentTitle = alertCancelAppointmentTitle;
    }

    public void setAlertCancelSuccessfulDesc(String alertCancelSuccessfulDesc) {
        this.alertCancelSuccessfulDesc = alertCancelSuccessfulDesc;
    }

    public void setAlertReasonRequired(String alertReasonRequired) {
        this.alertReasonRequired = alertReasonRequired;
    }

    public void setBookAppointmentButtonTitle(String bookAppointmentButtonTitle) {
        this.bookAppointmentButtonTitle = bookAppointmentButtonTitle;
    }

    public void setBookAppointmentDesc(String bookAppointmentDesc) {
        this.bookAppointmentDesc = bookAppointmentDesc;
    }

    public void setBookAppointmentTitle(String bookAppointmentTitle) {
        this.bookAppointmentTitle = bookAppointmentTitle;
    }

    public void setButtonPast(String buttonPast) {
        this.buttonPast = buttonPast;
    }

    public void setButtonUpcoming(String buttonUpcoming) {
        this.buttonUpcoming = buttonUpcoming;
    }

    public void setJoinVideoConsultationBtnText(String joinVideoConsultationBtnText) {
        this.joinVideoConsultationBtnText = joinVideoConsultationBtnText;
    }

    public void setLinkChannel(Integer linkChannel) {
        this.linkChannel = linkChannel;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setNoAppointmentButtonTitle(String noAppointmentButtonTitle) {
        this.noAppointmentButtonTitle = noAppointmentButtonTitle;
    }

    public void setNoAppointmentDesc(String noAppointmentDesc) {
        this.noAppointmentDesc = noAppointmentDesc;
    }

    public void setNoAppointmentTitle(String noAppointmentTitle) {
        this.noAppointmentTitle = noAppointmentTitle;
    }

    public void setPasscodeJoinText(String passcodeJoinText) {
        this.passcodeJoinText = passcodeJoinText;
    }

    public void setPastAppointmentDesc(String pastAppointmentDesc) {
        this.pastAppointmentDesc = pastAppointmentDesc;
    }

    public void setPastAppointmentTitle(String pastAppointmentTitle) {
        this.pastAppointmentTitle = pastAppointmentTitle;
    }

    public void setPriorHours(String priorHours) {
        this.priorHours = priorHours;
    }

    public void setReasonsButtonTitle(String reasonsButtonTitle) {
        this.reasonsButtonTitle = reasonsButtonTitle;
    }

    /**
     * Stores the given list by reference. For Java serialization the list object must itself be
     * Serializable, or writing this instance throws NotSerializableException.
     */
    public void setReasonsCancelAppointment(List<String> reasonsCancelAppointment) {
        this.reasonsCancelAppointment = reasonsCancelAppointment;
    }

    public void setReasonsTitle(String reasonsTitle) {
        this.reasonsTitle = reasonsTitle;
    }

    public void setTitleAppointmentStatus(String titleAppointmentStatus) {
        this.titleAppointmentStatus = titleAppointmentStatus;
    }

    public void setTitleCancelBooking(String titleCancelBooking) {
        this.titleCancelBooking = titleCancelBooking;
    }

    public void setTitleConsultation(String titleConsultation) {
        this.titleConsultation = titleConsultation;
    }

    public void setTitleManageBooking(String titleManageBooking) {
        this.titleManageBooking = titleManageBooking;
    }

    public void setTitlePastConsultation(String titlePastConsultation) {
        this.titlePastConsultation = titlePastConsultation;
    }

    public void setTitlePatient(String titlePatient) {
        this.titlePatient = titlePatient;
    }

    public void setTitleViewProfile(String titleViewProfile) {
        this.titleViewProfile = titleViewProfile;
    }

    public void setTitleViewReport(String titleViewReport) {
        this.titleViewReport = titleViewReport;
    }

    public void setTxtAppointmentAlreadyBooked(String txtAppointmentAlreadyBooked) {
        this.txtAppointmentAlreadyBooked = txtAppointmentAlreadyBooked;
    }

    public void setTxtAppointmentCancelled(String txtAppointmentCancelled) {
        this.txtAppointmentCancelled = txtAppointmentCancelled;
    }

    public void setTxtAppointmentCompleted(String txtAppointmentCompleted) {
        this.txtAppointmentCompleted = txtAppointmentCompleted;
    }

    public void setTxtAppointmentConfirmed(String txtAppointmentConfirmed) {
        this.txtAppointmentConfirmed = txtAppointmentConfirmed;
    }

    public void setTxtAppointmentMissed(String txtAppointmentMissed) {
        this.txtAppointmentMissed = txtAppointmentMissed;
    }

    public void setTxtAppointmentPending(String txtAppointmentPending) {
        this.txtAppointmentPending = txtAppointmentPending;
    }

    public void setTxtNoAppointment(String txtNoAppointment) {
        this.txtNoAppointment = txtNoAppointment;
    }

    public void setTxtPastAppointment(String txtPastAppointment) {
        this.txtPastAppointment = txtPastAppointment;
    }

    public void setVideoCallInstructionsText(String videoCallInstructionsText) {
        this.videoCallInstructionsText = videoCallInstructionsText;
    }

    public void setVideoCallTitle(String videoCallTitle) {
        this.videoCallTitle = videoCallTitle;
    }

    /**
     * Accepts any string, null included, with no check that it forms a link; the value is written
     * just before linkChannel in the parcel.
     */
    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
