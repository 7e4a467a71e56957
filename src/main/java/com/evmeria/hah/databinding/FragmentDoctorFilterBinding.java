/*
 * Binds the views of the fragment_doctor_filter layout, whose root is a ConstraintLayout, into
 * final typed fields. inflate produces the root detached, adds it to a parent only on request, and
 * passes it to bind. bind looks up 14 required ids below the root in a fixed order and builds the
 * object only if none is missing. Otherwise it throws with the name of the first absent id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentDoctorFilterBinding implements ViewBinding {
    /**
     * Set by bind from its argument after a cast to ConstraintLayout, which throws
     * ClassCastException for a root of another class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every field here, never null once the object exists, because bind checks each lookup
     * before constructing.
     */
    @NonNull
    public final CheckBox cbArabicLanguage;

    @NonNull
    public final CheckBox cbEngLanguage;

    @NonNull
    public final CheckBox cbFemale;

    @NonNull
    public final CheckBox cbHindiLanguage;

    @NonNull
    public final CheckBox cbMale;

    @NonNull
    public final CheckBox cbUrduLanguage;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clGender;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final Button next;

    @NonNull
    public final TextView titleDrFilter;

    @NonNull
    public final TextView titleGender;

    @NonNull
    public final TextView titleLanguage;

    /**
     * Both the name and the type are plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind. Six CheckBox parameters sit in a row, so swapping
     * two of them in bind, such as cbMale and cbFemale, would compile yet bind each box to the
     * other's field.
     */
    private FragmentDoctorFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbArabicLanguage, @NonNull CheckBox cbEngLanguage,
            @NonNull CheckBox cbFemale, @NonNull CheckBox cbHindiLanguage,
            @NonNull CheckBox cbMale, @NonNull CheckBox cbUrduLanguage,
            @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clGender,
            @NonNull ConstraintLayout clLanguage, @NonNull Button next,
            @NonNull TextView titleDrFilter, @NonNull TextView titleGender,
            @NonNull TextView titleLanguage, @NonNull View view) {
        this.rootView = rootView;
        this.cbArabicLanguage = cbArabicLanguage;
        this.cbEngLanguage = cbEngLanguage;
        this.cbFemale = cbFemale;
        this.cbHindiLanguage = cbHindiLanguage;
        this.cbMale = cbMale;
        this.cbUrduLanguage = cbUrduLanguage;
        this.cl = cl;
        this.clGender = clGender;
        this.clLanguage = clLanguage;
        this.next = next;
        this.titleDrFilter = titleDrFilter;
        this.titleGender = titleGender;
        this.titleLanguage = titleLanguage;
        this.view = view;
    }

    /**
     * Returns the ConstraintLayout bind was given, narrowing ViewBinding's View return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach, so the root comes back detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static FragmentDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is what comes back; parent, if given, only
        // informs the root's LayoutParams, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_doctor_filter, parent, false);
        // Needs a non-null parent when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoctorFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out of this block; id is updated before each lookup so the error
        // path can name the one that failed.
        missingId: {
            id = R.id.cb_arabic_language;
            CheckBox cbArabicLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cbArabicLanguage == null) {
                break missingId;
            }

            id = R.id.cb_eng_language;
            CheckBox cbEngLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cbEngLanguage == null) {
                break missingId;
            }

            id = R.id.cb_female;
            // Lookups run in this order and stop at the first null, so if both cb_female and
            // cb_male are absent, only cb_female is reported.
            CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
            if (cbFemale == null) {
                break missingId;
            }

            id = R.id.cb_hindi_language;
            CheckBox cbHindiLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cbHindiLanguage == null) {
                break missingId;
            }

            id = R.id.cb_male;
            CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
            if (cbMale == null) {
                break missingId;
            }

            id = R.id.cb_urdu_language;
            CheckBox cbUrduLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cbUrduLanguage == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_gender;
            ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
            if (clGender == null) {
                break missingId;
            }

            id = R.id.cl_language;
            ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clLanguage == null) {
                break missingId;
            }

            id = R.id.next;
            Button next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.title_dr_filter;
            TextView titleDrFilter = ViewBindings.findChildViewById(rootView, id);
            if (titleDrFilter == null) {
                break missingId;
            }

            id = R.id.title_gender;
            TextView titleGender = ViewBindings.findChildViewById(rootView, id);
            if (titleGender == null) {
                break missingId;
            }

            id = R.id.title_language;
            TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
            if (titleLanguage == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all 14 lookups returned a view.
            return new FragmentDoctorFilterBinding((ConstraintLayout) rootView, cbArabicLanguage,
                    cbEngLanguage, cbFemale, cbHindiLanguage, cbMale, cbUrduLanguage, cl, clGender,
                    clLanguage, next, titleDrFilter, titleGender, titleLanguage, view);
        }
        // Only reached via break. getResourceName renders the id as package:type/entry, so a
        // missing next button gives Missing required view with ID: then the package and :id/next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
