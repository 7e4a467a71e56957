package com.evmeria.hah.objects;

/**
 * Reply of the subscription endpoint; no field of it is read.
 */
public class GetSubscriptionResponse {
}
