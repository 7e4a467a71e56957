/*
 * An abstract base that gives any subclass the subscription and oop_subscription fields; Gson
 * includes superclass fields, so it fills these when parsing JSON into that subclass.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Subscriber {
    @SerializedName("subscription")
    @Expose
    private Subscription subscription;
    /**
     * Stays null, not empty, when the JSON lacks oop_subscription.
     */
    @SerializedName("oop_subscription")
    @Expose
    private List<OOPSubscription> oopSubscription = null;


    public List<OOPSubscription> getOopSubscription() {
        return oopSubscription;
    }

    public Subscription getSubscription() {
        return subscription;
    }



    public void setOopSubscription(List<OOPSubscription> oopSubscription) {
        this.oopSubscription = oopSubscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

}
