package com.evmeria.hah.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * The app's own email check: an empty value or one that does not look like an address is invalid.
 */
public class EmailValidator {

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
