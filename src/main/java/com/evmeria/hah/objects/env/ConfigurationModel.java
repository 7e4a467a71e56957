/*
 * Envelope that pairs a ConfigurationData payload under "data" with an "error" string. Either one
 * is null when its key is absent.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigurationModel {

    @SerializedName("data")
    @Expose
    private ConfigurationData data;
    @SerializedName("error")
    @Expose
    private String error;

    public ConfigurationData getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public void setData(ConfigurationData data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }
}
