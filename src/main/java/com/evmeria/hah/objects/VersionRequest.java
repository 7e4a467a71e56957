/*
 * Request body set once through the constructor; Gson writes platform and version under keys of
 * the same names, and there are no setters or getters.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the app version check, e.g. ("android", "2.1.26").
 */
public class VersionRequest {
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("version")
    @Expose
    private String version;

    public VersionRequest(String platform, String version) {
        this.platform = platform;
        this.version = version;
    }
}
