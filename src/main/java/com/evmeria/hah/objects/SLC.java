/*
 * Wraps one boolean under the camelCase key provideSLC, unlike the snake_case keys elsewhere; a
 * missing key reads as false.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLC {
    @Expose
    @SerializedName("provideSLC")
    private boolean provideSLC;

    public boolean isProvideSLC() {
        return provideSLC;
    }

    public void setProvideSLC(boolean provideSLC) {
        this.provideSLC = provideSLC;
    }
}
