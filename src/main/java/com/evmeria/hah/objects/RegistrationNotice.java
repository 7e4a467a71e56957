/*
 * Holds a title, a text and a clickable text, filled either by Gson from JSON or rebuilt from an
 * Android Parcel. It implements both Serializable and Parcelable, so the same object can travel
 * through either mechanism. The Parcel path depends on writeToParcel and the Parcel constructor
 * handling the three fields in the same order.
 */
package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegistrationNotice implements Serializable, Parcelable {
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after compatible field
     * changes; changing the number makes older copies fail to deserialize.
     */
    private static final long serialVersionUID = -78091875792663902L;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("clickable_text")
    private String clickableText;

    /**
     * The factory that Parcelable requires: Android calls it to rebuild an instance from a Parcel
     * and to allocate arrays of the given size with null slots.
     */
    public static final Creator<RegistrationNotice> CREATOR = new Creator<RegistrationNotice>() {
        @Override
        public RegistrationNotice createFromParcel(Parcel in) {
            return new RegistrationNotice(in);
        }

        @Override
        public RegistrationNotice[] newArray(int size) {
            return new RegistrationNotice[size];
        }
    };

    /**
     * Reads the values in the same order writeToParcel writes them (title, text, clickableText);
     * reordering either side silently swaps fields. readValue restores the nulls that writeValue
     * recorded.
     */
    protected RegistrationNotice(Parcel in) {
        title = ((String) in.readValue((String.class.getClassLoader())));
        text = ((String) in.readValue((String.class.getClassLoader())));
        clickableText = ((String) in.readValue((String.class.getClassLoader())));
    }

    public RegistrationNotice() {
    }

    public RegistrationNotice(String title, String text, String clickableText) {
        this.title = title;
        this.text = text;
        this.clickableText = clickableText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, and the Parcel constructor's readValue
        // uses that tag to decode it, including null.
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(clickableText);
    }

    public String getClickableText() {
        return clickableText;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setClickableText(String clickableText) {
        this.clickableText = clickableText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
