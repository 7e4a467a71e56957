/*
 * Wraps a response envelope made of a numeric status, a nested data object and an errors value.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiDomain {
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map, a list, a
     * String, a Double or a Boolean, and callers must check its runtime type.
     */
    @Expose
    @SerializedName("errors")
    private Object errors;

    public Data getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
