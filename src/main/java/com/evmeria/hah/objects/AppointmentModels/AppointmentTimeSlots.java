/*
 * Holds one appointment time slot: Gson fills the availability flag and the start and end strings
 * from the keys available, slot_start and slot_end. The selected flag carries no mapping
 * annotation and is set through the constructor or setSelected.
 */
package com.evmeria.hah.objects.AppointmentModels;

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

    private boolean isSelected;



    /**
     * Parameters run available, end, start, selected, so the end time comes before the start;
     * swapping the two string arguments gives a slot that reads backwards.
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

    public String getSlotEnd() {
        return slotEnd;
    }

    public String getSlotStart() {
        return slotStart;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSlotEnd(String slotEnd) {
        this.slotEnd = slotEnd;
    }

    public void setSlotStart(String slotStart) {
        this.slotStart = slotStart;
    }
}
