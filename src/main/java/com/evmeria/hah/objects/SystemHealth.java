/*
 * Read-only Gson model of one count. As a primitive int, a reply without doctors_available reads
 * as 0, which cannot be told apart from an explicit 0.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Health of the call service, read before joining the queue.
 */
public class SystemHealth {
    @SerializedName("doctors_available")
    @Expose
    private int doctorsAvailable;

    public int getDoctorsAvailable() {
        return doctorsAvailable;
    }
}
