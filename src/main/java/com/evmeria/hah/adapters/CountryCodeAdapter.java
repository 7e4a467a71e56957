/*
 * Reuses NationalityAdapter's row inflation, recycling and typeface handling and overrides only
 * the row text, so the same CountryCode list can back a dialling code picker.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;

import com.evmeria.hah.objects.CountryCode;

import java.util.ArrayList;

/**
 * Dialling code list for the phone number picker: the country list of NationalityAdapter, each row
 * "name (dial code)".
 */
public class CountryCodeAdapter extends NationalityAdapter {

    public CountryCodeAdapter(Context mContext, Typeface m_tf, ArrayList<CountryCode> data) {
        super(mContext, m_tf, data);
    }

    @Override
    protected String text(CountryCode country) {
        // For example, a country named India with dial code +91 becomes "India (+91)".
        return country.getName() + " (" + country.getDialCode() + ")";
    }
}
