/*
 * Carries three texts, a title, a description and an OK-button label, which Gson fills from the
 * keys title, description and button_ok. An instance can also pass between Android components in
 * two ways: as a Parcelable, written field by field in writeToParcel and rebuilt by CREATOR
 * through the protected Parcel constructor, or as a Serializable.
 */
package com.evmeria.hah.objects.env;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EidNotValidMessage implements Serializable, Parcelable
{
    /**
     * Android reads this public static field to rebuild instances from a Parcel; newArray only
     * sizes the array and leaves every slot null.
     */
    public final static Parcelable.Creator<EidNotValidMessage> CREATOR = new Creator<EidNotValidMessage>()
    {
        @Override
        public EidNotValidMessage createFromParcel(Parcel in)
        {
            return new EidNotValidMessage(in);
        }

        @Override
        public EidNotValidMessage[] newArray(int arraySize)
        {
            return new EidNotValidMessage[arraySize];
        }
    };
    private final static long serialVersionUID = -8747695081298873338L;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("button_ok")
    @Expose
    private String buttonOk;

    protected EidNotValidMessage(Parcel in)
    {
        // The reads must follow the exact order of writeToParcel (title, description, buttonOk);
        // changing either side alone moves each value into the wrong field.
        this.title = (String) in.readValue((String.class.getClassLoader()));
        this.description = (String) in.readValue((String.class.getClassLoader()));
        this.buttonOk = (String) in.readValue((String.class.getClassLoader()));
    }

    public EidNotValidMessage()
    {
    }

    public EidNotValidMessage(String title, String description, String buttonOk)
    {
        super();
        this.title = title;
        this.description = description;
        this.buttonOk = buttonOk;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(buttonOk);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getButtonOk()
    {
        return buttonOk;
    }

    public String getDescription()
    {
        return description;
    }

    public String getTitle()
    {
        return title;
    }

    public void setButtonOk(String buttonOk)
    {
        this.buttonOk = buttonOk;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
