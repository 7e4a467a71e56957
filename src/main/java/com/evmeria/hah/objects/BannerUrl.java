/*
 * Pairs a banner image with the web link it opens, mapped from the "image" and "web_link" keys.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerUrl {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("web_link")
    @Expose
    private String webLink;

    public String getImage() {
        return image;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
