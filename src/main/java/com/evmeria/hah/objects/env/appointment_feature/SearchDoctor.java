/*
 * Holds the button and label strings read from one JSON object, with each private String field
 * bound to a snake_case key through @SerializedName. The getters and setters only read and write
 * those fields: nothing is computed, checked or defaulted, so a key missing from the JSON leaves
 * its field null. The @Expose marks take effect only when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation, and then a field without one would be skipped both when
 * reading and when writing JSON.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the lab_request and new_connection holders, this class does not implement Serializable,
 * so Java object serialization of it throws NotSerializableException. Gson needs no such interface
 * and creates it through the implicit no-argument constructor.
 */
public class SearchDoctor {
    @Expose
    @SerializedName("btn_book")
    private String btnBook;
    @Expose
    @SerializedName("btn_profile")
    private String btnProfile;
    @Expose
    @SerializedName("label_available")
    private String labelAvailable;
    @Expose
    @SerializedName("label_available_today")
    private String labelAvailableToday;
    @Expose
    @SerializedName("label_available_tomorrow")
    private String labelAvailableTomorrow;
    @Expose
    @SerializedName("label_filter")
    private String labelFilter;
    @Expose
    @SerializedName("label_languages_title")
    private String labelLanguagesTitle;
    /**
     * Bound to label_no_dr exactly as written, since Gson matches keys character for character and
     * case-sensitively.
     */
    @Expose
    @SerializedName("label_no_dr")
    private String labelNoDr;
    @Expose
    @SerializedName("label_search")
    private String labelSearch;
    @Expose
    @SerializedName("label_search_by_specialty")
    private String labelSearchBySpecialty;
    @Expose
    @SerializedName("label_search_doctor_hint")
    private String labelSearchDoctorHint;
    @Expose
    @SerializedName("label_select_doctor")
    private String labelSelectDoctor;
    /**
     * This key is spelled label_speciality, while the next field reads label_specialty_title. Each
     * must keep the spelling the JSON uses, so making the two match would leave one of the fields
     * null.
     */
    @Expose
    @SerializedName("label_speciality")
    private String labelSpeciality;
    @Expose
    @SerializedName("label_specialty_title")
    private String labelSpecialtyTitle;
    @Expose
    @SerializedName("searchbar_hint")
    private String searchbarHint;

    /**
     * Getters return the stored reference as is, which stays null until Gson or a setter assigns
     * it, so code that shows this text has to cope with null.
     */
    public String getBtnBook() {
        return btnBook;
    }

    public String getBtnProfile() {
        return btnProfile;
    }

    public String getLabelAvailable() {
        return labelAvailable;
    }

    public String getLabelAvailableToday() {
        return labelAvailableToday;
    }

    public String getLabelAvailableTomorrow() {
        return labelAvailableTomorrow;
    }

    public String getLabelFilter() {
        return labelFilter;
    }

    public String getLabelLanguagesTitle() {
        return labelLanguagesTitle;
    }

    public String getLabelNoDr() {
        return labelNoDr;
    }

    public String getLabelSearch() {
        return labelSearch;
    }

    public String getLabelSearchBySpecialty() {
        return labelSearchBySpecialty;
    }

    public String getLabelSearchDoctorHint() {
        return labelSearchDoctorHint;
    }

    public String getLabelSelectDoctor() {
        return labelSelectDoctor;
    }

    public String getLabelSpeciality() {
        return labelSpeciality;
    }

    public String getLabelSpecialtyTitle() {
        return labelSpecialtyTitle;
    }

    public String getSearchbarHint() {
        return searchbarHint;
    }

    /**
     * Setters take any value, including null, and do no validation. When Gson serializes the
     * object, whatever was set here is what it writes under the same key.
     */
    public void setBtnBook(String btnBook) {
        this.btnBook = btnBook;
    }

    public void setBtnProfile(String btnProfile) {
        this.btnProfile = btnProfile;
    }

    public void setLabelAvailable(String labelAvailable) {
        this.labelAvailable = labelAvailable;
    }

    public void setLabelAvailableToday(String labelAvailableToday) {
        this.labelAvailableToday = labelAvailableToday;
    }

    public void setLabelAvailableTomorrow(String labelAvailableTomorrow) {
        this.labelAvailableTomorrow = labelAvailableTomorrow;
    }

    public void setLabelFilter(String labelFilter) {
        this.labelFilter = labelFilter;
    }

    public void setLabelLanguagesTitle(String labelLanguagesTitle) {
        this.labelLanguagesTitle = labelLanguagesTitle;
    }

    public void setLabelNoDr(String labelNoDr) {
        this.labelNoDr = labelNoDr;
    }

    public void setLabelSearch(String labelSearch) {
        this.labelSearch = labelSearch;
    }

    public void setLabelSearchBySpecialty(String labelSearchBySpecialty) {
        this.labelSearchBySpecialty = labelSearchBySpecialty;
    }

    public void setLabelSearchDoctorHint(String labelSearchDoctorHint) {
        this.labelSearchDoctorHint = labelSearchDoctorHint;
    }

    public void setLabelSelectDoctor(String labelSelectDoctor) {
        this.labelSelectDoctor = labelSelectDoctor;
    }

    public void setLabelSpeciality(String labelSpeciality) {
        this.labelSpeciality = labelSpeciality;
    }

    public void setLabelSpecialtyTitle(String labelSpecialtyTitle) {
        this.labelSpecialtyTitle = labelSpecialtyTitle;
    }

    public void setSearchbarHint(String searchbarHint) {
        this.searchbarHint = searchbarHint;
    }
}
