/*
 * Serializable holder of five string keys with plain getters and setters. Nothing here validates
 * or converts a value, so a dosage or frequency reads back exactly as the JSON gave it.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One medication prescribed in the doctor's notes. Every value, the duration included, is kept as
 * the string sent.
 */
public class Medication implements Serializable {

    private static final long serialVersionUID = 7303831969054117592L;

    @SerializedName("dosage")
    @Expose
    private String dosage;
    /**
     * A string, not a number, so arithmetic on it needs Integer.parseInt or similar, which throws
     * NumberFormatException on non-numeric text.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("frequency")
    @Expose
    private String frequency;
    /**
     * Like the other four, name is null when its key is absent.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("usage")
    @Expose
    private String usage;

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

}
