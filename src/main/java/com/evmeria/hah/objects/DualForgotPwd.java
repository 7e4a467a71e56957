/*
 * Wraps a status code, an error string and an untyped data payload that Gson binds from a JSON
 * reply.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DualForgotPwd {

    /**
     * Typed Object, so Gson builds a map, list, String, Double or Boolean from whatever JSON shape
     * arrives; callers must inspect the type before casting.
     */
    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("errors")
    @Expose
    private String errors;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Object getData() {
        return data;
    }

    public String getErrors() {
        return errors;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
