/*
 * Carries the values of one record as a plain Java object built by its constructors rather than by
 * Gson. The constructor used decides which fields are filled. The two-argument form sets only
 * viewType and year, the thirteen-argument form sets everything except year and the PDF link, and
 * the fourteen-argument form adds the link. Fields are package-private, so code in this package
 * can read and write them without the getters and setters.
 */
package com.evmeria.hah.objects.env.appointment_feature;

public class AppointmentObject {
    int viewType;
    String drname;
    String dravatar;
    String dateno;
    String datetext;
    String inquiry;
    String id;
    boolean hasDoctorReport;
    boolean isRead;
    String year;
    String drLicenseNumber;
    boolean highlight;
    int callRating;
    int drRating;
    /**
     * Starts as an empty string rather than null, so the first two constructors, which never set
     * it, leave "" here. Only the fourteen-argument constructor or the setter can replace it, and
     * either may store null.
     */
    String doctorNotesPdfLink="";


    /**
     * Leaves every other field at its Java default: strings null except doctorNotesPdfLink, which
     * keeps "", booleans false and both ratings 0.
     */
    public AppointmentObject(int viewType, String year) {
        this.viewType = viewType;
        this.year = year;
    }

    /**
     * Does not touch year, which stays null, or doctorNotesPdfLink, which keeps its ""
     * initializer.
     */
    public AppointmentObject(int viewType, String drname, String dravatar, String dateno, String datetext, String inquiry, String id, boolean hasDoctorReport, boolean isRead, String drLicenseNumber, boolean highlight, int callRating, int drRating) {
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
    }

    /**
     * Makes the same assignments as the thirteen-argument constructor plus doctorNotesPdfLink, and
     * passing null here overrides the "" default.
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

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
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

    public boolean isHasDoctorReport() {
        return hasDoctorReport;
    }

    public void setHasDoctorReport(boolean hasDoctorReport) {
        this.hasDoctorReport = hasDoctorReport;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * The parameter is named read, so the field isRead is assigned without a this prefix.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDrLicenseNumber() {
        return drLicenseNumber;
    }

    public void setDrLicenseNumber(String drLicenseNumber) {
        this.drLicenseNumber = drLicenseNumber;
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

    public String getDoctorNotesPdfLink() {
        return doctorNotesPdfLink;
    }

    public void setDoctorNotesPdfLink(String doctorNotesPdfLink) {
        this.doctorNotesPdfLink = doctorNotesPdfLink;
    }
}
