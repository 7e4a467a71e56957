/*
 * Holds the text for a profile-editing form: titles, placeholders, error messages and button
 * labels, one String each, read from JSON by Gson through the @SerializedName keys. An instance is
 * filled in one of three ways: Gson after the no-argument constructor, the all-fields constructor,
 * or a Parcel through CREATOR and the protected Parcel constructor. Values leave through the
 * getters or through writeToParcel. The class does no validation or formatting; it stores strings,
 * and any of them may be null. The Parcel write and read sequences must list the fields in the
 * same order, because position is the only thing that pairs a written value with its field.
 */
package com.evmeria.hah.promo_code.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both Serializable and Parcelable are implemented, so an instance can go into an Intent or Bundle
 * either way. Java serialization writes the fields reflectively, while Parcelable uses the
 * hand-written writeToParcel and Parcel constructor below. Adding a field therefore needs no extra
 * work for Serializable, but it must be added to both Parcel methods by hand.
 */
public class PromoEditProfile implements Serializable, Parcelable {

    /**
     * Java serialization checks this number when reading a stream back. Keeping it unchanged while
     * adding fields lets older serialized data still load, with the new fields left null. Changing
     * it makes reads of earlier streams fail with InvalidClassException.
     */
    private final static long serialVersionUID = 6278851399525276691L;

    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    /**
     * The JSON key here is the bare word "desc", so the server payload must use that exact
     * spelling.
     */
    @SerializedName("desc")
    @Expose
    private String desc;

    //name
    @SerializedName("fName_placeHolder")
    @Expose
    private String fNamePlaceHolder;
    /**
     * The keys for both name fields spell placeHolder with a capital H, while every other key in
     * the class uses lowercase placeholder. Gson matches keys case-sensitively, so a payload
     * sending fName_placeholder would leave this field null.
     */
    @SerializedName("fName_error")
    @Expose
    private String fNameError;

    @SerializedName("lName_placeHolder")
    @Expose
    private String lNamePlaceHolder;
    @SerializedName("lName_error")
    @Expose
    private String lNameError;

    //dob
    @SerializedName("dob_title")
    @Expose
    private String dobTitle;
    /**
     * The date of birth is split into three separate placeholder strings for day, month and year,
     * with one shared error message, dobError. The day entry is keyed "date_placeholder", not
     * "day_placeholder".
     */
    @SerializedName("date_placeholder")
    @Expose
    private String datePlaceholder;
    @SerializedName("month_placeholder")
    @Expose
    private String monthPlaceholder;
    @SerializedName("year_placeholder")
    @Expose
    private String yearPlaceholder;
    @SerializedName("dob_error")
    @Expose
    private String dobError;

    //gender :
    @SerializedName("gender_title")
    @Expose
    private String genderTitle;
    @SerializedName("gender_placeholder")
    @Expose
    private String genderPlaceholder;
    @SerializedName("gender_error")
    @Expose
    private String genderError;

    //phone:
    @SerializedName("number_title")
    @Expose
    private String numberTitle;
    @SerializedName("number_change")
    @Expose
    private String numberChange;
    /**
     * The country code has its own placeholder, separate from the number's, so the phone section
     * carries five strings in all.
     */
    @SerializedName("country_code_placeholder")
    @Expose
    private String countryCodePlaceholder;
    @SerializedName("number_placeholder")
    @Expose
    private String numberPlaceholder;
    @SerializedName("number_error")
    @Expose
    private String numberError;

    //Mail:
    @SerializedName("email_title")
    @Expose
    private String emailTitle;
    @SerializedName("email_change")
    @Expose
    private String emailChange;
    @SerializedName("email_placeholder")
    @Expose
    private String emailPlaceholder;

    //Member id
    @SerializedName("member_id_title")
    @Expose
    private String memberIdTitle;
    @SerializedName("member_id_placeholder")
    @Expose
    private String memberIdPlaceholder;
    /**
     * Each section pairs its title and placeholder with an error string. The class only holds that
     * text and never decides when it should be shown.
     */
    @SerializedName("member_id_error")
    @Expose
    private String memberIdError;

    //Country of residence
    @SerializedName("country_of_residence_title")
    @Expose
    private String countryOfResidenceTitle;
    @SerializedName("country_of_residence_placeholder")
    @Expose
    private String countryOfResidencePlaceholder;
    @SerializedName("country_of_residence_error")
    @Expose
    private String countryOfResidenceError;

    //emirates_id
    @SerializedName("emirates_id_title")
    @Expose
    private String emiratesIdTitle;
    @SerializedName("emirates_id_placeholder")
    @Expose
    private String emiratesIdPlaceholder;
    @SerializedName("emirates_id_error")
    @Expose
    private String emiratesIdError;

    /**
     * The last two fields are the form's button captions, keyed done_title and cancel_title.
     */
    @SerializedName("done_title")
    @Expose
    private String doneTitle;
    @SerializedName("cancel_title")
    @Expose
    private String cancelTitle;


    /**
     * No args constructor for use in serialization
     */
    public PromoEditProfile() {
    }

    /**
     * The parameters follow the field declaration order exactly, and all 33 are Strings. The
     * compiler therefore cannot catch two swapped arguments: passing the cancel text before the
     * done text would compile and silently exchange the two button labels.
     */
    public PromoEditProfile(String navTitle, String desc, String fNamePlaceHolder, String fNameError, String lNamePlaceHolder,
                            String lNameError, String dobTitle, String datePlaceholder, String monthPlaceholder, String yearPlaceholder,
                            String dobError, String genderTitle, String genderPlaceholder, String genderError, String numberTitle,
                            String numberChange, String countryCodePlaceholder, String numberPlaceholder, String numberError,
                            String emailTitle, String emailChange, String emailPlaceholder, String memberIdTitle, String memberIdPlaceholder,
                            String memberIdError, String countryOfResidenceTitle, String countryOfResidencePlaceholder,
                            String countryOfResidenceError, String emiratesIdTitle, String emiratesIdPlaceholder, String emiratesIdError,
                            String doneTitle, String cancelTitle) {
        // Calling super() explicitly has the same effect as the implicit call to Object's
        // constructor.
        super();
        this.navTitle = navTitle;
        this.desc = desc;
        this.fNamePlaceHolder = fNamePlaceHolder;
        this.fNameError = fNameError;
        this.lNamePlaceHolder = lNamePlaceHolder;
        this.lNameError = lNameError;
        this.dobTitle = dobTitle;
        this.datePlaceholder = datePlaceholder;
        this.monthPlaceholder = monthPlaceholder;
        this.yearPlaceholder = yearPlaceholder;
        this.dobError = dobError;
        this.genderTitle = genderTitle;
        this.genderPlaceholder = genderPlaceholder;
        this.genderError = genderError;
        this.numberTitle = numberTitle;
        this.numberChange = numberChange;
        this.countryCodePlaceholder = countryCodePlaceholder;
        this.numberPlaceholder = numberPlaceholder;
        this.numberError = numberError;
        this.emailTitle = emailTitle;
        this.emailChange = emailChange;
        this.emailPlaceholder = emailPlaceholder;
        this.memberIdTitle = memberIdTitle;
        this.memberIdPlaceholder = memberIdPlaceholder;
        this.memberIdError = memberIdError;
        this.countryOfResidenceTitle = countryOfResidenceTitle;
        this.countryOfResidencePlaceholder = countryOfResidencePlaceholder;
        this.countryOfResidenceError = countryOfResidenceError;
        this.emiratesIdTitle = emiratesIdTitle;
        this.emiratesIdPlaceholder = emiratesIdPlaceholder;
        this.emiratesIdError = emiratesIdError;
        this.doneTitle = doneTitle;
        this.cancelTitle = cancelTitle;
    }

    /**
     * The getters and setters read and write the fields directly, with no copying, trimming or
     * null checks. A getter returns null when the JSON lacked that key or the setter was given
     * null.
     */
    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Gson reads and writes the fields themselves, not these accessors. The capitalised accessor
     * names, such as getFNamePlaceHolder, therefore have no effect on parsing.
     */
    public String getFNamePlaceHolder() {
        return fNamePlaceHolder;
    }

    public void setFNamePlaceHolder(String fNamePlaceHolder) {
        this.fNamePlaceHolder = fNamePlaceHolder;
    }

    public String getFNameError() {
        return fNameError;
    }

    public void setFNameError(String fNameError) {
        this.fNameError = fNameError;
    }

    public String getLNamePlaceHolder() {
        return lNamePlaceHolder;
    }

    public void setLNamePlaceHolder(String lNamePlaceHolder) {
        this.lNamePlaceHolder = lNamePlaceHolder;
    }

    public String getLNameError() {
        return lNameError;
    }

    public void setLNameError(String lNameError) {
        this.lNameError = lNameError;
    }

    public String getDobTitle() {
        return dobTitle;
    }

    public void setDobTitle(String dobTitle) {
        this.dobTitle = dobTitle;
    }

    public String getDatePlaceholder() {
        return datePlaceholder;
    }

    public void setDatePlaceholder(String datePlaceholder) {
        this.datePlaceholder = datePlaceholder;
    }

    public String getMonthPlaceholder() {
        return monthPlaceholder;
    }

    public void setMonthPlaceholder(String monthPlaceholder) {
        this.monthPlaceholder = monthPlaceholder;
    }

    public String getYearPlaceholder() {
        return yearPlaceholder;
    }

    public void setYearPlaceholder(String yearPlaceholder) {
        this.yearPlaceholder = yearPlaceholder;
    }

    public String getDobError() {
        return dobError;
    }

    public void setDobError(String dobError) {
        this.dobError = dobError;
    }

    public String getGenderTitle() {
        return genderTitle;
    }

    public void setGenderTitle(String genderTitle) {
        this.genderTitle = genderTitle;
    }

    public String getGenderPlaceholder() {
        return genderPlaceholder;
    }

    public void setGenderPlaceholder(String genderPlaceholder) {
        this.genderPlaceholder = genderPlaceholder;
    }

    public String getGenderError() {
        return genderError;
    }

    public void setGenderError(String genderError) {
        this.genderError = genderError;
    }

    /**
     * The phone-section accessors come in the same order as their fields: title, change text,
     * country-code placeholder, number placeholder, then error.
     */
    public String getNumberTitle() {
        return numberTitle;
    }

    public void setNumberTitle(String numberTitle) {
        this.numberTitle = numberTitle;
    }

    public String getNumberChange() {
        return numberChange;
    }

    public void setNumberChange(String numberChange) {
        this.numberChange = numberChange;
    }

    public String getCountryCodePlaceholder() {
        return countryCodePlaceholder;
    }

    public void setCountryCodePlaceholder(String countryCodePlaceholder) {
        this.countryCodePlaceholder = countryCodePlaceholder;
    }

    public String getNumberPlaceholder() {
        return numberPlaceholder;
    }

    public void setNumberPlaceholder(String numberPlaceholder) {
        this.numberPlaceholder = numberPlaceholder;
    }

    public String getNumberError() {
        return numberError;
    }

    public void setNumberError(String numberError) {
        this.numberError = numberError;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public String getEmailChange() {
        return emailChange;
    }

    public void setEmailChange(String emailChange) {
        this.emailChange = emailChange;
    }

    public String getEmailPlaceholder() {
        return emailPlaceholder;
    }

    public void setEmailPlaceholder(String emailPlaceholder) {
        this.emailPlaceholder = emailPlaceholder;
    }

    public String getMemberIdTitle() {
        return memberIdTitle;
    }

    public void setMemberIdTitle(String memberIdTitle) {
        this.memberIdTitle = memberIdTitle;
    }

    public String getMemberIdPlaceholder() {
        return memberIdPlaceholder;
    }

    public void setMemberIdPlaceholder(String memberIdPlaceholder) {
        this.memberIdPlaceholder = memberIdPlaceholder;
    }

    public String getMemberIdError() {
        return memberIdError;
    }

    public void setMemberIdError(String memberIdError) {
        this.memberIdError = memberIdError;
    }

    public String getCountryOfResidenceTitle() {
        return countryOfResidenceTitle;
    }

    public void setCountryOfResidenceTitle(String countryOfResidenceTitle) {
        this.countryOfResidenceTitle = countryOfResidenceTitle;
    }

    public String getCountryOfResidencePlaceholder() {
        return countryOfResidencePlaceholder;
    }

    public void setCountryOfResidencePlaceholder(String countryOfResidencePlaceholder) {
        this.countryOfResidencePlaceholder = countryOfResidencePlaceholder;
    }

    public String getCountryOfResidenceError() {
        return countryOfResidenceError;
    }

    public void setCountryOfResidenceError(String countryOfResidenceError) {
        this.countryOfResidenceError = countryOfResidenceError;
    }

    /**
     * The Emirates ID accessors follow the same title, placeholder, error pattern as the member ID
     * and country-of-residence groups above.
     */
    public String getEmiratesIdTitle() {
        return emiratesIdTitle;
    }

    public void setEmiratesIdTitle(String emiratesIdTitle) {
        this.emiratesIdTitle = emiratesIdTitle;
    }

    public String getEmiratesIdPlaceholder() {
        return emiratesIdPlaceholder;
    }

    public void setEmiratesIdPlaceholder(String emiratesIdPlaceholder) {
        this.emiratesIdPlaceholder = emiratesIdPlaceholder;
    }

    public String getEmiratesIdError() {
        return emiratesIdError;
    }

    public void setEmiratesIdError(String emiratesIdError) {
        this.emiratesIdError = emiratesIdError;
    }

    public String getDoneTitle() {
        return doneTitle;
    }

    public void setDoneTitle(String doneTitle) {
        this.doneTitle = doneTitle;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    /**
     * This is the last plain setter. The Parcelable support that follows is the only code here
     * that does more than pass a value through.
     */
    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    /**
     * The 33 values are read back in exactly the order writeToParcel wrote them, since a Parcel
     * holds no field names. For example, if a new value were written after desc but not read here,
     * fNamePlaceHolder would receive that new value and each later field would get the value meant
     * for the field before it.
     */
    protected PromoEditProfile(Parcel in) {
        // readValue first reads the type tag that writeValue stored, so a null written for any
        // field comes back as null rather than failing. String's class loader is enough because
        // every value is a String.
        this.navTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
        this.fNamePlaceHolder = ((String) in.readValue((String.class.getClassLoader())));
        this.fNameError = ((String) in.readValue((String.class.getClassLoader())));
        this.lNamePlaceHolder = ((String) in.readValue((String.class.getClassLoader())));
        this.lNameError = ((String) in.readValue((String.class.getClassLoader())));
        this.dobTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.datePlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.monthPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.yearPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.dobError = ((String) in.readValue((String.class.getClassLoader())));
        this.genderTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.genderPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.genderError = ((String) in.readValue((String.class.getClassLoader())));
        this.numberTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.numberChange = ((String) in.readValue((String.class.getClassLoader())));
        this.countryCodePlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.numberPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.numberError = ((String) in.readValue((String.class.getClassLoader())));
        this.emailTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.emailChange = ((String) in.readValue((String.class.getClassLoader())));
        this.emailPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.memberIdTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.memberIdPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.memberIdError = ((String) in.readValue((String.class.getClassLoader())));
        this.countryOfResidenceTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.countryOfResidencePlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.countryOfResidenceError = ((String) in.readValue((String.class.getClassLoader())));
        this.emiratesIdTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.emiratesIdPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.emiratesIdError = ((String) in.readValue((String.class.getClassLoader())));
        this.doneTitle = ((String) in.readValue((String.class.getClassLoader())));
        // cancelTitle must stay the final read, matching the final write in writeToParcel.
        this.cancelTitle = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        // Zero means the parceled contents hold no file descriptors; they are plain strings only.
        return 0;
    }

    /**
     * The flags argument is ignored because nothing written depends on whether this is a return
     * value. Every field goes through writeValue, which records a type tag ahead of each value, so
     * null fields are allowed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes begin with navTitle, which the Parcel constructor reads first; the two lists must
        // stay in step.
        dest.writeValue(navTitle);
        dest.writeValue(desc);
        dest.writeValue(fNamePlaceHolder);
        dest.writeValue(fNameError);
        dest.writeValue(lNamePlaceHolder);
        dest.writeValue(lNameError);
        dest.writeValue(dobTitle);
        dest.writeValue(datePlaceholder);
        dest.writeValue(monthPlaceholder);
        dest.writeValue(yearPlaceholder);
        dest.writeValue(dobError);
        dest.writeValue(genderTitle);
        dest.writeValue(genderPlaceholder);
        dest.writeValue(genderError);
        dest.writeValue(numberTitle);
        dest.writeValue(numberChange);
        dest.writeValue(countryCodePlaceholder);
        dest.writeValue(numberPlaceholder);
        dest.writeValue(numberError);
        dest.writeValue(emailTitle);
        dest.writeValue(emailChange);
        dest.writeValue(emailPlaceholder);
        dest.writeValue(memberIdTitle);
        dest.writeValue(memberIdPlaceholder);
        dest.writeValue(memberIdError);
        dest.writeValue(countryOfResidenceTitle);
        dest.writeValue(countryOfResidencePlaceholder);
        dest.writeValue(countryOfResidenceError);
        dest.writeValue(emiratesIdTitle);
        dest.writeValue(emiratesIdPlaceholder);
        dest.writeValue(emiratesIdError);
        dest.writeValue(doneTitle);
        dest.writeValue(cancelTitle);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, which is why it
     * is referenced nowhere in the code and the unused warning is suppressed. Renaming it or
     * making it non-static breaks unparceling at runtime.
     */
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<PromoEditProfile> CREATOR = new Parcelable.Creator<PromoEditProfile>() {
        @Override
        public PromoEditProfile createFromParcel(Parcel in) {
            // This delegates to the protected Parcel constructor, so read order is defined in one
            // place.
            return new PromoEditProfile(in);
        }

        @Override
        public PromoEditProfile[] newArray(int size) {
            // The array returned has the requested length, and every slot is null; it is used for
            // unparceling arrays of this type.
            return new PromoEditProfile[size];
        }
    };

}
