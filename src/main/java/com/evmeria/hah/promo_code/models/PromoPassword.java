/*
 * Holds the text for a password-entry screen, with a forgot-password button label in addition to
 * the fields the email screen has. Gson fills it from JSON through the @SerializedName keys. It
 * crosses component boundaries through the Parcel methods, which must handle the seven strings in
 * the same order. The only declared constructor reads from a Parcel, so there is no public
 * no-argument or all-fields constructor.
 */
package com.evmeria.hah.promo_code.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoPassword implements Serializable, Parcelable {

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
    @SerializedName("password_error")
    @Expose
    private String passwordError;
    @SerializedName("button_next_title")
    @Expose
    private String buttonNextTitle;
    @SerializedName("button_forgot_password")
    @Expose
    private String buttonForgotPassword;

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

    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
    }

    public String getButtonNextTitle() {
        return buttonNextTitle;
    }

    public void setButtonNextTitle(String buttonNextTitle) {
        this.buttonNextTitle = buttonNextTitle;
    }

    public String getButtonForgotPassword() {
        return buttonForgotPassword;
    }

    public void setButtonForgotPassword(String buttonForgotPassword) {
        this.buttonForgotPassword = buttonForgotPassword;
    }

    /**
     * Uses readString, which must pair with the writeString calls in writeToParcel. Switching one
     * side to readValue or writeValue, as the other models use, would misread the data, because
     * those calls expect a type tag before each value.
     */
    protected PromoPassword(Parcel in) {
        navTitle = in.readString();
        labelTitle = in.readString();
        labelDesc = in.readString();
        textPlaceholder = in.readString();
        passwordError = in.readString();
        buttonNextTitle = in.readString();
        buttonForgotPassword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString records a null as a special length and readString returns null for it, so unset
     * fields survive the round trip. The order of these seven calls must match the constructor
     * above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(navTitle);
        dest.writeString(labelTitle);
        dest.writeString(labelDesc);
        dest.writeString(textPlaceholder);
        dest.writeString(passwordError);
        dest.writeString(buttonNextTitle);
        dest.writeString(buttonForgotPassword);
    }

    /**
     * Android looks up this public static field by name when unparceling, so it must not be
     * renamed. Nothing in the code references it directly, which is why the unused warning is
     * suppressed.
     */
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<PromoPassword> CREATOR = new Parcelable.Creator<PromoPassword>() {
        @Override
        public PromoPassword createFromParcel(Parcel in) {
            return new PromoPassword(in);
        }

        @Override
        public PromoPassword[] newArray(int size) {
            return new PromoPassword[size];
        }
    };

}
