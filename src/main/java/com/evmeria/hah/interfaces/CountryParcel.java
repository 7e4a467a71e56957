/*
 * Single-method callback that hands over a chosen CountryCode, usable as a lambda.
 */
package com.evmeria.hah.interfaces;

import com.evmeria.hah.objects.CountryCode;

public interface CountryParcel {
    void onParcel(CountryCode country);
}
