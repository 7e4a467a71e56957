/*
 * Gson model of the version-check reply; the "versions" array becomes a list of AppVersion, null
 * when the key is missing.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the app version check; only the first entry is read.
 */
public class VersionResponse {
    @SerializedName("versions")
    @Expose
    private List<AppVersion> versions;

    public List<AppVersion> getVersions() {
        return versions;
    }
}
