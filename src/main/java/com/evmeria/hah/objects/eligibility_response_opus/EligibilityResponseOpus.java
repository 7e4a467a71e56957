/*
 * Wraps an integer status and a single Content record from the eligibility response, for Gson
 * parsing and for passing as a Parcelable. content is written with writeValue, so the nested
 * Content goes into the same parcel. Any change to Content's parcel layout therefore also changes
 * what this class reads and writes.
 */
package com.evmeria.hah.objects.eligibility_response_opus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EligibilityResponseOpus implements Serializable, Parcelable
{

	@SerializedName("status")
	@Expose
	private Integer status;
	@SerializedName("content")
	@Expose
	private Content content;
	private final static long serialVersionUID = -3684722884756940920L;

	/**
	 * Must read status and then content, matching the order in writeToParcel.
	 */
	protected EligibilityResponseOpus(Parcel in) {
		this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
		// Content's class loader lets readValue resolve the Content class recorded in the parcel
		// and rebuild it through its CREATOR. A null content comes back as null.
		this.content = ((Content) in.readValue((Content.class.getClassLoader())));
	}

	public EligibilityResponseOpus() {
	}

	public EligibilityResponseOpus(Integer status, Content content) {
		super();
		this.status = status;
		this.content = content;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(status);
		dest.writeValue(content);
	}

	public int describeContents() {
		return 0;
	}

	public Content getContent() {
		return content;
	}

	public Integer getStatus() {
		return status;
	}

	public void setContent(Content content) {
		this.content = content;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public static final Parcelable.Creator<EligibilityResponseOpus> CREATOR = new Creator<EligibilityResponseOpus>() {

		@SuppressWarnings({
				"unchecked"
		})
		public EligibilityResponseOpus createFromParcel(Parcel in) {
			return new EligibilityResponseOpus(in);
		}

		public EligibilityResponseOpus[] newArray(int size) {
			return (new EligibilityResponseOpus[size]);
		}

	}
;

}
