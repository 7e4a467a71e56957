/*
 * Carries configuration flags for appointment types, connected health, doctor filtering by gender
 * and language, doctor specialization, service types and home appointments. Gson fills it from
 * snake_case keys. Every flag is a boxed Boolean, so a key missing from the JSON reads as null
 * rather than false, and code that unboxes these values must check for null first. The single
 * numeric value is doctorSpecilizationId.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigurationData {

    @SerializedName("appointment_type_doctor")
    @Expose
    private Boolean appointmentTypeDoctor;
    @SerializedName("appointment_type_time")
    @Expose
    private Boolean appointmentTypeTime;
    @SerializedName("connected_health")
    @Expose
    private Boolean connectedHealth;
    /**
     * doctorFilter and the gender and language filter flags are stored independently. No rule here
     * forces the sub-flags off when doctorFilter is false or null.
     */
    @SerializedName("doctor_filter")
    @Expose
    private Boolean doctorFilter;
    @SerializedName("doctor_filter_gender")
    @Expose
    private Boolean doctorFilterGender;
    @SerializedName("doctor_filter_language")
    @Expose
    private Boolean doctorFilterLanguage;
    /**
     * This flag and doctorSpecilizationId below are separate keys, and the class does not check
     * that they agree.
     */
    @SerializedName("doctor_specialization")
    @Expose
    private Boolean doctorSpecialization;
    /**
     * The JSON key "doctor_specilization_id" is matched character for character, so the payload
     * must use exactly this form. As an Integer it is null when absent, not 0.
     */
    @SerializedName("doctor_specilization_id")
    @Expose
    private Integer doctorSpecilizationId;
    /**
     * The two service-type flags are independent Booleans, so both, one or neither may be true in
     * a given payload.
     */
    @SerializedName("service_type_booking")
    @Expose
    private Boolean serviceTypeBooking;
    @SerializedName("service_type_see_a_doctor_now")
    @Expose
    private Boolean serviceTypeSeeADoctorNow;
    /**
     * This is read like the other flags. It is declared last, but Gson maps by key, not by
     * position.
     */
    @SerializedName("home_appointment")
    @Expose
    private Boolean homeAppointment;


    public Boolean getAppointmentTypeDoctor() {
        return appointmentTypeDoctor;
    }

    public Boolean getAppointmentTypeTime() {
        return appointmentTypeTime;
    }

    public Boolean getConnectedHealth() {
        return connectedHealth;
    }

    public Boolean getDoctorFilter() {
        return doctorFilter;
    }

    public Boolean getDoctorFilterGender() {
        return doctorFilterGender;
    }

    public Boolean getDoctorFilterLanguage() {
        return doctorFilterLanguage;
    }

    public Boolean getDoctorSpecialization() {
        return doctorSpecialization;
    }

    public Integer getDoctorSpecilizationId() {
        return doctorSpecilizationId;
    }

    public Boolean getServiceTypeBooking() {
        return serviceTypeBooking;
    }

    public Boolean getServiceTypeSeeADoctorNow() {
        return serviceTypeSeeADoctorNow;
    }

    public Boolean getHomeAppointment() {
        return homeAppointment;
    }

    public void setHomeAppointment(Boolean homeAppointment) {
        this.homeAppointment = homeAppointment;
    }

    public void setAppointmentTypeDoctor(Boolean appointmentTypeDoctor) {
        this.appointmentTypeDoctor = appointmentTypeDoctor;
    }

    public void setAppointmentTypeTime(Boolean appointmentTypeTime) {
        this.appointmentTypeTime = appointmentTypeTime;
    }

    public void setConnectedHealth(Boolean connectedHealth) {
        this.connectedHealth = connectedHealth;
    }

    public void setDoctorFilter(Boolean doctorFilter) {
        this.doctorFilter = doctorFilter;
    }

    public void setDoctorFilterGender(Boolean doctorFilterGender) {
        this.doctorFilterGender = doctorFilterGender;
    }

    public void setDoctorFilterLanguage(Boolean doctorFilterLanguage) {
        this.doctorFilterLanguage = doctorFilterLanguage;
    }

    public void setDoctorSpecialization(Boolean doctorSpecialization) {
        this.doctorSpecialization = doctorSpecialization;
    }

    public void setDoctorSpecilizationId(Integer doctorSpecilizationId) {
        this.doctorSpecilizationId = doctorSpecilizationId;
    }

    public void setServiceTypeBooking(Boolean serviceTypeBooking) {
        this.serviceTypeBooking = serviceTypeBooking;
    }

    public void setServiceTypeSeeADoctorNow(Boolean serviceTypeSeeADoctorNow) {
        this.serviceTypeSeeADoctorNow = serviceTypeSeeADoctorNow;
    }
}
