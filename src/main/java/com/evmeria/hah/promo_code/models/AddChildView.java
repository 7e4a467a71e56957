/*
 * Holds the text strings for an add-child form and its related screens. Gson fills them from JSON
 * using the key named in each @SerializedName, or callers pass them to the all-arguments
 * constructor, or they are rebuilt from a Parcel. The class offers getters but no setters, so the
 * values come only from construction, Gson or a Parcel. To pass an instance between Android
 * components, writeToParcel flattens it and CREATOR rebuilds it through the protected Parcel
 * constructor; both walk the same twenty-eight strings and then the one list in the same order. It
 * also implements Serializable, so Java object serialization can carry it under the declared
 * serialVersionUID.
 */
package com.evmeria.hah.promo_code.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddChildView implements Serializable, Parcelable
{

    @SerializedName("app_add_child_callflow_navigation_title")
    @Expose
    private String appAddChildCallflowNavigationTitle;
    @SerializedName("app_add_child_callflow_title")
    @Expose
    private String appAddChildCallflowTitle;
    @SerializedName("app_add_child_fname_placeholder")
    @Expose
    private String appAddChildFnamePlaceholder;
    @SerializedName("app_add_child_lname_placeholder")
    @Expose
    private String appAddChildLnamePlaceholder;
    @SerializedName("app_add_child_gender_placeholder")
    @Expose
    private String appAddChildGenderPlaceholder;
    @SerializedName("app_add_child_day_placeholder")
    @Expose
    private String appAddChildDayPlaceholder;
    @SerializedName("app_add_child_month_placeholder")
    @Expose
    private String appAddChildMonthPlaceholder;
    @SerializedName("app_add_child_year_placeholder")
    @Expose
    private String appAddChildYearPlaceholder;
    @SerializedName("app_child_dob_title")
    @Expose
    private String appChildDobTitle;
    @SerializedName("app_child_gender_title")
    @Expose
    private String appChildGenderTitle;
    @SerializedName("app_child_eid_title")
    @Expose
    private String appChildEidTitle;
    @SerializedName("app_add_child_fname_error")
    @Expose
    private String appAddChildFnameError;
    @SerializedName("app_add_child_lname_error")
    @Expose
    private String appAddChildLnameError;
    @SerializedName("app_add_child_dob_error")
    @Expose
    private String appAddChildDobError;
    @SerializedName("app_add_child_gender_error")
    @Expose
    private String appAddChildGenderError;
    @SerializedName("app_add_child_gender_overage")
    @Expose
    private String appAddChildGenderOverage;
    @SerializedName("app_add_child_country_residence_error")
    @Expose
    private String appAddChildCountryResidenceError;
    @SerializedName("app_add_child_eid_error")
    @Expose
    private String appAddChildEidError;
    @SerializedName("app_add_child_navigation_title")
    @Expose
    private String appAddChildNavigationTitle;
    @SerializedName("app_add_child_title")
    @Expose
    private String appAddChildTitle;
    @SerializedName("app_add_child_country_title")
    @Expose
    private String appAddChildCountryTitle;
    @SerializedName("app_add_child_country_placeholder")
    @Expose
    private String appAddChildCountryPlaceholder;
    @SerializedName("app_add_child_button_save_title")
    @Expose
    private String appAddChildButtonSaveTitle;
    @SerializedName("app_add_child_button_save_next_title")
    @Expose
    private String appAddChildButtonSaveNextTitle;
    @SerializedName("app_add_child_emirates_id_placeholder")
    @Expose
    private String appAddChildEmiratesIdPlaceholder;
    @SerializedName("app_add_child_cancel")
    @Expose
    private String appAddChildCancel;
    @SerializedName("app_add_child_done")
    @Expose
    private String appAddChildDone;
    @SerializedName("app_add_child_eid_tooltip")
    @Expose
    private String appAddChildEidTooltip;

    /**
     * Starts as null and stays null when the JSON has no such key; otherwise Gson fills it with
     * the array's strings in the order they appear in the JSON.
     */
    @SerializedName("app_add_child_gender_array")
    @Expose
    private java.util.List<String> appAddChildGenderArray = null;

    /**
     * Java serialization compares this number between the writing and the reading class. Changing
     * it makes instances serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1414664748249187673L;

    /**
     * Reads values in exactly the order writeToParcel writes them, since a Parcel carries no field
     * names. Adding, dropping or swapping a line on one side only shifts every later value into
     * the wrong field. For example, if writeToParcel wrote appAddChildTitle before
     * appAddChildNavigationTitle but this constructor stayed as is, each of those two fields would
     * receive the other's text. If the list ever lands in a string slot, the String cast throws
     * ClassCastException.
     */
    protected AddChildView(Parcel in) {
        this.appAddChildCallflowNavigationTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildCallflowTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildFnamePlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildLnamePlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildGenderPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildDayPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildMonthPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildYearPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appChildDobTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appChildGenderTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appChildEidTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildFnameError = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildLnameError = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildDobError = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildGenderError = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildGenderOverage = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildCountryResidenceError = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildEidError = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildNavigationTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildCountryTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildCountryPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildButtonSaveTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildButtonSaveNextTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildEmiratesIdPlaceholder = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildCancel = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildDone = ((String) in.readValue((String.class.getClassLoader())));
        this.appAddChildEidTooltip = ((String) in.readValue((String.class.getClassLoader())));
        // Returns null when a null list was written, otherwise a new list with the elements
        this.appAddChildGenderArray = in.readArrayList((String.class.getClassLoader()));
    }

    /**
     * Gson calls this no-argument constructor when it exists, so field initializers run and any
     * key missing from the JSON leaves its field at null.
     */
    public AddChildView() {
    }

    /**
     * Assigns each argument directly to the field of the same name, with no checks. The list
     * reference passed in is kept as is, so later changes to that list show through
     * getAppAddChildGenderArray and writeToParcel.
     */
    public AddChildView
            (
                    String appAddChildCallflowNavigationTitle,
                    String appAddChildCallflowTitle,
                    String appAddChildFnamePlaceholder,
                    String appAddChildLnamePlaceholder,
                    String appAddChildGenderPlaceholder,
                    String appAddChildDayPlaceholder,
                    String appAddChildMonthPlaceholder,
                    String appAddChildYearPlaceholder,
                    String appChildDobTitle,
                    String appChildGenderTitle,
                    String appChildEidTitle,
                    String appAddChildFnameError,
                    String appAddChildLnameError,
                    String appAddChildDobError,
                    String appAddChildGenderError,
                    String appAddChildGenderOverage,
                    String appAddChildCountryResidenceError,
                    String appAddChildEidError,
                    String appAddChildNavigationTitle,
                    String appAddChildTitle,
                    String appAddChildCountryTitle,
                    String appAddChildCountryPlaceholder,
                    String appAddChildButtonSaveTitle,
                    String appAddChildButtonSaveNextTitle,
                    String appAddChildEmiratesIdPlaceholder,
                    String appAddChildCancel,
                    String appAddChildDone,
                    String appAddChildEidTooltip,
                    java.util.List<String> appAddChildGenderArray
            )
    {
        this.appAddChildCallflowNavigationTitle = appAddChildCallflowNavigationTitle;
        this.appAddChildCallflowTitle = appAddChildCallflowTitle;
        this.appAddChildFnamePlaceholder = appAddChildFnamePlaceholder;
        this.appAddChildLnamePlaceholder = appAddChildLnamePlaceholder;
        this.appAddChildGenderPlaceholder = appAddChildGenderPlaceholder;
        this.appAddChildDayPlaceholder = appAddChildDayPlaceholder;
        this.appAddChildMonthPlaceholder = appAddChildMonthPlaceholder;
        this.appAddChildYearPlaceholder = appAddChildYearPlaceholder;
        this.appChildDobTitle = appChildDobTitle;
        this.appChildGenderTitle = appChildGenderTitle;
        this.appChildEidTitle = appChildEidTitle;
        this.appAddChildFnameError = appAddChildFnameError;
        this.appAddChildLnameError = appAddChildLnameError;
        this.appAddChildDobError = appAddChildDobError;
        this.appAddChildGenderError = appAddChildGenderError;
        this.appAddChildGenderOverage = appAddChildGenderOverage;
        this.appAddChildCountryResidenceError = appAddChildCountryResidenceError;
        this.appAddChildEidError = appAddChildEidError;
        this.appAddChildNavigationTitle = appAddChildNavigationTitle;
        this.appAddChildTitle = appAddChildTitle;
        this.appAddChildCountryTitle = appAddChildCountryTitle;
        this.appAddChildCountryPlaceholder = appAddChildCountryPlaceholder;
        this.appAddChildButtonSaveTitle = appAddChildButtonSaveTitle;
        this.appAddChildButtonSaveNextTitle = appAddChildButtonSaveNextTitle;
        this.appAddChildEmiratesIdPlaceholder = appAddChildEmiratesIdPlaceholder;
        this.appAddChildCancel = appAddChildCancel;
        this.appAddChildDone = appAddChildDone;
        this.appAddChildEidTooltip = appAddChildEidTooltip;
        this.appAddChildGenderArray = appAddChildGenderArray;
    }

    /**
     * The flags argument is not used. writeValue writes a type tag before each value, which is how
     * a null string is stored and later read back as null. writeList records a null list as a
     * marker that readArrayList turns back into null. The order of these calls is the contract
     * that the Parcel constructor reads by, so any new field must be added at the same position in
     * both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appAddChildCallflowNavigationTitle);
        dest.writeValue(appAddChildCallflowTitle);
        dest.writeValue(appAddChildFnamePlaceholder);
        dest.writeValue(appAddChildLnamePlaceholder);
        dest.writeValue(appAddChildGenderPlaceholder);
        dest.writeValue(appAddChildDayPlaceholder);
        dest.writeValue(appAddChildMonthPlaceholder);
        dest.writeValue(appAddChildYearPlaceholder);
        dest.writeValue(appChildDobTitle);
        dest.writeValue(appChildGenderTitle);
        dest.writeValue(appChildEidTitle);
        dest.writeValue(appAddChildFnameError);
        dest.writeValue(appAddChildLnameError);
        dest.writeValue(appAddChildDobError);
        dest.writeValue(appAddChildGenderError);
        dest.writeValue(appAddChildGenderOverage);
        dest.writeValue(appAddChildCountryResidenceError);
        dest.writeValue(appAddChildEidError);
        dest.writeValue(appAddChildNavigationTitle);
        dest.writeValue(appAddChildTitle);
        dest.writeValue(appAddChildCountryTitle);
        dest.writeValue(appAddChildCountryPlaceholder);
        dest.writeValue(appAddChildButtonSaveTitle);
        dest.writeValue(appAddChildButtonSaveNextTitle);
        dest.writeValue(appAddChildEmiratesIdPlaceholder);
        dest.writeValue(appAddChildCancel);
        dest.writeValue(appAddChildDone);
        dest.writeValue(appAddChildEidTooltip);
        dest.writeList(appAddChildGenderArray);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only kind of content this
     * bitmask reports.
     */
    public int describeContents() {
        return 0;
    }

    public String getAppAddChildButtonSaveNextTitle() {
        return appAddChildButtonSaveNextTitle;
    }

    public String getAppAddChildButtonSaveTitle() {
        return appAddChildButtonSaveTitle;
    }

    public String getAppAddChildCallflowNavigationTitle() {
        return appAddChildCallflowNavigationTitle;
    }

    public String getAppAddChildCallflowTitle() {
        return appAddChildCallflowTitle;
    }

    public String getAppAddChildCancel() {
        return appAddChildCancel;
    }

    public String getAppAddChildCountryPlaceholder() {
        return appAddChildCountryPlaceholder;
    }

    public String getAppAddChildCountryResidenceError() {
        return appAddChildCountryResidenceError;
    }

    public String getAppAddChildCountryTitle() {
        return appAddChildCountryTitle;
    }

    public String getAppAddChildDayPlaceholder() {
        return appAddChildDayPlaceholder;
    }

    public String getAppAddChildDobError() {
        return appAddChildDobError;
    }

    public String getAppAddChildDone() {
        return appAddChildDone;
    }

    public String getAppAddChildEidError() {
        return appAddChildEidError;
    }

    public String getAppAddChildEidTooltip() {
        return appAddChildEidTooltip;
    }

    public String getAppAddChildEmiratesIdPlaceholder() {
        return appAddChildEmiratesIdPlaceholder;
    }

    public String getAppAddChildFnameError() {
        return appAddChildFnameError;
    }

    public String getAppAddChildFnamePlaceholder() {
        return appAddChildFnamePlaceholder;
    }

    /**
     * Returns the stored list itself, not a copy. It may be null, and changes made by the caller
     * alter this object and what a later writeToParcel writes.
     */
    public java.util.List<String> getAppAddChildGenderArray() {
        return appAddChildGenderArray;
    }

    public String getAppAddChildGenderError() {
        return appAddChildGenderError;
    }

    public String getAppAddChildGenderOverage() {
        return appAddChildGenderOverage;
    }

    public String getAppAddChildGenderPlaceholder() {
        return appAddChildGenderPlaceholder;
    }

    public String getAppAddChildLnameError() {
        return appAddChildLnameError;
    }

    public String getAppAddChildLnamePlaceholder() {
        return appAddChildLnamePlaceholder;
    }

    public String getAppAddChildMonthPlaceholder() {
        return appAddChildMonthPlaceholder;
    }

    public String getAppAddChildNavigationTitle() {
        return appAddChildNavigationTitle;
    }

    public String getAppAddChildTitle() {
        return appAddChildTitle;
    }

    public String getAppAddChildYearPlaceholder() {
        return appAddChildYearPlaceholder;
    }

    public String getAppChildDobTitle() {
        return appChildDobTitle;
    }

    public String getAppChildEidTitle() {
        return appChildEidTitle;
    }

    public String getAppChildGenderTitle() {
        return appChildGenderTitle;
    }

    /**
     * Android finds this static field by name when it unparcels the class. createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<AddChildView> CREATOR = new Creator<AddChildView>() {

        @Override
        public com.evmeria.hah.promo_code.models.AddChildView createFromParcel(Parcel in) {
            return new com.evmeria.hah.promo_code.models.AddChildView(in);
        }

        @Override
        public com.evmeria.hah.promo_code.models.AddChildView[] newArray(int size) {
            return (new com.evmeria.hah.promo_code.models.AddChildView[size]);
        }
    };

}
