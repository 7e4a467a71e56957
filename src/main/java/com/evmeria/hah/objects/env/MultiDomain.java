/*
 * Holds a description and two button titles, which Gson reads from description, ldww_button_title
 * and livee_doc_button_title. The class implements neither Serializable nor Parcelable, so it
 * cannot be put into an Android Bundle or Intent extra as it stands.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiDomain
{

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("ldww_button_title")
    @Expose
    private String ldwwButtonTitle;
    @SerializedName("livee_doc_button_title")
    @Expose
    private String liveeDocButtonTitle;

    public String getDescription()
    {
        return description;
    }

    public String getLdwwButtonTitle()
    {
        return ldwwButtonTitle;
    }

    public String getLiveeDocButtonTitle()
    {
        return liveeDocButtonTitle;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setLdwwButtonTitle(String ldwwButtonTitle)
    {
        this.ldwwButtonTitle = ldwwButtonTitle;
    }

    public void setLiveeDocButtonTitle(String liveeDocButtonTitle)
    {
        this.liveeDocButtonTitle = liveeDocButtonTitle;
    }
}
