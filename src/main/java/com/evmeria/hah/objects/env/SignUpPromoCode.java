/*
 * Holds the strings for a sign-up flow with a promo code. These are titles and a description,
 * hints and error messages for email and password entry, a policy title, hint and error, a promo
 * title, subtitle and hint, two promo error texts, and done and proceed button labels. Gson fills
 * every field from the key in its annotation, and a key missing from the JSON leaves that field
 * null. The getters and setters only read and write the fields.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpPromoCode
{
    /**
     * btnDone and btnPromoProceed are the only button labels here; neither has a default, so a
     * screen that shows them must handle null when the JSON omits them.
     */
    @SerializedName("btn_done")
    @Expose
    private String btnDone;

    @SerializedName("btn_promo_proceed")
    @Expose
    private String btnPromoProceed;

    @SerializedName("error_confirm_pwd_msg")
    @Expose
    private String errorConfirmPwdMsg;

    @SerializedName("error_email")
    @Expose
    private String errorEmail;

    @SerializedName("error_pwd_msg")
    @Expose
    private String errorPwdMsg;

    /**
     * The key is promo_hint, but the field is hintPromo. The same word swap applies to
     * promo_subtitle with subtitlePromo and promo_title with titlePromo, so a search by JSON key
     * will not find these fields or their getters.
     */
    @SerializedName("promo_hint")
    @Expose
    private String hintPromo;
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    /**
     * policy_error, policy_hint and policy_title are each read on their own, so the JSON may
     * supply any subset of them and the rest stay null.
     */
    @SerializedName("policy_error")
    @Expose
    private String policyError;
    @SerializedName("policy_hint")
    @Expose
    private String policyHint;
    @SerializedName("policy_title")
    @Expose
    private String policyTitle;
    /**
     * promo_error and promo_error_api fill two separate fields; a caller chooses between
     * getPromoError and getPromoErrorApi, and setting one never touches the other.
     */
    @SerializedName("promo_error")
    @Expose
    private String promoError;
    @SerializedName("promo_error_api")
    @Expose
    private String promoErrorApi;
    @SerializedName("promo_subtitle")
    @Expose
    private String subtitlePromo;
    @SerializedName("title_create_acc")
    @Expose
    private String titleCreateAcc;
    @SerializedName("title_desc")
    @Expose
    private String titleDesc;
    @SerializedName("promo_title")
    @Expose
    private String titlePromo;
    @SerializedName("title_register_promo_code")
    @Expose
    private String titleRegisterPromoCode;
    /**
     * The three hint fields keep the txt prefix of their keys, so their getters are
     * getTxtConfirmPwdHint, getTxtEmailHint and getTxtPwdHint.
     */
    @SerializedName("txt_confirm_pwd_hint")
    @Expose
    private String txtConfirmPwdHint;
    @SerializedName("txt_email_hint")
    @Expose
    private String txtEmailHint;
    @SerializedName("txt_pwd_hint")
    @Expose
    private String txtPwdHint;

    public String getBtnDone()
    {
        return btnDone;
    }

    public String getBtnPromoProceed()
    {
        return btnPromoProceed;
    }

    public String getErrorConfirmPwdMsg()
    {
        return errorConfirmPwdMsg;
    }

    public String getErrorEmail()
    {
        return errorEmail;
    }

    public String getErrorPwdMsg()
    {
        return errorPwdMsg;
    }

    public String getHintPromo()
    {
        return hintPromo;
    }

    public String getNavTitle()
    {
        return navTitle;
    }

    public String getPolicyError()
    {
        return policyError;
    }

    public String getPolicyHint()
    {
        return policyHint;
    }

    public String getPolicyTitle()
    {
        return policyTitle;
    }

    public String getPromoError()
    {
        return promoError;
    }

    public String getPromoErrorApi()
    {
        return promoErrorApi;
    }

    public String getSubtitlePromo()
    {
        return subtitlePromo;
    }

    public String getTitleCreateAcc()
    {
        return titleCreateAcc;
    }

    public String getTitleDesc()
    {
        return titleDesc;
    }

    public String getTitlePromo()
    {
        return titlePromo;
    }

    public String getTitleRegisterPromoCode()
    {
        return titleRegisterPromoCode;
    }

    public String getTxtConfirmPwdHint()
    {
        return txtConfirmPwdHint;
    }

    public String getTxtEmailHint()
    {
        return txtEmailHint;
    }

    public String getTxtPwdHint()
    {
        return txtPwdHint;
    }

    public void setBtnDone(String btnDone)
    {
        this.btnDone = btnDone;
    }

    public void setBtnPromoProceed(String btnPromoProceed)
    {
        this.btnPromoProceed = btnPromoProceed;
    }

    public void setErrorConfirmPwdMsg(String errorConfirmPwdMsg)
    {
        this.errorConfirmPwdMsg = errorConfirmPwdMsg;
    }

    public void setErrorEmail(String errorEmail)
    {
        this.errorEmail = errorEmail;
    }

    public void setErrorPwdMsg(String errorPwdMsg)
    {
        this.errorPwdMsg = errorPwdMsg;
    }

    public void setHintPromo(String hintPromo)
    {
        this.hintPromo = hintPromo;
    }

    public void setNavTitle(String navTitle)
    {
        this.navTitle = navTitle;
    }

    public void setPolicyError(String policyError)
    {
        this.policyError = policyError;
    }

    public void setPolicyHint(String policyHint)
    {
        this.policyHint = policyHint;
    }

    public void setPolicyTitle(String policyTitle)
    {
        this.policyTitle = policyTitle;
    }

    public void setPromoError(String promoError)
    {
        this.promoError = promoError;
    }

    public void setPromoErrorApi(String promoErrorApi)
    {
        this.promoErrorApi = promoErrorApi;
    }

    public void setSubtitlePromo(String subtitlePromo)
    {
        this.subtitlePromo = subtitlePromo;
    }

    public void setTitleCreateAcc(String titleCreateAcc)
    {
        this.titleCreateAcc = titleCreateAcc;
    }

    public void setTitleDesc(String titleDesc)
    {
        this.titleDesc = titleDesc;
    }

    public void setTitlePromo(String titlePromo)
    {
        this.titlePromo = titlePromo;
    }

    public void setTitleRegisterPromoCode(String titleRegisterPromoCode)
    {
        this.titleRegisterPromoCode = titleRegisterPromoCode;
    }

    public void setTxtConfirmPwdHint(String txtConfirmPwdHint)
    {
        this.txtConfirmPwdHint = txtConfirmPwdHint;
    }

    public void setTxtEmailHint(String txtEmailHint)
    {
        this.txtEmailHint = txtEmailHint;
    }

    public void setTxtPwdHint(String txtPwdHint)
    {
        this.txtPwdHint = txtPwdHint;
    }

}
