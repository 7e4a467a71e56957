/*
 * Holds a title and a view-name suffix, which Gson reads from the keys title and view_name_suffix.
 * Each stays null when its key is absent, and either can be replaced later through its setter.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabReportScreen implements Serializable
{
    private static final long serialVersionUID = 4288298155450912219L;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("view_name_suffix")
    @Expose
    private String viewNameSuffix;

    public String getTitle()
    {
        return title;
    }

    public String getViewNameSuffix()
    {
        return viewNameSuffix;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setViewNameSuffix(String viewNameSuffix)
    {
        this.viewNameSuffix = viewNameSuffix;
    }

}
