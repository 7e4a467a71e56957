/*
 * Describes one appointment slot: an availability flag plus start and end values kept as the raw
 * JSON strings.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentsTimeslotJson {

    /**
     * This is a boxed Boolean, so a missing "available" key gives null rather than false, and
     * unboxing it directly would throw.
     */
    @SerializedName("available")
    @Expose
    private Boolean available;
    /**
     * Neither slot bound is parsed here, so comparing or formatting them is left to callers.
     */
    @SerializedName("slot_end")
    @Expose
    private String slotEnd;
    @SerializedName("slot_start")
    @Expose
    private String slotStart;

    public Boolean getAvailable() {
        return available;
    }

    public String getSlotEnd() {
        return slotEnd;
    }

    public String getSlotStart() {
        return slotStart;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setSlotEnd(String slotEnd) {
        this.slotEnd = slotEnd;
    }

    public void setSlotStart(String slotStart) {
        this.slotStart = slotStart;
    }
}
