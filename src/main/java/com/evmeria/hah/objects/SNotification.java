/*
 * An enum with a single constant, NO_DOCTOR_FREE, used as a type-safe marker value.
 */
package com.evmeria.hah.objects;

public enum SNotification {
    NO_DOCTOR_FREE
}
