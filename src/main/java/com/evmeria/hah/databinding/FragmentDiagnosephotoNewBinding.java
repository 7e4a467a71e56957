/*
 * Binds the views of the fragment_diagnosephoto_new layout into final, typed fields. Inflation
 * goes through one inflate overload that always inflates detached, optionally adds the root to a
 * parent, and then calls bind. bind searches below the root for each of 16 required ids in a fixed
 * order. It constructs the object only when none is missing and otherwise throws with the name of
 * the first id not found.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentDiagnosephotoNewBinding implements ViewBinding {
    /**
     * Holds the layout root, cast in bind to RelativeLayout; a root of any other class makes bind
     * throw ClassCastException before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null for the lifetime of the object, like each field below, because bind never
     * constructs with a missing view.
     */
    @NonNull
    public final TextView attached;

    @NonNull
    public final Button complete;

    @NonNull
    public final EditText etPhotoSymptomsFieldDesc;

    @NonNull
    public final RelativeLayout footer;

    /**
     * Plain View type, so any view class with this id satisfies bind; using subclass members needs
     * an explicit cast.
     */
    @NonNull
    public final View footerLine;

    /**
     * bind throws ClassCastException, not the missing-view error, if the view found under this id
     * is not a HorizontalScrollView.
     */
    @NonNull
    public final HorizontalScrollView horizontlView;

    @NonNull
    public final ConstraintLayout llButtons;

    @NonNull
    public final LinearLayout llDiagnosePhotoImages;

    @NonNull
    public final Button skip;

    @NonNull
    public final TextView subtitleTvPhotoSymptomsFieldTitle;

    @NonNull
    public final Button take;

    @NonNull
    public final TextView tvPhotoSymptomsFieldCharLimit;

    @NonNull
    public final TextView tvPhotoSymptomsFieldDesc;

    @NonNull
    public final TextView tvPhotoSymptomsFieldOptional;

    @NonNull
    public final TextView tvPhotoSymptomsFieldTitle;

    @NonNull
    public final Button upload;

    /**
     * Only bind calls this private constructor. Several adjacent parameters share a type, with
     * four TextViews in a row near the end, so the argument order in bind must match this list
     * exactly.
     */
    private FragmentDiagnosephotoNewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView attached, @NonNull Button complete,
            @NonNull EditText etPhotoSymptomsFieldDesc, @NonNull RelativeLayout footer,
            @NonNull View footerLine, @NonNull HorizontalScrollView horizontlView,
            @NonNull ConstraintLayout llButtons, @NonNull LinearLayout llDiagnosePhotoImages,
            @NonNull Button skip, @NonNull TextView subtitleTvPhotoSymptomsFieldTitle,
            @NonNull Button take, @NonNull TextView tvPhotoSymptomsFieldCharLimit,
            @NonNull TextView tvPhotoSymptomsFieldDesc, @NonNull TextView tvPhotoSymptomsFieldOptional,
            @NonNull TextView tvPhotoSymptomsFieldTitle, @NonNull Button upload) {
        this.rootView = rootView;
        this.attached = attached;
        this.complete = complete;
        this.etPhotoSymptomsFieldDesc = etPhotoSymptomsFieldDesc;
        this.footer = footer;
        this.footerLine = footerLine;
        this.horizontlView = horizontlView;
        this.llButtons = llButtons;
        this.llDiagnosePhotoImages = llDiagnosePhotoImages;
        this.skip = skip;
        this.subtitleTvPhotoSymptomsFieldTitle = subtitleTvPhotoSymptomsFieldTitle;
        this.take = take;
        this.tvPhotoSymptomsFieldCharLimit = tvPhotoSymptomsFieldCharLimit;
        this.tvPhotoSymptomsFieldDesc = tvPhotoSymptomsFieldDesc;
        this.tvPhotoSymptomsFieldOptional = tvPhotoSymptomsFieldOptional;
        this.tvPhotoSymptomsFieldTitle = tvPhotoSymptomsFieldTitle;
        this.upload = upload;
    }

    /**
     * Returns the RelativeLayout that bind received, typed more narrowly than the View in
     * ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root is detached and its
     * LayoutParams are not built from any container.
     */
    @NonNull
    public static FragmentDiagnosephotoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagnosephotoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself, which
        // bind needs; parent still lets the inflater create LayoutParams matching its type.
        View root = inflater.inflate(R.layout.fragment_diagnosephoto_new, parent, false);
        // A true attachToParent requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach happens before bind, so on a missing view the root stays added to parent when
        // the exception propagates.
        return bind(root);
    }

    @NonNull
    public static FragmentDiagnosephotoNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup assigns id first, and a null result breaks out of this labeled block with id
        // left on the failing entry for the message below.
        missingId: {
            id = R.id.attached;
            TextView attached = ViewBindings.findChildViewById(rootView, id);
            if (attached == null) {
                break missingId;
            }

            id = R.id.complete;
            Button complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.et_photo_symptoms_field_desc;
            EditText etPhotoSymptomsFieldDesc = ViewBindings.findChildViewById(rootView, id);
            if (etPhotoSymptomsFieldDesc == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.footerLine;
            View footerLine = ViewBindings.findChildViewById(rootView, id);
            if (footerLine == null) {
                break missingId;
            }

            id = R.id.horizontl_view;
            HorizontalScrollView horizontlView = ViewBindings.findChildViewById(rootView, id);
            if (horizontlView == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            // The declared ConstraintLayout type is enforced by a cast at this assignment, so a
            // view of another class under ll_buttons throws ClassCastException instead of taking
            // the missing-id path.
            ConstraintLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_diagnose_photo_images;
            LinearLayout llDiagnosePhotoImages = ViewBindings.findChildViewById(rootView, id);
            if (llDiagnosePhotoImages == null) {
                break missingId;
            }

            // As with every step, a null here ends the search, so later ids such as upload are
            // never checked and only skip would be named.
            id = R.id.skip;
            Button skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.subtitle_tv_photo_symptoms_field_title;
            TextView subtitleTvPhotoSymptomsFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTvPhotoSymptomsFieldTitle == null) {
                break missingId;
            }

            id = R.id.take;
            Button take = ViewBindings.findChildViewById(rootView, id);
            if (take == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_char_limit;
            TextView tvPhotoSymptomsFieldCharLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldCharLimit == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_desc;
            TextView tvPhotoSymptomsFieldDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldDesc == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_optional;
            TextView tvPhotoSymptomsFieldOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldOptional == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_title;
            TextView tvPhotoSymptomsFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldTitle == null) {
                break missingId;
            }

            id = R.id.upload;
            Button upload = ViewBindings.findChildViewById(rootView, id);
            if (upload == null) {
                break missingId;
            }

            // Only reached after all 16 lookups succeeded; the RelativeLayout cast assumes the
            // layout root is of that class.
            return new FragmentDiagnosephotoNewBinding((RelativeLayout) rootView, attached, complete,
                    etPhotoSymptomsFieldDesc, footer, footerLine, horizontlView, llButtons,
                    llDiagnosePhotoImages, skip, subtitleTvPhotoSymptomsFieldTitle, take,
                    tvPhotoSymptomsFieldCharLimit, tvPhotoSymptomsFieldDesc, tvPhotoSymptomsFieldOptional,
                    tvPhotoSymptomsFieldTitle, upload);
        }
        // id still holds the failed lookup. getResourceName gives package:type/entry, so a missing
        // take button is reported as Missing required view with ID: plus the package and :id/take.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws before any instance exists, so no binding with a null field can escape.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
