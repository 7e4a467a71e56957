/*
 * Holds four display strings, a button text, a status, a status description and a title, which
 * Gson fills from the JSON keys in the annotations. A key missing from the JSON leaves its field
 * null. The fixed serialVersionUID keeps serialized copies readable across builds as long as the
 * fields stay compatible.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowUpLab implements Serializable
{
    private final static long serialVersionUID = 8959544637912183734L;

    @SerializedName("btn_text")
    @Expose
    private String btnText;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("status_desc")
    @Expose
    private String statusDesc;

    @SerializedName("title")
    @Expose
    private String title;

    public String getBtnText()
    {
        return btnText;
    }

    public String getStatus()
    {
        return status;
    }

    public String getStatusDesc()
    {
        return statusDesc;
    }

    public String getTitle()
    {
        return title;
    }

    public void setBtnText(String btnText)
    {
        this.btnText = btnText;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc)
    {
        this.statusDesc = statusDesc;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

}
