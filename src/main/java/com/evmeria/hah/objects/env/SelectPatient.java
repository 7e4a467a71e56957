/*
 * Holds the texts for choosing a patient: back and next button titles, an error title and error
 * button title, an emergency label, a patient-question label, a nav title and the strings under
 * child_count, child_not_allowed_description and me. Gson fills each field from its annotated key,
 * and any key the JSON omits leaves its field null. The accessors add no logic.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectPatient
{
    @SerializedName("button_back_title")
    @Expose
    private String buttonBackTitle;

    @SerializedName("button_next_title")
    @Expose
    private String buttonNextTitle;

    /**
     * childCount is typed as String, so a caller that needs a number must parse it and handle null
     * or non-numeric text. Gson also accepts a JSON number for this key and stores its text.
     */
    @SerializedName("child_count")
    @Expose
    private String childCount;

    @SerializedName("child_not_allowed_description")
    @Expose
    private String childNotAllowedDescription;

    @SerializedName("error_button_title")
    @Expose
    private String errorButtonTitle;

    @SerializedName("error_title")
    @Expose
    private String errorTitle;

    @SerializedName("label_emergency_text")
    @Expose
    private String labelEmergencyText;

    /**
     * The key label_whoIsPatient_text mixes case, and Gson matches keys exactly, so the JSON must
     * use this spelling or the field stays null.
     */
    @SerializedName("label_whoIsPatient_text")
    @Expose
    private String labelWhoIsPatientText;

    @SerializedName("me")
    @Expose
    private String me;

    @SerializedName("nav_title")
    @Expose
    private String navTitle;

    public String getButtonBackTitle()
    {
        return buttonBackTitle;
    }

    public String getButtonNextTitle()
    {
        return buttonNextTitle;
    }

    public String getChildCount()
    {
        return childCount;
    }

    public String getChildNotAllowedDescription()
    {
        return childNotAllowedDescription;
    }

    public String getErrorButtonTitle()
    {
        return errorButtonTitle;
    }

    public String getErrorTitle()
    {
        return errorTitle;
    }

    public String getLabelEmergencyText()
    {
        return labelEmergencyText;
    }

    public String getLabelWhoIsPatientText()
    {
        return labelWhoIsPatientText;
    }

    public String getMe()
    {
        return me;
    }

    public String getNavTitle()
    {
        return navTitle;
    }

    public void setButtonBackTitle(String buttonBackTitle)
    {
        this.buttonBackTitle = buttonBackTitle;
    }

    public void setButtonNextTitle(String buttonNextTitle)
    {
        this.buttonNextTitle = buttonNextTitle;
    }

    public void setChildCount(String childCount)
    {
        this.childCount = childCount;
    }

    public void setChildNotAllowedDescription(String childNotAllowedDescription)
    {
        this.childNotAllowedDescription = childNotAllowedDescription;
    }

    public void setErrorButtonTitle(String errorButtonTitle)
    {
        this.errorButtonTitle = errorButtonTitle;
    }

    public void setErrorTitle(String errorTitle)
    {
        this.errorTitle = errorTitle;
    }

    public void setLabelEmergencyText(String labelEmergencyText)
    {
        this.labelEmergencyText = labelEmergencyText;
    }

    public void setLabelWhoIsPatientText(String labelWhoIsPatientText)
    {
        this.labelWhoIsPatientText = labelWhoIsPatientText;
    }

    public void setMe(String me)
    {
        this.me = me;
    }

    public void setNavTitle(String navTitle)
    {
        this.navTitle = navTitle;
    }

}
