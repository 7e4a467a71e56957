/*
 * Single-method callback that receives one boolean flag, usable as a lambda.
 */
package com.evmeria.hah.interfaces;

public interface AppointmentEligibilityChecker {
    void onCheckEligible(boolean badPayment);
}
