/*
 * Pairs a card number with a server id for Gson, which writes and reads them under the snake_case
 * keys "card_number" and "server_id".
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibilityCheckRequest {

    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    /**
     * Boxed Integer, so it stays null if never set, and by default Gson leaves null fields out of
     * the JSON it writes.
     */
    @SerializedName("server_id")
    @Expose
    private Integer serverId;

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
     * The serverId
     */
    public Integer getServerId() {
        return serverId;
    }

    /**
     *
     * @param serverId
     * The server_id
     */
    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }
}
