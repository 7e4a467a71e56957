/*
 * Enum without fields; the order of the constants sets each ordinal, so reordering them changes
 * ordinal values.
 */
package com.evmeria.hah.objects;

/**
 * The channel a consultation runs on: the in-app video call, or a phone call as fallback.
 */
public enum VideoChannel {
    WEB_RTC,
    PHONE_CALL,
    KNOWLARITY
}
