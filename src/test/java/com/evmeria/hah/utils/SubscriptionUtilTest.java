/*
 * Checks SubscriptionUtil's choice of plan and its family-plan test against User objects that Gson
 * parses from hand-written JSON, so only the fields in each string are set.
 */
package com.evmeria.hah.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evmeria.hah.objects.SubscriptionType;
import com.evmeria.hah.objects.User;
import com.google.gson.Gson;

import org.junit.Test;

/** The plan a user is on decides the drawer and payment screens; read from the stored user JSON. */
public class SubscriptionUtilTest {

    /**
     * Fields missing from the JSON stay null on the parsed User.
     */
    private static User user(String json) {
        return new Gson().fromJson(json, User.class);
    }

    @Test
    public void corporateWinsOverOopAndNoneIsPayAsYouGo() {
        // This out-of-pocket entry's package has type 1 and is reused by the first two checks.
        String oop = "\"oop_subscription\":[{\"id\":1,\"subscription\":{\"id\":2,\"package\":{\"id\":3,\"type\":1}}}]";
        // A subscription object, even an empty one, makes the user corporate although an
        // out-of-pocket plan is present too.
        assertEquals(SubscriptionType.CORP, SubscriptionUtil.getSubscriptionType(user("{\"subscription\":{}," + oop + "}")));
        assertEquals(SubscriptionType.OOP, SubscriptionUtil.getSubscriptionType(user("{" + oop + "}")));
        // An empty out-of-pocket list counts as no plan and gives pay-as-you-go.
        assertEquals(SubscriptionType.PAYG, SubscriptionUtil.getSubscriptionType(user("{\"oop_subscription\":[]}")));
        // A null user also gives pay-as-you-go rather than throwing.
        assertEquals(SubscriptionType.PAYG, SubscriptionUtil.getSubscriptionType(null));
    }

    @Test
    public void onlyPackageTypeOneIsAFamilyPlan() {
        // Only package.type inside the first entry's subscription is set, so the type alone
        // decides the answer.
        assertTrue(SubscriptionUtil.hasFamilySubscription(user(
                "{\"oop_subscription\":[{\"subscription\":{\"package\":{\"type\":1}}}]}")));
        assertFalse(SubscriptionUtil.hasFamilySubscription(user(
                "{\"oop_subscription\":[{\"subscription\":{\"package\":{\"type\":2}}}]}")));
    }
}
