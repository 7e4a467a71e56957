/*
 * Holds typed references to the views of the doctor-profile list item, whose root is a
 * LinearLayout. Inflating goes through bind, which searches for seven child IDs in turn. The first
 * ID that cannot be found ends the search with a NullPointerException naming that resource.
 * Otherwise every field is set once and never changes.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public final class AdapterOurDoctorBinding implements ViewBinding {
    /**
     * The item's root LinearLayout, reachable from outside only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A custom view type; bind only checks that the ID exists and casts the result to this type.
     */
    @NonNull
    public final RoundImageView imageViewProfile;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineone;

    @NonNull
    public final TextView textViewDoctorField;

    @NonNull
    public final TextView textViewDoctorLanguage;

    @NonNull
    public final TextView textViewDoctorName;

    @NonNull
    public final TextView textViewShortBio;

    @NonNull
    public final TextView textViewSpeakTitle;

    /**
     * Private, so the only way to obtain a binding is through bind or the inflate overloads that
     * call it.
     */
    private AdapterOurDoctorBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView imageViewProfile, @NonNull View lineone,
            @NonNull TextView textViewDoctorField, @NonNull TextView textViewDoctorLanguage,
            @NonNull TextView textViewDoctorName, @NonNull TextView textViewShortBio,
            @NonNull TextView textViewSpeakTitle) {
        this.rootView = rootView;
        this.imageViewProfile = imageViewProfile;
        this.lineone = lineone;
        this.textViewDoctorField = textViewDoctorField;
        this.textViewDoctorLanguage = textViewDoctorLanguage;
        this.textViewDoctorName = textViewDoctorName;
        this.textViewShortBio = textViewShortBio;
        this.textViewSpeakTitle = textViewSpeakTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOurDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the returned root stands alone until the caller adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOurDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches afterwards, so bind sees the item's own root
        // rather than the container. Requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_our_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOurDoctorBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its ID.
        int id;
        // Before each search, id is set to the view being looked for, so the error below reports
        // the first missing ID in this order. For example, if lineone is absent, imageViewProfile
        // has already been found and the message names lineone.
        missingId: {
            id = R.id.imageViewProfile;
            RoundImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.lineone;
            View lineone = ViewBindings.findChildViewById(rootView, id);
            if (lineone == null) {
                break missingId;
            }

            // XML IDs with underscores, such as textView_doctorField, are stored in camelCase
            // fields.
            id = R.id.textView_doctorField;
            TextView textViewDoctorField = ViewBindings.findChildViewById(rootView, id);
            if (textViewDoctorField == null) {
                break missingId;
            }

            id = R.id.textView_doctorLanguage;
            TextView textViewDoctorLanguage = ViewBindings.findChildViewById(rootView, id);
            if (textViewDoctorLanguage == null) {
                break missingId;
            }

            id = R.id.textView_doctorName;
            TextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (textViewDoctorName == null) {
                break missingId;
            }

            id = R.id.textView_shortBio;
            TextView textViewShortBio = ViewBindings.findChildViewById(rootView, id);
            if (textViewShortBio == null) {
                break missingId;
            }

            id = R.id.textView_speakTitle;
            TextView textViewSpeakTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSpeakTitle == null) {
                break missingId;
            }

            // All seven views were found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new AdapterOurDoctorBinding((LinearLayout) rootView, imageViewProfile, lineone,
                    textViewDoctorField, textViewDoctorLanguage, textViewDoctorName,
                    textViewShortBio, textViewSpeakTitle);
        }
        // Only a break reaches this point, and id still holds the last value assigned, which is
        // the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
