/*
 * Pairs a label with a value as two public strings, which Gson reads and writes under the keys
 * label and value; the constructor sets both at once.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("value")
    @Expose
    public String value;

    public Item(String label, String value) {
        this.label = label;
        this.value = value;
    }

}
