/*
 * Derives subscription facts from a Subscriber or User: the plan type, whether any OOP package is
 * a family one, and a child looked up by id.
 */
package com.evmeria.hah.utils;

import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.OOPSubscription;
import com.evmeria.hah.objects.Subscriber;
import com.evmeria.hah.objects.SubscriptionType;
import com.evmeria.hah.objects.User;

public class SubscriptionUtil {

    public static SubscriptionType getSubscriptionType(final Subscriber subscriber) {

        // PAYG is the fallback for a null subscriber or one with neither a subscription nor a
        // non-empty OOP list. A corporate subscription wins even when OOP entries also exist.
        SubscriptionType subscriptionType = SubscriptionType.PAYG;

        if (subscriber == null) {
            return subscriptionType;
        }

        if (subscriber.getSubscription() != null) {

            subscriptionType = SubscriptionType.CORP;

        } else if (subscriber.getOopSubscription() != null && subscriber.getOopSubscription().size() > 0) {

            subscriptionType = SubscriptionType.OOP;

        }

        return subscriptionType;
    }


    /**
     * Unlike getSubscriptionType, this expects a non-null subscriber and returns at the first
     * family package found.
     */
    public static boolean hasFamilySubscription(final Subscriber subscriber) {

        if (subscriber.getOopSubscription() != null && subscriber.getOopSubscription().size() > 0) {

            for (OOPSubscription subscription : subscriber.getOopSubscription()) {

                // package type 1 is the family package
                if (subscription.getOopSubscriptionItem().getPackage().getType() == 1) {

                    return true;
                }

            }

        }

        return false;
    }

    /**
     * Scans the children in order and returns the first with a matching id. It returns null when
     * none matches or the list is null or empty.
     */
    public static Child getChildById(long childId, User user) {

        if (user.getChildren() != null && user.getChildren().size() > 0) {

            for (Child child : user.getChildren()) {

                if (child.getId() == childId) {
                    return child;
                }
            }

        }

        return null;
    }

}
