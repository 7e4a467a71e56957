/*
 * Carries a status flag and detail text read from JSON; a missing status key leaves the primitive
 * at false.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintenanceResponse implements Serializable {

    @Expose
    @SerializedName("status")
    public boolean status;
    @Expose
    @SerializedName("detail")
    public String detail;
}
