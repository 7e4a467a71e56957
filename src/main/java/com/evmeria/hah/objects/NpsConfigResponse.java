/*
 * Carries an app launch count and an NPS configuration value read from JSON.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NpsConfigResponse {
    @Expose
    @SerializedName("app_launch_count")
    private Integer launchCount;

    /**
     * A primitive int, so a missing key reads as 0, while launchCount stays null in the same case.
     */
    @Expose
    @SerializedName("nps_configuration")
    private int npsConfiguration;

    public Integer getLaunchCount() {
        return launchCount;
    }

    public int getNpsConfiguration() {
        return npsConfiguration;
    }

    public void setLaunchCount(Integer launchCount) {
        this.launchCount = launchCount;
    }

    public void setNpsConfiguration(int npsConfiguration) {
        this.npsConfiguration = npsConfiguration;
    }
}
