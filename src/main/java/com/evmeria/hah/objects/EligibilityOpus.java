/*
 * Pairs a member id and a policy id so they can be read from JSON by Gson, written through Java
 * serialization, and passed between Android components as a Parcel. The parcel constructor must
 * read the two values in the same order writeToParcel writes them, member then policy.
 */
package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EligibilityOpus implements Serializable, Parcelable {
    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates a
     * typed array of nulls.
     */
    public static final Creator<EligibilityOpus> CREATOR = new Creator<EligibilityOpus>() {

        @Override
        public EligibilityOpus createFromParcel(Parcel source) {
            return new EligibilityOpus(source);
        }

        @Override
        public EligibilityOpus[] newArray(int size) {
            return new EligibilityOpus[size];
        }
    };
    private static final long serialVersionUID = 3700958997270835834L;
    @SerializedName("member_id")
    @Expose
    private Integer memberId;
    @SerializedName("policy_id")
    @Expose
    private Integer policyId;

    protected EligibilityOpus(Parcel in) {
        // writeValue tags each value with its type, so a null Integer survives the round trip as
        // null.
        this.memberId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.policyId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public EligibilityOpus() {
    }

    public EligibilityOpus(Integer memberId, Integer policyId) {
        this.memberId = memberId;
        this.policyId = policyId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.memberId);
        dest.writeValue(this.policyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public Integer getPolicyId() {
        return policyId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }
}
