/*
 * Holds two key strings, one read from "key_live" and one from "key_sandbox". Choosing which one
 * applies is left to the code that reads this object.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checkout {

    @SerializedName("key_live")
    @Expose
    private String keyLive;
    @SerializedName("key_sandbox")
    @Expose
    private String keySandbox;

    public String getKeyLive() {
        return keyLive;
    }

    public String getKeySandbox() {
        return keySandbox;
    }

    public void setKeyLive(String keyLive) {
        this.keyLive = keyLive;
    }

    public void setKeySandbox(String keySandbox) {
        this.keySandbox = keySandbox;
    }
}
