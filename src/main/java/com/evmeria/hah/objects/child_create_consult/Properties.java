/*
 * Groups the nested foo, bar and baz objects of the JSON "properties" block, each holding only a
 * type string. Gson fills them by key, and a parcel carries them as three nested values in the
 * order foo, bar, baz, which the protected constructor reads back one for one.
 */
package com.evmeria.hah.objects.child_create_consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Properties implements Serializable, Parcelable
{

    private static final long serialVersionUID = 7205345672673258263L;

    @SerializedName("foo")
    @Expose
    private Foo foo;
    @SerializedName("bar")
    @Expose
    private Bar bar;
    @SerializedName("baz")
    @Expose
    private Baz baz;

    public Bar getBar() {
        return bar;
    }

    public Baz getBaz() {
        return baz;
    }

    public Foo getFoo() {
        return foo;
    }

    public void setBar(Bar bar) {
        this.bar = bar;
    }

    public void setBaz(Baz baz) {
        this.baz = baz;
    }

    public void setFoo(Foo foo) {
        this.foo = foo;
    }

    /**
     * Each readValue gets the matching class's loader so that class's CREATOR can be found; the
     * three reads must stay in the write order used in writeToParcel.
     */
    protected Properties(Parcel in) {
        this.foo = (Foo) in.readValue(Foo.class.getClassLoader());
        this.bar = (Bar) in.readValue(Bar.class.getClassLoader());
        this.baz = (Baz) in.readValue(Baz.class.getClassLoader());
    }

    public Properties() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keys missing from the JSON leave fields null; writeValue stores null tags for them, so a
        // half-filled Properties survives a round trip.
        dest.writeValue(this.foo);
        dest.writeValue(this.bar);
        dest.writeValue(this.baz);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Properties> CREATOR = new Parcelable.Creator<Properties>() {
        @Override
        public Properties createFromParcel(Parcel source) {
            return new Properties(source);
        }

        @Override
        public Properties[] newArray(int size) {
            return new Properties[size];
        }
    };
}
