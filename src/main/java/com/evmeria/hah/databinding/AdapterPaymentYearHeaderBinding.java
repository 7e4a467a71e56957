/*
 * Binds the single date text of the year header row in the payment list. The inflate overloads
 * inflate the header and hand it to bind. bind either returns a holder with the root and the
 * dateYear text, or throws naming the missing ID.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class AdapterPaymentYearHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dateYear;

    /**
     * Private; bind creates instances only after dateYear has been found.
     */
    private AdapterPaymentYearHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dateYear) {
        this.rootView = rootView;
        this.dateYear = dateYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPaymentYearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the header is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPaymentYearHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches manually; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.adapter_payment_year_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPaymentYearHeaderBinding bind(@NonNull View rootView) {
        // There is only one lookup, so a plain if replaces the labeled block used for multi-view
        // layouts.
        int id = R.id.dateYear;
        TextView dateYear = ViewBindings.findChildViewById(rootView, id);
        if (dateYear == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Fails with ClassCastException if the header's root is not a RelativeLayout.
        return new AdapterPaymentYearHeaderBinding((RelativeLayout) rootView, dateYear);
    }
}
