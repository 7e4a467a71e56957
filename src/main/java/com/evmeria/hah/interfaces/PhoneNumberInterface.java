/*
 * Single-method callback that passes a CountryCode on for display.
 */
package com.evmeria.hah.interfaces;

import com.evmeria.hah.objects.CountryCode;

public interface PhoneNumberInterface {
    void showText(CountryCode s);
}
