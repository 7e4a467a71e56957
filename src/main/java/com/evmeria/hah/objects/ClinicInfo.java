/*
 * Gson-mapped pair of an open flag and a nested Timings object, with toString giving a one-line
 * readable form.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds clinic timings.
 *
 */
public class ClinicInfo implements Serializable{

    /**
     * Primitive boolean, so a missing "open" key leaves false rather than null.
     */
    @SerializedName("open")
    @Expose
    private boolean open;
    @SerializedName("timings")
    @Expose
    private Timings timings;

    /**
     * Default constructor
     */
    public ClinicInfo() {
    }

    /**
     * Returns a readable description of this object
     * @return String
     */
    public String toString(){
        // String concatenation prints a null timings as "null", e.g. "ClinicInfo{open=false,
        // timings=null}"; otherwise Timings.toString supplies the text.
        return "ClinicInfo{" +
                "open=" + open +
                ", timings=" + timings +
                '}';
    }

    public boolean getOpen() {
        return open;
    }

    public Timings getTimings() {
        return timings;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTimings(Timings timings) {
        this.timings = timings;
    }
}
