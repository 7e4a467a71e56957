/*
 * Gives typed access to the one text view of the symptom row layout. Both inflate overloads call
 * bind, which finds symptomname under the root or throws with that ID's resource name. The result
 * holds the root RelativeLayout and that text view.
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

public final class AdapterSymptomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView symptomname;

    /**
     * Private, so a binding exists only after bind has found symptomname.
     */
    private AdapterSymptomBinding(@NonNull RelativeLayout rootView, @NonNull TextView symptomname) {
        this.rootView = rootView;
        this.symptomname = symptomname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSymptomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the row is not attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSymptomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.adapter_symptom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSymptomBinding bind(@NonNull View rootView) {
        // The single required view is checked directly, without a labeled block.
        int id = R.id.symptomname;
        TextView symptomname = ViewBindings.findChildViewById(rootView, id);
        if (symptomname == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without checking, so a root that is not a RelativeLayout throws
        // ClassCastException.
        return new AdapterSymptomBinding((RelativeLayout) rootView, symptomname);
    }
}
