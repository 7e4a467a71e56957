/*
 * Wraps the payment history row layout in a holder of typed view references. The inflate overloads
 * create the row and pass it to bind; bind can also take a row the caller inflated elsewhere. bind
 * searches for eight child IDs in a fixed order, uses the root itself for parent, and throws with
 * the resource name of the first ID it cannot find.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class AdapterPaymentBinding implements ViewBinding {
    /**
     * The row's root, returned by getRoot and also stored as parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cardno;

    @NonNull
    public final TextView currency;

    @NonNull
    public final LinearLayout datelay;

    @NonNull
    public final TextView datenumber;

    @NonNull
    public final TextView datetext;

    @NonNull
    public final TextView drname;

    @NonNull
    public final LinearLayout info;

    /**
     * Set from the root view rather than from an ID lookup, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView price;

    /**
     * Private constructor; bind is the only caller and passes only views it has already found.
     */
    private AdapterPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardno,
            @NonNull TextView currency, @NonNull LinearLayout datelay, @NonNull TextView datenumber,
            @NonNull TextView datetext, @NonNull TextView drname, @NonNull LinearLayout info,
            @NonNull RelativeLayout parent, @NonNull TextView price) {
        this.rootView = rootView;
        this.cardno = cardno;
        this.currency = currency;
        this.datelay = datelay;
        this.datenumber = datenumber;
        this.datetext = datetext;
        this.drname = drname;
        this.info = info;
        this.parent = parent;
        this.price = price;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no container, leaving the row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The container is used only for layout params during inflation, and addView does the
        // attaching. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.adapter_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPaymentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its ID.
        int id;
        // Each step records its ID in id before the search. A null result jumps past the
        // constructor call to the error code, which reads id. Lookup order decides which ID is
        // reported when several are missing: with cardno present and currency absent, the message
        // names currency.
        missingId: {
            id = R.id.cardno;
            TextView cardno = ViewBindings.findChildViewById(rootView, id);
            if (cardno == null) {
                break missingId;
            }

            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.datelay;
            LinearLayout datelay = ViewBindings.findChildViewById(rootView, id);
            if (datelay == null) {
                break missingId;
            }

            id = R.id.datenumber;
            TextView datenumber = ViewBindings.findChildViewById(rootView, id);
            if (datenumber == null) {
                break missingId;
            }

            id = R.id.datetext;
            TextView datetext = ViewBindings.findChildViewById(rootView, id);
            if (datetext == null) {
                break missingId;
            }

            id = R.id.drname;
            TextView drname = ViewBindings.findChildViewById(rootView, id);
            if (drname == null) {
                break missingId;
            }

            id = R.id.info;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // Cast here, between the info and price lookups; a root that is not a RelativeLayout
            // fails with ClassCastException before price is searched.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point; the same root is passed as both rootView
            // and parent.
            return new AdapterPaymentBinding((RelativeLayout) rootView, cardno, currency, datelay,
                    datenumber, datetext, drname, info, parent, price);
        }
        // Resolves id to its full resource name for the exception message; this runs only after a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
