/*
 * Gives beforeTextChanged and afterTextChanged empty bodies, so a subclass need only implement
 * onTextChanged.
 */
package com.evmeria.hah.objects;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAbstract implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
