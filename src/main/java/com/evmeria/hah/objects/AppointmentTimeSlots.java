/*
 * One bookable time window: server-provided availability, start and end strings, plus a local
 * selection flag.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentTimeSlots {

    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("slot_end")
    @Expose
    private String slotEnd;
    @SerializedName("slot_start")
    @Expose
    private String slotStart;

    /**
     * Not tied to any JSON key. It is set by the constructor or setSelected.
     */
    private boolean isSelected;

    /**
     * There is no no-arg constructor, so when Gson creates an instance it allocates without
     * running this constructor, and isSelected starts false.
     */
    public AppointmentTimeSlots(Boolean available, String slotEnd, String slotStart, boolean isSelected) {
        this.available = available;
        this.slotEnd = slotEnd;
        this.slotStart = slotStart;
        this.isSelected = isSelected;
    }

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
