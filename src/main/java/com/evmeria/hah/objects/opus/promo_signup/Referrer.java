/*
 * Referrer can be passed both as a Java Serializable and as an Android Parcelable. Since it
 * carries no state, both forms are empty and every decoded copy is a blank new object.
 */
package com.evmeria.hah.objects.opus.promo_signup;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The referrer of a signup promotion. Has no fields, since nothing reads them, so Gson skips
 * whatever the JSON object holds and the Parcel form is empty.
 */
public class Referrer implements Serializable, Parcelable
{
  private static final long serialVersionUID = 2985776723655546149L;

  public static final Parcelable.Creator<Referrer> CREATOR = new Parcelable.Creator<Referrer>()
  {
    @Override
    public Referrer createFromParcel( Parcel in )
    {
      return new Referrer( in );
    }

    @Override
    public Referrer[] newArray( int size )
    {
      return new Referrer[size];
    }
  };

  public Referrer()
  {
  }

  /**
   * Reads nothing, matching writeToParcel, which writes nothing. A field added later must be
   * written and read in the same order in both.
   */
  protected Referrer( Parcel in )
  {
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
  }

  @Override
  public int describeContents()
  {
    return 0;
  }
}
