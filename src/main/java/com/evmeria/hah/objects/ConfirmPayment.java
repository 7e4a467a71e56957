/*
 * Gson-mapped set of eleven strings for a payment confirmation screen: navigation and section
 * titles, two button labels, an error title and message, and the card number, total amount and
 * sick leave certificate values. Every getter and setter reads or writes one field directly, so
 * nothing is derived, validated or formatted here, and any unset field stays null.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the data used to populate the views in payment confirmation activity
 *
 */
public class ConfirmPayment {

    @SerializedName("button_change_title")
    @Expose
    private String buttonChangeTitle;
    @SerializedName("button_confirm_title")
    @Expose
    private String buttonConfirmTitle;
    /**
     * Card number is kept as text rather than a number, so spacing or leading zeros in the
     * received value survive unchanged.
     */
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    /**
     * Error title and message are separate fields; the class does not tie them together, so one
     * can be set without the other.
     */
    @SerializedName("error_message")
    @Expose
    private String errorMessage;
    @SerializedName("error_title")
    @Expose
    private String errorTitle;
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    @SerializedName("sick_leave_certificate")
    @Expose
    private String sickLeaveCertificate;
    @SerializedName("title_confirm_payment")
    @Expose
    private String titleConfirmPayment;
    @SerializedName("title_payment_details")
    @Expose
    private String titlePaymentDetails;
    /**
     * Gson key matching is case-sensitive, so this key must keep its capital M
     * ("title_payment_Method") to match the incoming JSON.
     */
    @SerializedName("title_payment_Method")
    @Expose
    private String titlePaymentMethod;
    /**
     * Total amount is a String, so no arithmetic or currency rounding happens here; a value like
     * "12.50" is returned exactly as stored.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;

    /**
     *
     * @return
     * The buttonChangeTitle
     */
    public String getButtonChangeTitle() {
        // Returns null if the JSON had no button_change_title key, since the field is never given
        // a default.
        return buttonChangeTitle;
    }

    /**
     *
     * @param buttonChangeTitle
     * The button_change_title
     */
    public void setButtonChangeTitle(String buttonChangeTitle) {
        // Setters store the argument without checks, so null or empty text is accepted and later
        // returned as is.
        this.buttonChangeTitle = buttonChangeTitle;
    }

    /**
     *
     * @return
     * The buttonConfirmTitle
     */
    public String getButtonConfirmTitle() {
        return buttonConfirmTitle;
    }

    /**
     *
     * @param buttonConfirmTitle
     * The button_confirm_title
     */
    public void setButtonConfirmTitle(String buttonConfirmTitle) {
        this.buttonConfirmTitle = buttonConfirmTitle;
    }

    /**
     *
     * @return
     * The cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     *
     * @param cardNumber
     * The card_number
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     *
     * @return
     * The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     *
     * @param errorMessage
     * The error_message
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     *
     * @return
     * The errorTitle
     */
    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     *
     * @param errorTitle
     * The error_title
     */
    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    /**
     *
     * @return
     * The navTitle
     */
    public String getNavTitle() {
        return navTitle;
    }

    /**
     *
     * @param navTitle
     * The nav_title
     */
    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    /**
     *
     * @return
     * The sickLeaveCertificate
     */
    public String getSickLeaveCertificate() {
        return sickLeaveCertificate;
    }

    /**
     *
     * @param sickLeaveCertificate
     * The sick_leave_certificate
     */
    public void setSickLeaveCertificate(String sickLeaveCertificate) {
        this.sickLeaveCertificate = sickLeaveCertificate;
    }

    /**
     *
     * @return
     * The titleConfirmPayment
     */
    public String getTitleConfirmPayment() {
        return titleConfirmPayment;
    }

    /**
     *
     * @param titleConfirmPayment
     * The title_confirm_payment
     */
    public void setTitleConfirmPayment(String titleConfirmPayment) {
        this.titleConfirmPayment = titleConfirmPayment;
    }

    /**
     *
     * @return
     * The titlePaymentDetails
     */
    public String getTitlePaymentDetails() {
        return titlePaymentDetails;
    }

    /**
     *
     * @param titlePaymentDetails
     * The title_payment_details
     */
    public void setTitlePaymentDetails(String titlePaymentDetails) {
        this.titlePaymentDetails = titlePaymentDetails;
    }

    /**
     *
     * @return
     * The titlePaymentMethod
     */
    public String getTitlePaymentMethod() {
        return titlePaymentMethod;
    }

    /**
     *
     * @param titlePaymentMethod
     * The title_payment_Method
     */
    public void setTitlePaymentMethod(String titlePaymentMethod) {
        this.titlePaymentMethod = titlePaymentMethod;
    }

    /**
     *
     * @return
     * The totalAmount
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     *
     * @param totalAmount
     * The total_amount
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
