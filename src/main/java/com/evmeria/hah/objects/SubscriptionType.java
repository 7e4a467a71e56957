/*
 * Lists three subscription kinds, PAYG, CORP and OOP, in a fixed declaration order.
 */
package com.evmeria.hah.objects;

public enum SubscriptionType {
    PAYG,
    CORP,
    OOP
}
