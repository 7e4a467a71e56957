/*
 * Holds one insurer subscription, an id, start and end date strings and a Company, readable from
 * JSON through Gson and movable as a Parcel or by Java serialization. The parcel constructor reads
 * id, start date, end date, then company, the same order writeToParcel writes them; changing one
 * side without the other mixes up the values.
 */
package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsurerSubscription implements Serializable, Parcelable {
    public static final Creator<InsurerSubscription> CREATOR = new Creator<InsurerSubscription>() {

        @Override
        public InsurerSubscription createFromParcel(Parcel source) {
            return new InsurerSubscription(source);
        }

        @Override
        public InsurerSubscription[] newArray(int size) {
            return new InsurerSubscription[size];
        }
    };
    /**
     * Fixed so serialized copies stay readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = -7437554177402005025L;
    @SerializedName("company")
    @Expose
    private Company company;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("start_date")
    @Expose
    private String startDate;

    protected InsurerSubscription(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        // Dates stay raw strings; nothing here parses or compares them.
        this.startDate = (String) in.readValue(String.class.getClassLoader());
        this.endDate = (String) in.readValue(String.class.getClassLoader());
        // Company is rebuilt with its own class loader; writeValue accepts it only if Company is a
        // type Parcel can handle, such as Parcelable or Serializable, else writing throws.
        this.company = (Company) in.readValue(Company.class.getClassLoader());
    }

    public InsurerSubscription() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.company);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Company getCompany() {
        return company;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
