/*
 * Pairs an expiry timestamp and id with a nested OOPSubscriptionItem read from the "subscription"
 * key, plus a primary-subscriber flag, all mapped by Gson with plain accessors.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OOPSubscription
{

    @SerializedName("expired_at")
    @Expose
    private String expiredAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("subscription")
    @Expose
    private OOPSubscriptionItem oopSubscriptionItem;

    /**
     * A primitive boolean, so a response without this key reads as false, which looks the same as
     * an explicit false.
     */
    @SerializedName("primary_subscriber")
    @Expose
    private boolean primarySubscriber;

    public String getExpiredAt() {
        return expiredAt;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Null when the response has no "subscription" key, so check it before reaching into the item.
     */
    public OOPSubscriptionItem getOopSubscriptionItem() {
        return oopSubscriptionItem;
    }

    public boolean isPrimarySubscriber() {
        return primarySubscriber;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOopSubscriptionItem(OOPSubscriptionItem oopSubscriptionItem) {
        this.oopSubscriptionItem = oopSubscriptionItem;
    }

    public void setPrimarySubscriber(boolean primarySubscriber) {
        this.primarySubscriber = primarySubscriber;
    }
}
