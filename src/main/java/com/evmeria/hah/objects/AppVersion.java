/*
 * Maps a JSON version record to a version string and two flags, "suggested" and "blocked".
 * Whatever reads it decides what those flags mean.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersion implements Serializable {
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("suggested")
    @Expose
    private boolean suggested;
    @SerializedName("blocked")
    @Expose
    private boolean blocked;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isSuggested() {
        return suggested;
    }

    public void setSuggested(boolean suggested) {
        this.suggested = suggested;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

}
