/*
 * Holds the current and new password for a password-change request. Gson reads and writes the
 * fields under the JSON keys new_password and current_password.
 */
package com.evmeria.hah.promo_code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest_Promo {

    /**
     * The Expose annotation only matters when Gson is built to exclude fields without it.
     */
    @SerializedName("new_password")
    @Expose
    private String passwordNew;
    @SerializedName("current_password")
    @Expose
    private String passwordOld;

    public String getPasswordNew() {
        return passwordNew;
    }

    public String getPasswordOld() {
        return passwordOld;
    }

    public void setPasswordNew(String passwordNew) {
        this.passwordNew = passwordNew;
    }

    public void setPasswordOld(String passwordOld) {
        this.passwordOld = passwordOld;
    }

}
