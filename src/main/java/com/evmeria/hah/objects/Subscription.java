/*
 * Gson maps a subscription record into this class: a Company, start and end dates as strings, one
 * flag and several counters. It implements neither Serializable nor Parcelable, so it cannot be
 * put into a Bundle as it stands.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription  {
    @SerializedName("company")
    @Expose
    private Company company;
    /**
     * The int and boolean fields default to 0 and false when their keys are missing, so an absent
     * value cannot be told apart from a real zero or false; id is an Integer and stays null
     * instead.
     */
    @SerializedName("consultations_taken")
    @Expose
    private int consultationsTaken;
    /**
     * Dates are kept as the raw strings from the JSON; no parsing or time zone handling happens in
     * this class.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("has_spouse")
    @Expose
    private boolean hasSpouse;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("max_sessions_per_year")
    @Expose
    private int maxSessionsPerYear;
    @SerializedName("no_of_children_allowed")
    @Expose
    private int noOfChildrenAllowed;
    @SerializedName("start_date")
    @Expose
    private String startDate;

    public Company getCompany() {
        return company;
    }

    public int getConsultationsTaken() {
        return consultationsTaken;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The accessor is named getHasSpouse, not isHasSpouse, so callers must use this exact name.
     */
    public boolean getHasSpouse() {
        return hasSpouse;
    }

    public Integer getId() {
        return id;
    }

    public int getMaxSessionsPerYear() {
        return maxSessionsPerYear;
    }

    public int getNoOfChildrenAllowed() {
        return noOfChildrenAllowed;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setConsultationsTaken(int consultationsTaken) {
        this.consultationsTaken = consultationsTaken;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHasSpouse(boolean hasSpouse) {
        this.hasSpouse = hasSpouse;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxSessionsPerYear(int maxSessionsPerYear) {
        this.maxSessionsPerYear = maxSessionsPerYear;
    }

    public void setNoOfChildrenAllowed(int noOfChildrenAllowed) {
        this.noOfChildrenAllowed = noOfChildrenAllowed;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}
