/*
 * Holds only setters, so the caller fills it and Gson writes it out; code never reads it back.
 */
package com.evmeria.hah.objects.AppointmentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cancels an appointment with the reason the patient gave.
 */
public class CancelAppointment {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("cancellation_reason")
    @Expose
    private String cancellationReason;
    /**
     * Boxed, so it stays null until setStatus is called, unlike a primitive, which would start at
     * 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public void setDate(String date) {
        this.date = date;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
