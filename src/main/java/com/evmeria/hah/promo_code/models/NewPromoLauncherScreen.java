/*
 * Holds four text labels. Gson loads them from the JSON keys named in @SerializedName, or the
 * constructor and setters set them directly. writeToParcel flattens an instance to a Parcel and
 * CREATOR rebuilds it through the protected Parcel constructor, which must read the four values in
 * the order they were written. It also supports Java serialization with a fixed serialVersionUID.
 */
package com.evmeria.hah.promo_code.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewPromoLauncherScreen implements Serializable, Parcelable
{

    @SerializedName("btn_health_insurance")
    @Expose
    private String btnHealthInsurance;
    @SerializedName("btn_promo_code")
    @Expose
    private String btnPromoCode;
    @SerializedName("btn_explore_app")
    @Expose
    private String btnExploreApp;
    @SerializedName("label_select_option")
    @Expose
    private String labelSelectOption;
    private static final long serialVersionUID = -3598571291616448728L;

    /**
     * Reads btnHealthInsurance, btnPromoCode, btnExploreApp and labelSelectOption in the same
     * order writeToParcel writes them. Reordering only one side would, for example, put the promo
     * code text into btnHealthInsurance.
     */
    protected NewPromoLauncherScreen(Parcel in) {
        this.btnHealthInsurance = ((String) in.readValue((String.class.getClassLoader())));
        this.btnPromoCode = ((String) in.readValue((String.class.getClassLoader())));
        this.btnExploreApp = ((String) in.readValue((String.class.getClassLoader())));
        this.labelSelectOption = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson uses this constructor, so any key absent from the JSON leaves its field null.
     */
    public NewPromoLauncherScreen() {
    }

    public NewPromoLauncherScreen(String btnHealthInsurance, String btnPromoCode, String btnExploreApp, String labelSelectOption) {
        this.btnHealthInsurance = btnHealthInsurance;
        this.btnPromoCode = btnPromoCode;
        this.btnExploreApp = btnExploreApp;
        this.labelSelectOption = labelSelectOption;
    }


    /**
     * Each writeValue stores a type tag with the string, so a null label is read back as null.
     * flags is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(btnHealthInsurance);
        dest.writeValue(btnPromoCode);
        dest.writeValue(btnExploreApp);
        dest.writeValue(labelSelectOption);
    }

    public int describeContents() {
        return 0;
    }

    public String getBtnExploreApp() {
        return btnExploreApp;
    }

    public String getBtnHealthInsurance() {
        return btnHealthInsurance;
    }

    public String getBtnPromoCode() {
        return btnPromoCode;
    }

    public String getLabelSelectOption() {
        return labelSelectOption;
    }

    /**
     * Setters change only this instance; copies already rebuilt from an earlier Parcel keep the
     * old value.
     */
    public void setBtnExploreApp(String btnExploreApp) {
        this.btnExploreApp = btnExploreApp;
    }

    public void setBtnHealthInsurance(String btnHealthInsurance) {
        this.btnHealthInsurance = btnHealthInsurance;
    }

    public void setBtnPromoCode(String btnPromoCode) {
        this.btnPromoCode = btnPromoCode;
    }

    public void setLabelSelectOption(String labelSelectOption) {
        this.labelSelectOption = labelSelectOption;
    }

    /**
     * Android finds this field by name to rebuild instances; newArray returns an array of the
     * given size with all slots null.
     */
    public static final Creator<NewPromoLauncherScreen> CREATOR = new Creator<NewPromoLauncherScreen>() {

        @Override
        public com.evmeria.hah.promo_code.models.NewPromoLauncherScreen createFromParcel(Parcel in) {
            return new com.evmeria.hah.promo_code.models.NewPromoLauncherScreen(in);
        }

        @Override
        public com.evmeria.hah.promo_code.models.NewPromoLauncherScreen[] newArray(int size) {
            return (new com.evmeria.hah.promo_code.models.NewPromoLauncherScreen[size]);
        }
    };
}
