/*
 * Holds one role entry (class id, role name, start and end date strings) that Gson maps from JSON
 * keys and that can pass between Android components either as a Parcel or through Java
 * serialization. The Parcel constructor and writeToParcel must use the same field order, and that
 * order differs from the declaration order.
 */
package com.evmeria.hah.objects.livedoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Role implements Serializable, Parcelable
{

  @Expose
  @SerializedName( "classId" )
  private String  classId;
  @Expose
  @SerializedName( "endDate" )
  private String  endDate;
  @Expose
  @SerializedName( "roleName" )
  private String  roleName;
  @Expose
  @SerializedName( "startDate" )
  private String  startDate;

  /**
   * The fixed stream version lets serialized copies still load after later changes, as long as the
   * fields stay compatible.
   */
  private static final long serialVersionUID = 4121554920024964178L;

  /**
   * Android looks up this static field by name to rebuild Role objects from a Parcel, so removing
   * or renaming it breaks unparcelling.
   */
  public static final Parcelable.Creator<Role> CREATOR = new Parcelable.Creator<Role>()
  {
    @Override
    public Role createFromParcel( Parcel in )
    {
      return new Role( in );
    }

    @Override
    public Role[] newArray( int size )
    {
      return new Role[size];
    }
  };

  protected Role( Parcel in )
  {
    // Reads in the order classId, startDate, endDate, roleName, which is exactly the order
    // writeToParcel writes; swapping any two lines silently swaps the values between fields. A
    // null written with writeValue comes back as null here.
    classId = ( String ) in.readValue( String.class.getClassLoader() );
    startDate = ( String ) in.readValue( String.class.getClassLoader() );
    endDate = ( String ) in.readValue( String.class.getClassLoader() );
    roleName = ( String ) in.readValue( String.class.getClassLoader() );
  }

  public Role()
  {
  }

  public Role( String classId,
               String startDate,
               String endDate,
               String roleName )
  {
    this.classId = classId;
    this.startDate = startDate;
    this.endDate = endDate;
    this.roleName = roleName;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    dest.writeValue( classId );
    dest.writeValue( startDate );
    dest.writeValue( endDate );
    dest.writeValue( roleName );
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public String getClassId()
  {
    return classId;
  }

  public String getEndDate()
  {
    return endDate;
  }

  public String getRoleName()
  {
    return roleName;
  }

  public String getStartDate()
  {
    return startDate;
  }

  public void setClassId( String classId )
  {
    this.classId = classId;
  }

  public void setEndDate( String endDate )
  {
    this.endDate = endDate;
  }

  public void setRoleName( String roleName )
  {
    this.roleName = roleName;
  }

  public void setStartDate( String startDate )
  {
    this.startDate = startDate;
  }
}
