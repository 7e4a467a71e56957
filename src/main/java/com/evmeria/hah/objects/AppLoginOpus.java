/*
 * Holds the text of a login screen: title, subtitle, field hints and button labels. Gson fills it
 * from snake_case JSON keys, and it can also cross component boundaries through a Parcel or Java
 * serialization. The parcel constructor and writeToParcel must handle the eight strings in the
 * same order, or values land in the wrong fields.
 */
package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppLoginOpus implements Serializable, Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<AppLoginOpus> CREATOR = new Creator<AppLoginOpus>() {
        @Override
        public AppLoginOpus createFromParcel(Parcel in) {
            return new AppLoginOpus(in);
        }

        @Override
        public AppLoginOpus[] newArray(int size) {
            return new AppLoginOpus[size];
        }
    };
    /**
     * Fixed so that serialized copies stay readable after the class is recompiled, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 5165797293798050637L;
    @SerializedName("btn_login")
    @Expose
    private String btnLogin;

    @SerializedName("nav_title")
    @Expose
    private String navTitle;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    @SerializedName("email_hint")
    @Expose
    private String emailHint;

    @SerializedName("pass_hint")
    @Expose
    private String passHint;

    @SerializedName("forgot_pass")
    @Expose
    private String forgotPass;

    @SerializedName("btn_register")
    @Expose
    private String btnRegister;

    /**
     * Reads in the same order writeToParcel writes: navTitle, title, subTitle, emailHint,
     * passHint, forgotPass, btnLogin, btnRegister. This is not the order the fields are declared
     * in. readValue gives back null for values written as null.
     */
    protected AppLoginOpus(Parcel in) {
        navTitle = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        subTitle = (String) in.readValue(String.class.getClassLoader());
        emailHint = (String) in.readValue(String.class.getClassLoader());
        passHint = (String) in.readValue(String.class.getClassLoader());
        forgotPass = (String) in.readValue(String.class.getClassLoader());
        btnLogin = (String) in.readValue(String.class.getClassLoader());
        btnRegister = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Used by Gson, and by code that fills the fields through setters.
     */
    public AppLoginOpus() {
    }

    /**
     * Takes the arguments in the parcel order, not in field declaration order.
     */
    public AppLoginOpus(String navTitle,
                        String title,
                        String subTitle,
                        String emailHint,
                        String passHint,
                        String forgotPass,
                        String btnLogin,
                        String btnRegister) {
        this.navTitle = navTitle;
        this.title = title;
        this.subTitle = subTitle;
        this.emailHint = emailHint;
        this.passHint = passHint;
        this.forgotPass = forgotPass;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so null strings survive the round trip.
        // Any reordering here must be matched in the parcel constructor.
        dest.writeValue(navTitle);
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(emailHint);
        dest.writeValue(passHint);
        dest.writeValue(forgotPass);
        dest.writeValue(btnLogin);
        dest.writeValue(btnRegister);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    public String getBtnLogin() {
        return btnLogin;
    }

    public String getBtnRegister() {
        return btnRegister;
    }

    public String getEmailHint() {
        return emailHint;
    }

    public String getForgotPass() {
        return forgotPass;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public String getPassHint() {
        return passHint;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnLogin(String btnLogin) {
        this.btnLogin = btnLogin;
    }

    public void setBtnRegister(String btnRegister) {
        this.btnRegister = btnRegister;
    }

    public void setEmailHint(String emailHint) {
        this.emailHint = emailHint;
    }

    public void setForgotPass(String forgotPass) {
        this.forgotPass = forgotPass;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setPassHint(String passHint) {
        this.passHint = passHint;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
