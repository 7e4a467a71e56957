/*
 * Plain data holder that Gson fills from JSON, with six string values covering three points
 * (start, middle, end) for each of two media kinds (audio, video). Each field has one getter and
 * one setter that read and write it directly, with no parsing, checks or derived values. Objects
 * come from the no-argument constructor and are filled by Gson reflection or by the setters, in
 * any order.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No equals or hashCode is overridden, so two instances holding the same text still compare by
 * identity.
 */
public class CallStats {

    @SerializedName("endAudioStats")
    @Expose
    private String endAudioStats;
    @SerializedName("endVideoStats")
    @Expose
    private String endVideoStats;
    @SerializedName("middleAudioStats")
    @Expose
    private String middleAudioStats;
    @SerializedName("middleVideoStats")
    @Expose
    private String middleVideoStats;
    @SerializedName("startAudioStats")
    @Expose
    private String startAudioStats;
    @SerializedName("startVideoStats")
    @Expose
    private String startVideoStats;

    /**
     *
     * @return
     * The endAudioStats
     */
    public String getEndAudioStats() {
        // Returns null when the JSON lacked the key or no setter has run, since fields start
        // unset.
        return endAudioStats;
    }

    /**
     *
     * @param endAudioStats
     * The endAudioStats
     */
    public void setEndAudioStats(String endAudioStats) {
        this.endAudioStats = endAudioStats;
    }

    /**
     *
     * @return
     * The endVideoStats
     */
    public String getEndVideoStats() {
        return endVideoStats;
    }

    /**
     *
     * @param endVideoStats
     * The endVideoStats
     */
    public void setEndVideoStats(String endVideoStats) {
        this.endVideoStats = endVideoStats;
    }

    /**
     *
     * @return
     * The middleAudioStats
     */
    public String getMiddleAudioStats() {
        return middleAudioStats;
    }

    /**
     *
     * @param middleAudioStats
     * The middleAudioStats
     */
    public void setMiddleAudioStats(String middleAudioStats) {
        this.middleAudioStats = middleAudioStats;
    }

    /**
     *
     * @return
     * The middleVideoStats
     */
    public String getMiddleVideoStats() {
        return middleVideoStats;
    }

    /**
     *
     * @param middleVideoStats
     * The middleVideoStats
     */
    public void setMiddleVideoStats(String middleVideoStats) {
        this.middleVideoStats = middleVideoStats;
    }

    /**
     *
     * @return
     * The startAudioStats
     */
    public String getStartAudioStats() {
        return startAudioStats;
    }

    /**
     *
     * @param startAudioStats
     * The startAudioStats
     */
    public void setStartAudioStats(String startAudioStats) {
        this.startAudioStats = startAudioStats;
    }

    /**
     *
     * @return
     * The startVideoStats
     */
    public String getStartVideoStats() {
        return startVideoStats;
    }

    /**
     *
     * @param startVideoStats
     * The startVideoStats
     */
    public void setStartVideoStats(String startVideoStats) {
        this.startVideoStats = startVideoStats;
    }

}
