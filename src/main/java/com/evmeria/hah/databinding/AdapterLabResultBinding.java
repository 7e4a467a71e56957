/*
 * Binds the views of the lab-result list row layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated row to bind directly. bind looks up each required child by ID in a fixed order
 * and stops at the first one it cannot find, throwing with that ID's resource name. When every
 * lookup succeeds it builds an immutable holder whose getRoot returns the row's root
 * RelativeLayout.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class AdapterLabResultBinding implements ViewBinding {
    /**
     * Root of the row and the value getRoot returns; bind stores this same object in parent as
     * well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final LinearLayout datelay;

    @NonNull
    public final TextView datenumber;

    @NonNull
    public final TextView datetext;

    @NonNull
    public final RoundedImageView dravatar;

    @NonNull
    public final TextView drname;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final TextView inquiry;

    /**
     * Not found by ID: bind fills it with the root view itself, so parent and getRoot() refer to
     * the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout parent;

    /**
     * Typed only as View, so anything beyond plain View methods needs a cast by the caller.
     */
    @NonNull
    public final View unreadCircle;

    @NonNull
    public final TextView viewreport;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private AdapterLabResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull LinearLayout datelay, @NonNull TextView datenumber, @NonNull TextView datetext,
            @NonNull RoundedImageView dravatar, @NonNull TextView drname, @NonNull LinearLayout info,
            @NonNull TextView inquiry, @NonNull RelativeLayout parent, @NonNull View unreadCircle,
            @NonNull TextView viewreport) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.datelay = datelay;
        this.datenumber = datenumber;
        this.datetext = datetext;
        this.dravatar = dravatar;
        this.drname = drname;
        this.info = info;
        this.inquiry = inquiry;
        this.parent = parent;
        this.unreadCircle = unreadCircle;
        this.viewreport = viewreport;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLabResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root's XML layout params are not resolved against any
        // parent and the row is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLabResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can build matching layout params, and passes false so
        // that attaching happens below through addView. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.adapter_lab_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding whether or not the row was attached.
        return bind(root);
    }

    @NonNull
    public static AdapterLabResultBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its ID.
        int id;
        // Each step sets id before it searches, so after a break id names exactly the view that
        // was missing. The lookups run in this order and the first miss wins: if arrow is found
        // but datelay is not, id is R.id.datelay and the later views are never searched.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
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

            id = R.id.dravatar;
            RoundedImageView dravatar = ViewBindings.findChildViewById(rootView, id);
            if (dravatar == null) {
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

            id = R.id.inquiry;
            TextView inquiry = ViewBindings.findChildViewById(rootView, id);
            if (inquiry == null) {
                break missingId;
            }

            // A cast, not a lookup. A root that is not a RelativeLayout throws ClassCastException
            // here, before unread_circle and viewreport are searched.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.unread_circle;
            View unreadCircle = ViewBindings.findChildViewById(rootView, id);
            if (unreadCircle == null) {
                break missingId;
            }

            id = R.id.viewreport;
            TextView viewreport = ViewBindings.findChildViewById(rootView, id);
            if (viewreport == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root is cast once more for the
            // rootView field.
            return new AdapterLabResultBinding((RelativeLayout) rootView, arrow, datelay, datenumber,
                    datetext, dravatar, drname, info, inquiry, parent, unreadCircle, viewreport);
        }
        // Reached only through a break. It turns the numeric ID into its package:type/entry
        // resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
