/*
 * Gson model of the full login reply, wrapping a numeric status, a DualLoginData body and an
 * errors value.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DualLoginResponseModel {
    /**
     * Boxed, so a missing status stays null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private DualLoginData data;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a map, list, string
     * or number; check its runtime type before casting.
     */
    @SerializedName("errors")
    @Expose
    private Object errors;

    public DualLoginData getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(DualLoginData data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
