/*
 * Assigns the country code dialog's list and header views by id and nulls them on unbind; the
 * one-argument constructor searches the dialog's decor view.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class CountryCodeDialog_ViewBinding implements Unbinder {
    private CountryCodeDialog target;

    public CountryCodeDialog_ViewBinding(CountryCodeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CountryCodeDialog_ViewBinding(CountryCodeDialog target, View source) {
        this.target = target;

        // Both views are required; a missing id throws IllegalStateException naming the field.
        target.historyList = Utils.findRequiredViewAsType(source, R.id.allergies_list, "field 'historyList'", ListView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryCodeDialog target = this.target;
        // Unbinding twice throws because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historyList = null;
        target.header = null;
    }
}
