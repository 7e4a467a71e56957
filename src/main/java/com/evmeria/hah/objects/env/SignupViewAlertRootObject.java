/*
 * Holds the title, body and OK-button texts of an alert, which Gson reads from the three
 * alert_not_found keys.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.SerializedName;

public class SignupViewAlertRootObject
{
    @SerializedName("alert_not_found_body")
    private String alertNotFoundBody;

    @SerializedName("alert_not_found_ok")
    private String alertNotFoundOk;

    @SerializedName("alert_not_found_title")
    private String alertNotFoundTitle;

    public String getAlertNotFoundBody()
    {
        return alertNotFoundBody;
    }

    public String getAlertNotFoundOk()
    {
        return alertNotFoundOk;
    }

    public String getAlertNotFoundTitle()
    {
        return alertNotFoundTitle;
    }

    public void setAlertNotFoundBody(String alertNotFoundBody)
    {
        this.alertNotFoundBody = alertNotFoundBody;
    }

    public void setAlertNotFoundOk(String alertNotFoundOk)
    {
        this.alertNotFoundOk = alertNotFoundOk;
    }

    public void setAlertNotFoundTitle(String alertNotFoundTitle)
    {
        this.alertNotFoundTitle = alertNotFoundTitle;
    }
}
