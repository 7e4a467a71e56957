/*
 * Request body with write-only setters. Gson writes each field under its SerializedName key, so
 * the calendar id goes out as calender_id.
 */
package com.evmeria.hah.objects.AppointmentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves the device calendar event id of an appointment.
 */
public class AddCalendarIdRequest {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("calender_id")
    @Expose
    private String calendarId;

    public void setDate(String date) {
        this.date = date;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }
}
