/*
 * Holds signup promotion details (creation date, token, referrer and two verification or consent
 * flags) that Gson loads from JSON and that pass between Android components as a Parcel or through
 * Java serialization. Reading and writing the Parcel follow the order referrer, dateCreated,
 * emailVerified, token, termsAndConditionsAccepted, so the two methods must change together.
 */
package com.evmeria.hah.objects.opus.promo_signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignupPromo implements Serializable, Parcelable
{
  private static final long serialVersionUID = -5609269063904615814L;

  @Expose
  @SerializedName( "date_created" )
  private String  dateCreated;

  @Expose
  @SerializedName( "email_verified" )
  private Boolean emailVerified;

  @Expose
  @SerializedName( "referrer" )
  private Referrer       referrer;

  @Expose
  @SerializedName( "terms_and_conditions_accepted" )
  private Boolean termsAndConditionsAccepted;

  @Expose
  @SerializedName( "token" )
  private String  token;

  /**
   * Android finds this field by name to rebuild SignupPromo objects from a Parcel.
   */
  public static final Parcelable.Creator<SignupPromo> CREATOR = new Parcelable.Creator<SignupPromo>()
  {
    @Override
    public SignupPromo createFromParcel( Parcel in )
    {
      return new SignupPromo( in );
    }

    @Override
    public SignupPromo[] newArray( int size )
    {
      return new SignupPromo[size];
    }
  };

  protected SignupPromo( Parcel in )
  {
    // Referrer's class loader lets the Parcel find the nested object's own creator; a null
    // referrer written by writeParcelable reads back as null.
    referrer = in.readParcelable( Referrer.class.getClassLoader() );
    dateCreated = in.readString();
    byte emailVerifiedFlag = in.readByte();
    // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false. For
    // example, a false written as 2 fails the == 1 test and reads back as false.
    emailVerified = emailVerifiedFlag == 0 ? null : emailVerifiedFlag == 1;
    token = in.readString();
    byte termsFlag = in.readByte();
    termsAndConditionsAccepted = termsFlag == 0 ? null : termsFlag == 1;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    // Booleans are written as 0 = null, 1 = true, 2 = false
    dest.writeParcelable( referrer, flags );
    dest.writeString( dateCreated );
    // The nested ternary tests for null first, so the unboxing of emailVerified in the second test
    // never meets a null.
    dest.writeByte( (byte) ( emailVerified == null ? 0 : emailVerified ? 1 : 2 ) );
    dest.writeString( token );
    dest.writeByte( (byte) ( termsAndConditionsAccepted == null ? 0 : termsAndConditionsAccepted ? 1 : 2 ) );
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public String getDateCreated()
  {
    return dateCreated;
  }

  public Boolean getEmailVerified()
  {
    return emailVerified;
  }

  public Referrer getReferrer()
  {
    return referrer;
  }

  public Boolean getTermsAndConditionsAccepted()
  {
    return termsAndConditionsAccepted;
  }

  public String getToken()
  {
    return token;
  }

  public void setDateCreated( String dateCreated )
  {
    this.dateCreated = dateCreated;
  }

  public void setEmailVerified( Boolean emailVerified )
  {
    this.emailVerified = emailVerified;
  }

  public void setReferrer( Referrer referrer )
  {
    this.referrer = referrer;
  }

  public void setTermsAndConditionsAccepted( Boolean termsAndConditionsAccepted )
  {
    this.termsAndConditionsAccepted = termsAndConditionsAccepted;
  }

  public void setToken( String token )
  {
    this.token = token;
  }
}
