/*
 * Serializable pair of status and url with pass-through accessors; the url string is not checked
 * or parsed here.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sick leave certificate of a consult: its status (boxed, null when absent) and the URL of its
 * PDF.
 */
public class SLCObj implements Serializable {

    private static final long serialVersionUID = 701239118514392672L;

    /**
     * Boxed, so unboxing an absent status, as in int s = getStatus(), throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("url")
    @Expose
    private String url;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
