/*
 * Holds one time slot as Gson reads it: an availability flag, plus start and end values kept as
 * raw strings with no parsing or ordering check between them.
 */
package com.evmeria.hah.objects.env.appointment_feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentsTimeslotJson {

    /**
     * Boxed Boolean, so a missing "available" key leaves null, and unboxing that in an if
     * condition throws NullPointerException.
     */
    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("slot_end")
    @Expose
    private String slotEnd;
    @SerializedName("slot_start")
    @Expose
    private String slotStart;

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getSlotEnd() {
        return slotEnd;
    }

    public void setSlotEnd(String slotEnd) {
        this.slotEnd = slotEnd;
    }

    public String getSlotStart() {
        return slotStart;
    }

    public void setSlotStart(String slotStart) {
        this.slotStart = slotStart;
    }

}
