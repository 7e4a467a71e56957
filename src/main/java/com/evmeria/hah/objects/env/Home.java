/*
 * Holds eight display strings: two button labels, a greeting, a navigation title, a welcome
 * description and three further labels. Gson fills each field from the JSON key in its
 * @SerializedName, and any key the JSON omits leaves its field null. The getters and setters only
 * return or replace the stored values.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Home implements Serializable
{
    private final static long serialVersionUID = -2660177565162970703L;

    /**
     * Field and accessor names keep the underscore from the JSON key, so callers use
     * getBtn_account and setBtn_account, and likewise for btn_appointments.
     */
    @SerializedName("btn_account")
    @Expose
    private String btn_account;

    @SerializedName("btn_appointments")
    @Expose
    private String btn_appointments;

    @SerializedName("consultation_history")
    @Expose
    private String consultationHistory;

    @SerializedName("hello_text")
    @Expose
    private String helloText;

    @SerializedName("nav_title")
    @Expose
    private String navTitle;

    @SerializedName("see_doctor")
    @Expose
    private String seeDoctor;

    /**
     * The JSON key is service_by, while the field and its accessors use servicedBy. The link rests
     * only on this annotation: renaming the Java field is harmless, but editing the quoted key
     * stops the value from loading.
     */
    @SerializedName("service_by")
    @Expose
    private String servicedBy;

    @SerializedName("welcome_description")
    @Expose
    private String welcomeDescription;

    public String getBtn_account()
    {
        return btn_account;
    }

    public String getBtn_appointments()
    {
        return btn_appointments;
    }

    public String getConsultationHistory()
    {
        return consultationHistory;
    }

    public String getHelloText()
    {
        return helloText;
    }

    public String getNavTitle()
    {
        return navTitle;
    }

    public String getSeeDoctor()
    {
        return seeDoctor;
    }

    public String getServicedBy()
    {
        return servicedBy;
    }

    public String getWelcomeDescription()
    {
        return welcomeDescription;
    }

    public void setBtn_account(String btn_account)
    {
        this.btn_account = btn_account;
    }

    public void setBtn_appointments(String btn_appointments)
    {
        this.btn_appointments = btn_appointments;
    }

    public void setConsultationHistory(String consultationHistory)
    {
        this.consultationHistory = consultationHistory;
    }

    public void setHelloText(String helloText)
    {
        this.helloText = helloText;
    }

    public void setNavTitle(String navTitle)
    {
        this.navTitle = navTitle;
    }

    public void setSeeDoctor(String seeDoctor)
    {
        this.seeDoctor = seeDoctor;
    }

    public void setServicedBy(String servicedBy)
    {
        this.servicedBy = servicedBy;
    }

    public void setWelcomeDescription(String welcomeDescription)
    {
        this.welcomeDescription = welcomeDescription;
    }
}
