/*
 * Holds the values read before a call starts: credits, verification and status flags, clinic info,
 * a waiting time and channel choices, mapped from JSON by Gson. Each boolean has both a get- and
 * an is- accessor that return the same field. toString prints every field, including the channel
 * list.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreCallValues implements Serializable
{

    /**
     * Credits and the booleans are primitives, so an absent key leaves them at 0 or false, the
     * same as a real zero or false.
     */
    @Expose
    @SerializedName("credits")
    private int credits;
    @Expose
    @SerializedName("email_verified")
    private boolean emailVerified;
    @Expose
    @SerializedName("clinic_info")
    private ClinicInfo clinicInfo;
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("is_maintenance_user")
    private boolean isMaintenanceUser;
    @SerializedName("waiting_time_cbr")
    private int waitingTimeCbr;
    @SerializedName("current_channel")
    private String currentChannel;
    /**
     * Starts as an empty ArrayList, so when the key is absent the implicit no-arg constructor
     * leaves an empty list for toString to print. A JSON null, or setAvailableChannels(null),
     * replaces it with null.
     */
    @SerializedName("available_channels")
    private List<String> availableChannels = new ArrayList<>();

    @Override
    public String toString() {
        return "PreCallValues{" +
                "credits=" + credits +
                ", emailVerified=" + emailVerified +
                ", clinicInfo=" + clinicInfo +
                ", status=" + status +
                ", isMaintenanceUser=" + isMaintenanceUser +
                ", waitingTimeCbr=" + waitingTimeCbr +
                ", currentChannel='" + currentChannel + '\'' +
                ", availableChannels=" + availableChannels.toString() +
                '}';
    }

    public List<String> getAvailableChannels() {
        return availableChannels;
    }

    public ClinicInfo getClinicInfo() {
        return clinicInfo;
    }

    public int getCredits() {
        return credits;
    }

    public String getCurrentChannel() {
        return currentChannel;
    }

    public boolean getEmailVerified() {
        return emailVerified;
    }

    public boolean getMaintenanceUser() {
        return isMaintenanceUser;
    }

    public boolean getStatus() {
        return status;
    }

    public int getWaitingTimeCbr() {
        return waitingTimeCbr;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isMaintenanceUser() {
        return isMaintenanceUser;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAvailableChannels(List<String> availableChannels) {
        this.availableChannels = availableChannels;
    }

    public void setClinicInfo(ClinicInfo clinicInfo) {
        this.clinicInfo = clinicInfo;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setCurrentChannel(String currentChannel) {
        this.currentChannel = currentChannel;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * The parameter drops the "is" prefix, so the assignment reaches the field isMaintenanceUser
     * without needing "this".
     */
    public void setMaintenanceUser(boolean maintenanceUser) {
        isMaintenanceUser = maintenanceUser;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWaitingTimeCbr(int waitingTimeCbr) {
        this.waitingTimeCbr = waitingTimeCbr;
    }
}
