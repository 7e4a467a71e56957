package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class used to get data about the notifications that appear, according to call back status
 */
public class CallbackNotification implements Serializable, Parcelable{

    /**
     * Keep this fixed while the serialized form of the fields stays compatible, or previously
     * serialized instances will fail to deserialize.
     */
    private static final long serialVersionUID = -2412746305036748680L;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other silently swaps the texts.
     */
    protected CallbackNotification(Parcel in) {
        // readValue returns null for a field written as null, so every field may come back null
        // after unparcelling.
        title = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
        btnRecv = (String) in.readValue(String.class.getClassLoader());
        btnReject = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Required by Parcelable so the platform can rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<CallbackNotification> CREATOR = new Creator<CallbackNotification>() {
        @Override
        public CallbackNotification createFromParcel(Parcel in) {
            return new CallbackNotification(in);
        }

        @Override
        public CallbackNotification[] newArray(int size) {
            return new CallbackNotification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null strings round-trip as null rather than
        // failing.
        dest.writeValue(title);
        dest.writeValue(desc);
        dest.writeValue(btnRecv);
        dest.writeValue(btnReject);
    }


    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The JSON key is capitalised "Desc", unlike the other keys; renaming it breaks parsing of
     * this field.
     */
    @SerializedName("Desc")
    @Expose
    private String desc;

    @SerializedName("btn_recv")
    @Expose
    private String btnRecv;

    @SerializedName("btn_reject")
    @Expose
    private String btnReject;

    /**
     * No-argument constructor for Gson and Java deserialization; every field stays null until set.
     */
    public CallbackNotification() {
    }

    public CallbackNotification(String title, String desc, String btnRecv, String btnReject) {
        this.title = title;
        this.desc = desc;
        this.btnRecv = btnRecv;
        this.btnReject = btnReject;
    }

    /**
     * Returns the text that shall be assigned to the positive button in the notification
     *
     * @return the button text
     */
    public String getBtnRecv() {
        return btnRecv;
    }

    /**
     * Returns the text that shall be assigned to the negative button in the notification
     *
     * @return the button text
     */
    public String getBtnReject() {
        return btnReject;
    }

    /**
     * Returns the text that shall be assigned in the message summary
     *
     * @return the summary text
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the text that shall be assigned in the notification title
     *
     * @return the title text
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set the text that will be assigned to the positive button in the notification
     *
     * @param btnRecv the button text
     */
    public void setBtnRecv(String btnRecv) {
        this.btnRecv = btnRecv;
    }

    /**
     * Set the text that will be assigned to the negative button in the notification
     *
     * @param btnReject the button text
     */
    public void setBtnReject(String btnReject) {
        this.btnReject = btnReject;
    }

    /**
     * Set the text that will be assigned in the message summary
     *
     * @param desc the summary text
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Set the text that will be assigned in the notification title
     *
     * @param title the title text
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
