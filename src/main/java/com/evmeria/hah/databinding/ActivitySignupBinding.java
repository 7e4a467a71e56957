/*
 * Holds typed references to the views of the signup activity layout, whose root is a
 * CoordinatorLayout. Callers get an instance from either inflate overload, both of which end in
 * bind, or they call bind directly on a view tree that is already inflated. bind resolves each
 * required child in a fixed order and throws if one is absent, so a constructed binding has every
 * field set.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class ActivitySignupBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Refers to the same CoordinatorLayout as rootView, because bind assigns the root itself here
     * instead of searching for a child.
     */
    @NonNull
    public final CoordinatorLayout contentSignup;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivitySignupBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout contentSignup, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.contentSignup = contentSignup;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // There is no lookup here: the root is cast directly, so a root that is not a
            // CoordinatorLayout fails with a ClassCastException before any id is checked.
            CoordinatorLayout contentSignup = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ActivitySignupBinding((CoordinatorLayout) rootView, contentSignup, toolbar,
                    toolbarTitle);
        }
        // Reached only through a break, with id holding the last id tried; if toolbar is found but
        // toolbar_title is not, the message ends with the resource name of R.id.toolbar_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
