/*
 * Binds the country dialog's list and header by id, reading from the window's decor view by
 * default, and nulls both fields on unbind.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class CountryDialog_ViewBinding implements Unbinder {
    private CountryDialog target;

    public CountryDialog_ViewBinding(CountryDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CountryDialog_ViewBinding(CountryDialog target, View source) {
        this.target = target;

        // Required lookups: if the layout lacks either id, an IllegalStateException names the
        // field.
        target.historyList = Utils.findRequiredViewAsType(source, R.id.allergies_list, "field 'historyList'", ListView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryDialog target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historyList = null;
        target.header = null;
    }
}
