/*
 * Carries a single app launch count from JSON under app_launch_count; the count stays null when
 * the key is missing.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NpsCountResponse implements Serializable
{
    @Expose
    @SerializedName("app_launch_count")
    private Integer launchCount;

    public Integer getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Integer launchCount) {
        this.launchCount = launchCount;
    }
}
