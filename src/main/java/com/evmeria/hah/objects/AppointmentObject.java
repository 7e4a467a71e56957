/*
 * One row of an appointment list, with viewType selecting the row layout. The full constructor
 * fills a doctor appointment entry. The two-argument constructor builds a row that carries only a
 * year. Nothing here is annotated for Gson; the fields are filled through the constructors and
 * setters.
 */
package com.evmeria.hah.objects;

public class AppointmentObject {
    String drLicenseNumber;
    /**
     * Decides which row kind this is, and so which fields the row holds.
     */
    int viewType;
    String drname;
    String dravatar;
    String dateno;
    String datetext;
    String inquiry;
    String id;
    /**
     * Set only by the year-row constructor. It stays null in full appointment rows.
     */
    String year;

    boolean isRead;
    boolean hasDoctorReport;
    boolean highlight;
    /**
     * Plain ints default to 0 in year rows and whenever no rating is passed.
     */
    int callRating;
    int drRating;

    /**
     * The initializer runs under both constructors, so year rows hold "". The full constructor
     * overwrites it with the argument, which may be null.
     */
    String doctorNotesPdfLink = "";

    /**
     * Note the argument order hasDoctorReport, then isRead, then drLicenseNumber. Two adjacent
     * booleans swapped at a call site will still compile.
     */
    public AppointmentObject(int viewType, String drname, String dravatar, String dateno, String datetext, String inquiry, String id, boolean hasDoctorReport, boolean isRead, String drLicenseNumber, boolean highlight, int callRating, int drRating, String doctorNotesPdfLink) {
        this.viewType = viewType;
        this.drname = drname;
        this.dravatar = dravatar;
        this.dateno = dateno;
        this.datetext = datetext;
        this.inquiry = inquiry;
        this.id = id;
        this.hasDoctorReport = hasDoctorReport;
        this.isRead = isRead;
        this.drLicenseNumber = drLicenseNumber;
        this.highlight = highlight;
        this.callRating = callRating;
        this.drRating = drRating;
        this.doctorNotesPdfLink = doctorNotesPdfLink;
    }

    /**
     * Leaves every field except viewType and year at its default: null strings, false, 0, and the
     * "" link.
     */
    public AppointmentObject(int viewType, String year) {
        this.viewType = viewType;
        this.year = year;
    }

    public int getCallRating() {
        return callRating;
    }

    public void setCallRating(int callRating) {
        this.callRating = callRating;
    }

    public int getDrRating() {
        return drRating;
    }

    public void setDrRating(int drRating) {
        this.drRating = drRating;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Writes the isRead field, which isRead() returns.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Getter name keeps the "is" prefix because the field is hasDoctorReport.
     */
    public boolean isHasDoctorReport() {
        return hasDoctorReport;
    }

    public void setHasDoctorReport(boolean hasDoctorReport) {
        this.hasDoctorReport = hasDoctorReport;
    }

    public String getDrname() {
        return drname;
    }

    public void setDrname(String drname) {
        this.drname = drname;
    }

    public String getDravatar() {
        return dravatar;
    }

    public void setDravatar(String dravatar) {
        this.dravatar = dravatar;
    }

    public String getDateno() {
        return dateno;
    }

    public void setDateno(String dateno) {
        this.dateno = dateno;
    }

    public String getDatetext() {
        return datetext;
    }

    public void setDatetext(String datetext) {
        this.datetext = datetext;
    }

    public String getInquiry() {
        return inquiry;
    }

    public void setInquiry(String inquiry) {
        this.inquiry = inquiry;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public String getDoctorNotesPdfLink() {
        return doctorNotesPdfLink;
    }

    public void setDoctorNotesPdfLink(String doctorNotesPdfLink) {
        this.doctorNotesPdfLink = doctorNotesPdfLink;
    }

    public String getDrLicenseNumber() {
        return drLicenseNumber;
    }

    public void setDrLicenseNumber(String drLicenseNumber) {
        this.drLicenseNumber = drLicenseNumber;
    }
}
