/*
 * Gson model of the account holder's profile: each @SerializedName maps a snake_case JSON key onto
 * a camelCase field, and getters and setters read or replace them. Nested data comes in as one
 * Profile, one InsurerSubscription and lists of Child, Spouse, SentRequest and ReceivedRequest. A
 * key missing from the JSON leaves an object field null, id at 0 and each flag false, so callers
 * check lists and nested objects for null before use. Domain, language, the referral data and the
 * flags have no setters, so their values come from the JSON.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The account holder as the profile endpoint returns it; stored as JSON under TinyDB "user_info".
 * Child extends it, so a child carries the same fields. The subscriptions come from Subscriber.
 */
public class User extends Subscriber implements Serializable {
    /**
     * Primitive long, so a missing "id" key reads as 0 rather than null, and callers cannot tell
     * an absent id from zero.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Either an object with an "original" URL or a plain URL string, so it is kept untyped.
     */
    @SerializedName("avatar")
    @Expose
    private Object avatar;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @SerializedName("date_joined")
    @Expose
    private String dateJoined;
    /**
     * hasSetPassword, firstTimeLogin and liveUser are primitives, so a missing key gives false,
     * the same as an explicit false.
     */
    @SerializedName("has_set_password")
    @Expose
    private boolean hasSetPassword;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("referral_url")
    @Expose
    private String referralUrl;
    @SerializedName("first_time_login")
    @Expose
    private boolean firstTimeLogin;
    @SerializedName("is_live_user")
    @Expose
    private boolean liveUser;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    /**
     * Null when the key is missing; the getter returns this same list object, so edits made to the
     * returned list show in this User.
     */
    @SerializedName("children")
    @Expose
    private List<Child> children;
    @SerializedName("spouses")
    @Expose
    private List<Spouse> spouses;
    @SerializedName("sent_requests")
    @Expose
    private List<SentRequest> sentRequests;
    @SerializedName("received_requests")
    @Expose
    private List<ReceivedRequest> receivedRequests;
    @SerializedName("insurer_subscription")
    @Expose
    private InsurerSubscription insurerSubscription;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Callers must test the runtime type: for a field declared as Object, Gson yields a String for
     * a JSON string and a Map for a JSON object.
     */
    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDomain() {
        return domain;
    }

    public String getLanguage() {
        return language;
    }

    public String getDateJoined() {
        return dateJoined;
    }

    public void setDateJoined(String dateJoined) {
        this.dateJoined = dateJoined;
    }

    public boolean isHasSetPassword() {
        return hasSetPassword;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralUrl() {
        return referralUrl;
    }

    public boolean isFirstTimeLogin() {
        return firstTimeLogin;
    }

    public boolean isLiveUser() {
        return liveUser;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public List<Child> getChildren() {
        return children;
    }

    /**
     * Keeps the given list itself, not a copy; passing null clears the children.
     */
    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public List<Spouse> getSpouses() {
        return spouses;
    }

    public List<SentRequest> getSentRequests() {
        return sentRequests;
    }

    public List<ReceivedRequest> getReceivedRequests() {
        return receivedRequests;
    }

    public InsurerSubscription getInsurerSubscription() {
        return insurerSubscription;
    }
}
