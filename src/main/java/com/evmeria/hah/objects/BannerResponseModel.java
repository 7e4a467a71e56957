/*
 * Response envelope for the banner call: a status flag, a message and the list of banner entries.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<BannerResponse> response = null;

    public String getMessage() {
        return message;
    }

    public List<BannerResponse> getResponse() {
        return response;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<BannerResponse> response) {
        this.response = response;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
