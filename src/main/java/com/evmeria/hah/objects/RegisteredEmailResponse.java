/*
 * Maps is_active and is_registered to primitive booleans, so a missing key reads as false and the
 * is-getters never return null.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisteredEmailResponse {
    @Expose
    @SerializedName("is_active")
    private boolean active;
    @Expose
    @SerializedName("is_registered")
    private boolean registered;

    public boolean isActive() {
        return active;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
