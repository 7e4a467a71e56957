/*
 * Request body that links an email address to the registered user whose id is sent under
 * RegisteredUserId.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkEmailRequest {
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * No accessor exists, so "3" is always sent as AppId.
     */
    @Expose
    @SerializedName("AppId")
    private String appId = "3";
    /**
     * Gson uses only the key, so renaming this field leaves the JSON unchanged.
     */
    @Expose
    @SerializedName("RegisteredUserId")
    private Integer nextcare_user_id;

    public String getEmail() {
        return email;
    }

    public Integer getNextcare_user_id() {
        return nextcare_user_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNextcare_user_id(Integer nextcare_user_id) {
        this.nextcare_user_id = nextcare_user_id;
    }
}
