/*
 * Adds the fields returned after registration on top of those GenericResponse holds; Gson reads
 * each from the key shown in its @SerializedName.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserResponse extends GenericResponse {

	@SerializedName("session")
	@Expose
	private String session;
	@SerializedName("email_verified")
	@Expose
	private Boolean emailVerified;
	/**
	 * Integer rather than int, so it is null when the key is absent, and unboxing it then throws
	 * NullPointerException.
	 */
	@SerializedName("nextcare_user_id")
	@Expose
	private Integer nextcareUserId;
	@SerializedName("token")
	@Expose
	private String token;
	/**
	 * Kept as the raw string from the JSON; no date parsing happens here.
	 */
	@SerializedName("date_created")
	@Expose
	private String dateCreated;

	public String getDateCreated() {
		return dateCreated;
	}

	public Boolean getEmailVerified() {
		return emailVerified;
	}

	public Integer getNextcareUserId() {
		return nextcareUserId;
	}

	public String getSession() {
		return session;
	}

	public String getToken() {
		return token;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setEmailVerified(Boolean emailVerified) {
		this.emailVerified = emailVerified;
	}

	public void setNextcareUserId(Integer nextcareUserId) {
		this.nextcareUserId = nextcareUserId;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
