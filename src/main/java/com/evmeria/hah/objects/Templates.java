/*
 * Gson fills this one list of Safetynet items from the safetynets key; the list stays null, not
 * empty, when that key is absent.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Templates implements Serializable {

    @SerializedName("safetynets")
    @Expose
    private List<Safetynet> safetynets = null;

    public List<Safetynet> getSafetynets() {
        return safetynets;
    }

    public void setSafetynets(List<Safetynet> safetynets) {
        this.safetynets = safetynets;
    }
}
