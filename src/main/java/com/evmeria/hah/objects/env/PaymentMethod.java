/*
 * Holds the display strings for managing payment methods: a navigation title, a subtitle, a title
 * for when none exist, add and delete labels, a card-ending label and name and expiry
 * placeholders. Gson fills each field from the snake_case key in its annotation, and the getters
 * and setters only read and write those fields.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape; adding or removing a member changes it, and copies serialized before the change can
 * no longer be read.
 */
public class PaymentMethod implements Serializable
{

    /**
     * Every key here is matched to its field by this annotation alone, so renaming a Java field is
     * safe, while editing a quoted key leaves that value null after loading.
     */
    @SerializedName("btn_add_payment_method")
    @Expose
    private String btnAddPaymentMethod;

    @SerializedName("card_ending")
    @Expose
    private String cardEnding;

    @SerializedName("delete_card")
    @Expose
    private String deleteCard;

    @SerializedName("expiry_placeholder")
    @Expose
    private String expiryPlaceholder;

    @SerializedName("name_placeholder")
    @Expose
    private String namePlaceholder;

    @SerializedName("nav_title")
    @Expose
    private String navTitle;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    @SerializedName("title_no_payment_method")
    @Expose
    private String titleNoPaymentMethod;

    public String getBtnAddPaymentMethod()
    {
        return btnAddPaymentMethod;
    }

    public String getCardEnding()
    {
        return cardEnding;
    }

    public String getDeleteCard()
    {
        return deleteCard;
    }

    public String getExpiryPlaceholder()
    {
        return expiryPlaceholder;
    }

    public String getNamePlaceholder()
    {
        return namePlaceholder;
    }

    public String getNavTitle()
    {
        return navTitle;
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    public String getTitleNoPaymentMethod()
    {
        return titleNoPaymentMethod;
    }

    public void setBtnAddPaymentMethod(String btnAddPaymentMethod)
    {
        this.btnAddPaymentMethod = btnAddPaymentMethod;
    }

    public void setCardEnding(String cardEnding)
    {
        this.cardEnding = cardEnding;
    }

    public void setDeleteCard(String deleteCard)
    {
        this.deleteCard = deleteCard;
    }

    public void setExpiryPlaceholder(String expiryPlaceholder)
    {
        this.expiryPlaceholder = expiryPlaceholder;
    }

    public void setNamePlaceholder(String namePlaceholder)
    {
        this.namePlaceholder = namePlaceholder;
    }

    public void setNavTitle(String navTitle)
    {
        this.navTitle = navTitle;
    }

    public void setSubTitle(String subTitle)
    {
        this.subTitle = subTitle;
    }

    public void setTitleNoPaymentMethod(String titleNoPaymentMethod)
    {
        this.titleNoPaymentMethod = titleNoPaymentMethod;
    }

}
