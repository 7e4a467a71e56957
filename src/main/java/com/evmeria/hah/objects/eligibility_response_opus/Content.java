/*
 * Holds one eligibility record (contract id, member id, treatment category and sub-benefit name),
 * which Gson fills from JSON and which can move between Android components as a Parcelable. Parcel
 * values are read back by position. So writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and a new field must be added to both. CREATOR is the hook the
 * platform calls to rebuild instances.
 */
package com.evmeria.hah.objects.eligibility_response_opus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable, Parcelable
{

	@SerializedName("contractId")
	@Expose
	private Integer contractId;
	@SerializedName("memberId")
	@Expose
	private Integer memberId;
	@SerializedName("treatmentCategory")
	@Expose
	private String treatmentCategory;
	@SerializedName("subBenefitName")
	@Expose
	private String subBenefitName;
	/**
	 * Fixes the Java serialization version, so changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private final static long serialVersionUID = 1857121765976430576L;

	/**
	 * Reads back in the exact order writeToParcel writes. readValue returns null for a value
	 * written as null, so missing ids or names survive a round trip as null.
	 */
	protected Content(Parcel in) {
		this.contractId = ((Integer) in.readValue((Integer.class.getClassLoader())));
		this.memberId = ((Integer) in.readValue((Integer.class.getClassLoader())));
		this.treatmentCategory = ((String) in.readValue((String.class.getClassLoader())));
		this.subBenefitName = ((String) in.readValue((String.class.getClassLoader())));
	}

	/**
	 * Leaves every field null, so Gson can build an instance and then set only the keys present in
	 * the JSON.
	 */
	public Content() {
	}

	public Content(Integer contractId, Integer memberId, String treatmentCategory, String subBenefitName) {
		super();
		this.contractId = contractId;
		this.memberId = memberId;
		this.treatmentCategory = treatmentCategory;
		this.subBenefitName = subBenefitName;
	}

	/**
	 * The order here (contractId, memberId, treatmentCategory, subBenefitName) is the wire layout
	 * that the Parcel constructor depends on.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(contractId);
		dest.writeValue(memberId);
		dest.writeValue(treatmentCategory);
		dest.writeValue(subBenefitName);
	}

	public int describeContents() {
		return 0;
	}

	public Integer getContractId() {
		return contractId;
	}

	public Integer getMemberId() {
		return memberId;
	}

	public String getSubBenefitName() {
		return subBenefitName;
	}

	public String getTreatmentCategory() {
		return treatmentCategory;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public void setSubBenefitName(String subBenefitName) {
		this.subBenefitName = subBenefitName;
	}

	public void setTreatmentCategory(String treatmentCategory) {
		this.treatmentCategory = treatmentCategory;
	}

	public static final Parcelable.Creator<Content> CREATOR = new Creator<Content>() {

		@SuppressWarnings({
				"unchecked"
		})
		public Content createFromParcel(Parcel in) {
			return new Content(in);
		}

		public Content[] newArray(int size) {
			return (new Content[size]);
		}

	}
;

}
