/*
 * Read-only reply model; status is a primitive int, so a reply with neither spelling of the key
 * reads as 0, and message stays null.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status and message reply of the NextCare and password endpoints. The NextCare replies spell
 * the keys "Status" and "Message", the others in lower case; both are read.
 */
public class GenericResponse {
    @SerializedName(value = "status", alternate = {"Status"})
    @Expose
    private int status;
    /**
     * If both spellings appear in one reply, Gson keeps the value of the last one it reads.
     */
    @SerializedName(value = "message", alternate = {"Message"})
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
