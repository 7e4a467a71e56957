/*
 * Wraps one photo entry's "file" value as a public string field for Gson.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Photo implements Serializable {

    @SerializedName("file")
    @Expose
    public String file;
}
