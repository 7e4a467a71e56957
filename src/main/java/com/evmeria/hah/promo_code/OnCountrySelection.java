/*
 * Callback through which the country list reports the row the user tapped.
 */
package com.evmeria.hah.promo_code;

import com.evmeria.hah.objects.CountryCode;

public interface OnCountrySelection {
    void onCountrySelected(CountryCode country);
}
