/*
 * Carries the text for a single email-entry screen: a navigation title, a heading and description,
 * an input placeholder, an error message and a next-button caption. Gson fills it from JSON via
 * the @SerializedName keys, or it is built with the six-argument constructor. It travels between
 * components either through Java serialization or through the Parcel methods, which must write and
 * read the six fields in the same order.
 */
package com.evmeria.hah.promo_code.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoEmail implements Serializable, Parcelable {

    /**
     * Leaving this number unchanged keeps earlier serialized instances readable after fields are
     * added. Changing it makes reading those streams fail with InvalidClassException.
     */
    private final static long serialVersionUID = 6176356130579893779L;
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("label_title")
    @Expose
    private String labelTitle;
    @SerializedName("label_desc")
    @Expose
    private String labelDesc;
    @SerializedName("text_placeholder")
    @Expose
    private String textPlaceholder;
    @SerializedName("email_error")
    @Expose
    private String emailError;
    @SerializedName("button_next_title")
    @Expose
    private String buttonNextTitle;

    /**
     * No args constructor for use in serialization
     */
    public PromoEmail() {
    }

    /**
     * The arguments follow the field order, and all six are Strings, so swapping two of them still
     * compiles.
     */
    public PromoEmail(String navTitle, String labelTitle, String labelDesc, String textPlaceholder, String emailError, String buttonNextTitle) {
        super();
        this.navTitle = navTitle;
        this.labelTitle = labelTitle;
        this.labelDesc = labelDesc;
        this.textPlaceholder = textPlaceholder;
        this.emailError = emailError;
        this.buttonNextTitle = buttonNextTitle;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public String getTextPlaceholder() {
        return textPlaceholder;
    }

    public void setTextPlaceholder(String textPlaceholder) {
        this.textPlaceholder = textPlaceholder;
    }

    public String getEmailError() {
        return emailError;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
    }

    public String getButtonNextTitle() {
        return buttonNextTitle;
    }

    public void setButtonNextTitle(String buttonNextTitle) {
        this.buttonNextTitle = buttonNextTitle;
    }

    /**
     * Reads the six values in the order writeToParcel writes them. readValue handles nulls written
     * by writeValue, so absent JSON keys survive the round trip as null.
     */
    protected PromoEmail(Parcel in) {
        this.navTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.labelTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.labelDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.textPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.emailError = ((String) in.readValue((String.class.getClassLoader())));
        this.buttonNextTitle = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. Any reordering here must be matched in the Parcel constructor,
     * or each value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(navTitle);
        dest.writeValue(labelTitle);
        dest.writeValue(labelDesc);
        dest.writeValue(textPlaceholder);
        dest.writeValue(emailError);
        dest.writeValue(buttonNextTitle);
    }

    /**
     * Android locates this public static field by name when unparceling. Renaming it or dropping
     * static breaks recreation from a Parcel.
     */
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<PromoEmail> CREATOR = new Parcelable.Creator<PromoEmail>() {
        @Override
        public PromoEmail createFromParcel(Parcel in) {
            return new PromoEmail(in);
        }

        @Override
        public PromoEmail[] newArray(int size) {
            return new PromoEmail[size];
        }
    };
}
