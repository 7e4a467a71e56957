/*
 * Request body for a beneficiary search by name, year of birth and card number, which Gson
 * serializes under the keys given here.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindBeneficiaryRequest {
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Kept as text, so it goes out as a JSON string, not a number.
     */
    @Expose
    @SerializedName("yob")
    private String yob;
    @Expose
    @SerializedName("card_number")
    private String cardNumber;
    /**
     * Has no accessor, so every instance sends "3" under AppId.
     */
    @Expose
    @SerializedName("AppId")
    private String appId = "3";

    public String getCardNumber() {
        return cardNumber;
    }

    public String getName() {
        return name;
    }

    public String getYob() {
        return yob;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYob(String yob) {
        this.yob = yob;
    }
}
