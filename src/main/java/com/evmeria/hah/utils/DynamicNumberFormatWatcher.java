package com.evmeria.hah.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field in a dashed format while the user types. indexCounts holds the cumulative
 * end positions of the groups, dashes included, for example {3, 8, 16, 18} for "784-1234-1234567-1":
 * a dash goes at every position but the last. A dash is only written in front of a following digit,
 * so deleting the digit after a dash also removes that dash.
 */
public class DynamicNumberFormatWatcher implements TextWatcher {

    private final EditText editText;
    private final int[] indexCounts;
    private boolean selfChange = false;

    public DynamicNumberFormatWatcher(EditText editText, int[] indexCounts) {
        this.editText = editText;
        this.indexCounts = indexCounts;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) {
            return;
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isDigit(c)) {
                continue;
            }
            if (isDashPosition(formatted.length())) {
                formatted.append('-');
            }
            formatted.append(c);
        }
        if (!formatted.toString().equals(s.toString())) {
            selfChange = true;
            // A number field's digits-only filter would take the dashes out again.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), formatted.toString());
            s.setFilters(filters);
            selfChange = false;
            editText.setSelection(s.length());
        }
    }

    private boolean isDashPosition(int position) {
        for (int i = 0; i < indexCounts.length - 1; i++) {
            if (indexCounts[i] == position) {
                return true;
            }
        }
        return false;
    }
}
