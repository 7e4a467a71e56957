/*
 * Serializable, so it can go into a Bundle or intent extra together with the object that holds it;
 * only the id key is mapped from JSON.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company behind a subscription. The id is kept as a string; a numeric JSON id such as 3 reads
 * as "3".
 */
public class Company implements Serializable {

    private static final long serialVersionUID = 5030105254417693136L;

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
